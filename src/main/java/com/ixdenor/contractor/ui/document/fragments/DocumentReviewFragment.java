package com.ixdenor.contractor.ui.document.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.AddDocumentStep;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel;
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel;
import com.ixdenor.contractor.ui.lineitem.LineItemReviewListFragment;
import com.ixdenor.contractor.ui.payment.PaymentScheduleListFragment;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;
import com.ixdenor.contractor.ui.sendpdf.SendPdfActivity;
import com.ixdenor.contractor.ui.signature.ClientSignatureDisplayFragment;
import com.ixdenor.contractor.ui.signature.CompanySignatureDisplayFragment;

import app.databinding.DocumentReviewBinding;
import app.document.DocumentManager;
import app.document.coroutines.OnFooterMessageChangedCoroutine;
import app.document.coroutines.OnThankYouMessageChangedCoroutine;
import app.ui.fragments.DocumentReviewCheckedListener;
import app.ui.fragments.DocumentReviewClickListener;
import app.ui.fragments.DocumentReviewObserver;
import app.ui.fragments.HiltDocumentReviewFragment;
import app.ui.fragments.MenuVisibilityObserver;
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
 * Last step: the whole document at a glance (client, items, totals, signatures, photos, footer and
 * thank-you messages); it is saved, previewed or sent from here.
 */
public final class DocumentReviewFragment extends HiltDocumentReviewFragment {

    public static final int classInit = 0;

    public DocumentReviewBinding binding;

    /**
     * Scoped to this fragment, separate from the wizard's activity-scoped CreateDocumentViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(DocumentReviewViewModel.class));

    /** The note for the client as first shown; only a changed note is saved. */
    public String shownNote;

    public final DocumentReviewViewModel getViewModel() {
        return (DocumentReviewViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the preview and delete items do
        // not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_review, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener's kinds: 0 save, 1 to 3 the buttons shown while no client is attached,
        // 4 preview, 5 send, anything else back to the document details.
        // Saving waits until the fields typed on this and the earlier steps are stored, since the
        // save rewrites the whole document as Room last holds it.
        DocumentReviewClickListener saveListener = new DocumentReviewClickListener(this, 0);
        view.findViewById(R.id.button_save).setOnClickListener(button -> {
            // The note is queued first, so afterSaves also waits for it before the save listener
            // runs.
            saveTypedFields();
            getDocumentViewModel().afterSaves(() -> saveListener.onClick(button));
        });
        view.findViewById(R.id.button_save_disabled).setOnClickListener(new DocumentReviewClickListener(this, 1));
        view.findViewById(R.id.button_preview_disabled).setOnClickListener(new DocumentReviewClickListener(this, 2));
        view.findViewById(R.id.button_send_to_client_disabled).setOnClickListener(new DocumentReviewClickListener(this, 3));
        view.findViewById(R.id.button_preview).setOnClickListener(new DocumentReviewClickListener(this, 4));
        view.findViewById(R.id.button_send_to_client).setOnClickListener(new DocumentReviewClickListener(this, 5));
        view.findViewById(R.id.button_edit_document_info).setOnClickListener(new DocumentReviewClickListener(this, 6));
        // Kinds: 0 client note, 1 footer message, anything else thank-you message.
        DocumentReviewViewModel model = getViewModel();
        // Each switch shows what the document holds: a note, the footer, the thank-you message.
        followSwitch(view.findViewById(R.id.switch_client_note), model.hasNote, new DocumentReviewCheckedListener(this, 0));
        followSwitch(view.findViewById(R.id.switch_footer_message), model.isSigned, new DocumentReviewCheckedListener(this, 1));
        followSwitch(view.findViewById(R.id.switch_disclaimer), model.isPaid, new DocumentReviewCheckedListener(this, 2));
        // A tap on the footer or thank-you text edits it.
        binding.textViewCompanySignature.setOnClickListener(text -> editMessage(R.string.pref_title_footer_message, model.notes,
                true));
        binding.textViewDocumentSummary.setOnClickListener(text -> editMessage(R.string.title_thank_you_message, model.attachment,
                false));

        model.estimateDocument.observe(getViewLifecycleOwner(), new DocumentReviewObserver(this, 0));
        model.clientDetails.observe(getViewLifecycleOwner(), new DocumentReviewObserver(this, 1));
        model.businessDetails.observe(getViewLifecycleOwner(), new DocumentReviewObserver(this, 2));
        model.navigationEvents.observe(getViewLifecycleOwner(), new DocumentReviewObserver(this, 3));
        // Cleared for each new view. The note's baseline is the first non-null value after this
        // view's load.
        shownNote = null;
        model.note.observe(getViewLifecycleOwner(), value -> {
            if (shownNote == null) shownNote = value;
        });
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> model.loadData(continuation));

        // All seven children are added in one transaction, and only on a fresh start; after
        // recreation the child fragment manager restores them.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.client_info_fragment_container, new ClientDisplayFragment())
                    .replace(R.id.line_item_fragment_container, new LineItemReviewListFragment())
                    .replace(R.id.document_summary_fragment_container, new DocumentSummaryFragment())
                    .replace(R.id.payment_schedule_fragment_container, new PaymentScheduleListFragment())
                    .replace(R.id.client_signature_fragment_container, new ClientSignatureDisplayFragment())
                    .replace(R.id.company_signature_fragment_container, new CompanySignatureDisplayFragment())
                    .replace(R.id.thumbnail_fragment_container, new ThumbnailFragment())
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this step, so the wizard's step marker follows what is on
        // screen.
        getViewModel().updateStep(AddDocumentStep.STEP_FIVE);
    }

