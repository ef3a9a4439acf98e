package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages for the screens: a Snackbar on a fragment's view, or a Toast where the caller
 * only has a Context. A fragment that is no longer added shows nothing.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /** Shows message in a long Snackbar anchored on view. */
    public static void showSnackbar(Fragment fragment, View view, String message) {
        // A null fragment skips the check, and the snackbar is always shown.
        if (fragment != null && !fragment.isAdded()) {
            return;
        }
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Same as showSnackbar: same duration and the same attached check.
     */
    public static void show(Fragment fragment, View view, String message) {
        showSnackbar(fragment, view, message);
    }

    public static void showMessage(Fragment fragment, View view, String message) {
        showSnackbar(fragment, view, message);
    }

    /**
     * Errors look like any other message, with the same duration and style.
     */
    public static void showError(Fragment fragment, View view, String message) {
        showSnackbar(fragment, view, message);
    }

    /** Without a view to anchor a Snackbar on, the message is shown as a Toast. */
    public static void show(Context context, String message) {
        // No attached check here; context must not be null.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
