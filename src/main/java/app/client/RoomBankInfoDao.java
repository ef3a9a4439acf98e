package app.client;

import android.database.Cursor;

import app.billing.BankAccountInfo;

import data.Database;
import data.FlowFactory;
import data.SqlQuery;
import data.util.CursorColumns;
import data.util.DbQueries;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import stream.Flowable;

/**
 * 基于Room的银行信息数据访问对象接口实现类
 */
public final class RoomBankInfoDao implements BankInfoDao {
    public final Database __db;

    public RoomBankInfoDao(final Database __db) {
        this.__db = __db;
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		new AtomicBoolean(false);
    }

    @Override
    public Flowable<BankAccountInfo> observeBankInfo(final String documentId) {
        final String _sql = "SELECT * FROM bank_info WHERE documentId = ?";
        final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, documentId);
        return FlowFactory.createFlow(__db, false, new String[]{"bank_info"}, new Callable<BankAccountInfo>() {
            @Override
            public BankAccountInfo call() throws Exception {
                final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentId = CursorColumns.getColumnIndex(_cursor, "documentId");
                    final int _cursorIndexOfAccountHolder = CursorColumns.getColumnIndex(_cursor, "accountHolder");
                    final int _cursorIndexOfBankName = CursorColumns.getColumnIndex(_cursor, "bankName");
                    final int _cursorIndexOfRoutingNumber = CursorColumns.getColumnIndex(_cursor, "routingNumber");
                    final int _cursorIndexOfAccountNumber = CursorColumns.getColumnIndex(_cursor, "accountNumber");
                    final int _cursorIndexOfIban = CursorColumns.getColumnIndex(_cursor, "iban");
                    final int _cursorIndexOfSwift = CursorColumns.getColumnIndex(_cursor, "swift");
                    final BankAccountInfo _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpDocumentId;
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
