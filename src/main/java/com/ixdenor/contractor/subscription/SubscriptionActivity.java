/*
 * Hosts the subscription screen in its own layout, with the toolbar as action bar and an up arrow.
 * Pressing up starts MainActivity; every other menu item goes to the base class.
 */
package com.ixdenor.contractor.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.home.MainActivity;

import app.subscription2.BaseSubscriptionActivity;

public final class SubscriptionActivity extends BaseSubscriptionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_subscription);
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // android.R.id.home
        if (item.getItemId() == 16908332) {
            this.startActivity(new Intent(this, MainActivity.class));
            handled = true;
        } else {
            // Menu items other than up fall through to BaseSubscriptionActivity for handling.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
