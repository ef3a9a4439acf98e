package com.ixdenor.contractor.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.data.sync.DataSync;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import app.company.ui.LastCompanyInfo;
import app.dto.CompanyInformation;
import app.ui.DocumentListFragment;
import app.ui.InjectableActivity;
import app.ui.OpenCompanyInfoAction;

/**
 * Home screen: a toolbar and a navigation drawer (Estimates, Invoices, Clients, Items, Settings,
 * Subscription) whose clicks go to DrawerItemClickListener. It opens on the estimate list.
 */
public final class MainActivity extends InjectableActivity {
    /** Set once the "complete your company information" prompt has been shown. */
    public static final String KEY_COMPANY_INFO_PROMPTED = "company_info_prompted";

    /** Injected by DI: the app's default SharedPreferences. */
    public SharedPreferences sharedPreferences;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public MaterialDrawerSliderView slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        slider = findViewById(R.id.slider);

        // syncState sets the toolbar icon to match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Identifiers 1-4, 7 and 8 are the ones DrawerItemClickListener acts on.
        slider.getItemAdapter().add(
                drawerItem(1L, R.string.title_estimate),
                drawerItem(2L, R.string.title_invoice),
                drawerItem(3L, R.string.title_client),
                drawerItem(4L, R.string.title_items),
                drawerItem(7L, R.string.title_settings),
                drawerItem(8L, R.string.title_subscription));
        slider.setOnDrawerItemClickListener(new DrawerItemClickListener(this));

        // Back closes an open drawer first; otherwise it finishes the activity without popping any
        // fragment.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    finish();
                }
            }
        });

        // The signed-in user's cloud data is mirrored into the local database while the app runs.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // Starts only when a user is signed in; with no user nothing is synced.
            DataSync.startAll(getApplicationContext());
        }

        // Only on a fresh start, so a list restored after recreation is not replaced.
        if (savedInstanceState == null) {
            // The home screen starts on the estimates, as the drawer's first item does.
            setTitle(R.string.title_estimate);
            Fragment fragment = new DocumentListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("document_type", DocumentType.ESTIMATE);
            fragment.setArguments(bundle);
            replaceFragment(fragment, "EstimateListFragment");
            // false selects the estimates item without calling the click listener, which would
            // replace the list a second time.
            slider.setSelection(1L, false);
        }
    }

    private PrimaryDrawerItem drawerItem(long identifier, int nameRes) {
        PrimaryDrawerItem item = new PrimaryDrawerItem();
        item.setIdentifier(identifier);
        item.setName(new StringHolder(getString(nameRes)));
        return item;
    }

    @Override
    protected void onResume() {
        super.onResume();
        promptForCompanyInfo();
    }

    /**
     * Once, when the signed-in user's company profile is known to be incomplete, offers to open the
     * company information settings (OpenCompanyInfoAction).
     */
    private void promptForCompanyInfo() {
        CompanyInformation company = LastCompanyInfo.companyInfo;
        // Skipped when the company is not known yet, the profile is complete, the preferences were
        // not injected, or the prompt was already shown.
        if (company == null || company.getCompleteProfile() || sharedPreferences == null
                || sharedPreferences.getBoolean(KEY_COMPANY_INFO_PROMPTED, false)) {
            return;
        }
        // The flag is written before the dialog shows, so the prompt appears only once even if it
        // is dismissed or the activity is recreated while it is open.
        sharedPreferences.edit().putBoolean(KEY_COMPANY_INFO_PROMPTED, true).apply();
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.add_company_info, null);
        dialog.message(null, getString(R.string.add_company_info_reason), null);
        dialog.positiveButton(R.string.ok, null, new OpenCompanyInfoAction(this));
        dialog.negativeButton(R.string.cancel, null, null);
        dialog.show();
    }

    /** Shows fragment in the content area, replacing the current screen; tag names it. */
    public final void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
        // Null until onCreate has found the drawer.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }
}
