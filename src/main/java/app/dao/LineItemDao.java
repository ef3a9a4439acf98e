/*
 * Declares storage for Client records, offering each read in three forms: LiveData to observe, a
 * Flow to collect, and a one-shot suspend call completing through the Continuation.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.billing.Client;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface LineItemDao {

    Object insert(Client client, Continuation<? super Long> $completion);

    Object update(Client client, Continuation<? super Unit> $completion);

    LiveData<Client> observeById(String id);

    /**
     * Unlike the other Flow reads, this one is itself suspending, so the caller gets the Flow only
     * after the call resumes.
     */
    Object flowById(String id, Continuation<? super Flow<Client>> $completion);

    LiveData<List<Client>> observeAll();

    Flow<List<Client>> flowAll();

    Object getById(String id, Continuation<? super Client> $completion);

    Object getAll(Continuation<? super List<Client>> $completion);
}
