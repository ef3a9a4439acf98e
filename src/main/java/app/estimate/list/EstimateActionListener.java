/*
 * Handles the choices offered in the estimate action sheet, and each handler first dismisses the
 * sheet. Preview and send open the PDF screen for the signed-in Firebase user, with a
 * login-required snackbar on the fragment's root view when nobody is signed in. Open starts
 * DocumentActivity for an estimate. Delete asks for confirmation in a MaterialDialog wired to
 * DeleteEstimateAction and DismissDialogAction.
 */
package app.estimate.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.document.DocumentActivity;

import com.google.firebase.auth.FirebaseUser;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;

import documents.InvoiceActionListener;
import documents.InvoiceClickDialog;

import kotlin.jvm.functions.Function1;

import intrinsics.Preconditions;

import app.ui.SnackbarHelper;

import java.util.Objects;

public final class EstimateActionListener
        implements InvoiceActionListener {

    public final InvoiceClickDialog sheet;
    public final EstimateListFragment fragment;

    public EstimateActionListener(InvoiceClickDialog sheet, EstimateListFragment fragment) {
        this.sheet = sheet;
        this.fragment = fragment;
    }

    @Override // InvoiceActionListener
    public void onPreview(String invoiceId) {
        InvoiceClickDialog sheet = this.sheet;
        // Dismissing first means the sheet is gone before a new screen, dialog or snackbar
        // appears.
        sheet.dismiss();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The user is read once into a local, so the signed-in and signed-out branches below are
        // mutually exclusive.
        if (user != null) {
            String uid = user.getUid();
            Preconditions.checkNotNullWithMessage(uid, "uid");
            // Preview and send differ only in the SendType passed: PREVIEW here, EMAIL in onSend.
            EstimateListFragment.openSendPdf(this.fragment, SendType.PREVIEW, uid, invoiceId);
        }
        if (user == null) {
            EstimateListFragment fragment = this.fragment;
            // rootView must already be set on the fragment; otherwise the uninitialised property
            // is reported instead of the snackbar.
            View view = fragment.rootView;
            if (view == null) {
                Preconditions.throwUninitializedProperty("rootView");
                throw null;
            }
            String string = fragment.getString(R.string.login_required);
            Preconditions.checkNotNullWithMessage(string, "getString(R.string.login_required)");
            SnackbarHelper.show(fragment, view, string);
        }
    }


    @Override // InvoiceActionListener
    public void onOpen(String documentId) {
        this.sheet.dismiss();
        Intent intent = new Intent(this.fragment.requireActivity(), DocumentActivity.class);
        // An empty id adds no estimateId extra, so only document_type reaches DocumentActivity.
        if (documentId.length() > 0) {
            intent.putExtra("estimateId", documentId);
        }
        intent.putExtra("document_type", DocumentType.ESTIMATE);
        this.fragment.startActivity(intent);
    }

    @Override // InvoiceActionListener
    public void onDelete(String documentId, String documentNumber) {
        InvoiceClickDialog sheet = this.sheet;
        sheet.dismiss();
        EstimateListFragment fragment = this.fragment;
        int defaultPosition = EstimateListFragment.defaultPosition;
        Objects.requireNonNull(fragment);
        // requireContext throws IllegalStateException if the fragment is no longer attached, so no
        // dialog is built then.
        Context requireContext = fragment.requireContext();
        Preconditions.checkNotNullWithMessage(requireContext, "requireContext()");
        MaterialDialog dialog = new MaterialDialog(requireContext, ModalDialog.INSTANCE);
        dialog.title(R.string.are_you_sure, null);
        // The delete_estimate text is formatted with the document number so the user sees which
        // estimate will go.
        dialog.message(null, fragment.getString(R.string.delete_estimate, documentNumber), null);
        // The confirm button carries both the fragment and the document id into
        // DeleteEstimateAction; cancel uses the shared dismiss handler.
        Function1 deleteEstimateAction = new DeleteEstimateAction(fragment, documentId);
        dialog.positiveButton(R.string.delete, null, deleteEstimateAction);
        Function1 dismissDialogAction = DismissDialogAction.INSTANCE;
        dialog.negativeButton(R.string.cancel, null, dismissDialogAction);
        dialog.show();
    }


    @Override // InvoiceActionListener
    public void onSend(String documentId) {
        InvoiceClickDialog sheet = this.sheet;
        sheet.dismiss();

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            String uid = user.getUid();
            Preconditions.checkNotNullWithMessage(uid, "uid");
            // Same flow as onPreview, but the PDF screen is opened with SendType.EMAIL.
            EstimateListFragment.openSendPdf(this.fragment, SendType.EMAIL, uid, documentId);
        }
        if (user == null) {
            EstimateListFragment fragment = this.fragment;
            View view = fragment.rootView;
            if (view == null) {
                Preconditions.throwUninitializedProperty("rootView");
                throw null;
            }
            String string = fragment.getString(R.string.login_required);
            Preconditions.checkNotNullWithMessage(string, "getString(R.string.login_required)");
            SnackbarHelper.show(fragment, view, string);
        }
    }
}
