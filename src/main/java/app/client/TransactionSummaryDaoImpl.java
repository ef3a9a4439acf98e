package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.DocumentSummary;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import qi.c_2;

import u1.m_2;
import u1.p_2;
import u1.q_2;
import u1.x_2;
import u1.z_2;

import kotlin.Unit;

import w1.b_2;

import kotlin.coroutines.Continuation;

import x1.e_2;

/**
 * Data access for the `transaction_summary` table, with one row per documentId.
 */
public final class TransactionSummaryDaoImpl implements TransactionSummaryDao {
    public final x_2 database;
    public final q_2<DocumentSummary> insertAdapter;
    public final p_2<DocumentSummary> deleteAdapter;

    public TransactionSummaryDaoImpl(x_2 __db) {
        this.database = __db;
        // The statement replaces any row with the same documentId, so re-inserting a summary after
        // recalculation overwrites the old figures.
        this.insertAdapter = new q_2(__db) {
            @Override
            public void e(e_2 statement, Object entity) {
                DocumentSummary documentSummary = (DocumentSummary) entity;
                String str = documentSummary.documentId;
                if (str == null) {
                    statement.D(1);
                } else {
                    statement.r(1, str);
                }
                String str2 = documentSummary.documentNumber;
                if (str2 == null) {
                    statement.D(2);
                } else {
                    statement.r(2, str2);
                }
                // Each numeric field is widened to long on write but read back with getInt. Totals
                // are only round-tripped faithfully while they fit in an int.
                statement.m0(3, (long) documentSummary.lineItemCount);
                statement.m0(4, (long) documentSummary.subTotal);
                statement.m0(5, (long) documentSummary.taxRate);
                statement.m0(6, (long) documentSummary.taxAmount);
                statement.m0(7, (long) documentSummary.totalLineItemDiscount);
                statement.m0(8, (long) documentSummary.depositAmount);
                statement.m0(9, (long) documentSummary.totalAmountDiscount);
                String str3 = documentSummary.discountName;
                // discountName may be absent, so a null takes its own branch for column 10.
                if (str3 == null) {
                    statement.D(10);
                } else {
                    statement.r(10, str3);
                }
                statement.m0(11, (long) documentSummary.totalAmount);
                statement.m0(12, (long) documentSummary.totalPaidAmount);
                // isPaid is stored as 1 or 0. Reads treat any nonzero value as true.
                statement.m0(13, documentSummary.isPaid ? 1 : 0);
                statement.m0(14, (long) documentSummary.balance);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `transaction_summary` (`documentId`,`documentNumber`,`lineItemCount`,`subTotal`,`taxRate`,`taxAmount`,`totalLineItemDiscount`,`depositAmount`,`totalAmountDiscount`,`discountName`,`totalAmount`,`totalPaidAmount`,`isPaid`,`balance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Deletion matches on documentId only.
        this.deleteAdapter = new p_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `transaction_summary` WHERE `documentId` = ?";
            }

            @Override
            public void e(e_2 statement, Object entity) {
                String str = ((DocumentSummary) entity).documentId;
                if (str == null) {
                    statement.D(1);
                } else {
                    statement.r(1, str);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object getTransactionSummary(String documentId, Continuation<? super DocumentSummary> continuation) {
        // LIMIT 1 is paired with the single moveToFirst below, so at most one summary is mapped
        // per document.
        z_2 acquire = z_2.d("SELECT * FROM transaction_summary WHERE documentId = ? LIMIT 1", 1);
        if (documentId == null) {
            acquire.D(1);
        } else {
            acquire.r(1, documentId);
        }
        return m_2.b(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = w1.c_2.b(TransactionSummaryDaoImpl.this.database, acquire, false, null);
                DocumentSummary _result;
                try {
                    // Column positions are looked up by name, so the result does not depend on the
                    // column order of `SELECT *`.
                    int _cursorIndexOfDocumentId = b_2.a(_cursor, "documentId");
                    int _cursorIndexOfDocumentNumber = b_2.a(_cursor, "documentNumber");
                    int _cursorIndexOfLineItemCount = b_2.a(_cursor, "lineItemCount");
                    int _cursorIndexOfSubTotal = b_2.a(_cursor, "subTotal");
                    int _cursorIndexOfTaxRate = b_2.a(_cursor, "taxRate");
                    int _cursorIndexOfTaxAmount = b_2.a(_cursor, "taxAmount");
                    int _cursorIndexOfTotalLineItemDiscount = b_2.a(_cursor, "totalLineItemDiscount");
                    int _cursorIndexOfDepositAmount = b_2.a(_cursor, "depositAmount");
                    int _cursorIndexOfTotalAmountDiscount = b_2.a(_cursor, "totalAmountDiscount");
                    int _cursorIndexOfDiscountName = b_2.a(_cursor, "discountName");
                    int _cursorIndexOfTotalAmount = b_2.a(_cursor, "totalAmount");
                    int _cursorIndexOfTotalPaidAmount = b_2.a(_cursor, "totalPaidAmount");
                    int _cursorIndexOfIsPaid = b_2.a(_cursor, "isPaid");
                    int _cursorIndexOfBalance = b_2.a(_cursor, "balance");
                    // With no row for the id, _result is set to null explicitly, so callers must
                    // handle a missing summary.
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
                        // The constructor argument order must match DocumentSummary's parameters.
                        // Several fields are int, so a swap would compile silently.
                        _result = new DocumentSummary(tmpDocumentId, tmpDocumentNumber, lineItemCount, subTotal, taxRate, taxAmount, totalLineItemDiscount, depositAmount, totalAmountDiscount, tmpDiscountName, totalAmount, totalPaidAmount, isPaid, balance);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    acquire.s();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object insert(DocumentSummary documentSummary, Continuation<? super Long> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = TransactionSummaryDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    long id = TransactionSummaryDaoImpl.this.insertAdapter.g(documentSummary);
                    TransactionSummaryDaoImpl.this.database.l();
                    return id;
                } finally {
                    TransactionSummaryDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(DocumentSummary documentSummary, Continuation<? super Unit> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = TransactionSummaryDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    TransactionSummaryDaoImpl.this.deleteAdapter.f(documentSummary);
                    TransactionSummaryDaoImpl.this.database.l();
                    return Unit.a;
                } finally {
                    TransactionSummaryDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public c_2<DocumentSummary> observeTransactionSummary(String docId) {
        z_2 _statement = z_2.d("SELECT * FROM transaction_summary WHERE documentId = ? LIMIT 1", 1);
        // docId is bound without a null branch, unlike getTransactionSummary.
        _statement.r(1, docId);
        // The array names `transaction_summary`, which is the table this query reads.
        return m_2.a(this.database, false, new String[]{"transaction_summary"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = w1.c_2.b(TransactionSummaryDaoImpl.this.database, _statement, false, null);
                DocumentSummary _result;
                try {
                    int _cursorIndexOfDocumentId = b_2.a(_cursor, "documentId");
                    int _cursorIndexOfDocumentNumber = b_2.a(_cursor, "documentNumber");
                    int _cursorIndexOfLineItemCount = b_2.a(_cursor, "lineItemCount");
                    int _cursorIndexOfSubTotal = b_2.a(_cursor, "subTotal");
                    int _cursorIndexOfTaxRate = b_2.a(_cursor, "taxRate");
                    int _cursorIndexOfTaxAmount = b_2.a(_cursor, "taxAmount");
                    int _cursorIndexOfTotalLineItemDiscount = b_2.a(_cursor, "totalLineItemDiscount");
                    int _cursorIndexOfDepositAmount = b_2.a(_cursor, "depositAmount");
                    int _cursorIndexOfTotalAmountDiscount = b_2.a(_cursor, "totalAmountDiscount");
                    int _cursorIndexOfDiscountName = b_2.a(_cursor, "discountName");
                    int _cursorIndexOfTotalAmount = b_2.a(_cursor, "totalAmount");
                    int _cursorIndexOfTotalPaidAmount = b_2.a(_cursor, "totalPaidAmount");
                    int _cursorIndexOfIsPaid = b_2.a(_cursor, "isPaid");
                    int _cursorIndexOfBalance = b_2.a(_cursor, "balance");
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
                        // This must use the same argument order as getTransactionSummary, so that
                        // observed and fetched summaries agree.
                        _result = new DocumentSummary(tmpDocumentId, tmpDocumentNumber, lineItemCount, subTotal, taxRate, taxAmount, totalLineItemDiscount, depositAmount, totalAmountDiscount, tmpDiscountName, totalAmount, totalPaidAmount, isPaid, balance);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // The query is re-run on every table change, so it is only released when the callable goes away
            @Override
            public void finalize() {
                _statement.s();
            }
        });
    }
}
