package com.ixdenor.contractor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.android.gms.tasks.Task;
import com.ixdenor.contractor.app.AppDatabase;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.revenuecat.purchases.Purchases;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a launcher does: the manifest's launcher activity, then each activity it starts.
 * Also signs users up / in through the app's own screens and opens the home screen's drawer items.
 */
public final class AppRun {
    private AppRun() {}

    public static final String NAME = "Ann Builder";
    public static final String EMAIL = "ann@example.com";
    public static final String PASSWORD = "secret123";
    public static final String INDUSTRY = "Plumbing";

    /** What Android does at process start that Robolectric leaves out: the androidx.startup provider's WorkManager. */
    public static void initProcess() {
        // This must run before each launch. relaunch calls it, so every run gets a test
        // WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Forgets what an earlier test left in process-wide state: the stand-ins' cloud (Firestore, Auth
     * accounts and signed-in user, recorded Functions calls, Analytics events, Crashlytics reports,
     * RevenueCat entitlement) and the app's own static holders (last company, account, tax rate, sent
     * documents, the Room database and settings DataStore singletons bound to an earlier test's files).
     * Storage files live under the (new per test) application's files folder.
     */
    public static void resetStandIns() {
        FirebaseFirestore.clearForTest();
        FirebaseAuth.clearForTest();
        FirebaseFunctions.clearForTest();
        FirebaseAnalytics.clearForTest();
        FirebaseCrashlytics.clearForTest();
        Purchases.clearEntitlementsForTest();
        // Static holders outlive a test, so each one is cleared back to its empty state.
        app.company.ui.LastCompanyInfo.companyInfo = null;
        listeners.AccountListener.account = null;
        listeners.TaxRateListener.defaultTaxRate = null;
        // The list is cleared under its own monitor, matching code that locks it while adding.
        synchronized (app.subscription2.Subscribers.data) {
            app.subscription2.Subscribers.data.clear();
        }
        app.subscription2.SubscriptionManager.listeners.clear();
        // INSTANCE is nulled before closing, so the next getInstance builds a database on this
        // test's files even when close fails.
        AppDatabase db = AppDatabase.INSTANCE;
        AppDatabase.INSTANCE = null;
        if (db != null) {
            try {
                db.close();
            } catch (RuntimeException ignored) {
                // an earlier test's database may already be gone with its folder
            }
        }
        // Cleared the same way, so the next use binds to the new files folder.
        clearStatic("app.settings.SettingsRepository", "instance");
        forgetFileProviderRoots();
    }

    /** Asserts that the value comes to equal the expected one while the app's background work goes on (waitFor). */
    public static <T> void assertSoon(T expected, java.util.function.Supplier<T> actual) {
        // The result of waitFor is ignored on purpose. The assertEquals below reports the expected
        // and actual values.
        waitFor(() -> java.util.Objects.equals(expected, actual.get()));
        org.junit.Assert.assertEquals(expected, actual.get());
    }

