/*
 * Implements ViewCallbacks with three empty methods, so attach, detach and recycle events are
 * ignored.
 */
package ui.callbacks;

import android.view.View;

public class EmptyViewCallbacks implements ViewCallbacks {

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public void onViewRecycled(View view) {

    }

    @Override
    public void onViewDetached(View view) {

    }
}
