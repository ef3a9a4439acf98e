/*
 * Fades in the bar's content when the show animation starts and calls the bar's e method when it
 * ends. Child a is first forced transparent, so the fade always runs from 0 to 1, over 180 ms
 * after a 70 ms delay. Child b fades the same way only while its visibility is 0, View.VISIBLE.
 */
package snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class ShowStartListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    @Override
    public void onAnimationStart(Animator animation) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        content.a.setAlpha(0.0F);
        ViewPropertyAnimator fadeIn = content.a.animate().alpha(1.0F);
        long duration = 180;
        ViewPropertyAnimator timedFadeIn = fadeIn.setDuration(duration);
        long delay = 70;
        timedFadeIn.setStartDelay(delay).start();
        if (content.b.getVisibility() == 0) {
            content.b.setAlpha(0.0F);
            content.b.animate().alpha(1.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }

    public ShowStartListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.e();
    }
}
