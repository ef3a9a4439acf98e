// Stand-in for com.mikepenz.materialdrawer.model.PrimaryDrawerItem (MaterialDrawer): a text row.
package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class PrimaryDrawerItem implements IDrawerItem<Object> {
    private long identifier = -1L;
    private StringHolder name;
    private boolean enabled = true;
    private boolean selected;
    private boolean selectable = true;

    @Override
    public long getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    public StringHolder getName() {
        return name;
    }

    public void setName(StringHolder name) {
        this.name = name;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View generateView(Context context, ViewGroup parent) {
        TextView row = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        row.setMinHeight((int) (48 * density));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setText(name == null ? "" : name.getText(context));
        row.setEnabled(enabled);
        row.setSelected(selected);
        row.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        row.setTextColor(enabled ? Color.rgb(33, 33, 33) : Color.GRAY);
        row.setBackgroundColor(selected ? Color.argb(31, 0, 0, 0) : Color.TRANSPARENT);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public String toString() {
        return "PrimaryDrawerItem(" + identifier + ", " + name + ")";
    }
}
