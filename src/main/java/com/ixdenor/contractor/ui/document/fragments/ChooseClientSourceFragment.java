/*
 * Offers the ways of getting a client for the document. Each button gets a
 * ChooseClientSourceClickListener, told apart by its int. The view model's sourceLiveData goes to
 * FragmentObserver, and the view model's loadData runs in a coroutine tied to the view. The step
 * is reported as STEP_ONE whenever the screen resumes.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel;

import app.subscription2.FragmentObserver;
import app.ui.fragments.ChooseClientSourceClickListener;
import app.ui.fragments.ChooseClientSourceFragmentBase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Client step: pick an existing client, import one from the contacts, or add a new one. A document
 * that already has a client goes straight on to the client list.
 */
public final class ChooseClientSourceFragment extends ChooseClientSourceFragmentBase {

    public static final int DEFAULT_VALUE = 0;

    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ChooseClientSourceViewModel.class));

    public final ChooseClientSourceViewModel getViewModel() {
        return (ChooseClientSourceViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_client_source, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener's cases: 0 the client list, 1 contact import, anything else a new client.
        view.findViewById(R.id.button_select).setOnClickListener(new ChooseClientSourceClickListener(this, 0));
        view.findViewById(R.id.button_pick).setOnClickListener(new ChooseClientSourceClickListener(this, 1));
        view.findViewById(R.id.button_add_client).setOnClickListener(new ChooseClientSourceClickListener(this, 2));
        // The observer is bound to the view lifecycle, so its updates stop in onDestroyView and it
        // is added again with each new view.
        getViewModel().sourceLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        ChooseClientSourceViewModel model = getViewModel();
        // The coroutine is launched in the view's lifecycle scope, so loadData is cancelled along
        // with the view and started again each time the view is recreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> model.loadData(continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats on each resume. CreateDocumentFragment reports the same step before it
        // moves on to choosing the client.
        getViewModel().updateStep(AddDocumentStep.STEP_ONE);
    }
}
