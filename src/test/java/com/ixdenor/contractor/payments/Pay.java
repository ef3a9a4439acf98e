package com.ixdenor.contractor.payments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.lists.ListsRun;
import com.ixdenor.contractor.sendpdf.PdfText;
import com.ixdenor.contractor.ui.document.DocumentActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;
import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;
import com.ixdenor.contractor.wizard.Wizard;
import com.revenuecat.purchases.Purchases;

import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.document.DocumentManager;

/** Brings a new invoice to the wizard's payment options step and reads what that step shows and keeps. */
final class Pay {
    /**
     * Only static helpers; there are no instances.
     */
    private Pay() {}

    /**
     * A signed-in user's new invoice for a client (with an e-mail: the review shows the lines and totals
     * only then) with one line (catalogue item "Pipe", $50.00 x 2 =
     * $100.00), on the payment options step.
     */
    static DocumentActivity toPaymentOptions() throws ClassNotFoundException {
        MainActivity home = Wizard.home();
        // The item is priced in cents: 5000 x 2 gives the $100.00 total the tests assert.
        Wizard.addCatalogItem("Pipe", 5000, 2);
        addClient("Bob Builder", "bob@example.com");
        DocumentActivity wizard = Wizard.newInvoiceFromHome(home);
        Wizard.selectFirstClient(wizard);
        Wizard.tap(wizard, R.id.button_next_enabled);
        RecyclerView items = wizard.findViewById(R.id.recyclerview_select_item);
        // The item list fills asynchronously; tapping before it has a row would find no child.
        if (!Wizard.waitFor(() -> items.isShown() && items.getChildCount() > 0)) throw new AssertionError("no item to choose");
        // Tapping the unselected mark of the first row chooses that item, after which Next becomes
        // enabled.
        items.getChildAt(0).findViewById(R.id.image_button_unselected).performClick();
        if (!Wizard.waitFor(() -> Wizard.isShown(wizard, R.id.button_next_enabled))) throw new AssertionError("item not chosen");
        Wizard.tap(wizard, R.id.button_next_enabled);
        // Next is tapped only once the line item step shows its enabled Next, so the tap cannot
        // land on the previous step.
        if (!Wizard.waitFor(() -> Wizard.step(wizard) instanceof LineItemFragment && Wizard.isShown(wizard, R.id.button_next_enabled))) {
            throw new AssertionError("no line item on " + Wizard.step(wizard));
        }
        Wizard.tap(wizard, R.id.button_next_enabled);
        if (!Wizard.waitFor(() -> Wizard.step(wizard) instanceof PaymentOptionsFragment)) throw new AssertionError("no payment options step");
        // Settling lets the step's view and data finish loading before tests read its rows.
        Wizard.settle();
        return wizard;
    }

    /** A client in the signed-in user's clients (user_data/{uid}/clients), as the client form saves it. */
    static void addClient(String name, String email) {
        Map<String, Object> client = new HashMap<>();
        // Spaces become dashes and the rest is lowercased: "Main Street Co" gives
        // "client-main-street-co". The same name gives the same id, so a second call overwrites
        // the first.
        String id = "client-" + name.toLowerCase().replace(' ', '-');
        client.put("clientId", id);
        client.put("name", name);
        client.put("email", email);
        client.put("createdAt", System.currentTimeMillis());
        client.put("modifiedAt", System.currentTimeMillis());
        // set() without merge replaces the whole record. The write is not awaited here; the settle
        // afterwards lets it apply.
        FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid()).collection("clients").document(id).set(client);
        Wizard.settle();
    }

    /** The billing stand-in answers "subscribed" from now on. */
    static void subscribe() {
        // Later subscription checks in the same test see the entitlement; settling lets screens
        // react before the next tap.
        Purchases.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
        Wizard.settle();
    }

    static PaymentOptionsFragment options(Activity wizard) {
        // Fails with ClassCastException if the wizard is on any other step.
        return (PaymentOptionsFragment) Wizard.step(wizard);
    }

    /** The first child of that class in the row with that id (the rows' switches and buttons carry no id). */
    static <T extends View> T inRow(Activity activity, int row, Class<T> type) {
        ViewGroup group = activity.findViewById(row);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Children are searched in order and the first match wins. CompoundButton matches
            // switches and check boxes alike.
            if (type.isInstance(group.getChildAt(i))) return type.cast(group.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the row");
    }

    static CompoundButton switchIn(Activity activity, int row) {
        return inRow(activity, row, CompoundButton.class);
    }

    /** The text next to the label with that id (a summary row: label, value). */
    static String valueBeside(View root, int label) {
        ViewGroup row = (ViewGroup) root.findViewById(label).getParent();
        // The value is the sibling right after the label. A label that is last in its row makes
        // getChildAt return null, which fails the cast.
        return ((TextView) row.getChildAt(row.indexOfChild(root.findViewById(label)) + 1)).getText().toString();
    }

    /** The review's "Overdue" mark, last in the summary's total row. */
    static TextView overdueMark(View summary) {
        ViewGroup row = (ViewGroup) summary.findViewById(R.id.text_view_total_label).getParent();
        TextView mark = (TextView) row.getChildAt(row.getChildCount() - 1);
        String overdue = summary.getContext().getString(R.string.document_status_overdue);
        // Checking the text makes a layout change fail here instead of silently reading another
        // view.
        if (!overdue.contentEquals(mark.getText())) throw new AssertionError("no Overdue mark in the total row");
        return mark;
    }

    /** The wizard document's record in user_data/{uid}/{collection}/{documentId}, or null. */
    static Map<String, Object> stored(String collection) {
        DocumentSnapshot snapshot = FirebaseFirestore.getInstance().collection("user_data").document(AppRun.uid())
                .collection(collection).document(DocumentManager.documentId).get().getResult();
        return snapshot.exists() ? snapshot.getData() : null;
    }

    /**
     * The text of the PDF the review's preview hands to a viewer, once the company profile is complete (as
     * Settings > Company info saves it): the send screen makes a PDF only then.
     */
    static String previewPdf(DocumentActivity wizard) throws Exception {
        Map<String, Object> company = new HashMap<>();
        company.put("ownerName", "Ann Builder");
        company.put("companyName", "Ann Builds Ltd");
        company.put("companyEmail", "office@annbuilds.com");
        company.put("phoneNumber", "555-0100");
        // Merge keeps any company fields already stored and adds these.
        FirebaseFirestore.getInstance().collection("companies").document(AppRun.uid()).set(company, SetOptions.merge());
        // A viewer must be registered before the preview tap so its intent has somewhere to go.
        PdfText.viewerInstalled();
        Wizard.tap(wizard, R.id.button_preview);
        return PdfText.handedToViewer(AppRun.followNext(wizard));
    }

    /** The document numbers the home screen's invoice list shows on that tab (0 all, 1 paid, 2 unpaid, 3 draft). */
    static List<String> invoiceNumbers(Activity home, int tab) {
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // An empty tab waits until the wait gives up and then returns an empty list.
        Wizard.waitFor(() -> !ListsRun.numbers(home).isEmpty());
        return ListsRun.numbers(home);
    }
}
