/*
 * Displays the review step's totals from a fragment-scoped DocumentSummaryViewModel that is bound
 * into the layout. Once the view is created, it hands the tax label to a FragmentObserver and
 * launches the view model's load in the view's lifecycle scope.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentSummaryViewModel;

import app.databinding.DocumentSummaryBindingBase;
import app.subscription2.FragmentObserver;
import app.ui.fragments.HiltDocumentSummaryFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The totals of the review step: subtotal, discounts, tax, deposit, total and balance.
 */
public final class DocumentSummaryFragment extends HiltDocumentSummaryFragment {

    public static final int DEFAULT_VALUE = 0;

    public DocumentSummaryBindingBase binding;

    /**
     * Scoped to this fragment, so it is separate from the review screen's view model and survives
     * configuration changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(DocumentSummaryViewModel.class));

    public final DocumentSummaryViewModel getViewModel() {
        return (DocumentSummaryViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_summary, container, false);
        // Lets bound LiveData values update the totals while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tax label gets the rate appended, e.g. "Tax (8.25%)".
        getViewModel().taxLabel.observe(getViewLifecycleOwner(), new FragmentObserver(this));
        DocumentSummaryViewModel model = getViewModel();
        // The load is cancelled with the view and runs again for each new view, for example after
        // rotation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> model.loadData(continuation));
    }
}
