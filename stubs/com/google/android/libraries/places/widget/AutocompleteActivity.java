// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Places SDK): a
// plain screen with a text field where the user types the address and a button that hands it
// back (RESULT_OK, see Autocomplete.getPlaceFromIntent); back cancels. Needs its manifest entry.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        EditText query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search an address");
        query.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        Button use = new Button(this);
        use.setId(android.R.id.button1);
        use.setText("Use this address");
        use.setOnClickListener(v -> {
            // Even empty text returns RESULT_OK; RESULT_ERROR is never set here, unlike Places,
            // which reports failures with it.
            setResult(RESULT_OK, Autocomplete.resultIntentForAddress(query.getText().toString()));
            finish();
        });
        layout.addView(query, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(use, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }
}
