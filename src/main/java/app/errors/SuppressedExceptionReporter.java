/*
 * Routes Kotlin's suppressed-exception hook to the JVM's own Throwable.addSuppressed, attaching
 * the second throwable to the first.
 */
package app.errors;

import kotlin.internal.PlatformImplementations;

public class SuppressedExceptionReporter extends PlatformImplementations {

    @Override
    public void addSuppressed(
            final Throwable throwable,
            final Throwable suppressedException
    ) {
        throwable.addSuppressed(suppressedException);
    }
}
