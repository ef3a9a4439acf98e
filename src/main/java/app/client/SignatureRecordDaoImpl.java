package app.client;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.billing.SignatureRecord;

import java.util.concurrent.Callable;

/**
 * Room-style DAO for the signature_records table, exposed through the ExtraChargeDao interface.
 * Each write runs in its own transaction, and the two reads return at most one row for a document
 * and signature type pair.
 */
public final class SignatureRecordDaoImpl implements ExtraChargeDao {
    public final u1.p_2<SignatureRecord> deletionAdapter;
    public final u1.x_2 db;
    public final u1.q_2<SignatureRecord> insertionAdapter;
    public final u1.p_2<SignatureRecord> updateAdapter;

    public SignatureRecordDaoImpl(final u1.x_2 database) {
        this.db = database;
        // Binds a record to the ten placeholders of the INSERT statement, in column order. Null
        // strings are bound as SQL NULL rather than skipped, so that every index is filled.
        this.insertionAdapter = new u1.q_2<SignatureRecord>(database) {
            @Override
            public void e(x1.e_2 statement, SignatureRecord signatureRecord) {
                String signatureId = signatureRecord.signatureId;
                if (signatureId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, signatureId);
                }
                String documentId = signatureRecord.documentId;
                if (documentId == null) {
                    statement.D(2);
                } else {
                    statement.r(2, documentId);
                }
                String signatureType = signatureRecord.signatureType;
                if (signatureType == null) {
                    statement.D(3);
                } else {
                    statement.r(3, signatureType);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false. The read side
                // treats any non-zero value as true.
                statement.m0(4, signatureRecord.showSignature ? 1L : 0L);
                String cloudUrl = signatureRecord.cloudUrl;
                if (cloudUrl == null) {
                    statement.D(5);
                } else {
                    statement.r(5, cloudUrl);
                }
                String localUrl = signatureRecord.localUrl;
                if (localUrl == null) {
                    statement.D(6);
                } else {
                    statement.r(6, localUrl);
                }
                String signedByName = signatureRecord.signedByName;
                if (signedByName == null) {
                    statement.D(7);
                } else {
                    statement.r(7, signedByName);
                }
                String fileName = signatureRecord.fileName;
                if (fileName == null) {
                    statement.D(8);
                } else {
                    statement.r(8, fileName);
                }
                statement.m0(9, signatureRecord.signatureDate);
                statement.m0(10, signatureRecord.modifiedAt);
            }

            @Override
            public String c() {
                // On a clash with an existing row, OR REPLACE deletes that row and inserts a new
                // one in its place. Because of this, insertCharge also serves as an upsert.
                return "INSERT OR REPLACE INTO `signature_records` (`signatureId`,`documentId`,`signatureType`,`showSignature`,`cloudUrl`,`localUrl`,`signedByName`,`fileName`,`signatureDate`,`modified_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Only the key is bound here, so the other fields of the passed record have no effect on
        // which row is deleted. A null signatureId matches nothing, since NULL = ? is never true.
        this.deletionAdapter = new u1.p_2<SignatureRecord>(database) {
            @Override
            public void e(x1.e_2 statement, SignatureRecord signatureRecord) {
                String signatureId = signatureRecord.signatureId;
                if (signatureId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, signatureId);
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `signature_records` WHERE `signatureId` = ?";
            }
        };
        // Binds eleven parameters. The first ten are the SET values, and the eleventh is the WHERE
        // key. The key is read again from the same record, so an update can never move a row to a
        // different signatureId.
        this.updateAdapter = new u1.p_2<SignatureRecord>(database) {
            @Override
            public void e(x1.e_2 statement, SignatureRecord signatureRecord) {
                String signatureId = signatureRecord.signatureId;
                if (signatureId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, signatureId);
                }
                String documentId = signatureRecord.documentId;
                if (documentId == null) {
                    statement.D(2);
                } else {
                    statement.r(2, documentId);
                }
                String signatureType = signatureRecord.signatureType;
                if (signatureType == null) {
                    statement.D(3);
                } else {
                    statement.r(3, signatureType);
                }
                statement.m0(4, signatureRecord.showSignature ? 1L : 0L);
                String cloudUrl = signatureRecord.cloudUrl;
                if (cloudUrl == null) {
                    statement.D(5);
                } else {
                    statement.r(5, cloudUrl);
                }
                String localUrl = signatureRecord.localUrl;
                if (localUrl == null) {
                    statement.D(6);
                } else {
                    statement.r(6, localUrl);
                }
                String signedByName = signatureRecord.signedByName;
                if (signedByName == null) {
                    statement.D(7);
                } else {
                    statement.r(7, signedByName);
                }
                String fileName = signatureRecord.fileName;
                if (fileName == null) {
                    statement.D(8);
                } else {
                    statement.r(8, fileName);
                }
                statement.m0(9, signatureRecord.signatureDate);
                statement.m0(10, signatureRecord.modifiedAt);
                // Key for the WHERE clause
                String whereSignatureId = signatureRecord.signatureId;
                if (whereSignatureId == null) {
                    statement.D(11);
                } else {
                    statement.r(11, whereSignatureId);
                }
            }

            @Override
            public String c() {
                // With OR ABORT, a constraint violation rolls back this statement and fails the
                // call. A record that matches no row is not an error; it just updates zero rows.
                return "UPDATE OR ABORT `signature_records` SET `signatureId` = ?,`documentId` = ?,`signatureType` = ?,`showSignature` = ?,`cloudUrl` = ?,`localUrl` = ?,`signedByName` = ?,`fileName` = ?,`signatureDate` = ?,`modified_at` = ? WHERE `signatureId` = ?";
            }
        };
    }

    @Override
    public Object countCharges(final SignatureRecord signatureRecord, wh.d_2<? super Integer> continuation) {
        return u1.m_2.c(this.db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The write must happen off the main thread, and this call checks for that before
                // the transaction starts.
                SignatureRecordDaoImpl.this.db.a();
                SignatureRecordDaoImpl.this.db.g();
                try {
                    Integer updatedRows = Integer.valueOf(SignatureRecordDaoImpl.this.updateAdapter.f(signatureRecord) + 0);
                    // The transaction is marked successful only after the update returns. If the
                    // update throws, the finally block ends the transaction without this mark, so
                    // the change rolls back.
                    SignatureRecordDaoImpl.this.db.l();
                    return updatedRows;
                } finally {
                    SignatureRecordDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteCharge(final SignatureRecord signatureRecord, wh.d_2<? super kotlin.Unit> continuation) {
        return u1.m_2.c(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                SignatureRecordDaoImpl.this.db.a();
                SignatureRecordDaoImpl.this.db.g();
                try {
                    SignatureRecordDaoImpl.this.deletionAdapter.f(signatureRecord);
                    SignatureRecordDaoImpl.this.db.l();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    SignatureRecordDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCharge(final SignatureRecord signatureRecord, wh.d_2<? super Long> continuation) {
        return u1.m_2.c(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                SignatureRecordDaoImpl.this.db.a();
                SignatureRecordDaoImpl.this.db.g();
                try {
                    Long rowId = Long.valueOf(SignatureRecordDaoImpl.this.insertionAdapter.g(signatureRecord));
                    SignatureRecordDaoImpl.this.db.l();
                    return rowId;
                } finally {
                    SignatureRecordDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<SignatureRecord> liveCharges(String documentId, String signatureType) {
        final u1.z_2 query = u1.z_2.d("SELECT * FROM signature_records WHERE documentId = ? AND signatureType = ? LIMIT 1", 2);
        query.r(1, documentId);
        query.r(2, signatureType);
        // The table list names what is watched for changes. A query that joined another table
        // would need that table added here, or changes to it would not trigger a refresh.
        return this.db.e.b(new String[]{"signature_records"}, false, new Callable<SignatureRecord>() {
            @Override
            public SignatureRecord call() throws Exception {
                SignatureRecord signatureRecord = null;
                Cursor cursor = w1.c_2.b(SignatureRecordDaoImpl.this.db, query, false, null);
                try {
                    int signatureIdIndex = w1.b_2.a(cursor, "signatureId");
                    int documentIdIndex = w1.b_2.a(cursor, "documentId");
                    int signatureTypeIndex = w1.b_2.a(cursor, "signatureType");
                    int showSignatureIndex = w1.b_2.a(cursor, "showSignature");
                    int cloudUrlIndex = w1.b_2.a(cursor, "cloudUrl");
                    int localUrlIndex = w1.b_2.a(cursor, "localUrl");
                    int signedByNameIndex = w1.b_2.a(cursor, "signedByName");
                    int fileNameIndex = w1.b_2.a(cursor, "fileName");
                    int signatureDateIndex = w1.b_2.a(cursor, "signatureDate");
                    int modifiedAtIndex = w1.b_2.a(cursor, "modified_at");
                    // LIMIT 1 with moveToFirst means an empty result produces null rather than an
                    // exception. If duplicate rows exist, which one is returned is unspecified.
                    if (cursor.moveToFirst()) {
                        signatureRecord = new SignatureRecord(cursor.isNull(signatureIdIndex) ? null : cursor.getString(signatureIdIndex), cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex), cursor.isNull(signatureTypeIndex) ? null : cursor.getString(signatureTypeIndex), cursor.getInt(showSignatureIndex) != 0, cursor.isNull(cloudUrlIndex) ? null : cursor.getString(cloudUrlIndex), cursor.isNull(localUrlIndex) ? null : cursor.getString(localUrlIndex), cursor.isNull(signedByNameIndex) ? null : cursor.getString(signedByNameIndex), cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex), cursor.getLong(signatureDateIndex), cursor.getLong(modifiedAtIndex));
                    }
                    return signatureRecord;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.s();
            }
        });
    }

    @Override
    public qi.c_2<SignatureRecord> observeCharges(String documentId, String signatureType) {
        final u1.z_2 query = u1.z_2.d("SELECT * FROM signature_records WHERE documentId = ? AND signatureType = ? LIMIT 1", 2);
        query.r(1, documentId);
        query.r(2, signatureType);
        return u1.m_2.a(this.db, false, new String[]{"signature_records"}, new Callable<SignatureRecord>() {
            @Override
            public SignatureRecord call() throws Exception {
                SignatureRecord signatureRecord = null;
                Cursor cursor = w1.c_2.b(SignatureRecordDaoImpl.this.db, query, false, null);
                try {
                    int signatureIdIndex = w1.b_2.a(cursor, "signatureId");
                    int documentIdIndex = w1.b_2.a(cursor, "documentId");
                    int signatureTypeIndex = w1.b_2.a(cursor, "signatureType");
                    int showSignatureIndex = w1.b_2.a(cursor, "showSignature");
                    int cloudUrlIndex = w1.b_2.a(cursor, "cloudUrl");
                    int localUrlIndex = w1.b_2.a(cursor, "localUrl");
                    int signedByNameIndex = w1.b_2.a(cursor, "signedByName");
                    int fileNameIndex = w1.b_2.a(cursor, "fileName");
                    int signatureDateIndex = w1.b_2.a(cursor, "signatureDate");
                    int modifiedAtIndex = w1.b_2.a(cursor, "modified_at");
                    if (cursor.moveToFirst()) {
                        signatureRecord = new SignatureRecord(cursor.isNull(signatureIdIndex) ? null : cursor.getString(signatureIdIndex), cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex), cursor.isNull(signatureTypeIndex) ? null : cursor.getString(signatureTypeIndex), cursor.getInt(showSignatureIndex) != 0, cursor.isNull(cloudUrlIndex) ? null : cursor.getString(cloudUrlIndex), cursor.isNull(localUrlIndex) ? null : cursor.getString(localUrlIndex), cursor.isNull(signedByNameIndex) ? null : cursor.getString(signedByNameIndex), cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex), cursor.getLong(signatureDateIndex), cursor.getLong(modifiedAtIndex));
                    }
                    return signatureRecord;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.s();
            }
        });
    }
}
