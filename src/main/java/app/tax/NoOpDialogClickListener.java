package app.tax;

import android.content.DialogInterface;

/** Dialog button listener that does nothing. */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Shared instance; the listener holds no state.
   */
  public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    /* no-op */
  }
}
