/*
 * A click opens a yes/no dialog. Only Yes runs closeAccount, which stamps the signed-in user's
 * account document; No just closes the dialog.
 */
package handlers;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;

import java.util.HashMap;
import java.util.Map;

import app.auth.SettingsUpdateFailure;

/**
 * Click handlers of account preferences that need nothing from their page.
 */
public final class PreferenceClickHandlers implements Preference.OnPreferenceClickListener {
    /** Asks for confirmation, then records the closing date on the user's account document. */
    public static final PreferenceClickHandlers CLOSE_ACCOUNT = new PreferenceClickHandlers(0);

    public final int kind;

    public PreferenceClickHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new AlertDialog.Builder(preference.getContext())
                .setTitle(R.string.pref_title_close_account)
                .setMessage(R.string.close_account_confirmation)
                .setPositiveButton(R.string.yes, (dialog, which) -> closeAccount())
                .setNegativeButton(R.string.no, null)
                .show();
        // Returning true tells the preference that the click is handled.
        return true;
    }

    private static void closeAccount() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user there is no account document to mark, so nothing is written.
        if (user == null) {
            return;
        }
        // One timestamp is used for both fields, so the closing time and the last-modified time
        // match.
        long now = System.currentTimeMillis();
        Map<String, Object> update = new HashMap<>();
        update.put("accountClosedOn", now);
        update.put("lastModified", now);
        // update changes only these two fields and fails if the document does not exist; failures
        // go to the shared handler.
        FirebaseFirestore.getInstance().collection("ixdenor_account").document(user.getUid())
                .update(update)
                .addOnFailureListener(SettingsUpdateFailure.genericFailure);
    }
}
