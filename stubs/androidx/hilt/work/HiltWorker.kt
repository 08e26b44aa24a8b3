// Stand-in for androidx.hilt:hilt-work (HiltWorker, WorkerAssistedFactory, HiltWorkerFactory):
// the only served hilt-work needs Dagger 2.5x, and this app's committed Hilt code is Dagger 2.49.
package androidx.hilt.work

/** Marks a worker whose dependencies come from the graph through HiltWorkerFactory. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker
