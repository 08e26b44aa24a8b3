// Stand-in for androidx.hilt:hilt-work: see HiltWorker.kt.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Creates a worker from the per-run context and parameters; the rest comes from the graph. */
interface WorkerAssistedFactory<T : ListenableWorker> {
    fun create(context: Context, parameters: WorkerParameters): T
}
