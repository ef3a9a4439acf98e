package app.sync.local;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small helpers several screens share: a fixed-size list of an
 * array, and a message shown to the user in a snackbar.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The elements as a list, in order (empty for an empty array).
     */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Arrays.asList is backed by the array: the size is fixed, and writes reach the array.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /**
     * Shows message in a snackbar on the given view.
     */
    public static void showMessage(Context context, View view, String message) {
        // Snackbar searches up from view for a parent to show in and throws when it finds none.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
