/*
 * A two-method listener told when an IconicsAnimationProcessor animation starts and when it ends.
 */
package animation;

public interface AnimationStateListener {

    void onAnimationStart(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);

    void onAnimationEnd(final com.mikepenz.iconics.animation.IconicsAnimationProcessor drawable);
}
