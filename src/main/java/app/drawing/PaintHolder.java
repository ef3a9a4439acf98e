/*
 * Keeps one Paint of type T in a public, mutable field.
 */
package app.drawing;

import android.graphics.Paint;

public final class PaintHolder<T extends Paint> {
    public T paint;

    public final void abort(final int POSITION_INSERT_AFTER) {
        throw null;
    }
}
