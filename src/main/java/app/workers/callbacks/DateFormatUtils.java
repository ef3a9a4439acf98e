/*
 * Formats a millisecond timestamp with a given DateFormat and rejects a null result.
 */
package app.workers.callbacks;

import java.text.DateFormat;

public final class DateFormatUtils {

    public static String formatDate(long timeInMillis, DateFormat format, String message) {
        // The long is boxed because DateFormat.format(Object) expects a Number or Date.
        String formattedDate = format.format(Long.valueOf(timeInMillis));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, message);
        return formattedDate;
    }
}
