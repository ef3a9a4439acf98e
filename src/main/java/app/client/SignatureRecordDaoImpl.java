/*
 * Reads and writes SignatureRecord rows in the signature_records table through Room. The
 * constructor builds three statement adapters: one for insert-or-replace, one for delete by
 * signatureId and one for a full-row update. The three suspending write methods each run one
 * adapter inside its own transaction through CoroutinesRoom.execute. The two observing methods
 * share one SELECT that returns at most one row for a documentId and signatureType pair, re-run it
 * whenever the table changes, and hand the result out either as LiveData or as a Flow. All reads
 * map columns by name, so the entity, the column lists and the SQL strings must stay in step.
 */
package app.client;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.billing.SignatureRecord;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SignatureRecordDaoImpl implements ExtraChargeDao {
    /**
     * Used by deleteCharge; its statement deletes by signatureId only, so the other fields of the
     * passed record are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<SignatureRecord> deletionAdapter;
    /**
     * Database that every adapter, transaction and query in this class runs against; the
     * constructor sets it once.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<SignatureRecord> insertionAdapter;
    /**
     * Used by updateCharge; it matches the stored row on signatureId and overwrites every column
     * with the record's values.
     */
    public final EntityDeletionOrUpdateAdapter<SignatureRecord> updateAdapter;

    public SignatureRecordDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<SignatureRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SignatureRecord signatureRecord) {
                // Placeholders are numbered from 1 in the same order as the column list in
                // createQuery, so a new field needs a matching column, placeholder and bind call
                // at the same position.
                String signatureId = signatureRecord.signatureId;
                // A null string is bound as SQL NULL instead of being passed to bindString; each
                // text column below follows the same pattern.
                if (signatureId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, signatureId);
                }
                String documentId = signatureRecord.documentId;
                if (documentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, documentId);
                }
                String signatureType = signatureRecord.signatureType;
                if (signatureType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, signatureType);
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // the read path turns any non-zero value back into true.
                statement.bindLong(4, signatureRecord.showSignature ? 1L : 0L);
                String cloudUrl = signatureRecord.cloudUrl;
                if (cloudUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, cloudUrl);
                }
                String localUrl = signatureRecord.localUrl;
                if (localUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, localUrl);
                }
                String signedByName = signatureRecord.signedByName;
                if (signedByName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, signedByName);
                }
                String fileName = signatureRecord.fileName;
                if (fileName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fileName);
                }
                // Both timestamps are primitive longs and are bound directly with no null case;
                // the second goes to the column named modified_at, not modifiedAt.
                statement.bindLong(9, signatureRecord.signatureDate);
                statement.bindLong(10, signatureRecord.modifiedAt);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique constraint is deleted and the
                // new one inserted, instead of the insert failing.
                return "INSERT OR REPLACE INTO `signature_records` (`signatureId`,`documentId`,`signatureType`,`showSignature`,`cloudUrl`,`localUrl`,`signedByName`,`fileName`,`signatureDate`,`modified_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SignatureRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SignatureRecord signatureRecord) {
                String signatureId = signatureRecord.signatureId;
                if (signatureId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, signatureId);
                }
            }

            @Override
            public String createQuery() {
                // Only placeholder 1 is used; deleting a record whose signatureId matches no row
                // changes nothing and raises no error.
                return "DELETE FROM `signature_records` WHERE `signatureId` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SignatureRecord>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, SignatureRecord signatureRecord) {
                // Placeholders 1 to 10 are the SET values in the same order as the insert, and
                // placeholder 11 is the WHERE key, so signatureId is bound twice and the matched
                // row keeps its key.
                String signatureId = signatureRecord.signatureId;
                if (signatureId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, signatureId);
                }
                String documentId = signatureRecord.documentId;
                if (documentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, documentId);
                }
                String signatureType = signatureRecord.signatureType;
                if (signatureType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, signatureType);
                }
                statement.bindLong(4, signatureRecord.showSignature ? 1L : 0L);
                String cloudUrl = signatureRecord.cloudUrl;
                if (cloudUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, cloudUrl);
                }
                String localUrl = signatureRecord.localUrl;
                if (localUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, localUrl);
                }
                String signedByName = signatureRecord.signedByName;
                if (signedByName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, signedByName);
                }
                String fileName = signatureRecord.fileName;
                if (fileName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, fileName);
                }
                statement.bindLong(9, signatureRecord.signatureDate);
                statement.bindLong(10, signatureRecord.modifiedAt);
                // Key for the WHERE clause
                String whereSignatureId = signatureRecord.signatureId;
                if (whereSignatureId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, whereSignatureId);
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash abort this statement instead of replacing a
                // row; if no row has the given signatureId, nothing is updated.
                return "UPDATE OR ABORT `signature_records` SET `signatureId` = ?,`documentId` = ?,`signatureType` = ?,`showSignature` = ?,`cloudUrl` = ?,`localUrl` = ?,`signedByName` = ?,`fileName` = ?,`signatureDate` = ?,`modified_at` = ? WHERE `signatureId` = ?";
            }
        };
    }

    @Override
    public Object updateCharge(final SignatureRecord signatureRecord, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Room rejects this blocking transaction call when the current thread is already
                // bound to a suspending transaction.
                SignatureRecordDaoImpl.this.db.assertNotSuspendingTransaction();
                // The write is wrapped in begin, mark successful, end: if handle throws,
                // setTransactionSuccessful is skipped and endTransaction in the finally block
                // rolls the change back.
                SignatureRecordDaoImpl.this.db.beginTransaction();
                try {
                    // handle returns the count of rows the UPDATE affected.
                    Integer updatedRows = Integer.valueOf(SignatureRecordDaoImpl.this.updateAdapter.handle(signatureRecord) + 0);
                    SignatureRecordDaoImpl.this.db.setTransactionSuccessful();
                    return updatedRows;
                } finally {
                    SignatureRecordDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCharge(final SignatureRecord signatureRecord, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                SignatureRecordDaoImpl.this.db.assertNotSuspendingTransaction();
                SignatureRecordDaoImpl.this.db.beginTransaction();
                try {
                    SignatureRecordDaoImpl.this.deletionAdapter.handle(signatureRecord);
                    SignatureRecordDaoImpl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    SignatureRecordDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCharge(final SignatureRecord signatureRecord, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                SignatureRecordDaoImpl.this.db.assertNotSuspendingTransaction();
                SignatureRecordDaoImpl.this.db.beginTransaction();
                try {
                    Long rowId = Long.valueOf(SignatureRecordDaoImpl.this.insertionAdapter.insertAndReturnId(signatureRecord));
                    SignatureRecordDaoImpl.this.db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    SignatureRecordDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<SignatureRecord> liveCharges(String documentId, String signatureType) {
        // LIMIT 1 keeps at most one row; if several rows share the documentId and signatureType
        // pair, the query does not fix which one is returned.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM signature_records WHERE documentId = ? AND signatureType = ? LIMIT 1", 2);
        query.bindString(1, documentId);
        query.bindString(2, signatureType);
        return this.db.getInvalidationTracker().createLiveData(new String[]{"signature_records"}, false, new Callable<SignatureRecord>() {
            @Override
            public SignatureRecord call() throws Exception {
                SignatureRecord signatureRecord = null;
                Cursor cursor = DBUtil.query(SignatureRecordDaoImpl.this.db, query, false, null);
                try {
                    // Columns are looked up by name, so the order of SELECT * does not matter; a
                    // missing column makes getColumnIndexOrThrow throw instead of reading a wrong
                    // index.
                    int signatureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureId");
                    int documentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
                    int signatureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureType");
                    int showSignatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showSignature");
                    int cloudUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudUrl");
                    int localUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUrl");
                    int signedByNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signedByName");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int signatureDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureDate");
                    int modifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    // With no matching row the cursor is empty and the emitted value is null, for
                    // example before any signature is saved for that document and type.
                    if (cursor.moveToFirst()) {
                        signatureRecord = new SignatureRecord(cursor.isNull(signatureIdIndex) ? null : cursor.getString(signatureIdIndex), cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex), cursor.isNull(signatureTypeIndex) ? null : cursor.getString(signatureTypeIndex), cursor.getInt(showSignatureIndex) != 0, cursor.isNull(cloudUrlIndex) ? null : cursor.getString(cloudUrlIndex), cursor.isNull(localUrlIndex) ? null : cursor.getString(localUrlIndex), cursor.isNull(signedByNameIndex) ? null : cursor.getString(signedByNameIndex), cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex), cursor.getLong(signatureDateIndex), cursor.getLong(modifiedAtIndex));
                    }
                    return signatureRecord;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws, while the
                    // query itself stays bound for the next re-run.
                    cursor.close();
                }
            }

            // The pooled query goes back to RoomSQLiteQuery's pool only when this callable is
            // garbage-collected, since the LiveData may re-run it at any time until then.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Flow<SignatureRecord> observeCharges(String documentId, String signatureType) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM signature_records WHERE documentId = ? AND signatureType = ? LIMIT 1", 2);
        query.bindString(1, documentId);
        query.bindString(2, signatureType);
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"signature_records"}, new Callable<SignatureRecord>() {
            @Override
            public SignatureRecord call() throws Exception {
                SignatureRecord signatureRecord = null;
                // The mapping matches liveCharges column for column, so the two must change
                // together.
                Cursor cursor = DBUtil.query(SignatureRecordDaoImpl.this.db, query, false, null);
                try {
                    int signatureIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureId");
                    int documentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
                    int signatureTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureType");
                    int showSignatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showSignature");
                    int cloudUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cloudUrl");
                    int localUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUrl");
                    int signedByNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signedByName");
                    int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
                    int signatureDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "signatureDate");
                    int modifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
                    if (cursor.moveToFirst()) {
                        signatureRecord = new SignatureRecord(cursor.isNull(signatureIdIndex) ? null : cursor.getString(signatureIdIndex), cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex), cursor.isNull(signatureTypeIndex) ? null : cursor.getString(signatureTypeIndex), cursor.getInt(showSignatureIndex) != 0, cursor.isNull(cloudUrlIndex) ? null : cursor.getString(cloudUrlIndex), cursor.isNull(localUrlIndex) ? null : cursor.getString(localUrlIndex), cursor.isNull(signedByNameIndex) ? null : cursor.getString(signedByNameIndex), cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex), cursor.getLong(signatureDateIndex), cursor.getLong(modifiedAtIndex));
                    }
                    return signatureRecord;
                } finally {
                    cursor.close();
                }
            }

            // Releases the shared query once the flow's callable is no longer reachable, as in
            // liveCharges.
            public void finalize() {
                query.release();
            }
        });
    }
}
