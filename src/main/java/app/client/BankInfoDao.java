package app.client;

import app.billing.BankAccountInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object (DAO) for bank account information.
 * Provides methods to observe bank account data changes over time.
 */
public interface BankInfoDao {


    /**
     * Observes the bank account information for a specific document.
     *
     * This method returns a stream of BankAccountInfo objects, allowing observers
     * to receive updates whenever the bank account information changes.
     *
     * @param documentId The unique identifier of the document containing the bank account information.
     * @return A stream emitting BankAccountInfo objects.
     *
     */
    Flow<BankAccountInfo> observeBankInfo(final String documentId);

    /**
     * Saves a document's bank account information, replacing what was stored for that document.
     */
    Object insert(BankAccountInfo bankAccountInfo, Continuation<? super Unit> $completion);

}
