/*
 * Animator listener bound to one bar and an integer event code; when the animation ends it passes
 * that code to the bar's d method, leaving other callbacks as the adapter's empty defaults.
 */
package snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class DismissEndListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;
    public final int event;

    public DismissEndListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.d(event);
    }
}
