/*
 * Maps Deposit objects to rows of the Deposit table and back through Room. The constructor builds
 * two statement adapters over the shared RoomDatabase: one binds all four columns into an INSERT
 * OR REPLACE, the other binds only documentId into a DELETE. save runs the DELETE adapter and
 * saveAndGetId the INSERT adapter, each inside an explicit transaction. findById acquires a pooled
 * query, runs it once and releases it, while observeById keeps its bound query and re-runs it
 * whenever the deposit table changes; both reads map columns by name and decode the type through
 * the same converters instance the insert used.
 */
package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.Deposit;

import com.ixdenor.contractor.domain.model.enums.DepositType;

import app.view.DocumentConverters;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the `Deposit` table. Each suspend-style method returns its result through the
 * given Continuation, and each observe method returns a Flow.
 */
public final class DepositDaoImpl implements ClientDataSource {
    /**
     * Shared by the insert binding and both read paths, so the number written for a deposit type
     * and the type read back come from this one instance.
     */
    public final DocumentConverters converters = new DocumentConverters(16);
    /**
     * Every adapter, query and transaction in this class goes through this one database.
     */
    public final RoomDatabase database;
    /**
     * Within this class, used only by saveAndGetId.
     */
    public final EntityInsertionAdapter<Deposit> insertAdapter;
    /**
     * Within this class, used only by save; it deletes by documentId alone, so the other fields of
     * the passed Deposit don't affect which row goes.
     */
    public final EntityDeletionOrUpdateAdapter<Deposit> deleteAdapter;

    public DepositDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            // Binds parameters in the column order of createQuery: 1 documentId, 2 type, 3
            // depositValue, 4 created_at; reordering either side shifts values into the wrong
            // columns.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Deposit deposit = (Deposit) entity;
                String documentId = deposit.documentId;
                // A null documentId is bound as SQL NULL rather than throwing.
                if (documentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, documentId);
                }
                // The type is stored as the number the converter produces, and findById reads it
                // back through converters.depositTypeFromInt. Changing one side without the other corrupts existing
                // rows.
                statement.bindLong(2, DepositDaoImpl.this.converters.depositTypeToInt(deposit.depositType));
                // depositValue is widened to long for binding; both readers take it back with
                // getInt.
                statement.bindLong(3, (long) deposit.depositValue);
                statement.bindLong(4, deposit.createdAt);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a conflict with an existing row delete that row and insert this
                // one, instead of failing the insert.
                return "INSERT OR REPLACE INTO `Deposit` (`documentId`,`type`,`depositValue`,`created_at`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Matches only on documentId; with a null documentId the comparison `= NULL` is
                // never true in SQL, so no row is deleted.
                return "DELETE FROM `Deposit` WHERE `documentId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                String str = ((Deposit) entity).documentId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object findById(String documentId, Continuation<? super Deposit> continuation) {
        // A pooled query with one argument slot; it must be released once, which the callable's
        // finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM deposit WHERE documentId = ?", 1);
        if (documentId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, documentId);
        }
        // false runs the read outside a transaction. The Object returned follows the suspend-call
        // convention: either the Deposit, null, or a marker that the call suspended.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(DepositDaoImpl.this.database, acquire, false, null);
                Deposit _result = null;
                try {
                    // Column positions are looked up by name, so the mapping doesn't depend on
                    // SELECT * column order; a missing column throws, and the finally block still
                    // closes the cursor and releases the query.
                    int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDepositValue = CursorUtil.getColumnIndexOrThrow(_cursor, "depositValue");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    // Only the first row is read; with no match moveToFirst returns false and the
                    // result stays null.
                    if (_cursor.moveToFirst()) {
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        // The stored number goes back through the same converter that produced it
                        // in the insert binding.
                        DepositType depositType = DepositDaoImpl.this.converters.depositTypeFromInt(_cursor.getInt(_cursorIndexOfDepositType));
                        _result = new Deposit(tmpDocumentId, depositType, _cursor.getInt(_cursorIndexOfDepositValue), _cursor.getLong(_cursorIndexOfCreatedAt));
                    }
                } finally {
                    // Runs on success and on any exception, so an empty or failing read never
                    // leaves the cursor open or the pooled query held.
                    _cursor.close();
                    acquire.release();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object save(Deposit deposit, Continuation<? super Unit> continuation) {
        // true routes the work through Room's transaction executor, matching the explicit
        // transaction the callable opens.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = DepositDaoImpl.this.database;
                // Fails fast if the thread is already inside a suspending transaction, where this
                // blocking begin/end pair can't be used.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // Removes the stored deposit row
                    DepositDaoImpl.this.deleteAdapter.handle(deposit);
                    // Marked successful only after handle returns; if handle throws, this is
                    // skipped and endTransaction rolls the delete back.
                    DepositDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DepositDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAndGetId(Deposit deposit, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = DepositDaoImpl.this.database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // Returns the SQLite row id of the inserted row; under OR REPLACE a
                    // conflicting row is deleted first, so the id belongs to the freshly inserted
                    // row.
                    long id = DepositDaoImpl.this.insertAdapter.insertAndReturnId(deposit);
                    DepositDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    DepositDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Deposit> observeById(String docId) {
        // Acquired once per call and bound immediately; every emission of the flow reuses this
        // same bound statement.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM deposit WHERE documentId = ?", 1);
        _statement.bindString(1, docId);
        // The table array tells Room which table's changes trigger a re-query; the flow emits the
        // callable's result first and again after each change, including null while no row
        // matches.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"deposit"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(DepositDaoImpl.this.database, _statement, false, null);
                Deposit _result = null;
                try {
                    int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDepositValue = CursorUtil.getColumnIndexOrThrow(_cursor, "depositValue");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    if (_cursor.moveToFirst()) {
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        DepositType depositType = DepositDaoImpl.this.converters.depositTypeFromInt(_cursor.getInt(_cursorIndexOfDepositType));
                        _result = new Deposit(tmpDocumentId, depositType, _cursor.getInt(_cursorIndexOfDepositValue), _cursor.getLong(_cursorIndexOfCreatedAt));
                    }
                } finally {
                    // Only the cursor is closed here; releasing the statement would leave later
                    // re-runs of this same callable without it.
                    _cursor.close();
                }
                return _result;
            }

            // The query is re-run on every table change, so it is only released when the callable goes away
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
