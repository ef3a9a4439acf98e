package app.dao;

import androidx.lifecycle.LiveData;

import app.billing.SignatureRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for signature records, with LiveData readers keyed by id or by project.
 */
public interface SelectedItemDao {

    Object insert(SignatureRecord selectedItem, Continuation<? super Long> $completion);

    Object update(SignatureRecord selectedItem, Continuation<? super Unit> $completion);

    LiveData<SignatureRecord> observeById(String id);

    /**
     * Writes the given record over the stored one and completes with the number of rows changed.
     */
    Object updateRecord(SignatureRecord selectedItem, Continuation<? super Integer> $completion);

    Flow<SignatureRecord> flowByIds(String projectId, String id);

    LiveData<SignatureRecord> observeByProject(String projectId);
}
