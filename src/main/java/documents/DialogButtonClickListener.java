/*
 * Routes the four button taps of an InvoiceClickDialog to its InvoiceActionListener, choosing the
 * action by an id fixed at construction: 0 opens, 1 previews, 2 deletes, and any other value
 * sends. Each branch reads the dialog's documentId (and, for delete, its invoiceNumber), calls the
 * listener if one is set, then dismisses the dialog.
 */
package documents;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int id;
    
    /**
     * The dialog's fields are read at click time, so values set after this listener is created are
     * the ones used.
     */
    public final InvoiceClickDialog fragment;

    public final void onClick(final View view) {
        switch(this.id) {
            case 0: {
                final InvoiceActionListener listener = this.fragment.listener;
                // With no listener attached, the tap still dismisses the dialog but performs no
                // action.
                if (listener != null) {
                    final String documentId = this.fragment.documentId;
                    // onCreateDialog falls back to an empty string when the argument is missing,
                    // so a null here means the dialog fields were never set.
                    if (documentId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentId");
                        throw null;
                    }
                    listener.onOpen(documentId);
                }
                // getAlertDialog throws if the dialog was never created.
                this.fragment.getAlertDialog().dismiss();
                break;
            }

            case 1: {
                final InvoiceActionListener listener = this.fragment.listener;
                if (listener != null) {
                    final String documentId = this.fragment.documentId;
                    if (documentId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentId");
                        throw null;
                    }
                    listener.onPreview(documentId);
                }
                this.fragment.getAlertDialog().dismiss();
                break;
            }

            case 2: {
                final InvoiceActionListener listener = this.fragment.listener;
                if (listener != null) {
                    final String documentId = this.fragment.documentId;
                    if (documentId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentId");
                        throw null;
                    }
                    final String invoiceNumber = this.fragment.invoiceNumber;
                    if (invoiceNumber == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("invoiceNumber");
                        throw null;
                    }
                    // Delete is the only action that also passes the invoice number.
                    listener.onDelete(documentId, invoiceNumber);
                }
                this.fragment.getAlertDialog().dismiss();
                break;
            }

            // Covers id 3 and any other id.
            default: {
                final InvoiceActionListener listener = this.fragment.listener;
                if (listener != null) {
                    final String documentId = this.fragment.documentId;
                    if (documentId == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("documentId");
                        throw null;
                    }
                    listener.onSend(documentId);
                }
                this.fragment.getAlertDialog().dismiss();
                break;
            }
        }
    }

    public DialogButtonClickListener(final InvoiceClickDialog fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
