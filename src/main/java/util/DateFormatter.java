/*
 * Formats a millisecond epoch timestamp as abbreviated month, two-digit day and four-digit year,
 * using the default locale and time zone.
 */
package util;

import intrinsics.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    public static final String formatDate(long dateValue) {
        Date date = new Date(dateValue);
        Preconditions.checkParameterNotNull(date, "date");
        String format = "MMM dd, yyyy";
        Preconditions.checkParameterNotNull(format, "format");
        // A new formatter is built on each call, so calls share no SimpleDateFormat state.
        SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());
        formatter.applyPattern(format);
        String formattedDate = formatter.format(date);
        Preconditions.checkNotNullWithMessage(formattedDate, "formatter.format(date)");
        return formattedDate;
    }
}
