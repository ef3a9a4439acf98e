package com.ixdenor.contractor.lists;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SortByFilter;
import com.ixdenor.contractor.ui.home.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.billing.Client;
import app.billing.Document;
import app.billing.DocumentSummary;
import app.di.AppComponentImpl;
import app.di.BaseApplication;
import app.preferences.SortFilterState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The estimate and invoice lists as a returning user sees them: documents, their totals and their
 * clients stored through the app's own local stores (AppComponentImpl's DocumentRepositoryLocal,
 * DocumentSummaryRepositoryLocal, ClientRepositoryLocal), then the app started from its launcher.
 */
public final class ListsRun {
    /**
     * Only static helpers; there are no instances.
     */
    private ListsRun() {}

    /** Noon UTC of a day, so the shown date is the same in every time zone. */
    public static long day(int year, int month, int dayOfMonth) {
        // Noon leaves twelve hours on either side before the local calendar day changes, so zones
        // up to twelve hours from UTC show the same date.
        return java.time.LocalDate.of(year, month, dayOfMonth).atTime(12, 0)
                .toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
    }

    /** Stand-ins reset and a signed-in account made as sign-up makes it; the app not started yet. */
    public static void signedInUser() {
        AppRun.resetStandIns();
        AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
    }

    public static AppComponentImpl component() {
        // The cast holds only when the test application is a BaseApplication whose generated
        // component is an AppComponentImpl; anything else fails with ClassCastException.
        return (AppComponentImpl) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    public static Client client(String id, String name) {
        return new Client(id, name, id + "@example.com", "", "", "", "", "", "", "", "", "", "", 1L, 1L);
    }

    /** A document of the signed-in user as the app stores it: estimates keep their number in estimateNumber. */
    public static Document document(String id, DocumentType type, DocumentStatus status, String number, String clientId,
                             long createdAt, long modifiedAt) {
        boolean estimate = type == DocumentType.ESTIMATE;
        // Invoices keep the number in the field before estimateNumber, and the unused one stays
        // empty. Ownership goes to AppRun.uid(), and the paid flag is true only for PAID.
        return new Document(id, AppRun.uid(), createdAt, modifiedAt, 0L, type, status, estimate ? "" : number,
                estimate ? number : "", "", clientId, "", "", false, "", false, "", status == DocumentStatus.PAID,
                false, false, false, "", "");
    }

    /** Runs one of the app's suspend functions to its end, as a coroutine would. */
    public static <T> T blocking(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            // runBlocking holds the test thread until the block ends. Its declared
            // InterruptedException must be caught in Java, and here it fails the test with the
            // interruption as cause.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void store(Client client) {
        AppComponentImpl app = component();
        blocking(
                (scope, c) -> AppComponentImpl.clientStore(app).insert(client, c));
    }

    /** Stores the document and its transaction summary with the given total (in cents). */
    public static void store(Document document, int totalCents) {
        AppComponentImpl app = component();
        // Every total field holds the same cents, so 6435 gives $64.35 wherever the summary is
        // read. paid follows the document, so the summary of a PAID document is paid too.
        DocumentSummary summary = new DocumentSummary(document.documentId, document.displayNumber(), 1,
                totalCents, 0, 0, 0, 0, 0, "", totalCents, 0, document.paid, totalCents);
        // The document goes in before the summary that carries its documentId.
        blocking(
                (scope, c) -> AppComponentImpl.documentStore(app).insert(document, c));
        blocking(
                (scope, c) -> AppComponentImpl.documentSummaryStore(app).insert(summary, c));
    }

    /** The numbers of the documents of that type left in the local store. */
    static List<String> storedNumbers(DocumentType type) {
        AppComponentImpl app = component();
        List<Document> docs = blocking(
                (scope, c) -> FlowKt.first(AppComponentImpl.documentStore(app).flowByType(type), c));
        List<String> numbers = new ArrayList<>();
        for (Document d : docs) numbers.add(d.displayNumber());
        return numbers;
    }

    /** The sort kept in the DataStore "sort_pref". */
    static SortByFilter storedSort() {
        AppComponentImpl app = component();
        SortFilterState state = blocking(
                (scope, c) -> FlowKt.first(app.sortPreferenceRepositoryProvider.get().getSortFilterFlow(), c));
        return state.getSortFilter();
    }

    /** The app started again from its launcher: the signed-in user lands on the home screen (estimates). */
    public static MainActivity home() throws ClassNotFoundException {
        // The cast holds only when the relaunch lands on MainActivity, as it does for a signed-in
        // user.
        return (MainActivity) AppRun.relaunch();
    }

    /** Lets the lists' background work (Room, DataStore, Dispatchers.IO) finish until the condition holds. */
    static void waitFor(Supplier<Boolean> condition) {
        AppRun.waitFor(condition::get);
    }

    /** The page of the document list's pager now shown. */
    static View page(Activity home) {
        ViewPager2 pager = home.findViewById(R.id.pager);
        // ViewPager2 keeps its pages in a RecyclerView, its first child; the current item's view
        // holder is the shown page.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        // Null while the current page has no view holder yet, for example before the pager's first
        // layout.
        return holder == null ? null : holder.itemView;
    }

    static RecyclerView list(Activity home) {
        View page = page(home);
        if (page == null) return null;
        // Estimate and invoice pages use different list ids, so the estimate id is tried first and
        // the invoice id second.
        RecyclerView list = page.findViewById(R.id.recyclerview_estimate_list);
        return list != null ? list : page.findViewById(R.id.recyclerview_invoice_list);
    }

    /** The rows of the shown list (none while it is hidden for its empty state), laid out on a phone-sized screen. */
    static List<View> rows(Activity home) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = list(home);
        // An empty list rather than null, so callers can iterate and compare without checks.
        if (list == null || list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return rows;
        // An explicit 1080 x 2400 px measure and layout makes the list bind its rows even if no
        // frame has been drawn. Only the rows that fit in 2400 px become children, so a long list
        // yields just its top rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View row, int id) {
        // Fails with a NullPointerException or ClassCastException if the row has no TextView with
        // that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The document numbers the shown list shows, top to bottom. */
    public static List<String> numbers(Activity home) {
        List<String> numbers = new ArrayList<>();
        for (View row : rows(home)) numbers.add(text(row, R.id.text_view_document_number));
        return numbers;
    }

    /** Waits until the shown list shows these numbers (or gives up), then returns what it shows. */
    public static List<String> numbersWhen(Activity home, List<String> expected) {
        // The wait's result is ignored. On a timeout this still returns what is shown, so the
        // caller's assertEquals reports the difference.
        waitFor(() -> expected.equals(numbers(home)));
        return numbers(home);
    }

    /** Taps a tab of the document list and lets the pager settle on its page. */
    static void tab(Activity home, int position) {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // getTabAt gives null for a position past the last tab, which fails here.
        tabs.getTabAt(position).select();
        // Two seconds of main-looper time let the pager's page change finish before the list is
        // read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Types into the toolbar's search box (the query text listener gets every change). */
    static void search(Activity home, String query) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        // The SearchView is the item's action view, so it is expanded before the query is set.
        // With submit false only the text-change callback runs.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
    }

    /** Taps the row showing that number; returns the action sheet it opens. */
    public static Dialog sheet(Activity home, String number) {
        for (View row : rows(home)) {
            if (text(row, R.id.text_view_document_number).equals(number)) {
                row.performClick();
                // Idling lets the click's dialog show. If the click opened none, getLatestDialog
                // returns whatever dialog was shown last.
                ShadowLooper.idleMainLooper();
                return ShadowDialog.getLatestDialog();
            }
        }
        throw new AssertionError("no row " + number + " in " + numbers(home));
    }

    static Dialog latestDialog() {
        // Idling first shows dialogs that were posted to the main looper but not yet run.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }
}
