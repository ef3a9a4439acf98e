package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * A flow of a value that may be missing (a Room query for a row that is not there yet), reduced
 * to the values that are there.
 */
fun <T : Any> Flow<T?>.toFlow(): Flow<T> = filterNotNull()
