package app.dortatra

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine CheckFreeTrialFragment starts while the free trial lasts: it shows the free-trial
 * dialog with the documents left (checkIfFreeTrialUser). The last constructor argument would be
 * the coroutine's completion and is not needed.
 */
class CheckFreeTrialCoroutine(
    private val fragment: CheckFreeTrialFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope goes unused; the whole body is the fragment's free-trial check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.checkIfFreeTrialUser()
    }
}
