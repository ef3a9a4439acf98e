/*
 * One LiveData observer class serves three observed values on the document-info screen, chosen by
 * the kind given at construction. Kind 0 takes a Boolean and switches two field hints between
 * estimate and invoice wording. Kind 1 copies a SignatureRecord's showSignature flag to the
 * taxable switch, and any other kind copies it to the signed switch. Each branch that reaches the
 * fragment's binding ends in an exception if binding is unset, so the observer must only deliver
 * values after the binding exists.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;

import app.billing.SignatureRecord;
import app.databinding.DocumentInfoBindingBase;
import intrinsics.Preconditions;

public final class DocumentInfoObserver implements Observer<Object> {
    /**
     * Branch selector for onChanged: 0 and 1 have their own branches, and every other value falls
     * through to the signed-switch branch.
     */
    public final int kind;
    public final DocumentInfoFragment fragment;

    public DocumentInfoObserver(DocumentInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextInputLayout textInputLayout;
        int i;
        switch (this.kind) {
            case 0: {
                DocumentInfoFragment fragment = this.fragment;
                Boolean isEstimate = (Boolean) obj;
                // The value read here is never used afterwards.
                int init = DocumentInfoFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // A null value fails this check, so the observed Boolean must always be set before
                // it is delivered.
                Preconditions.checkNotNullExpressionValue(isEstimate, "isEstimate");
                // For example, an estimate puts the estimate-number string on dateLayout and the
                // valid-until string on amountLayout, while an invoice puts invoice-number and
                // due-date there.
                if (isEstimate.booleanValue()) {
                    DocumentInfoBindingBase documentInfoBindingBase = fragment.binding;
                    if (documentInfoBindingBase != null) {
                        documentInfoBindingBase.dateLayout.setHint(fragment.getString(R.string.estimate_number));
                        DocumentInfoBindingBase documentInfoBindingBase2 = fragment.binding;
                        if (documentInfoBindingBase2 != null) {
                            textInputLayout = documentInfoBindingBase2.amountLayout;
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
                    DocumentInfoBindingBase documentInfoBindingBase = fragment.binding;
                    if (documentInfoBindingBase != null) {
                        documentInfoBindingBase.dateLayout.setHint(fragment.getString(R.string.invoice_number));
                        DocumentInfoBindingBase documentInfoBindingBase2 = fragment.binding;
                        if (documentInfoBindingBase2 != null) {
                            textInputLayout = documentInfoBindingBase2.amountLayout;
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
                // Shared tail: whichever branch ran has left the layout and the string resource
                // id, so the second hint is applied once here.
                textInputLayout.setHint(fragment.getString(i));
                return;
            }
            case 1: {
                DocumentInfoFragment fragment = this.fragment;
                SignatureRecord signatureRecord = (SignatureRecord) obj;
                int init = DocumentInfoFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // A null record is ignored and leaves the switch in its current state.
                if (signatureRecord != null) {
                    DocumentInfoBindingBase documentInfoBindingBase = fragment.binding;
                    if (documentInfoBindingBase != null) {
                        // setChecked notifies any OnCheckedChangeListener on the switch when the
                        // state actually changes, so a listener attached to it also reacts to this
                        // programmatic update.
                        documentInfoBindingBase.taxableSwitch.setChecked(signatureRecord.showSignature);
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                DocumentInfoFragment fragment = this.fragment;
                SignatureRecord signatureRecord = (SignatureRecord) obj;
                int init = DocumentInfoFragment.classInit;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // Same null handling as kind 1, but this branch targets signedSwitch.
                if (signatureRecord != null) {
                    DocumentInfoBindingBase documentInfoBindingBase = fragment.binding;
                    if (documentInfoBindingBase != null) {
                        documentInfoBindingBase.signedSwitch.setChecked(signatureRecord.showSignature);
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
