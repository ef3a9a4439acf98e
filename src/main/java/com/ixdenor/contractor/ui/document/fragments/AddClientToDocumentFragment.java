/*
 * Collects a new client for the document being built. onCreateView binds the form layout to a
 * fragment-scoped view model. onViewCreated wires the save, address-line and place-search controls
 * to AddClientClickListener and sends the view model's errors and events to AddClientObserver, and
 * onResume reports the ADD_CLIENT step. A place picked in the autocomplete comes back through
 * onActivityResult and is written into the view model's first address line, which the bound form
 * then shows.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.ClientErrorType;
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel;

import app.databinding.AddClientToDocumentBinding;
import app.ui.fragments.AddClientClickListener;
import app.ui.fragments.AddClientFragmentBase;
import app.ui.fragments.AddClientObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Client step for a new client: the form is bound to the view model; saving stores the client,
 * attaches it to the current document and moves on to the client list.
 */
public final class AddClientToDocumentFragment extends AddClientFragmentBase {

    /** Request code of the place autocomplete started by AddClientClickListener. */
    public static final int REQUEST_PLACE = 1;

    public AddClientToDocumentBinding binding;

    /**
     * Resolved on the first getViewModel call and scoped to this fragment, not to the activity as
     * in CreateDocumentFragment, so the form's state lasts only as long as this fragment.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(AddClientToDocumentViewModel.class));

    public final AddClientToDocumentViewModel getViewModel() {
        return (AddClientToDocumentViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_client_to_document, container, false);
        // With the view lifecycle as owner, LiveData bound in the layout updates the fields while
        // the view exists and stops when it is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener's actions: 0 saves, 1 and 2 toggle address lines 2 and 3, 3 searches a place.
        view.findViewById(R.id.button_save_client).setOnClickListener(new AddClientClickListener(this, 0));
        ((TextInputLayout) view.findViewById(R.id.text_input_layout_address_1)).setEndIconOnClickListener(new AddClientClickListener(this, 1));
        ((TextInputLayout) view.findViewById(R.id.text_input_layout_address_2)).setEndIconOnClickListener(new AddClientClickListener(this, 2));
        view.findViewById(R.id.button_search_address).setOnClickListener(new AddClientClickListener(this, 3));
        // Both observers follow the view lifecycle, so they are dropped in onDestroyView and
        // registered again for each new view.
        getViewModel().errorType.observe(getViewLifecycleOwner(), new AddClientObserver(this, 0));
        getViewModel().events.observe(getViewLifecycleOwner(), new AddClientObserver(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the place autocomplete, so the step
        // is reported again each time.
        getViewModel().updateStep(AddDocumentStep.ADD_CLIENT);
    }

    /**
     * A place picked in the autocomplete fills in the first address line.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold. Another request code, a cancelled pick or a missing intent
        // leaves the address as it was.
        if (requestCode == REQUEST_PLACE && resultCode == Activity.RESULT_OK && data != null) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            // setValue works here because activity results are delivered on the main thread.
            getViewModel().addressLine1LiveData.setValue(place.getAddress());
        }
    }

    public final void showProgress(boolean show) {
        setProgressVisible(show);
    }

    public final void setProgressVisible(boolean visible) {
        // getView is null before onCreateView returns and after onDestroyView, so a call outside
        // that window does nothing.
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.add_client_progress).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Maps each ClientErrorType to the case AddClientObserver handles: 1 nothing to save, 2 name
     * required, 3 invalid email; 0 is ignored.
     */
    public static final class ClientErrorTypeMap {
        /**
         * The array is sized to the enum's constant count and indexed by ordinal. Slots not set
         * below keep Java's default 0. For example, NAME_REQUIRED's slot holds 2, while any
         * constant not listed reads 0.
         */
        public static final int[] $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType =
                new int[ClientErrorType.values().length];

        static {
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.NOTHING_TO_SAVE.ordinal()] = 1;
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.NAME_REQUIRED.ordinal()] = 2;
            $SwitchMap$com$ixdenor$contractor$domain$model$enums$ClientErrorType[ClientErrorType.INVALID_EMAIL.ordinal()] = 3;
        }
    }
}
