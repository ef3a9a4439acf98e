package com.ixdenor.contractor.ui.settings.company;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixdenor.contractor.R;

import app.company.ui.BaseCompanyActivity;

/**
 * Company profile screen: a toolbar and a navigation host (company_graph) with the business list
 * (BusinessListFragment) and the company information form (CompanyInformationFragment). It is
 * opened, for a result, when a document is sent before the company profile is complete.
 */
public final class CompanyActivity extends BaseCompanyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, because the toolbar is looked up in it.
        setContentView(R.layout.activity_company);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // One title for the whole activity; it is set here only.
            actionBar.setTitle(R.string.pref_title_my_business);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Reached only when the page on screen leaves Up unhandled: the screen closes.
        finish();
        // true tells the support library that Up has been handled.
        return true;
    }
}
