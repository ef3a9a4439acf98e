package app.callback;

import android.view.View;

/*
Passes a click on to a callback together with the position
this listener was created for.
 */
public final class ViewClickListener implements View.OnClickListener { public final ClickCallback callback;
    /**
     * The position is fixed when the listener is built, so a recycled view needs a new listener or
     * it reports the old position.
     */
    public final int position;
    public ViewClickListener(final ClickCallback callback,
                             final int position) {
        this.callback = callback;
        this.position = position;
    }
    @Override
    public void onClick(final View v) {
        callback.onClicked(position, v);
    }
    /**
     * Receives the bound position first, then the clicked view.
     */
    public interface ClickCallback {
        void onClicked(final int position,
                       final View v);
    }
}
