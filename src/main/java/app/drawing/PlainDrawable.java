/*
 * An empty Drawable: drawing paints nothing, alpha and colour filter calls are ignored, and
 * opacity is reported as transparent, so it shows nothing.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class PlainDrawable extends Drawable {
  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }
}
