// Stand-in for androidx.hilt:hilt-work: see HiltWorker.kt.
package androidx.hilt.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds each worker through the factory bound under its class name; an unknown class returns
 * null, so WorkManager falls back to its default factory.
 */
class HiltWorkerFactory @Inject constructor(
    private val workerFactories: Map<String, @JvmSuppressWildcards Provider<WorkerAssistedFactory<out ListenableWorker>>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? = workerFactories[workerClassName]?.get()?.create(appContext, workerParameters)
}

@Module
@InstallIn(SingletonComponent::class)
abstract class WorkerFactoryModule {
    @Multibinds
    abstract fun workerFactories(): Map<String, @JvmSuppressWildcards WorkerAssistedFactory<out ListenableWorker>>
}
