package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * What the colour lookups in FragmentObserver and AddClientClickListener read: value stands for
 * ContextCompat's lock object (read and discarded before a resource lookup), getColor for
 * ContextCompat.getColor.
 */
public final class EmptyValue {
    public static final Object value = new Object();

    private EmptyValue() {
    }

    /**
     * Throws Resources.NotFoundException when colorResId names no colour resource, as
     * ContextCompat.getColor does.
     */
    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
