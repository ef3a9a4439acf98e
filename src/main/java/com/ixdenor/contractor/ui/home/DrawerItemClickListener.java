/*
 * Handles clicks in the main screen's navigation drawer by matching the clicked item's identifier.
 * Identifiers 1 to 4 set the action bar title and use MainActivity.replaceFragment to swap in the
 * estimate list, invoice list, client list or item list. Identifier 7 opens settings. Identifier 8
 * either shows a pro-user dialog or opens the subscription screen. Any other identifier does
 * nothing, and every click returns false to the drawer.
 */
package com.ixdenor.contractor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import com.ixdenor.contractor.R;
import app.clients.list.ClientListFragment;
import app.itemlist.ItemListFragment;
import app.subscription2.SubscriptionManager;
import app.ui.DocumentListFragment;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.subscription.SubscriptionActivity;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class DrawerItemClickListener extends Lambda implements Function3 {

    /**
     * Activity that owns the drawer; used for the action bar, strings, fragment swaps and starting
     * activities.
     */
    public final MainActivity activity;

    @Override
    public Object invoke(Object view, Object drawerItem, Object pos) {
        View clickedView = (View) view;
        IDrawerItem item = (IDrawerItem) drawerItem;
        ((Number) pos).intValue();
        long identifier = item.getIdentifier();
        if (identifier == 1L) {
            // getSupportActionBar() can be null, for example when the theme has no action bar. The
            // title is then skipped, but the fragment swap still happens.
            ActionBar actionBar = this.activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.activity.getString(R.string.title_estimate));
            }

            DocumentType type = DocumentType.ESTIMATE;
            Fragment fragment = new DocumentListFragment();
            Bundle bundle = new Bundle();
            // One DocumentListFragment class serves both lists. The document_type argument,
            // ESTIMATE here and INVOICE for identifier 2, is what differs between them, and the
            // two tags also differ.
            bundle.putSerializable("document_type", type);
            fragment.setArguments(bundle);
            final String tag = "EstimateListFragment";
            this.activity.replaceFragment(fragment, tag);
        } else if (identifier == 2L) {
            ActionBar actionBar = this.activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.activity.getString(R.string.title_invoice));
            }

            DocumentType type = DocumentType.INVOICE;
            Fragment fragment = new DocumentListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("document_type", type);
            fragment.setArguments(bundle);
            final String tag = "InvoiceListFragment";
            this.activity.replaceFragment(fragment, tag);
        } else if (identifier == 3L) {
            ActionBar actionBar = this.activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.activity.getString(R.string.title_client));
            }

            Fragment fragment = new ClientListFragment();
            int listState = ClientListFragment.initialState;
            this.activity.replaceFragment(fragment, "ClientListFragment");
        } else if (identifier == 4L) {
            ActionBar actionBar = this.activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(this.activity.getString(R.string.title_items));
            }

            Fragment fragment = new ItemListFragment();
            this.activity.replaceFragment(fragment, "ItemListFragment");
        } else if (identifier == 7L) {
            MainActivity mainActivity = this.activity;
            // The activity's own intent is replaced before starting it. From then on,
            // MainActivity.getIntent() returns this settings Intent instead of the one
            // MainActivity was started with.
            mainActivity.setIntent(new Intent(mainActivity, SettingsActivity.class));
            this.activity.startActivity(this.activity.getIntent());
        } else if (identifier == 8L) {
            // Subscribers see an information dialog; anyone else is sent to SubscriptionActivity
            // with the same set-then-start pattern used for settings.
            if (SubscriptionManager.hasActiveSubscription()) {
                MaterialDialog dialog = new MaterialDialog(this.activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.pro_user, null);
                dialog.message(null, this.activity.getString(R.string.active_subscription), null);
                dialog.icon(R.drawable.ic_like, null);
                // The null text and null listener leave the button with the ok string and no extra
                // action attached here.
                dialog.positiveButton(R.string.ok, null, null);
                dialog.show();
            } else {
                MainActivity mainActivity = this.activity;
                mainActivity.setIntent(new Intent(mainActivity, SubscriptionActivity.class));
                this.activity.startActivity(this.activity.getIntent());
            }
        }

        // False reports the click as not consumed, so the drawer library goes on with its default
        // handling.
        return Boolean.valueOf(false);
    }

    public DrawerItemClickListener(MainActivity activity) {
        // 3 is the function arity and matches the three parameters of invoke.
        super(3);
        this.activity = activity;
    }
}
