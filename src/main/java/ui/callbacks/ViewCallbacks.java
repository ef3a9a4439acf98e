/*
 * Callback contract with one method each for a view being attached, detached or recycled.
 */
package ui.callbacks;

import android.view.View;

public interface ViewCallbacks {

    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewRecycled(View view);
}
