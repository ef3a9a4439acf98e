package animation;

/**
 * Lifecycle callbacks for an animated drawable; the flag variants carry a boolean passed alongside
 * the drawable.
 */
public interface AnimationCallback {
    void onAnimationStart(final com.mikepenz.iconics.animation.a_2 drawable);

    void onAnimationStartWithFlag(final com.mikepenz.iconics.animation.a_2 drawable, final boolean flag);

    void onAnimationEnd(final com.mikepenz.iconics.animation.a_2 drawable);

    void onAnimationCancel(final com.mikepenz.iconics.animation.a_2 drawable);

    void onAnimationEndWithFlag(final com.mikepenz.iconics.animation.a_2 drawable, final boolean flag);

    void onAnimationRepeat(final com.mikepenz.iconics.animation.a_2 drawable);
}
