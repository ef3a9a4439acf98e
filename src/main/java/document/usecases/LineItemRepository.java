package document.usecases;

import app.billing.Document;
import app.billing.LineItemDiscount;
import app.dao.ClientDao;
import app.dao.DocumentDao;
import app.dao.InvoiceDao;
import app.dao.PaymentDao;
import data.store.DepositStore;
import data.store.DocumentStore;
import data.store.LineItemStore;
import data.store.LineItemSummaryStore;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * One class for several small use cases: it wraps exactly one repository, chosen by
 * the constructor (AppComponentImpl builds one per kind), and offers the calls of that kind:
 * <ul>
 * <li>documents ({@link #documentDao}: observeDocument, getDocument),</li>
 * <li>line items ({@link #invoiceDao}),</li>
 * <li>line item summaries, the priced lines of a document ({@link #paymentDao}: getLineItems),</li>
 * <li>deposits ({@link #clientDao}).</li>
 * </ul>
 * The fields of the other kinds are null.
 */
public final class LineItemRepository {
    /**
     * Exactly one of these four is non-null, set by the public constructor used; a call meant for
     * another kind throws NullPointerException.
     */
    public final DocumentDao documentDao;
    public final InvoiceDao invoiceDao;
    public final PaymentDao paymentDao;
    public final ClientDao clientDao;

    /**
     * Private, so fields are only set through the four single-store constructors, each leaving the
     * other three null.
     */
    private LineItemRepository(DocumentDao documentDao, InvoiceDao invoiceDao, PaymentDao paymentDao,
                               ClientDao clientDao) {
        this.documentDao = documentDao;
        this.invoiceDao = invoiceDao;
        this.paymentDao = paymentDao;
        this.clientDao = clientDao;
    }

    public LineItemRepository(DocumentStore store) {
        this(store, null, null, null);
    }

    public LineItemRepository(LineItemStore store) {
        this(null, store, null, null);
    }

    public LineItemRepository(LineItemSummaryStore store) {
        this(null, null, store, null);
    }

    public LineItemRepository(DepositStore store) {
        this(null, null, null, store);
    }

    // ---- documents ----

    /**
     * Emits the document each time it changes (null while it is not stored).
     */
    public final Flow<Document> observeDocument(String documentId) {
        // Needs the DocumentStore constructor; with any other, documentDao is null.
        return documentDao.flowById(documentId);
    }

    /**
     * One-shot read of the document; completes with null when it is not stored.
     */
    public final Object getDocument(String documentId, Continuation<? super Document> continuation) {
        // Needs the DocumentStore constructor; with any other, documentDao is null.
        return documentDao.getById(documentId, continuation);
    }

    // ---- line item summaries ----

    /**
     * Emits the priced line items of the document each time they change.
     */
    public final Flow<List<LineItemDiscount>> getLineItems(String documentId) {
        // Needs the LineItemSummaryStore constructor; with any other, paymentDao is null.
        return paymentDao.flowAllByProject(documentId);
    }

    /**
     * The same stream as getLineItems.
     */
    public final Flow<List<LineItemDiscount>> flowByDocumentId(String documentId) {
        // Each call asks the DAO again; the three names do not share one flow instance.
        return getLineItems(documentId);
    }

    /**
     * The same stream as getLineItems.
     */
    public final Flow<List<LineItemDiscount>> observeLineItemDiscounts(String documentId) {
        return getLineItems(documentId);
    }

    // ---- deposits ----

    /**
     * The deposit repository (app.dao.ClientDao holds deposits).
     */
    public final ClientDao getClientDao() {
        // Null unless this was built from a DepositStore.
        return clientDao;
    }
}