    /**
     * A note changed here is saved when the step is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Calling this after the save button has queued the note adds nothing, because the
        // baseline has already moved.
        saveTypedFields();
    }

    /**
     * Saves the note typed in the note box, if it changed, after the saves already started.
     */
    public final void saveTypedFields() {
        DocumentReviewViewModel model = getViewModel();
        String note = model.note.getValue();
        // Both values must be non-null and differ. The baseline moves before queueing, so the save
        // click and the following onPause queue the note only once.
        if (note != null && shownNote != null && !note.equals(shownNote)) {
            shownNote = note;
            List<Function1<? super Continuation<? super Unit>, ? extends Object>> saves = new ArrayList<>();
            saves.add(continuation -> model.getSaveClientNoteUseCase().saveNote(DocumentManager.documentId, note, continuation));
            getDocumentViewModel().saveInOrder(saves);
        }
    }

    /** The wizard's shared view model, which orders the saves. */
    public final CreateDocumentViewModel getDocumentViewModel() {
        // Requested from the activity, so every step gets the same instance and the same save
        // order.
        return new ViewModelProvider(requireActivity()).get(CreateDocumentViewModel.class);
    }

    /**
     * Sets the switch to each value shown without reporting it to the listener, which reports only
     * what the user switches.
     */
    private void followSwitch(CompoundButton button, LiveData<Boolean> shown, CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(listener);
        shown.observe(getViewLifecycleOwner(), value -> {
            // Null is ignored, and a value already shown is not set again.
            if (value != null && button.isChecked() != value) {
                // Detached while the value is set so the listener does not treat a loaded value as
                // a user change and save it back.
                button.setOnCheckedChangeListener(null);
                button.setChecked(value);
                button.setOnCheckedChangeListener(listener);
            }
        });
    }

    /**
     * Edits the footer or the thank-you message in a dialog; the text is shown and saved at once.
     */
    public final void editMessage(int title, MutableLiveData<String> message, boolean footer) {
        EditText input = new EditText(requireContext());
        input.setId(R.id.edit_text_message);
        input.setText(message.getValue());
        new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(input)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    String text = input.getText().toString();
                    // The dialog callback runs on the main thread, so setValue shows the text at
                    // once; the store is written later through the queue.
                    message.setValue(text);
                    DocumentReviewViewModel model = getViewModel();
                    List<Function1<? super Continuation<? super Unit>, ? extends Object>> saves = new ArrayList<>();
                    // footer picks the footer coroutine; false picks the thank-you one.
                    saves.add(footer
                            ? continuation -> OnFooterMessageChangedCoroutine.OnFooterMessageChangedCoroutine(model, text, continuation)
                            : continuation -> OnThankYouMessageChangedCoroutine.OnThankYouMessageChangedCoroutine(model, text, continuation));
                    getDocumentViewModel().saveInOrder(saves);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_document_review, menu);
        // Preview and delete are offered for an estimate, delete alone for an invoice.
        getViewModel().estimateDocument.observe(this, new MenuVisibilityObserver(
                menu.findItem(R.id.action_preview_estimate), menu.findItem(R.id.action_delete_estimate),
                menu.findItem(R.id.action_delete_invoice)));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_preview_estimate) {
            // Goes through the preview button's own click listener, so the menu item and the
            // button act the same way.
            requireView().findViewById(R.id.button_preview).performClick();
            return true;
        }
        if (id == R.id.action_delete_estimate || id == R.id.action_delete_invoice) {
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Deletes the document after a confirmation and leaves the wizard.
     */
    public final void confirmDelete() {
        MaterialDialog dialog = new MaterialDialog(requireContext(), ModalDialog.INSTANCE);
        dialog.title(R.string.are_you_sure, null);
        dialog.message(R.string.delete_document, null, null);
        dialog.positiveButton(R.string.delete, null, it -> {
            // The wizard closes right after the delete is started.
            getViewModel().deleteDocument();
            requireActivity().finish();
            return Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.cancel, null, it -> {
            it.dismiss();
            return Unit.INSTANCE;
        });
        dialog.show();
    }

    /**
     * Preview and send need a client with a name and an e-mail or phone number.
     */
    public final boolean canSend() {
        // A null value, before the client is loaded, counts as no client.
        return Boolean.TRUE.equals(getViewModel().isClientAdded.getValue());
    }

    /**
     * Opens the send screen for the current document.
     */
    public final void sendDocument(SendType sendType, String uid) {
        startActivity(SendPdfActivity.createIntent((AppCompatActivity) requireActivity(), DocumentManager.documentType,
                DocumentManager.documentId, sendType, uid));
        // Must follow startActivity to apply to that transition: the new screen slides in from the
        // right.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
