/*
 * Hosts the document creation wizard. A CreateDocumentViewModel is created lazily from the
 * activity's own store and default factory, and two DocumentTitleObserver instances, in modes 0
 * and 1, follow DocumentManager's current step and the view model's document. onCreate requires a
 * signed-in Firebase user, then starts the add_document_graph with the intent extras as its start
 * arguments, finishing the activity if there is no intent.
 */
package com.ixdenor.contractor.ui.document;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;

import app.document.DocumentManager;
import app.document.DocumentTitleObserver;
import app.document.InjectableActivity;

import logging.AppLogger;


import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class DocumentActivity extends InjectableActivity {

    public boolean hasShownError;

    /**
     * Set in onCreate from the selected item total view and exposed through
     * getTotalAmountTextView; it is null before onCreate.
     */
    public TextView totalAmountTextView;

    public final Lazy viewModel;

    /** Read by DocumentTitleObserver as the start of each onChanged. */
    public static final int DEFAULT_FLAGS = 0;

    public DocumentActivity() {
        // Both getters resolve to this package's classes that take a ComponentActivity, so the
        // view model lives in this activity's store and survives configuration changes while the
        // activity is not finished.
        DefaultViewModelFactoryGetter factoryGetter = new DefaultViewModelFactoryGetter(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CreateDocumentViewModel.class),
                new ViewModelStoreGetter(this), factoryGetter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean isLoggedIn;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar aBar = getSupportActionBar();
        if (aBar != null)
            aBar.setDisplayHomeAsUpEnabled(true);
        final ActionBar tBar = getSupportActionBar();
        if (tBar != null)
            tBar.setDisplayShowTitleEnabled(false);


        View txtView = findViewById(R.id.text_view_selected_item_total);

        TextView textView = (TextView) txtView;
        this.totalAmountTextView = textView;

        // The first getValue creates or fetches the view model; later calls return the same
        // instance, as with documentLiveData below.
        CreateDocumentViewModel model = (CreateDocumentViewModel) viewModel.getValue();
        Objects.requireNonNull(model);
        DocumentManager manager = DocumentManager.INSTANCE;
        LiveData events = DocumentManager.currentStep;
        DocumentTitleObserver titleObserver = new DocumentTitleObserver(this, 0);
        // Both observers are bound to this activity's lifecycle and receive updates only while it
        // is at least started.
        events.observe(this, titleObserver);
        LiveData curDoc = ((CreateDocumentViewModel) viewModel.getValue()).documentLiveData;
        DocumentTitleObserver docObserver = new DocumentTitleObserver(this, 1);

        curDoc.observe(this, docObserver);

        // Stays null when there is no intent to read the navigation arguments from
        Unit value = null;
        FirebaseAuth authObj = FirebaseAuth.getInstance();
        FirebaseUser currentUser = authObj.getCurrentUser();
        if (currentUser != null) {
            currentUser.getUid();
            isLoggedIn = true;
        } else {
            isLoggedIn = false;
        }
        // A toast duration of 0 is Toast.LENGTH_SHORT.
        if (!isLoggedIn) {
            Toast.makeText(this, getString(R.string.login_required), 0).show();
            finish();
        }

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            NavController navController =
                    Navigation.findNavController(this, R.id.document_nav_host_fragment);

            // setGraph passes every intent extra to the start destination as its arguments; the
            // nav host fragment must already exist from setContentView.
            navController.setGraph(R.navigation.add_document_graph, bundle);
            value = Unit.INSTANCE;
        }
        // value stays null only when getIntent returned null.
        if (value == null) {
            AppLogger.error("Finishing DocumentActivity because Mode Intent extra is missing");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug("onResume called");
    }

    public final TextView getTotalAmountTextView() {
        return this.totalAmountTextView;
    }
}
