/*
 * A PlainDrawable subclass that adds no members or overrides of its own.
 */
package animation;

import app.drawing.PlainDrawable;

public class AnimationCallbackAdapter extends PlainDrawable {
}
