// Stand-in for com.mikepenz.materialdrawer.holder.StringHolder (MaterialDrawer): a text given as
// a string or a string resource.
package com.mikepenz.materialdrawer.holder;

import android.content.Context;

public class StringHolder {
    private final CharSequence text;
    private final int textRes;

    public StringHolder(CharSequence text) {
        this.text = text;
        this.textRes = -1;
    }

    public StringHolder(int textRes) {
        this.text = null;
        this.textRes = textRes;
    }

    public CharSequence getText() {
        return text;
    }

    public String getText(Context context) {
        if (text != null) {
            return text.toString();
        }
        return textRes != -1 ? context.getString(textRes) : null;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
