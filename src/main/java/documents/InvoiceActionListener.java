/*
 * Callbacks for the four actions offered on an invoice: preview, open, delete with its number, and
 * send.
 */
package documents;

public interface InvoiceActionListener {

    void onPreview(final String documentId);

    void onOpen(final String documentId);

    void onDelete(final String documentId, final String docNumber);

    void onSend(final String id);
}
