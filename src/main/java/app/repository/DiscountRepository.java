package app.repository;

import androidx.lifecycle.LiveData;

import app.billing.BankAccountInfo;
import app.billing.Client;
import app.billing.DocumentSummary;
import app.dao.ContractDao;
import app.dao.ItemLookupDao;
import app.dao.LineItemDao;
import app.dao.ProjectDao;
import data.store.ClientStore;
import data.store.DiscountStore;
import data.store.DocumentSummaryStore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * One class for several small use cases: it wraps exactly one repository, chosen by
 * the constructor (AppComponentImpl builds one per kind), and offers the calls of that kind:
 * <ul>
 * <li>discounts ({@link #discountDao}),</li>
 * <li>document summaries ({@link #summaryDao}: observeSummary),</li>
 * <li>clients ({@link #clientDao}: saveClient, getClientById),</li>
 * <li>bank account info ({@link #bankInfoDao}: getFlowByName).</li>
 * </ul>
 * The fields of the other kinds are null; {@link #dao} is the wrapped repository whatever its kind.
 */
public final class DiscountRepository {
    /**
     * Always the store given to the constructor, whatever its kind.
     */
    public final Object dao;
    public final ProjectDao discountDao;
    public final ContractDao summaryDao;
    public final LineItemDao clientDao;
    public final ItemLookupDao bankInfoDao;

    /**
     * Exactly one kind field is non-null, so calling another kind's method throws
     * NullPointerException.
     */
    private DiscountRepository(Object dao, ProjectDao discountDao, ContractDao summaryDao, LineItemDao clientDao,
                               ItemLookupDao bankInfoDao) {
        this.dao = dao;
        this.discountDao = discountDao;
        this.summaryDao = summaryDao;
        this.clientDao = clientDao;
        this.bankInfoDao = bankInfoDao;
    }

    public DiscountRepository(DiscountStore store) {
        this(store, store, null, null, null);
    }

    public DiscountRepository(DocumentSummaryStore store) {
        this(store, null, store, null, null);
    }

    public DiscountRepository(ClientStore store) {
        this(store, null, null, store, null);
    }

    public DiscountRepository(ItemLookupDao bankInfo) {
        this(bankInfo, null, null, null, bankInfo);
    }

    // ---- document summaries ----

    /**
     * Emits the summary (totals) of the document, or null while it has none.
     */
    public final Flow<DocumentSummary> observeSummary(String documentId) {
        return summaryDao.flowById(documentId);
    }

    /**
     * The same stream as observeSummary.
     */
    public final Flow<DocumentSummary> observeDocument(String documentId) {
        return summaryDao.flowById(documentId);
    }

    /**
     * The same stream as observeSummary.
     */
    public final Flow<DocumentSummary> observeDocumentSummary(String documentId) {
        return summaryDao.flowById(documentId);
    }

    /**
     * The same stream as observeSummary.
     */
    public final Flow<DocumentSummary> getDocumentSummary(String documentId) {
        return summaryDao.flowById(documentId);
    }

    /**
     * One-shot read of the document's summary; completes with null when there is none.
     */
    public final Object getSummaryById(String documentId, Continuation<? super DocumentSummary> continuation) {
        return summaryDao.getById(documentId, continuation);
    }

    // ---- clients ----

    /**
     * Saves the client: written to the signed-in user's clients in Firestore (the client sync
     * service then stores it locally) and stored locally at once. Completes with the local row id.
     */
    public final Object saveClient(Client client, Continuation<? super Long> continuation) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            // With no signed-in user the Firestore write is skipped, and the local insert still
            // happens.
            FirebaseFirestore.getInstance().collection("user_data").document(user.getUid())
                    .collection("clients").document(client.clientId).set(new app.dto.Client(client));
        }
        // Runs without waiting for the Firestore write, so the local row is stored even if that
        // write fails.
        return clientDao.insert(client, continuation);
    }

    public final LiveData<Client> getClientById(String clientId) {
        return clientDao.observeById(clientId);
    }

    // ---- bank account info ----

    /**
     * Emits the bank account info stored for the document, or null.
     */
    public final Flow<BankAccountInfo> getFlowByName(String documentId) {
        return bankInfoDao.findFlowByName(documentId);
    }
}
