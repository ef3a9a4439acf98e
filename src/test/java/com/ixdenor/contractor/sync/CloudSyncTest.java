/*
 * Robolectric tests of cloud sync that start at a signed-in home screen and then run every service
 * the home screen asked for, using SyncRun.runStartedServices. Each test writes, updates and
 * deletes documents under user_data/{uid} with cloud(). It then polls with waitFor until the Room
 * tables, read with queryOne and count, and the visible list texts from shownTexts show the
 * change. The fields set in the @Before method are shared by every test.
 */
package com.ixdenor.contractor.sync;

import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import static com.ixdenor.contractor.sync.SyncRun.cloud;
import static com.ixdenor.contractor.sync.SyncRun.count;
import static com.ixdenor.contractor.sync.SyncRun.map;
import static com.ixdenor.contractor.sync.SyncRun.queryOne;
import static com.ixdenor.contractor.sync.SyncRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Cloud sync: the home screen of a signed-in user starts the thirteen *DataSyncService services;
 * what another device of the user writes to user_data/{uid}/... comes into the local database and
 * onto the lists, an update changes it there and a deletion removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest {
    private MainActivity home;
    /**
     * Controllers of the created and started sync services; the first test checks how many there
     * are.
     */
    private List<ServiceController<? extends Service>> services;

    /**
     * The home screen records its service starts while it starts, so runStartedServices has to
     * come after startSignedIn.
     */
    @Before
    public void signedInAtHome() throws Exception {
        home = AppRun.startSignedIn();
        services = SyncRun.runStartedServices();
    }

    @Test
    public void clientFromAnotherDeviceShowsInTheClientListIsUpdatedAndRemoved() throws Exception {
        assertEquals("sync services started by the home screen", 13, services.size());
        // The client list is opened before the document is written, so its update must reach a
        // list that is already shown.
        AppRun.openDrawerItem(home, AppRun.CLIENTS);
        Fragment list = AppRun.homeContent(home);

        cloud("clients").document("client-1").set(map("clientId", "client-1", "name", "Dana Smith",
                "email", "dana@example.com", "createdAt", 1L, "modifiedAt", 1L));
        // waitFor does not fail on timeout; the assertions after it report a sync that never
        // arrived.
        waitFor(() -> shownTexts(list).contains("Dana Smith"));
        assertEquals("Dana Smith", queryOne("SELECT name FROM client WHERE clientId = ?", "client-1"));
        assertTrue(shownTexts(list).contains("dana@example.com"));

        // An update of one field must change both the row and the list text.
        cloud("clients").document("client-1").update("name", "Dana Jones");
        waitFor(() -> shownTexts(list).contains("Dana Jones"));
        assertEquals("Dana Jones", queryOne("SELECT name FROM client WHERE clientId = ?", "client-1"));
        assertTrue(shownTexts(list).contains("Dana Jones"));

        cloud("clients").document("client-1").delete();
        // The database row and the list are updated separately, so the wait covers both.
        waitFor(() -> count("client") == 0 && !shownTexts(list).contains("Dana Jones"));
        assertEquals(0, count("client"));
        assertFalse(shownTexts(list).contains("Dana Jones"));
    }

    @Test
    public void estimateFromAnotherDeviceShowsInTheEstimateListIsUpdatedAndRemoved() throws Exception {
        // With no drawer choice, the home content as started is where the estimate is expected to
        // show.
        Fragment list = AppRun.homeContent(home);
        // The client is written first, so the estimate's clientId refers to a client that exists.
        cloud("clients").document("client-2").set(map("clientId", "client-2", "name", "Lee Park"));
        cloud("documents").document("doc-1").set(map("documentId", "doc-1", "uid", AppRun.uid(),
                "documentType", "ESTIMATE", "status", "SAVED", "estimateNumber", "EST-7", "clientId", "client-2",
                "projectName", "Kitchen", "createdAt", 1000L, "modifiedAt", 1000L));
        waitFor(() -> shownTexts(list).contains("EST-7"));
        assertEquals("EST-7", queryOne("SELECT estimateNumber FROM document WHERE documentId = ?", "doc-1"));
        assertTrue(shownTexts(list).contains("EST-7"));

        cloud("documents").document("doc-1").update("estimateNumber", "EST-8");
        waitFor(() -> shownTexts(list).contains("EST-8"));
        assertEquals("EST-8", queryOne("SELECT estimateNumber FROM document WHERE documentId = ?", "doc-1"));

        cloud("documents").document("doc-1").delete();
        waitFor(() -> count("document") == 0 && !shownTexts(list).contains("EST-8"));
        // After the delete no row is left, so queryOne returns null.
        assertNull(queryOne("SELECT estimateNumber FROM document WHERE documentId = ?", "doc-1"));
        assertFalse(shownTexts(list).contains("EST-8"));
    }

    /**
     * The other ten kinds: each collection the app writes under user_data/{uid} (or the cloud writes for
     * it: summaries, payment records) reaches its table, with its enum names turned into the local
     * types, and leaves it when deleted.
     */
    @Test
    public void everyOtherKindOfDataIsMirroredAndRemoved() {
        // Each entry gives the collection, the local table, the key column and the document to
        // write, all with the key k1.
        Object[][] kinds = {
                {"deposits", "Deposit", "documentId", map("documentId", "k1", "type", "PERCENTAGE", "depositValue", 25)},
                {"discounts", "Discount", "id", map("id", "k1", "name", "Spring", "type", "AMOUNT", "discountValue", 500)},
                {"document_summaries", "transaction_summary", "documentId", map("documentId", "k1", "documentNumber", "INV-1", "totalAmount", 1200)},
                {"items", "item", "id", map("id", "k1", "name", "Copper pipe", "itemType", "MATERIAL", "price", 350)},
                {"lineitems", "line_item", "lineItemId", map("lineItemId", "k1", "documentId", "d1", "name", "Copper pipe", "itemType", "LABOR", "quantity", 3)},
                {"lineitem_summaries", "line_item_summary", "lineItemId", map("lineItemId", "k1", "documentId", "d1", "name", "Copper pipe", "totalAmount", 1050)},
                {"payment_records", "PaymentRecord", "id", map("id", "k1", "documentId", "d1", "paymentMethod", "CHECK", "paidAmount", 100)},
                {"payment_schedule", "PaymentSchedule", "documentId", map("documentId", "k1", "name1", "Start", "value1", 50, "type", "PERCENTAGE")},
                {"signature_records", "signature_records", "signatureId", map("signatureId", "k1", "documentId", "d1", "signatureType", "CLIENT", "signedByName", "Dana")},
                {"tax_rates", "tax_rate", "documentId", map("documentId", "k1", "name", "VAT", "rate", 2000, "taxType", "ON_TOTAL")},
        };
        for (Object[] kind : kinds) {
            String collection = (String) kind[0];
            // Table names are put in backticks because some use mixed case; count(*) comes back
            // from queryOne as a string such as "1".
            String sql = "SELECT count(*) FROM `" + kind[1] + "` WHERE " + kind[2] + " = 'k1'";
            cloud(collection).document("k1").set(kind[3]);
            waitFor(() -> "1".equals(queryOne(sql)));
            assertEquals(collection + " reaches the local database", "1", queryOne(sql));
            // The delete is waited for before the next kind, and the next kind reuses k1 in a
            // different table.
            cloud(collection).document("k1").delete();
            waitFor(() -> "0".equals(queryOne(sql)));
            assertEquals(collection + " deleted in the cloud leaves the local database", "0", queryOne(sql));
        }
    }

    /** The texts of the TextViews the fragment shows, after a layout pass of its view. */
    static List<String> shownTexts(Fragment fragment) {
        View root = fragment.requireView();
        // Measuring at 720 by 1280 and laying out gives lists whose rows are made during layout
        // their row views before the texts are collected.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden or
        // gone texts are never collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
