/*
 * Robolectric tests that drive the Settings screens through the text a user reads, using the
 * SettingsRun helpers, and then check the results in Firestore documents, in the locally kept logo
 * path and in which fields and rows are enabled. Each test starts from a signed-in home screen
 * built by AppRun. Tests that need a subscriber call subscribe before they open the screen they
 * check, and the unpaid test shows those same controls disabled. The company form and its pages
 * are shown inside the same SettingsActivity, so navigation goes through tap and back on one
 * activity rather than through new activities.
 */
package com.ixdenor.contractor.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ixdenor.contractor.AppRun;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.home.MainActivity;
import com.ixdenor.contractor.ui.settings.SettingsActivity;
import com.revenuecat.purchases.Purchases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static com.ixdenor.contractor.settings.SettingsRun.awaitLogoPath;
import static com.ixdenor.contractor.settings.SettingsRun.back;
import static com.ixdenor.contractor.settings.SettingsRun.editable;
import static com.ixdenor.contractor.settings.SettingsRun.findText;
import static com.ixdenor.contractor.settings.SettingsRun.row;
import static com.ixdenor.contractor.settings.SettingsRun.stored;
import static com.ixdenor.contractor.settings.SettingsRun.switchOn;
import static com.ixdenor.contractor.settings.SettingsRun.tap;
import static com.ixdenor.contractor.settings.SettingsRun.text;
import static com.ixdenor.contractor.settings.SettingsRun.userSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Settings screen from the drawer and its pages, the company information
 * form (saved to companies/{uid}), its subscriber-only fields, the logo (kept locally, uploaded,
 * downloaded again) and the notification preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsCompanyTest {

    /**
     * Opens Settings from the drawer and asserts the activity class, which makes the later casts
     * to SettingsActivity sound.
     */
    private static Activity openSettings(MainActivity home) throws ClassNotFoundException {
        Activity settings = AppRun.openDrawerItem(home, AppRun.SETTINGS);
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    /**
     * The two taps must come in this order, because "Add business" is only shown on the My
     * business page. The form opens inside the same activity that is returned.
     */
    private static Activity openCompanyForm(MainActivity home) throws ClassNotFoundException {
        Activity settings = openSettings(home);
        tap(settings, "My business");
        tap(settings, "Add business");
        return settings;
    }

    /**
     * Grants the "Pro" entitlement with a monthly product id, which is what unlocks the
     * subscriber-only fields and switches in these tests.
     */
    private static void subscribe() {
        Purchases.Companion.setActiveEntitlementForTest("Pro", "pro_monthly_subscription", null);
    }

    /**
     * Checks each list entry in turn: tapping it must show a text that only its page has, and must
     * set the action bar title to the entry's name.
     */
    @Test
    public void settingsOpensEachScreenItLists() throws Exception {
        Activity settings = openSettings(AppRun.startSignedIn());

        // Each entry of the settings list, and something only its page shows.
        String[][] pages = {
                {"My business", "Add business"},
                {"Documents", "Numbering"},
                {"Payments", "Default bank details"},
                {"Client communication", "Footer message"},
                {"Notifications", "Send me a copy (CC)"},
                {"Account", "Login method"},
        };
        for (String[] page : pages) {
            // row looks up the text on the screen shown now, so each entry is tapped from the list
            // that the previous back returned to.
            tap(settings, page[0]);
            // findText only matches a shown view, so a marker text hidden on another page cannot
            // pass this check.
            assertNotNull(page[0] + " did not open its page",
                    findText(settings.getWindow().getDecorView(), page[1]));
            assertEquals(page[0], String.valueOf(((SettingsActivity) settings).getSupportActionBar().getTitle()));
            // Back goes from the page to the list before the next entry is tapped.
            back(settings);
        }
        // After six back presses the list is still shown, so back from a page does not close
        // SettingsActivity.
        assertNotNull(findText(settings.getWindow().getDecorView(), "My business"));
    }

    @Test
    public void subscriberSavesCompanyInfoAndSeesItAfterReopening() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        // Subscribing before the form opens is what makes the Facebook field editable at the check
        // further down.
        subscribe();
        Activity form = openCompanyForm(home);
        // The form starts from the company document made at sign-up.
        assertEquals(AppRun.NAME, text(form, R.id.text_input_layout_owner_name));

        AppRun.type(form, R.id.text_input_layout_company_name, "Ann's Plumbing");
        AppRun.type(form, R.id.text_input_layout_work_email, "office@annsplumbing.com");
        AppRun.type(form, R.id.text_input_layout_phone_number, "555-0100");
        // The address comes from the Places search screen.
        tap(form, "Search address");
        // Takes the Places search intent that the tap started and answers it with a result for one
        // full address string.
        Intent search = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(search, Activity.RESULT_OK,
                Autocomplete.resultIntentForAddress("12 Main St, Springfield, IL 62701, USA"));
        // Idling applies the result to the address fields before they are read.
        ShadowLooper.idleMainLooper();
        // The address "12 Main St, Springfield, IL 62701, USA" is split into street, city, state,
        // zip and country, which the saved document checks field by field.
        assertEquals("12 Main St", text(form, R.id.text_input_layout_address_1));
        // A subscriber may fill in the social media links.
        assertTrue(editable(form, R.id.text_input_layout_facebook));
        AppRun.type(form, R.id.text_input_layout_facebook, "facebook.com/annsplumbing");
        tap(form, "Save");

        // Saving returns to the home screen; the company document holds the form.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // stored reads companies/{uid} at once; ownerName keeps its sign-up value because the form
        // left it unchanged.
        Map<String, Object> company = stored("companies/" + AppRun.uid());
        assertEquals("Ann's Plumbing", company.get("companyName"));
        assertEquals(AppRun.NAME, company.get("ownerName"));
        assertEquals("office@annsplumbing.com", company.get("companyEmail"));
        assertEquals("555-0100", company.get("phoneNumber"));
        assertEquals("12 Main St", company.get("streetAddress1"));
        assertEquals("Springfield", company.get("city"));
        assertEquals("IL", company.get("state"));
        assertEquals("62701", company.get("zipCode"));
        assertEquals("USA", company.get("country"));
        assertEquals("facebook.com/annsplumbing", company.get("facebookUrl"));

        // Finishing and reopening from home makes the form reload from the stored document rather
        // than from the old views.
        form.finish();
        Activity again = openCompanyForm(home);
        assertEquals("Ann's Plumbing", text(again, R.id.text_input_layout_company_name));
        assertEquals("office@annsplumbing.com", text(again, R.id.text_input_layout_work_email));
        assertEquals("555-0100", text(again, R.id.text_input_layout_phone_number));
        assertEquals("Springfield", text(again, R.id.text_input_layout_address_city));
        assertEquals("62701", text(again, R.id.text_input_layout_address_zip_code));
        assertEquals("facebook.com/annsplumbing", text(again, R.id.text_input_layout_facebook));
    }

    @Test
    public void companyFormRefusesAMissingOwnerOrAnInvalidEmail() throws Exception {
        Activity form = openCompanyForm(AppRun.startSignedIn());
        // The expected error text is read from the app's resources, so the test follows the string
        // resources.
        String required = form.getString(R.string.error_required_field);

        // An empty owner name must set the required-field error on its layout.
        AppRun.type(form, R.id.text_input_layout_owner_name, "");
        tap(form, "Save");
        assertEquals(required, String.valueOf(((TextInputLayout) form.findViewById(R.id.text_input_layout_owner_name)).getError()));

        // The second attempt fills owner and company so that only the e-mail, "office@" with no
        // domain, can fail.
        AppRun.type(form, R.id.text_input_layout_owner_name, "Ann Builder");
        AppRun.type(form, R.id.text_input_layout_company_name, "Ann's Plumbing");
        AppRun.type(form, R.id.text_input_layout_work_email, "office@");
        tap(form, "Save");
        assertEquals(form.getString(R.string.error_invalid_input),
                String.valueOf(((TextInputLayout) form.findViewById(R.id.text_input_layout_work_email)).getError()));

        // Nothing was saved and the form stays open.
        assertNull(shadowOf(form).getNextStartedActivity());
        // The company document from sign-up exists, so stored returns a map here and the missing
        // companyName shows that nothing was written.
        assertNull(stored("companies/" + AppRun.uid()).get("companyName"));
    }

    @Test
    public void unpaidUserKeepsTheSubscriberOnlyFieldsDisabled() throws Exception {
        Activity form = openCompanyForm(AppRun.startSignedIn());

        for (int field : new int[]{R.id.text_input_layout_website, R.id.text_input_layout_facebook,
                R.id.text_input_google_business, R.id.text_input_layout_yelp, R.id.text_input_layout_instagram}) {
            // The failure message uses the resource entry name to say which field was editable.
            assertFalse(form.getResources().getResourceEntryName(field) + " is editable", editable(form, field));
        }
        assertFalse(form.findViewById(R.id.button_add_license).isEnabled());
        assertFalse(form.findViewById(R.id.button_add_insurance).isEnabled());
        // Owner name and industry stay editable, so only the listed fields are limited to
        // subscribers.
        assertTrue(editable(form, R.id.text_input_layout_owner_name));
        assertTrue(editable(form, R.id.text_input_layout_industry));

        // The social media info offers the upgrade.
        form.findViewById(R.id.image_view_social_media_info).performClick();
        // Idling lets the click show its dialog before the latest dialog is taken.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.premium_feature_social_media),
                String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText()));
        // The positive button of the upgrade dialog must start SubscriptionActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The e-mail tracking switches are for subscribers too; the copy to oneself is not.
        back(form);
        // Two back presses undo the two taps of openCompanyForm and return to the settings list.
        back(form);
        tap(form, "Notifications");
        // Each of the four tracking rows must be disabled for an unpaid user.
        for (String tracking : new String[]{"E-mail delivered", "E-mail opened", "E-mail bounced", "Document viewed"}) {
            assertFalse(tracking + " is enabled", row(form, tracking).isEnabled());
        }
        assertTrue(row(form, "Send me a copy (CC)").isEnabled());
    }

    @Test
    public void pickedLogoIsKeptLocallyAndUploaded() throws Exception {
        Activity form = openCompanyForm(AppRun.startSignedIn());
        // The system picker, and a user who allowed storage access earlier.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter images = new IntentFilter(Intent.ACTION_GET_CONTENT);
        images.addCategory(Intent.CATEGORY_DEFAULT);
        images.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, images);

        tap(form, "Change Logo");
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Writes a 400 by 200 PNG into the cache directory and returns it to the form as a file
        // uri.
        File picked = new File(app.getCacheDir(), "picked-logo.png");
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff2266aa);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The scaled copy in the app's files is kept as the logo path (a FileProvider uri).
        String logoPath = awaitLogoPath();
        assertTrue(logoPath, logoPath.startsWith("content://com.ixdenor.contractor.provider/files/Logo_"));
        // LogoUploadWorker put it in the cloud and the company document points at it.
        String uid = AppRun.uid();
        // fileForTest gives the local file behind the storage path users/{uid}/logo.jpg.
        File uploaded = FirebaseStorage.fileForTest("users/" + uid + "/logo.jpg");
        assertTrue("no logo in Storage", SettingsRun.waitFor(uploaded::isFile));
        // The result of this wait is ignored; a timeout shows up in the assertEquals that follows.
        SettingsRun.waitFor(() -> stored("companies/" + uid).get("logoUrl") != null);
        assertEquals(Uri.fromFile(uploaded).toString(), stored("companies/" + uid).get("logoUrl"));
    }

    @Test
    public void logoIsBroughtBackOnAnotherStart() throws Exception {
        // A user whose logo is in the cloud but not on this device (a new phone).
        AppRun.resetStandIns();
        // A fresh account with no local logo path, but a logo that is put into Storage next.
        String uid = AppRun.createAccount(AppRun.NAME, AppRun.EMAIL, AppRun.PASSWORD, AppRun.INDUSTRY);
        Bitmap logo = Bitmap.createBitmap(250, 100, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The JPEG bytes are kept so their size can be compared with the downloaded file at the
        // end.
        logo.compress(Bitmap.CompressFormat.JPEG, 75, jpeg);
        StorageReference cloudLogo = FirebaseStorage.getInstance().getReference().child("users/" + uid + "/logo.jpg");
        cloudLogo.putBytes(jpeg.toByteArray());
        // Idling lets the upload finish, so getDownloadUrl has a completed result to read.
        AppRun.idle();
        FirebaseFirestore.getInstance().collection("companies").document(uid)
                .update("logoUrl", cloudLogo.getDownloadUrl().getResult().toString());
        AppRun.idle();
        // An empty path before relaunch shows that any path found afterwards came from the
        // download.
        assertEquals("", SettingsRun.logoPath());

        AppRun.relaunch();

        // LogoDownloadWorker saved it in the app's files and keeps it as the logo path.
        String logoPath = awaitLogoPath();
        assertTrue(logoPath, logoPath.startsWith("content://com.ixdenor.contractor.provider/files/Logo_"));
        // The content uri's last segment names the file inside the app's files directory.
        File local = new File(RuntimeEnvironment.getApplication().getFilesDir(), Uri.parse(logoPath).getLastPathSegment());
        // Equal sizes mean the stored bytes were saved unchanged, not decoded and compressed
        // again.
        assertEquals(jpeg.size(), local.length());
    }

    @Test
    public void notificationPreferenceIsStoredAndShownAgain() throws Exception {
        MainActivity home = AppRun.startSignedIn();
        subscribe();
        Activity settings = openSettings(home);
        tap(settings, "Notifications");
        // The tracking switch is enabled because subscribe ran before Settings was opened.
        assertTrue(row(settings, "E-mail delivered").isEnabled());

        tap(settings, "E-mail delivered");

        // userSetting returns null until the notifications document exists, so the lambda checks
        // for null before reading delivered.
        AppRun.assertSoon(Boolean.TRUE, () -> userSetting("notifications") == null ? null : userSetting("notifications").get("delivered"));
        // The same write also stores opened as false, since it was not tapped.
        assertEquals(Boolean.FALSE, userSetting("notifications").get("opened"));
        // Leaving and reopening the page makes the switches read the stored preferences again.
        back(settings);
        tap(settings, "Notifications");
        assertTrue(switchOn(settings, "E-mail delivered"));
        assertFalse(switchOn(settings, "E-mail opened"));
    }
}
