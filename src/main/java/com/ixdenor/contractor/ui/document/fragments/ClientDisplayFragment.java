/*
 * Shows the client of the document under review. The layout is bound to a fragment-scoped
 * ClientDisplayViewModel, whose loadData runs in a coroutine tied to the view, and the edit button
 * goes to ClickDispatcher. clientLauncher is registered in a field initializer, so registration
 * happens while the fragment is being constructed, before it reaches the created state as the
 * Activity Result API requires.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.ClientDisplayViewModel;

import app.databinding.ClientDisplayBindingBase;
import app.subscription2.ClickDispatcher;
import app.ui.fragments.ClientDisplayFragmentBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import logging.AppLogger;

/**
 * The client card of the review step: name, e-mail, phone and address of the document's client.
 * Its edit button offers choosing another client or editing this one.
 */
public final class ClientDisplayFragment extends ClientDisplayFragmentBase {

    public static final int STATE = 0;

    public ClientDisplayBindingBase binding;

    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(ClientDisplayViewModel.class));

    /** Opens the client editor; the card follows the stored client, so the result is only logged. */
    public final ActivityResultLauncher<Intent> clientLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any result code other than RESULT_OK, a cancel included, is logged as a failure.
                // Neither branch reloads the card.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    AppLogger.log("Client edited successfully");
                } else {
                    AppLogger.log("Editing client failed");
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_client_display, container, false);
        // An owner is needed for the LiveData bound in the layout to be observed. Without one, the
        // card would not refresh when the view model's values change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel((ClientDisplayViewModel) viewModelLazy.getValue());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.button_edit_client_info).setOnClickListener(new ClickDispatcher(this));
        ClientDisplayViewModel model = (ClientDisplayViewModel) viewModelLazy.getValue();
        // loadData runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and runs again for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> model.loadData(continuation));
    }
}
