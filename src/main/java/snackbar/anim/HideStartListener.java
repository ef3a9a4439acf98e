/*
 * Fades out the bar's content when the hide animation starts, then passes the stored event code to
 * the bar's d method when it ends. Child a is reset to full opacity and animated to transparent
 * over 180 ms with no delay. Child b gets the same fade only while its visibility is 0, which is
 * View.VISIBLE, so hidden or gone b is left alone.
 */
package snackbar.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class HideStartListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;
    public final int event;

    @Override
    public void onAnimationStart(Animator animation) {
        SnackbarContentLayout content = (SnackbarContentLayout) bar.d;
        content.a.setAlpha(1.0F);
        ViewPropertyAnimator fadeOut = content.a.animate().alpha(0.0F);
        long duration = 180;
        ViewPropertyAnimator timedFadeOut = fadeOut.setDuration(duration);
        long delay = 0;
        timedFadeOut.setStartDelay(delay).start();
        if (content.b.getVisibility() == 0) {
            content.b.setAlpha(1.0F);
            content.b.animate().alpha(0.0F).setDuration(duration).setStartDelay(delay).start();
        }
    }

    public HideStartListener(BaseTransientBottomBar bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.d(event);
    }
}
