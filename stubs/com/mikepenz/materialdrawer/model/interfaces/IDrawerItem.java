// Stand-in for com.mikepenz.materialdrawer.model.interfaces.IDrawerItem (MaterialDrawer): an entry
// of the drawer list, known by its identifier.
package com.mikepenz.materialdrawer.model.interfaces;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface IDrawerItem<VH> {
    long getIdentifier();

    void setIdentifier(long identifier);

    boolean isEnabled();

    boolean isSelected();

    void setSelected(boolean selected);

    boolean isSelectable();

    /** Builds the row view for this item (the slider calls it). */
    View generateView(Context context, ViewGroup parent);
}
