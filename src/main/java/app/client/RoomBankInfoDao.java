/*
 * Stores and reads one row of bank details per document in the bank_info table through Room.
 * insert runs the prepared INSERT OR REPLACE statement inside a transaction on Room's coroutine
 * executor. observeBankInfo returns a Flow that re-runs its SELECT whenever Room reports a change
 * to bank_info, and maps the first matching row, or null, to a BankAccountInfo. Both paths share
 * the RoomDatabase given to the constructor, and the insertion adapter is built once there and
 * reused by every insert.
 */
package app.client;

import android.database.Cursor;

import app.billing.BankAccountInfo;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * 基于Room的银行信息数据访问对象接口实现类
 */
public final class RoomBankInfoDao implements BankInfoDao {
    /**
     * Database that every query and transaction runs on; the insertion adapter is bound to it as
     * well.
     */
    public final RoomDatabase __db;
    /**
     * Prepared-statement adapter that is reused on each call; insert binds one BankAccountInfo to
     * it every time.
     */
    public final EntityInsertionAdapter<BankAccountInfo> __insertionAdapterOfBankAccountInfo;

    public RoomBankInfoDao(final RoomDatabase __db) {
        this.__db = __db;
        // A document has one row: inserting its bank details again replaces the stored row.
        this.__insertionAdapterOfBankAccountInfo = new EntityInsertionAdapter<BankAccountInfo>(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders, which bind fills in this same column order.
                return "INSERT OR REPLACE INTO `bank_info` (`documentId`,`accountHolder`,`bankName`,`routingNumber`,`accountNumber`,`iban`,`swift`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final BankAccountInfo value) {
                stmt.bindString(1, value.documentId);
                stmt.bindString(2, value.accountHolder);
                stmt.bindString(3, value.bankName);
                // Routing and account numbers go in as integers at positions 4 and 5; the other
                // five values are bound as text.
                stmt.bindLong(4, value.routingNumber);
                stmt.bindLong(5, value.accountNumber);
                stmt.bindString(6, value.iban);
                stmt.bindString(7, value.swift);
            }
        };
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
    }

    @Override
    public Flow<BankAccountInfo> observeBankInfo(final String documentId) {
        final String _sql = "SELECT * FROM bank_info WHERE documentId = ?";
        // The statement is sized for one argument and bound once here, so every re-run of the flow
        // queries the same documentId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, documentId);
        // createFlow runs the callable outside a transaction (false), then again each time Room
        // invalidates the listed bank_info table, and emits each result.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"bank_info"}, new Callable<BankAccountInfo>() {
            @Override
            public BankAccountInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws here.
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfAccountHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "accountHolder");
                    final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
                    final int _cursorIndexOfRoutingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "routingNumber");
                    final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
                    final int _cursorIndexOfIban = CursorUtil.getColumnIndexOrThrow(_cursor, "iban");
                    final int _cursorIndexOfSwift = CursorUtil.getColumnIndexOrThrow(_cursor, "swift");
                    final BankAccountInfo _result;
                    // Only the first row is read, since documentId is the match key; when no row
                    // matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDocumentId;
                        // Text columns keep a SQL NULL as a Java null instead of reading it.
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpAccountHolder;
                        if (_cursor.isNull(_cursorIndexOfAccountHolder)) {
                            _tmpAccountHolder = null;
                        } else {
                            _tmpAccountHolder = _cursor.getString(_cursorIndexOfAccountHolder);
                        }
                        final String _tmpBankName;
                        if (_cursor.isNull(_cursorIndexOfBankName)) {
                            _tmpBankName = null;
                        } else {
                            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                        }
                        final int _tmpRoutingNumber;
                        _tmpRoutingNumber = _cursor.getInt(_cursorIndexOfRoutingNumber);
                        final int _tmpAccountNumber;
                        _tmpAccountNumber = _cursor.getInt(_cursorIndexOfAccountNumber);
                        final String _tmpIban;
                        if (_cursor.isNull(_cursorIndexOfIban)) {
                            _tmpIban = null;
                        } else {
                            _tmpIban = _cursor.getString(_cursorIndexOfIban);
                        }
                        final String _tmpSwift;
                        if (_cursor.isNull(_cursorIndexOfSwift)) {
                            _tmpSwift = null;
                        } else {
                            _tmpSwift = _cursor.getString(_cursorIndexOfSwift);
                        }
                        _result = new BankAccountInfo(_tmpDocumentId,_tmpAccountHolder,_tmpBankName,_tmpRoutingNumber,_tmpAccountNumber,_tmpIban,_tmpSwift);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even when mapping throws; the statement
                    // itself is kept for the next run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled statement goes back to Room only when this callable is finalized,
                // because every re-run of the flow needs it.
                _statement.release();
            }
        });
    }

    @Override
    public Object insert(final BankAccountInfo bankAccountInfo, final Continuation<? super Unit> $completion) {
        // execute suspends the caller and runs the callable on Room's executor; true marks the
        // work as needing a transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The insert runs in an explicit transaction: if it throws, endTransaction is
                // reached without setTransactionSuccessful and the change is rolled back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBankAccountInfo.insert(bankAccountInfo);
                    __db.setTransactionSuccessful();
                    // Unit is the suspend function's result once the insert has committed.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }
}
