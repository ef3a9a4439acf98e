/*
 * Animator listener that calls the bar's e method once the animation ends; other animation
 * callbacks keep the adapter's empty defaults.
 */
package snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class HideEndListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public HideEndListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }
}
