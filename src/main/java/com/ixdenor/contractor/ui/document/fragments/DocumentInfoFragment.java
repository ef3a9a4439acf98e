/*
 * Shows and edits the document details step of the document wizard, using a fragment-scoped
 * DocumentInfoViewModel that is bound into the layout. Clicks, switches and view-model values are
 * routed to small listener and observer objects, each of which receives this fragment and a case
 * number. The first non-null number, project name and note that the observers see are kept as a
 * baseline. onPause compares the current values against that baseline and queues only the changed
 * fields on the activity-scoped CreateDocumentViewModel. While a user is signed in, a Firestore
 * snapshot listener follows the current document's photos from view creation until onDestroyView
 * removes it.
 */
package com.ixdenor.contractor.ui.document.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel;
import com.ixdenor.contractor.ui.photo.AddPhotoActivity;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;

import app.databinding.DocumentInfoBindingBase;
import app.document.DocumentManager;
import app.document.coroutines.UpdateClientNoteCoroutine;
import app.document.coroutines.UpdateDocumentNumberCoroutine;
import app.document.coroutines.UpdateProjectNameCoroutine;
import app.photo.AddPhotoDialog;
import app.sync.local.SnapshotListener;
import app.ui.fragments.DocumentInfoClickListener;
import app.ui.fragments.DocumentInfoObserver;
import app.ui.fragments.DocumentInfoSwitchListener;
import app.ui.fragments.HiltDocumentInfoFragment;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Document details step: number, created and due (valid-until) dates, project name, note for the
 * client, photos and whether the client and company signatures show on the document.
 */
public final class DocumentInfoFragment extends HiltDocumentInfoFragment {

    public static final int classInit = 0;
    public static final int DEFAULT_FLAGS = 0;

    public DocumentInfoBindingBase binding;

    public FirebaseAnalytics firebaseAnalytics;

    /** The add-photo chooser while it is shown; AddPhotoOptionListener closes it. */
    public AddPhotoDialog photoDialog;

    /** Follows the document's photos, to show the thumbnails only when there are some. */
    public ListenerRegistration photoRegistration;

    /**
     * Created on the first getValue and scoped to this fragment, so it survives configuration
     * changes but is not shared with the other wizard steps.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(DocumentInfoViewModel.class));

    /**
     * The number, project name and note as first shown; only fields the user changed are saved,
     * since each save writes back the whole stored document.
     */
    public String shownNumber, shownProjectName, shownNote;

