/*
 * Data-access contract for SignatureRecord rows: suspending insert, update and delete, plus a Flow
 * and a LiveData that each yield one record for a document id and company id pair.
 */
package app.client;

import androidx.lifecycle.LiveData;

import app.billing.SignatureRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ExtraChargeDao {
     Object insertCharge(SignatureRecord entity, Continuation<? super Long> $completion);

     Object deleteCharge(SignatureRecord entity, Continuation<? super Unit> $completion);

     Flow<SignatureRecord> observeCharges(String documentId, String companyId);

     Object updateCharge(SignatureRecord entity, Continuation<? super Integer> $completion);

     LiveData<SignatureRecord> liveCharges(String documentId, String companyId);
}