    /**
     * Idles the main looper with short pauses (IO coroutines, Room and WorkManager threads post back to it) until
     * the condition holds, for about 5 s at most; returns whether it held.
     */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        // Uses wall-clock time, at most 5000 ms. With 25 ms sleeps that is about 200 rounds of
        // idling and checking.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and waiting stops. The final idle and check below
                // still run.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // After the time runs out, one more idle and check, so work posted in the last pause still
        // counts.
        idle();
        return condition.getAsBoolean();
    }

    /** FileProvider caches each authority's roots, built from the first test's files folder. */
    private static void forgetFileProviderRoots() {
        try {
            // This reads a private field by name. If the field is renamed, the reset throws
            // instead of keeping the earlier test's roots.
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // The map is cleared under its own lock.
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset FileProvider's cache", e);
        }
    }

    private static void clearStatic(String className, String field) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            // A null receiver works only because the field is static.
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset " + className + "." + field, e);
        }
    }

    public static Intent launcherIntent() {
        // Returns null when the package has no launcher activity. follow then starts nothing and
        // returns null.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Lets posted work (stand-in task listeners, snapshot listeners, LiveData posts) run. */
    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Starts the intent's activity, then follows the activities it starts, idling the main looper past delays. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Activity shown = null;
        // At most 10 hops, so activities that keep starting one another cannot loop forever.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(cls, intent).setup().get();
            System.out.println("started " + cls.getName());
            // Advances 5 s of looper time, so splash and other posted delays fire.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            // getNextStartedActivity removes the intent it returns, so each start is followed
            // once.
            intent = shadowOf(shown).getNextStartedActivity();
        }
        return shown;
    }

    /** The activity `from` started last (followed on as follow() does), or null when it started none. */
    public static Activity followNext(Activity from) throws ClassNotFoundException {
        idle();
        // This takes the started intent away. A second call for the same start gets null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : follow(next);
    }

    /** The app started from its launcher activity, as a new user sees it (stand-ins reset first). */
    public static Activity start() throws ClassNotFoundException {
        resetStandIns();
        return relaunch();
    }

    /** The app started again from its launcher, keeping the stand-ins' state (e.g. a signed-in user). */
    public static Activity relaunch() throws ClassNotFoundException {
        initProcess();
        return follow(launcherIntent());
    }

    /** Types text into the EditText of the TextInputLayout (or the EditText itself) with that id. */
    public static void type(Activity activity, int id, String text) {
        View v = activity.findViewById(id);
        // The view must be a TextInputLayout or an EditText, otherwise the cast fails.
        EditText edit = v instanceof TextInputLayout ? ((TextInputLayout) v).getEditText() : (EditText) v;
        edit.setText(text);
    }

    /** Signs a new user up with the default name, e-mail, password and industry; see below. */
    public static MainActivity signUpToHome() throws ClassNotFoundException {
        return signUpToHome(NAME, EMAIL, PASSWORD, INDUSTRY);
    }

    /**
     * From the app's start (stand-ins reset): login screen, "sign up", fills the sign-up form, taps the
     * sign-up button and follows to the home screen. Fails when the app does not land on MainActivity.
     */
    public static MainActivity signUpToHome(String name, String email, String password, String industry)
            throws ClassNotFoundException {
        // start clears all Firebase, RevenueCat and static state, so any account made earlier is
        // gone.
        Activity auth = start();
        auth.findViewById(R.id.text_view_signup).performClick();
        idle();
        type(auth, R.id.text_input_layout_name, name);
        type(auth, R.id.text_input_layout_email_signup, email);
        type(auth, R.id.text_input_layout_industry, industry);
        type(auth, R.id.text_input_layout_password, password);
        type(auth, R.id.text_input_layout_confirm_password, password);
        auth.findViewById(R.id.button_sign_up).performClick();
        return home(followNext(auth), "sign-up");
    }

    /** A returning user with the default e-mail and password; see below. */
    public static MainActivity startSignedIn() throws ClassNotFoundException {
        return startSignedIn(EMAIL, PASSWORD);
    }

    /**
     * A returning user: stand-ins reset, an account made as the app's sign-up makes it (the Auth
     * stand-in's createUserWithEmailAndPassword, then the createAccount callable with the fields
     * AuthViewModel.createAccount sends), the user left signed in; then the app started from its
     * launcher, which goes straight to the home screen.
     */
    public static MainActivity startSignedIn(String email, String password) throws ClassNotFoundException {
        resetStandIns();
        // The account is made directly rather than through the sign-up screen, and its user stays
        // signed in.
        createAccount(NAME, email, password, INDUSTRY);
        return home(relaunch(), "signed-in start");
    }

    /** Makes an account as sign-up does (see startSignedIn) and leaves it signed in; returns its uid. */
    public static String createAccount(String name, String email, String password, String industry) {
        Task<?> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        // The task is read at once, so it must already be complete when it returns.
        if (!created.isSuccessful()) {
            throw new IllegalStateException("account not created", created.getException());
        }
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> data = new HashMap<>();
        data.put("email", email);
        data.put("provider", "email");
        data.put("displayname", name);
        data.put("industry", industry);
        data.put("uid", uid);
        // The call's result is not awaited. idle lets its posted work run. The map's keys must
        // match the fields the app sends.
        FirebaseFunctions.getInstance().getHttpsCallable("createAccount").call(data);
        idle();
        return uid;
    }

    /** The signed-in user's uid (fails when nobody is signed in). */
    public static String uid() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) throw new IllegalStateException("nobody is signed in");
        return user.getUid();
    }

    private static MainActivity home(Activity shown, String how) {
        // A null shown activity also fails this check.
        if (!(shown instanceof MainActivity)) {
            throw new AssertionError(how + " did not reach the home screen, shown: " + shown);
        }
        return (MainActivity) shown;
    }

    /** Drawer identifiers MainActivity lists (DrawerItemClickListener acts on them). */
    public static final long ESTIMATES = 1L, INVOICES = 2L, CLIENTS = 3L, ITEMS = 4L, SETTINGS = 7L, SUBSCRIPTION = 8L;

    /**
     * Opens the home screen's navigation drawer and taps the item with that identifier (its row in the
     * drawer's list). Returns the activity the click started (followed on), or `home` itself when the
     * click only changed the home screen's content (estimates, invoices, clients, items).
     */
    public static Activity openDrawerItem(MainActivity home, long identifier) throws ClassNotFoundException {
        home.drawerLayout.openDrawer(GravityCompat.START);
        idle();
        RecyclerView list = home.slider.getRecyclerView();
        // The list is measured and laid out by hand so that its rows exist as children. 720×1280
        // px is 360×640 dp at xhdpi's 2×.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            Object tag = child.getTag(com.mikepenz.materialdrawer.R.id.material_drawer_item);
            // When several rows match, the last one is used.
            if (tag instanceof IDrawerItem && ((IDrawerItem<?>) tag).getIdentifier() == identifier) {
                row = child;
            }
        }
        if (row == null) throw new AssertionError("no drawer item " + identifier);
        row.performClick();
        idle();
        Activity started = followNext(home);
        // When the click started no activity, the home screen itself is returned.
        return started == null ? home : started;
    }

    /** The fragment now shown in the home screen's content area. */
    public static androidx.fragment.app.Fragment homeContent(MainActivity home) {
        idle();
        // Runs any committed but pending transaction, so a just-replaced fragment is the one
        // found.
        home.getSupportFragmentManager().executePendingTransactions();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
