package com.ixdenor.contractor.clients;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the client tests: the client form as a user fills it, the rows shown, the user's cloud clients. */
final class ClientsRun {
    /**
     * This class holds static helpers only and is not instantiated.
     */
    private ClientsRun() {}

    /** The client form (ClientsActivity) the home screen's client list opens with its + button. */
    static Activity openNewClientForm(MainActivity home) throws ClassNotFoundException {
        home.findViewById(R.id.floating_action_button_client).performClick();
        return AppRun.followNext(home);
    }

    /**
     * Fills name and e-mail (the e-mail box opens with the name box's "+" icon, as a user does) and
     * taps Save on the open form.
     */
    static void fillNameAndEmail(Activity form, String name, String email) {
        AppRun.type(form, R.id.text_input_layout_name, name);
        // A null e-mail leaves the e-mail box untouched.
        if (email != null) {
            // The icon is tapped only while the e-mail box is hidden, so a form that already shows
            // it is not tapped again.
            if (form.findViewById(R.id.text_input_layout_email_client).getVisibility() != View.VISIBLE) {
                form.findViewById(R.id.text_input_layout_name).findViewById(R.id.text_input_end_icon).performClick();
            }
            AppRun.type(form, R.id.text_input_layout_email_client, email);
        }
    }

    static void save(Activity form) {
        form.findViewById(R.id.button_save_client).performClick();
        // The assertion fails if the form does not finish within the wait, as happens when a field
        // is refused.
        waitFor(form::isFinishing);
    }

    /** Adds a client from the home screen's client list: + , name, e-mail, Save. */
    static void addClient(MainActivity home, String name, String email) throws ClassNotFoundException {
        Activity form = openNewClientForm(home);
        fillNameAndEmail(form, name, email);
        save(form);
    }

    /** The texts of each row the list shows (laid out as on a screen). */
    static List<List<String>> rows(RecyclerView list) {
        // RecyclerView creates row views only when measured and laid out, and Robolectric has no
        // screen to do that. With a height of at most 4000 px, rows beyond it are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        List<List<String>> rows = new ArrayList<>();
        // A hidden list gives no rows, even if old row views are still attached.
        if (list.getVisibility() != View.VISIBLE) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    /** The first text of each row: the client names, in the order shown. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(list)) {
            // This assumes each row's first visible text is the client name. A row with no visible
            // text would throw here.
            names.add(row.get(0));
        }
        return names;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its children, so the texts match what a user
        // sees, such as a row without its phone number.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** user_data/{uid}/clients: the signed-in user's clients in the cloud. */
    static CollectionReference cloudClients() {
        return FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("clients");
    }

    static List<DocumentSnapshot> cloudClientDocs() {
        return cloudClients().get().getResult().getDocuments();
    }

    /**
     * Runs the services the app started (MainActivity starts the cloud sync services) as Android
     * would; Robolectric only records startService.
     */
    static void runStartedServices() throws ClassNotFoundException {
        Intent intent;
        // The loop drains the recorded start requests until none is left, so a service started by
        // a running service is run as well.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // startCommand gets flags 0 and start id 1.
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
        AppRun.idle();
    }

    /** Idles the main looper while the database works on its threads, until done (fails after 5 s). */
    static void waitFor(BooleanSupplier done) {
        assertTrue("timed out", AppRun.waitFor(done));
    }
}
