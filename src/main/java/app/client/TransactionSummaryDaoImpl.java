/*
 * Persists DocumentSummary objects as rows of transaction_summary through Room. One insert adapter
 * binds all fourteen fields into an INSERT OR REPLACE, and one delete adapter binds just
 * documentId; insert and delete each wrap their adapter in an explicit transaction on Room's
 * transaction executor. getTransactionSummary runs a pooled LIMIT 1 query once and releases it,
 * and observeTransactionSummary keeps its bound query for Room to re-run whenever
 * transaction_summary changes. Both read paths map the same fourteen columns by name, so a new
 * column must be added to the insert binding, the SQL and both readers together.
 */
package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.DocumentSummary;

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

public final class TransactionSummaryDaoImpl implements TransactionSummaryDao {
    /**
     * The single database behind both adapters and all queries below.
     */
    public final RoomDatabase database;
    /**
     * Within this class, used only by insert.
     */
    public final EntityInsertionAdapter<DocumentSummary> insertAdapter;
    /**
     * Within this class, used only by delete; it matches rows by documentId alone.
     */
    public final EntityDeletionOrUpdateAdapter<DocumentSummary> deleteAdapter;

    public TransactionSummaryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            // Parameter indexes 1 to 14 follow the column list in createQuery; adding a field in
            // the middle of one without the other shifts every later value into the wrong column.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                DocumentSummary documentSummary = (DocumentSummary) entity;
                String str = documentSummary.documentId;
                // The text fields (documentId, documentNumber, discountName) are bound as SQL NULL
                // when null rather than throwing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = documentSummary.documentNumber;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // Numeric fields are widened to long for binding; both readers take them back with
                // getInt.
                statement.bindLong(3, (long) documentSummary.lineItemCount);
                statement.bindLong(4, (long) documentSummary.subTotal);
                statement.bindLong(5, (long) documentSummary.taxRate);
                statement.bindLong(6, (long) documentSummary.taxAmount);
                statement.bindLong(7, (long) documentSummary.totalLineItemDiscount);
                statement.bindLong(8, (long) documentSummary.depositAmount);
                statement.bindLong(9, (long) documentSummary.totalAmountDiscount);
                String str3 = documentSummary.discountName;
                if (str3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str3);
                }
                statement.bindLong(11, (long) documentSummary.totalAmount);
                statement.bindLong(12, (long) documentSummary.totalPaidAmount);
                // isPaid becomes 1 or 0; readers turn any nonzero value back into true.
                statement.bindLong(13, documentSummary.isPaid ? 1 : 0);
                statement.bindLong(14, (long) documentSummary.balance);
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns a conflicting insert into a delete of the old row followed by
                // an insert, rather than an error.
                return "INSERT OR REPLACE INTO `transaction_summary` (`documentId`,`documentNumber`,`lineItemCount`,`subTotal`,`taxRate`,`taxAmount`,`totalLineItemDiscount`,`depositAmount`,`totalAmountDiscount`,`discountName`,`totalAmount`,`totalPaidAmount`,`isPaid`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // A null documentId yields `documentId = NULL`, which SQL never treats as true, so
                // nothing is deleted.
                return "DELETE FROM `transaction_summary` WHERE `documentId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                String str = ((DocumentSummary) entity).documentId;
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
    public Object getTransactionSummary(String documentId, Continuation<? super DocumentSummary> continuation) {
        // LIMIT 1 caps the read at one row; the pooled query is released once, in the callable's
        // finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM transaction_summary WHERE documentId = ? LIMIT 1", 1);
        // A null key is bound as NULL, and since `= NULL` never matches, the read yields null.
        if (documentId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, documentId);
        }
        // false runs the read outside a transaction; the Object returned is the summary, null, or
        // the suspension marker of a suspend call.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(TransactionSummaryDaoImpl.this.database, acquire, false, null);
                // Declared without a value so that each branch below assigns it exactly once.
                DocumentSummary _result;
                try {
                    // Each of the fourteen column positions is looked up by name, so SELECT *
                    // order doesn't matter; a renamed or missing column throws, and the finally
                    // block still cleans up.
                    int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfLineItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItemCount");
                    int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
                    int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
                    int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
                    int _cursorIndexOfTotalLineItemDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLineItemDiscount");
                    int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmount");
                    int _cursorIndexOfTotalAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountDiscount");
                    int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountName");
                    int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
                    int _cursorIndexOfTotalPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidAmount");
                    int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                    int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    // With LIMIT 1 there is at most one row; an empty cursor makes moveToFirst
                    // false and the result null.
                    if (_cursor.moveToFirst()) {
                        // Only the three text columns are null-checked before reading; numeric
                        // columns go straight to getInt.
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        String tmpDocumentNumber = _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber);
                        int lineItemCount = _cursor.getInt(_cursorIndexOfLineItemCount);
                        int subTotal = _cursor.getInt(_cursorIndexOfSubTotal);
                        int taxRate = _cursor.getInt(_cursorIndexOfTaxRate);
                        int taxAmount = _cursor.getInt(_cursorIndexOfTaxAmount);
                        int totalLineItemDiscount = _cursor.getInt(_cursorIndexOfTotalLineItemDiscount);
                        int depositAmount = _cursor.getInt(_cursorIndexOfDepositAmount);
                        int totalAmountDiscount = _cursor.getInt(_cursorIndexOfTotalAmountDiscount);
                        String tmpDiscountName = _cursor.isNull(_cursorIndexOfDiscountName) ? null : _cursor.getString(_cursorIndexOfDiscountName);
                        int totalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                        int totalPaidAmount = _cursor.getInt(_cursorIndexOfTotalPaidAmount);
                        // Any nonzero stored value reads as paid.
                        boolean isPaid = _cursor.getInt(_cursorIndexOfIsPaid) != 0;
                        int balance = _cursor.getInt(_cursorIndexOfBalance);
                        // Arguments follow the same fourteen-field order as the insert binding;
                        // swapping two int arguments would still compile and silently mix values.
                        _result = new DocumentSummary(tmpDocumentId, tmpDocumentNumber, lineItemCount, subTotal, taxRate, taxAmount, totalLineItemDiscount, depositAmount, totalAmountDiscount, tmpDiscountName, totalAmount, totalPaidAmount, isPaid, balance);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Runs on success and failure, so the cursor is closed and the pooled query
                    // returned even when mapping throws.
                    _cursor.close();
                    acquire.release();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object insert(DocumentSummary documentSummary, Continuation<? super Long> continuation) {
        // true runs the callable on Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = TransactionSummaryDaoImpl.this.database;
                // Fails if the thread is already in a suspending transaction, where this blocking
                // begin/end pair can't be used.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // Returns the SQLite row id of the newly inserted row; under OR REPLACE that
                    // is the replacement row's id.
                    long id = TransactionSummaryDaoImpl.this.insertAdapter.insertAndReturnId(documentSummary);
                    // Reached only when the insert didn't throw; otherwise endTransaction rolls
                    // back.
                    TransactionSummaryDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Always ends the transaction, committing only if it was marked successful.
                    TransactionSummaryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(DocumentSummary documentSummary, Continuation<? super Unit> continuation) {
        // Also runs on Room's transaction executor, inside its own explicit transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = TransactionSummaryDaoImpl.this.database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // Deletes by documentId only; when no row matches, the delete succeeds and
                    // changes nothing.
                    TransactionSummaryDaoImpl.this.deleteAdapter.handle(documentSummary);
                    // Skipped if handle throws, so endTransaction then rolls back.
                    TransactionSummaryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TransactionSummaryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<DocumentSummary> observeTransactionSummary(String docId) {
        // Acquired and bound once per call; every re-run of the callable below shares it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transaction_summary WHERE documentId = ? LIMIT 1", 1);
        _statement.bindString(1, docId);
        // Room watches transaction_summary and re-runs the callable after each change, emitting
        // its result every time, and null while the document has no summary row.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"transaction_summary"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(TransactionSummaryDaoImpl.this.database, _statement, false, null);
                DocumentSummary _result;
                try {
                    // Same column-by-name mapping as getTransactionSummary, so both paths must
                    // change together.
                    int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfLineItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItemCount");
                    int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
                    int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taxRate");
                    int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
                    int _cursorIndexOfTotalLineItemDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLineItemDiscount");
                    int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "depositAmount");
                    int _cursorIndexOfTotalAmountDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmountDiscount");
                    int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountName");
                    int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
                    int _cursorIndexOfTotalPaidAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPaidAmount");
                    int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
                    int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    // An empty result emits null rather than ending the flow.
                    if (_cursor.moveToFirst()) {
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        String tmpDocumentNumber = _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber);
                        int lineItemCount = _cursor.getInt(_cursorIndexOfLineItemCount);
                        int subTotal = _cursor.getInt(_cursorIndexOfSubTotal);
                        int taxRate = _cursor.getInt(_cursorIndexOfTaxRate);
                        int taxAmount = _cursor.getInt(_cursorIndexOfTaxAmount);
                        int totalLineItemDiscount = _cursor.getInt(_cursorIndexOfTotalLineItemDiscount);
                        int depositAmount = _cursor.getInt(_cursorIndexOfDepositAmount);
                        int totalAmountDiscount = _cursor.getInt(_cursorIndexOfTotalAmountDiscount);
                        String tmpDiscountName = _cursor.isNull(_cursorIndexOfDiscountName) ? null : _cursor.getString(_cursorIndexOfDiscountName);
                        int totalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
                        int totalPaidAmount = _cursor.getInt(_cursorIndexOfTotalPaidAmount);
                        boolean isPaid = _cursor.getInt(_cursorIndexOfIsPaid) != 0;
                        int balance = _cursor.getInt(_cursorIndexOfBalance);
                        _result = new DocumentSummary(tmpDocumentId, tmpDocumentNumber, lineItemCount, subTotal, taxRate, taxAmount, totalLineItemDiscount, depositAmount, totalAmountDiscount, tmpDiscountName, totalAmount, totalPaidAmount, isPaid, balance);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Only the cursor is closed per run; releasing the statement here would leave
                    // later re-runs without it.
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
