package jose.keymaterial;

import app.dao.TimeEntryDao;

public final class KeyHolder {

  public final TimeEntryDao key;

  /**
   * Both branches assign the same reference, so variant never changes the stored key.
   */
  public KeyHolder(final TimeEntryDao key, int variant) {
    // Every variant stores the same reference.
    if (variant != 1) {
      this.key = key;
      return;
    }
    this.key = key;
  }
}