    public final DocumentInfoViewModel getViewModel() {
        return (DocumentInfoViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_info, container, false);
        // The view lifecycle owner lets bound LiveData expressions update the layout and stop when
        // the view is destroyed, not when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // The listener's cases: 0 created date, 1 due date, 2 add photo, anything else review.
        ((TextInputLayout) view.findViewById(R.id.text_input_layout_date)).getEditText()
                .setOnClickListener(new DocumentInfoClickListener(this, 0));
        ((TextInputLayout) view.findViewById(R.id.text_input_layout_due_date)).getEditText()
                .setOnClickListener(new DocumentInfoClickListener(this, 1));
        view.findViewById(R.id.button_add_photo).setOnClickListener(new DocumentInfoClickListener(this, 2));
        view.findViewById(R.id.button_next).setOnClickListener(new DocumentInfoClickListener(this, 3));
        binding.taxableSwitch.setOnCheckedChangeListener(new DocumentInfoSwitchListener(this, 0));
        binding.signedSwitch.setOnCheckedChangeListener(new DocumentInfoSwitchListener(this, 1));

        DocumentInfoViewModel model = getViewModel();
        model.isEstimate.observe(getViewLifecycleOwner(), new DocumentInfoObserver(this, 0));
        // Client signature record for the first switch, company signature record for the second.
        model.signatureLiveData.observe(getViewLifecycleOwner(), new DocumentInfoObserver(this, 1));
        model.signatureRecordLiveData.observe(getViewLifecycleOwner(), new DocumentInfoObserver(this, 2));
        // The baselines are cleared for each new view so they are captured again; LiveData hands
        // an observer its latest value when it starts observing, so each baseline is normally the
        // stored value.
        shownNumber = shownProjectName = shownNote = null;
        // Only the first non-null value is kept, and later emissions leave the baseline alone, so
        // onPause can compare against what was first shown.
        model.totalAmount.observe(getViewLifecycleOwner(), value -> {
            if (shownNumber == null) shownNumber = value;
        });
        model.description.observe(getViewLifecycleOwner(), value -> {
            if (shownProjectName == null) shownProjectName = value;
        });
        model.notes.observe(getViewLifecycleOwner(), value -> {
            if (shownNote == null) shownNote = value;
        });
        // Runs loadData in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed and starts again for each new view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> model.loadData(continuation));

        // On recreation the child fragment manager restores the thumbnail fragment itself, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.thumbnail_fragment_container, new ThumbnailFragment())
                    .commit();
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user no listener is registered and photoRegistration stays null, which
        // onDestroyView tolerates.
        if (user != null) {
            photoRegistration = FirebaseFirestore.getInstance().collection("user_data").document(user.getUid())
                    .collection("attachments").document(DocumentManager.documentId).collection("photos")
                    .addSnapshotListener(new SnapshotListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen as step four each time it returns to the foreground, including after
        // the photo activity closes.
        getViewModel().updateStep(AddDocumentStep.STEP_FOUR);
    }

    /**
     * The typed number, project name and client note are saved, if changed, when the step is left,
     * one after the other (see CreateDocumentViewModel.saveInOrder). The note box is bound one way
     * only, so its text is read from the box.
     */
    @Override
    public void onPause() {
        super.onPause();
        DocumentInfoViewModel model = getViewModel();
        String number = model.totalAmount.getValue();
        String projectName = model.description.getValue();
        // A null text yields a null note, which the check below treats as unchanged.
        String note = binding.titleInput.getText() == null ? null : binding.titleInput.getText().toString();
        // Each entry is a suspend block that takes a Continuation, and each lambda captures the
        // values read now rather than any later edits.
        List<Function1<? super Continuation<? super Unit>, ? extends Object>> saves = new ArrayList<>();
        // Both values must be non-null and differ: for example, baseline "1001" and current "1002"
        // queue one save, while a null baseline, meaning no value was ever observed, queues
        // nothing.
        if (number != null && shownNumber != null && !number.equals(shownNumber)) {
            saves.add(continuation -> UpdateDocumentNumberCoroutine.UpdateDocumentNumberCoroutine(model, number, continuation));
            // Moving the baseline to the saved value keeps a later pause with the same text from
            // queuing the same save again.
            shownNumber = number;
        }
        if (projectName != null && shownProjectName != null && !projectName.equals(shownProjectName)) {
            saves.add(continuation -> UpdateProjectNameCoroutine.UpdateProjectNameCoroutine(model, projectName, continuation));
            shownProjectName = projectName;
        }
        if (note != null && shownNote != null && !note.equals(shownNote)) {
            saves.add(continuation -> UpdateClientNoteCoroutine.UpdateClientNoteCoroutine(model, note, continuation));
            shownNote = note;
        }
        if (!saves.isEmpty()) {
            // The activity-scoped view model outlives this fragment, so the queued saves can
            // finish after the step is left; an empty list is never passed.
            new ViewModelProvider(requireActivity()).get(CreateDocumentViewModel.class).saveInOrder(saves);
        }
    }

    @Override
    public void onDestroyView() {
        // Removed here, before the view goes, so snapshots stop reaching this fragment; nulling it
        // lets the next onViewCreated register afresh.
        if (photoRegistration != null) {
            photoRegistration.remove();
            photoRegistration = null;
        }
        super.onDestroyView();
    }

    /**
     * Opens the photo screen for the current document: 100 takes a picture, 200 picks from the
     * gallery.
     */
    public final void requestPhoto(int request) {
        // Closes the add-photo chooser first if one is set.
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
        Intent intent = new Intent(requireActivity(), AddPhotoActivity.class);
        // The photo activity receives the document id and the request code under these extra keys.
        intent.putExtra("documentId", DocumentManager.documentId);
        intent.putExtra("request", request);
        startActivity(intent);
    }
}
