package com.ixdenor.contractor.ui.document.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;

import app.ui.fragments.CreateDocumentObserver;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Start of the add-document graph: opens the document named by the "estimateId" argument, or has
 * a new one of the "document_type" argument created, then moves on to choosing the client.
 */
public final class CreateDocumentFragment extends Fragment {

    /** The please-wait dialog, built on first use by CreateDocumentObserver. */
    public DialogFragment dialog;

    /** Shared with the activity and the other steps, which all follow the same document. */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CreateDocumentViewModel.class));

    public final CreateDocumentViewModel getViewModel() {
        return (CreateDocumentViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_document, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CreateDocumentViewModel model = getViewModel();
        // Observers are attached before the early return below, so a recreated view still shows
        // the current loading and ready states.
        model.isLoadingLiveData.observe(getViewLifecycleOwner(), new CreateDocumentObserver(this, 0));
        model.isDocumentReadyLiveData.observe(getViewLifecycleOwner(), new CreateDocumentObserver(this, 1));
        // The view model outlives this view, so a document is opened or created only once.
        if (Boolean.TRUE.equals(model.isDocumentReadyLiveData.getValue())
                || Boolean.TRUE.equals(model.isLoadingLiveData.getValue())) {
            return;
        }
        Bundle arguments = getArguments();
        // A missing "document_type" argument, or no arguments at all, gives an invoice.
        DocumentType documentType = arguments == null ? null : (DocumentType) arguments.getSerializable("document_type");
        if (documentType == null) {
            documentType = DocumentType.INVOICE;
        }
        String documentId = arguments == null ? null : arguments.getString("estimateId");
        // A null or empty "estimateId" counts as absent and a new document is created.
        if (documentId != null && documentId.length() > 0) {
            model.openDocument(documentId, documentType);
        } else {
            model.createDocument(documentType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This step shares STEP_ONE with ChooseClientSourceFragment, which follows it.
        getViewModel().updateStep(AddDocumentStep.STEP_ONE);
    }
}
