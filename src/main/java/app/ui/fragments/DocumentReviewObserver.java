/*
 * LiveData observer for the document-review screen, its job picked by kind. Kind 0 switches two
 * labels between estimate and invoice wording. Kinds 1 and 2 copy a SignatureRecord's
 * showSignature flag into the view model's isRefreshing or isError, and use false when the record
 * is null. Any other kind reacts to a StatusResult by closing the activity, showing the error in a
 * snackbar, showing a wait toast, or only logging. Each branch that reaches the binding ends in an
 * exception if the fragment's binding is unset.
 */
package app.ui.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.DocumentReviewFragment;

import app.billing.SignatureRecord;
import app.databinding.DocumentReviewBinding;
import intrinsics.Preconditions;
import app.ui.SnackbarHelper;
import logging.AppLogger;
import kotlin.Unit;
import app.ui2.StatusResult;

public final class DocumentReviewObserver implements Observer<Object> {
    /**
     * Branch selector: 0 sets the labels, 1 sets isRefreshing, 2 sets isError, and any other value
     * handles status.
     */
    public final int kind;
    public final DocumentReviewFragment fragment;

    public DocumentReviewObserver(DocumentReviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextView textView;
        int i;
        String localizedMessage;
        Unit result;
        switch (this.kind) {
            case 0: {
                DocumentReviewFragment fragment = this.fragment;
                Boolean isEstimate = (Boolean) obj;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                Preconditions.checkNotNullExpressionValue(isEstimate, "isEstimate");
                // For an estimate, clientSignatureLabel gets the estimate-number string and
                // screenTitleLabel gets the valid-until string; otherwise they get invoice-number
                // and due-date.
                if (isEstimate.booleanValue()) {
                    DocumentReviewBinding documentReviewBinding = fragment.binding;
                    if (documentReviewBinding != null) {
                        documentReviewBinding.clientSignatureLabel.setText(fragment.getString(R.string.estimate_number));
                        DocumentReviewBinding documentReviewBinding2 = fragment.binding;
                        if (documentReviewBinding2 != null) {
                            textView = documentReviewBinding2.screenTitleLabel;
                            i = R.string.pref_valid_until;
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    DocumentReviewBinding documentReviewBinding = fragment.binding;
                    if (documentReviewBinding != null) {
                        documentReviewBinding.clientSignatureLabel.setText(fragment.getString(R.string.invoice_number));
                        DocumentReviewBinding documentReviewBinding2 = fragment.binding;
                        if (documentReviewBinding2 != null) {
                            textView = documentReviewBinding2.screenTitleLabel;
                            i = R.string.due_date;
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Both branches leave the view and the resource id for this single shared setText
                // call.
                textView.setText(fragment.getString(i));
                return;
            }
            case 1: {
                DocumentReviewFragment fragment = this.fragment;
                SignatureRecord signatureRecord = (SignatureRecord) obj;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                if (signatureRecord != null) {
                    // result stays null only when the record is null, and that null drives the
                    // fallback below.
                    fragment.getViewModel().isRefreshing.setValue(Boolean.valueOf(signatureRecord.showSignature));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                // A missing record resets isRefreshing to false instead of keeping the last value,
                // so a true followed by a null shows false.
                if (result == null) {
                    fragment.getViewModel().isRefreshing.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 2: {
                DocumentReviewFragment fragment = this.fragment;
                SignatureRecord signatureRecord = (SignatureRecord) obj;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                if (signatureRecord != null) {
                    fragment.getViewModel().isError.setValue(Boolean.valueOf(signatureRecord.showSignature));
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                if (result == null) {
                    // Same fallback as kind 1: with no record, isError becomes false.
                    fragment.getViewModel().isError.setValue(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                DocumentReviewFragment fragment = this.fragment;
                StatusResult statusResult = (StatusResult) obj;
                int init = DocumentReviewFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // The status is read by ordinal: 1 finishes the hosting activity, 2 shows the
                // error, and 3 shows a please-wait toast. Ordinal 0 and any ordinal above 3 are
                // only logged. The StatusResult and its status must be non-null here.
                int ordinal = statusResult.status.ordinal();
                if (ordinal == 1) {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null when the fragment is not attached, and in that case
                    // nothing happens.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                } else if (ordinal == 2) {
                    // With no Throwable the message stays null, and String.valueOf below turns
                    // that into the text null for the snackbar.
                    Throwable th = statusResult.error;
                    if (th == null) {
                        localizedMessage = null;
                    } else {
                        localizedMessage = th.getLocalizedMessage();
                    }
                    ViewDataBinding viewDataBinding = fragment.binding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        Preconditions.checkNotNullExpressionValue(root, "binding.root");
                        SnackbarHelper.show(fragment, root, String.valueOf(localizedMessage));
                        return;
                    }
                    Preconditions.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (ordinal != 3) {
                    AppLogger.log("dataTransactionStates null");
                    return;
                } else {
                    // requireContext throws if the fragment is detached, unlike the null check
                    // used for ordinal 1.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.please_wait), 0).show();
                    return;
                }
            }
        }
    }
}
