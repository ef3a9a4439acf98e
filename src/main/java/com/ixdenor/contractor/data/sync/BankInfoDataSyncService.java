package com.ixdenor.contractor.data.sync;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixdenor.contractor.app.AppDatabase;

import app.billing.BankAccountInfo;
import app.client.BankInfoDao;
import app.dto.BankAccountInfoDto;
import logging.AppLogger;

/**
 * Keeps the local bank details in step with the signed-in user's Firestore collection
 * user_data/{uid}/bank_info (one record per document, keyed by its documentId): each added or changed
 * record is saved through the DAO in this service's lifecycle scope, where the document's bank dialog
 * and its PDF read it. Started after sign-in (DataSync.startAll).
 */
public final class BankInfoDataSyncService extends DataSyncService {
    public static final String COLLECTION = "bank_info";

    @Override
    public void onCreate() {
        super.onCreate();
        BankInfoDao bankInfoDao = AppDatabase.getInstance(this).bankInfoDao();
        // DataSync.listen returns null when no user is signed in. No changes then arrive until the
        // service is created again.
        registration = DataSync.listen(COLLECTION, (EventListener<QuerySnapshot>) (snapshot, error) -> {
            // Firestore passes either a snapshot or an error, so snapshot is null here and must
            // not be read.
            if (error != null) {
                AppLogger.c("Listen for bank info failed " + error.getLocalizedMessage());
                return;
            }
            for (DocumentChange change : snapshot.getDocumentChanges()) {
                // Removals are skipped, so a record deleted in Firestore stays in the local table.
                if (change.getType() == DocumentChange.Type.REMOVED) {
                    continue;
                }
                BankAccountInfoDto dto = change.getDocument().toObject(BankAccountInfoDto.class);
                BankAccountInfo bankAccountInfo = new BankAccountInfo(dto.getDocumentId(), dto.getAccountHolder(),
                        dto.getBankName(), dto.getRoutingNumber(), dto.getAccountNumber(), dto.getIban(), dto.getSwift());
                // Each record gets its own coroutine. It waits until the service lifecycle is at
                // least STARTED and is cancelled when the service is destroyed.
                LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(
                        (scope, continuation) -> bankInfoDao.insert(bankAccountInfo, continuation));
            }
        });
    }
}
