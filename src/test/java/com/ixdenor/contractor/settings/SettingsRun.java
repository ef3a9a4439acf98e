package com.ixdenor.contractor.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.settings.SettingsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Drives the settings screens as a user does: rows and buttons are found by the text the user reads. */
final class SettingsRun {
    private SettingsRun() {}

    /** The shown text view with exactly this text, or null. */
    static TextView findText(View view, String text) {
        // contentEquals compares a CharSequence such as a Spanned, where equals with a String
        // would not match. isShown skips text on hidden pages and views still in the hierarchy.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable row or button showing this text (a preference row, a button). */
    static View row(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("\"" + text + "\" is not shown");
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    static void tap(Activity activity, String text) {
        row(activity, text).performClick();
        // Click handlers post fragment changes and dialogs, so the looper is idled before the
        // caller looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Taps an edit-text preference, types the value into its dialog and confirms with OK. */
    static void editPreference(Activity activity, String title, String value) {
        tap(activity, title);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The preference row's summary (the value it shows). */
    static String summaryOf(Activity activity, String title) {
        View row = row(activity, title);
        TextView summary = row.findViewById(android.R.id.summary);
        return String.valueOf(summary.getText());
    }

    /** Whether the switch in the preference row with this title is on. */
    static boolean switchOn(Activity activity, String title) {
        View row = row(activity, title);
        // The row's widget_frame holds the switch as its first child. Any other layout there makes
        // the cast fail.
        return ((Checkable) ((ViewGroup) row.findViewById(android.R.id.widget_frame)).getChildAt(0)).isChecked();
    }

    static void back(Activity activity) {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int textInputLayout) {
        return String.valueOf(((TextInputLayout) activity.findViewById(textInputLayout)).getEditText().getText());
    }

    static boolean editable(Activity activity, int textInputLayout) {
        return ((TextInputLayout) activity.findViewById(textInputLayout)).getEditText().isEnabled();
    }

    /** The signed-in user's Firestore document at this path below user_data/{uid}, or the top-level path given. */
    static Map<String, Object> stored(String path) {
        DocumentSnapshot snapshot = FirebaseFirestore.getInstance().document(path).get().getResult();
        return snapshot.exists() ? snapshot.getData() : null;
    }

    static Map<String, Object> userSetting(String name) {
        return stored("user_data/" + AppRun.uid() + "/settings/" + name);
    }

    /** The logo path kept in the local settings (DataStore "settings", logo_path); "" when none. */
    static String logoPath() throws InterruptedException {
        // getLogoPath is a suspend function. runBlocking calls it from Java by passing the
        // continuation through the lambda.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SettingsRepository.Companion.getInstance().getLogoPath(continuation));
    }

    /** Idles the main looper with short pauses (IO coroutines and workers post back) until the condition holds (~5 s). */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return AppRun.waitFor(condition);
    }

    /** The logo path once one is set (see waitFor). */
    static String awaitLogoPath() throws InterruptedException {
        // BooleanSupplier cannot throw checked exceptions, so an interrupt is rethrown unchecked.
        waitFor(() -> {
            try {
                return !logoPath().isEmpty();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // The path is read again after the wait. If the wait timed out, this returns "" and the
        // caller's startsWith check fails.
        return logoPath();
    }

    /** The switch in the row with this id (payment options step). */
    static CompoundButton switchIn(Activity activity, int row) {
        ViewGroup group = activity.findViewById(row);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof CompoundButton) return (CompoundButton) group.getChildAt(i);
        }
        // The message names the row by its resource entry.
        throw new AssertionError("no switch in " + activity.getResources().getResourceEntryName(row));
    }
}
