package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.Deposit;

import com.ixdenor.contractor.domain.model.enums.DepositType;

import f0.DocumentConverters;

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
 * Data access for the `Deposit` table. Each suspend-style method returns its result through the
 * given Continuation, and each observe method returns a c_2 stream.
 */
public final class DepositDaoImpl implements ClientDataSource {
    /**
     * A single converter instance is used both to write a deposit type as a number and to read it
     * back. Both directions must stay paired, or stored rows will decode to the wrong type.
     */
    public final DocumentConverters converters = new DocumentConverters(16);
    public final x_2 database;
    public final q_2<Deposit> insertAdapter;
    public final p_2<Deposit> deleteAdapter;

    public DepositDaoImpl(x_2 __db) {
        this.database = __db;
        // The statement replaces any row whose key matches, so inserting an existing deposit
        // overwrites it rather than failing.
        this.insertAdapter = new q_2(__db) {
            @Override
            public void e(e_2 statement, Object entity) {
                Deposit deposit = (Deposit) entity;
                String documentId = deposit.documentId;
                // A null documentId takes its own branch instead of the string bind for column 1.
                if (documentId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, documentId);
                }
                // The type is stored as the number the converter produces, and findById reads it
                // back through converters.j. Changing one side without the other corrupts existing
                // rows.
                statement.m0(2, DepositDaoImpl.this.converters.c(deposit.depositType));
                // depositValue is widened to long on write but read back with getInt. Stored
                // values are only round-tripped faithfully while they fit in an int.
                statement.m0(3, (long) deposit.depositValue);
                statement.m0(4, deposit.createdAt);
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `Deposit` (`documentId`,`type`,`depositValue`,`created_at`) VALUES (?,?,?,?)";
            }
        };
        // Rows are deleted by documentId alone, so the other fields of the passed deposit do not
        // matter.
        this.deleteAdapter = new p_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `Deposit` WHERE `documentId` = ?";
            }

            @Override
            public void e(e_2 statement, Object entity) {
                String str = ((Deposit) entity).documentId;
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
    public Object findById(String documentId, Continuation<? super Deposit> continuation) {
        // The parameter count of 1 matches the single `?` in the query.
        z_2 acquire = z_2.d("SELECT * FROM deposit WHERE documentId = ?", 1);
        if (documentId == null) {
            acquire.D(1);
        } else {
            acquire.r(1, documentId);
        }
        return m_2.b(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                // The cursor is opened inside the callable, so the query runs wherever the
                // callable is executed, not at the call site.
                Cursor _cursor = w1.c_2.b(DepositDaoImpl.this.database, acquire, false, null);
                Deposit _result = null;
                try {
                    // Column positions are looked up by name, so the result does not depend on the
                    // column order of `SELECT *`.
                    int _cursorIndexOfDocumentId = b_2.a(_cursor, "documentId");
                    int _cursorIndexOfDepositType = b_2.a(_cursor, "type");
                    int _cursorIndexOfDepositValue = b_2.a(_cursor, "depositValue");
                    int _cursorIndexOfCreatedAt = b_2.a(_cursor, "created_at");
                    // An empty result leaves _result null, so a missing id yields null rather than
                    // an exception. Only the first row is read.
                    if (_cursor.moveToFirst()) {
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        DepositType depositType = DepositDaoImpl.this.converters.j(_cursor.getInt(_cursorIndexOfDepositType));
                        _result = new Deposit(tmpDocumentId, depositType, _cursor.getInt(_cursorIndexOfDepositValue), _cursor.getLong(_cursorIndexOfCreatedAt));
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
    public Object save(Deposit deposit, Continuation<? super Unit> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = DepositDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    // Removes the stored deposit row
                    DepositDaoImpl.this.deleteAdapter.f(deposit);
                    DepositDaoImpl.this.database.l();
                    return Unit.a;
                } finally {
                    DepositDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object saveAndGetId(Deposit deposit, Continuation<? super Long> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = DepositDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    long id = DepositDaoImpl.this.insertAdapter.g(deposit);
                    DepositDaoImpl.this.database.l();
                    return id;
                } finally {
                    DepositDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public c_2<Deposit> observeById(String docId) {
        z_2 _statement = z_2.d("SELECT * FROM deposit WHERE documentId = ?", 1);
        _statement.r(1, docId);
        // The array names the `deposit` table, which is the table this query reads.
        return m_2.a(this.database, false, new String[]{"deposit"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = w1.c_2.b(DepositDaoImpl.this.database, _statement, false, null);
                Deposit _result = null;
                try {
                    int _cursorIndexOfDocumentId = b_2.a(_cursor, "documentId");
                    int _cursorIndexOfDepositType = b_2.a(_cursor, "type");
                    int _cursorIndexOfDepositValue = b_2.a(_cursor, "depositValue");
                    int _cursorIndexOfCreatedAt = b_2.a(_cursor, "created_at");
                    if (_cursor.moveToFirst()) {
                        String tmpDocumentId = _cursor.isNull(_cursorIndexOfDocumentId) ? null : _cursor.getString(_cursorIndexOfDocumentId);
                        DepositType depositType = DepositDaoImpl.this.converters.j(_cursor.getInt(_cursorIndexOfDepositType));
                        _result = new Deposit(tmpDocumentId, depositType, _cursor.getInt(_cursorIndexOfDepositValue), _cursor.getLong(_cursorIndexOfCreatedAt));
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
