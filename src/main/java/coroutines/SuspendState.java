/*
 * Enumerates three suspension states; no behaviour is attached to them here.
 */
package coroutines;

public enum SuspendState {
	COROUTINE_SUSPENDED,
	UNDECIDED,
	RESUMED
}
