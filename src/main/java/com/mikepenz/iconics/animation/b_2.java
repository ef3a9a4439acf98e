/*
 * Animator pause listener that relays pause and resume to every AnimationStateListener in
 * a.this$0.pauseListeners, passing a.this$0 as the argument. A pause calls each listener's
 * onAnimationEnd and a resume calls onAnimationStart, in the list's iteration order.
 */
package com.mikepenz.iconics.animation;

import android.animation.Animator;

import animation.AnimationStateListener;

import java.util.Iterator;

public final class b_2 implements Animator.AnimatorPauseListener {
    public final _d a;

    public b_2(_d outer) {
        this.a = outer;
    }

    @Override
    public void onAnimationPause(Animator animator) {
        Iterable iterable = a.this$0.pauseListeners;
        // A null pauseListeners skips the dispatch; the Animator argument is not used.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((AnimationStateListener) it.next()).onAnimationEnd(a.this$0);
            }
        }
    }

    @Override
    public void onAnimationResume(Animator animator) {
        Iterable iterable = a.this$0.pauseListeners;
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ((AnimationStateListener) it.next()).onAnimationStart(a.this$0);
            }
        }
    }
}
