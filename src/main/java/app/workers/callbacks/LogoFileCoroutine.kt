package app.workers.callbacks

import com.ixdenor.contractor.app.workers.LogoDownloadWorker
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The coroutine SuccessHandler starts once LogoDownloadWorker has downloaded the logo: keeps the
 * file as the local logo (saveToLocal). The last constructor argument would be the coroutine's
 * completion and is not needed.
 */
class LogoFileCoroutine(
    private val worker: LogoDownloadWorker,
    private val logoFile: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; the save runs in whatever context the caller started it in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        worker.saveToLocal(logoFile)
    }
}
