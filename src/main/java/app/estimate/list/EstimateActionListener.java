package app.estimate.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.SendType;
import com.ixdenor.contractor.ui.document.DocumentActivity;

import auth.AuthUser;

import dialog.Dialog2;

import documents.InvoiceActionListener;
import documents.InvoiceClickDialog;

import kotlin.jvm.functions.Function1;

import intrinsics.Preconditions;

import ui.SnackbarHelper;

import java.util.Objects;

/**
 * Handles the action-sheet choices for one estimate; each action closes the sheet first.
 */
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
        sheet.dismissSheet(false, false);
        // Preview needs a signed-in user, whose uid is passed to openSendPdf.
        AuthUser user = FirebaseAuth.getInstance().f;
        if (user != null) {
            String uid = user.getUid();
            Preconditions.checkNotNullWithMessage(uid, "uid");
            EstimateListFragment.openSendPdf(this.fragment, SendType.PREVIEW, uid, invoiceId);
        }
        // Without a user nothing opens, and a snackbar asks the user to log in.
        if (user == null) {
            EstimateListFragment fragment = this.fragment;
            View view = fragment.rootView;
            // rootView must already be set, or this throws.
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
        this.sheet.dismissSheet(false, false);
        Intent intent = new Intent(this.fragment.requireActivity(), DocumentActivity.class);
        // An empty id adds no estimateId extra, so DocumentActivity receives only the document
        // type.
        if (documentId.length() > 0) {
            intent.putExtra("estimateId", documentId);
        }
        intent.putExtra("document_type", DocumentType.ESTIMATE);
        this.fragment.startActivity(intent);
    }

    @Override // InvoiceActionListener
    public void onDelete(String documentId, String documentNumber) {
        InvoiceClickDialog sheet = this.sheet;
        sheet.dismissSheet(false, false);
        EstimateListFragment fragment = this.fragment;
        int defaultPosition = EstimateListFragment.defaultPosition;
        Objects.requireNonNull(fragment);
        Context requireContext = fragment.requireContext();
        Preconditions.checkNotNullWithMessage(requireContext, "requireContext()");
        Dialog2 dialog = new Dialog2(requireContext, null, 2);
        Dialog2.setTitle(dialog, R.string.are_you_sure, null, 2);
        // documentNumber fills the placeholder in the delete_estimate message.
        Dialog2.setMessage(dialog, null, fragment.getString(R.string.delete_estimate, documentNumber), null, 5);
        // Confirming runs DeleteEstimateAction; cancelling only dismisses.
        Function1 deleteEstimateAction = new DeleteEstimateAction(fragment, documentId);
        Dialog2.setPositiveButton(dialog, R.string.delete, null, deleteEstimateAction, 2);
        Function1 dismissDialogAction = DismissDialogAction.INSTANCE;
        Dialog2.setNegativeButton(dialog, R.string.cancel, null, dismissDialogAction, 2);
        dialog.show();
    }


    @Override // InvoiceActionListener
    public void onSend(String documentId) {
        InvoiceClickDialog sheet = this.sheet;
        sheet.dismissSheet(false, false);
        // Same login rule as onPreview, but sends by email.
        AuthUser user = FirebaseAuth.getInstance().f;
        if (user != null) {
            String uid = user.getUid();
            Preconditions.checkNotNullWithMessage(uid, "uid");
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
