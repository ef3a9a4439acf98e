package app.client;

import androidx.lifecycle.LiveData;

import app.billing.Client;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Data Access Object (DAO) for client-related database operations.
 */
public interface ClientDao {

    /**
     * Retrieves an account by its ID.
     *
     * @param accountId The ID of the account.
     * @return The account found.
     */
    Client getAccount(String accountId);

    /**
     * Inserts a new account into the database (suspending version for coroutines).
     *
     * @param client The account to be inserted.
     * @return The inserted account's ID.
     */
    Object insertAccount(Client client, Continuation<? super Long> continuation);

    /**
     * Updates an existing account in the database (suspending version for coroutines).
     *
     * @param client The account to be updated.
     */
    Object updateAccount(Client client, Continuation<? super Unit> continuation);

    /**
     * Observes an account by its ID, returning a LiveData object.
     *
     * @param accountId The ID of the account.
     * @return A LiveData containing the observed account.
     */
    LiveData<Client> observeAccount(String accountId);

    /**
     * Observes an account by its ID, returning a Flowable object.
     *
     * @param accountId The ID of the account.
     * @return A Flowable stream of the observed account.
     */
    Flow<Client> streamAccount(String accountId);

    /**
     * Observes all accounts, returning a LiveData object.
     *
     * @return A LiveData containing a list of all accounts.
     */
    LiveData<List<Client>> observeAllAccounts();

    /**
     * Returns all accounts.
     *
     * @return A list of all accounts.
     */
    List<Client> getAllAccounts();

    /**
     * Observes all accounts using Flowable.
     *
     * @return A Flowable stream of a list of all accounts.
     */
    Flow<List<Client>> streamAccounts();
}
