package com.ixdenor.contractor.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdenor.contractor.AppRun;

/** Finds what the user sees on a screen by its text and taps it, as a finger would. */
final class Screen {
    private Screen() {}

    /** The shown TextView with exactly this text, or null. */
    static TextView text(View root, String text) {
        // Invisible and gone views are skipped along with their subtree.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares styled text by its characters. The first match in depth-first
        // order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView text(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text);
    }

    /** Taps the clickable row or button that shows this text, then lets posted work run. */
    static void tap(Activity activity, String text) {
        View view = text(activity, text);
        if (view == null) throw new AssertionError("\"" + text + "\" is not on screen");
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppRun.idle();
    }

    /** The summary line shown under the preference row titled `title`. */
    static String summaryOf(Activity activity, String title) {
        TextView titleView = text(activity, title);
        if (titleView == null) throw new AssertionError("no preference \"" + title + "\"");
        // The summary is searched for among the title's siblings, inside the row holding both.
        TextView summary = ((View) titleView.getParent()).findViewById(android.R.id.summary);
        return summary == null || summary.getVisibility() != View.VISIBLE ? null : summary.getText().toString();
    }
}
