/*
 * Declares the callbacks a listener receives as an IconicsAnimationProcessor animation starts,
 * ends, is cancelled or repeats, with start and end variants that also pass a boolean flag.
 */
package animation;

public interface AnimationCallback {
    void onAnimationStart(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);

    void onAnimationStartWithFlag(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable, final boolean flag);

    void onAnimationEnd(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);

    void onAnimationCancel(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);

    void onAnimationEndWithFlag(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable, final boolean flag);

    void onAnimationRepeat(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);
}
