/*
 * Stores and reads PaymentSchedule rows through Room. Each row carries a document id, ten name
 * columns, ten integer value columns, an enum type and a creation time. Writes go through two
 * adapters built in the constructor, each run inside a transaction by CoroutinesRoom.execute.
 * DocumentConverters turns the DepositType into an int on the way in and back into a DepositType
 * on the way out. Both reads select at most one row for a document id and build a PaymentSchedule
 * from it, or yield null when none exists: getByDocument runs once, and observeByDocument is a
 * Flow re-queried after table changes.
 */
package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.PaymentSchedule;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import app.view.DocumentConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PaymentScheduleDaoImpl implements PaymentScheduleDao {
  /**
   * Shared by both adapters and both queries.
   */
  public final RoomDatabase __db;

  /**
   * Reused for every insert. OR REPLACE makes a schedule that conflicts on a unique or primary key
   * overwrite the stored row instead of failing.
   */
  public final EntityInsertionAdapter<PaymentSchedule> __insertionAdapterOfPaymentSchedule;

  /**
   * Used only for deletion, matching on documentId alone.
   */
  public final EntityDeletionOrUpdateAdapter<PaymentSchedule> __deletionAdapterOfPaymentSchedule;

  /**
   * Converts the type column between DepositType and int in both directions. The insert and the
   * reads must use the same converter, or stored values would not map back.
   */
  public final DocumentConverters __converters = new DocumentConverters(16);

  public PaymentScheduleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentSchedule = new EntityInsertionAdapter<PaymentSchedule>(__db) {
      @Override
      public String createQuery() {
        // Twenty-three placeholders: documentId, name1 to name10, value1 to value10, type, then
        // created_at, in the order bind fills them.
        return "INSERT OR REPLACE INTO `PaymentSchedule` (`documentId`,`name1`,`name2`,`name3`,`name4`,`name5`,`name6`,`name7`,`name8`,`name9`,`name10`,`value1`,`value2`,`value3`,`value4`,`value5`,`value6`,`value7`,`value8`,`value9`,`value10`,`type`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PaymentSchedule value) {
        // Nullable text binds NULL explicitly because Android's bindString rejects null; this
        // applies to documentId and all ten names.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        // Name columns sit one index after their number: nameN binds at N + 1, so name1 is 2 and
        // name10 is 11.
        if (value.getName1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName1());
        }
        if (value.getName2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName2());
        }
        if (value.getName3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName3());
        }
        if (value.getName4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName4());
        }
        if (value.getName5() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName5());
        }
        if (value.getName6() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName6());
        }
        if (value.getName7() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName7());
        }
        if (value.getName8() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName8());
        }
        if (value.getName9() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName9());
        }
        if (value.getName10() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName10());
        }
        // Value columns follow at N + 11: value1 binds at 12 and value10 at 21. They have no null
        // branch.
        stmt.bindLong(12, value.getValue1());
        stmt.bindLong(13, value.getValue2());
        stmt.bindLong(14, value.getValue3());
        stmt.bindLong(15, value.getValue4());
        stmt.bindLong(16, value.getValue5());
        stmt.bindLong(17, value.getValue6());
        stmt.bindLong(18, value.getValue7());
        stmt.bindLong(19, value.getValue8());
        stmt.bindLong(20, value.getValue9());
        stmt.bindLong(21, value.getValue10());
        // The enum is stored as the int that depositTypeToInt returns, and the read path turns it
        // back with depositTypeFromInt, so the two conversions must stay inverse.
        final int _tmp = __converters.depositTypeToInt(value.getType());
        stmt.bindLong(22, _tmp);
        // created_at takes the last index, 23, and is read back with getLong.
        stmt.bindLong(23, value.getCreatedAt());
      }
    };
    this.__deletionAdapterOfPaymentSchedule = new EntityDeletionOrUpdateAdapter<PaymentSchedule>(__db) {
      @Override
      public String createQuery() {
        // Matches on documentId only, so a delete removes what is stored for that document
        // regardless of the other fields.
        return "DELETE FROM `PaymentSchedule` WHERE `documentId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PaymentSchedule value) {
        // A null documentId binds NULL, which no row equals, so nothing is deleted.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
      }
    };
  }

  /**
   * Suspends until the schedule is written, then resumes with the row id from insertAndReturnId;
   * true marks the block as transactional for Room.
   */
  @Override
  public Object insert(final PaymentSchedule schedule, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room's check that this blocking transaction is not being entered from within a
        // suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPaymentSchedule.insertAndReturnId(schedule);
          // Commit is flagged only once the insert returns. An exception skips this step, and the
          // finally's endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the schedule for the item's documentId in its own transaction and resumes with Unit.
   */
  @Override
  public Object delete(final PaymentSchedule schedule, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The removed-row count from handle is dropped, so a delete that matched nothing still
          // completes with Unit.
          __deletionAdapterOfPaymentSchedule.handle(schedule);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Cold Flow of the schedule for documentId. Room runs the query when the Flow is collected and
   * again after each invalidation of the watched table, emitting null while no row exists.
   */
  @Override
  public Flow<PaymentSchedule> observeByDocument(final String documentId) {
    // LIMIT 1 caps the result at one row. SQLite resolves table names without regard to case, so
    // paymentschedule reaches the PaymentSchedule table the adapters write.
    final String _sql = "SELECT * FROM paymentschedule WHERE documentId = ? LIMIT 1";
    // The statement is acquired once per Flow and stays bound to documentId for every later
    // re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is no null branch here, unlike getByDocument, so documentId must be non-null.
    _statement.bindString(_argIndex, documentId);
    // The false flag means no transaction; the array names the table whose changes make Room run
    // the query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"paymentschedule"}, new Callable<PaymentSchedule>() {
      @Override
      public PaymentSchedule call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved by name before reading. getColumnIndexOrThrow throws if
          // a column is missing, so a renamed column fails here rather than reading the wrong
          // data.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "name3");
          final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name4");
          final int _cursorIndexOfName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "name5");
          final int _cursorIndexOfName6 = CursorUtil.getColumnIndexOrThrow(_cursor, "name6");
          final int _cursorIndexOfName7 = CursorUtil.getColumnIndexOrThrow(_cursor, "name7");
          final int _cursorIndexOfName8 = CursorUtil.getColumnIndexOrThrow(_cursor, "name8");
          final int _cursorIndexOfName9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name9");
          final int _cursorIndexOfName10 = CursorUtil.getColumnIndexOrThrow(_cursor, "name10");
          final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
          final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
          final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
          final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
          final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
          final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
          final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
          final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
          final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          // Declared final without a value, so each branch below must assign it exactly once:
          // either a built schedule or null.
          final PaymentSchedule _result;
          // moveToFirst is false on an empty result, so a document with no schedule emits null
          // instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpDocumentId;
            // Each text column is tested with isNull before getString, so SQL NULL maps to a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpName1;
            if (_cursor.isNull(_cursorIndexOfName1)) {
              _tmpName1 = null;
            } else {
              _tmpName1 = _cursor.getString(_cursorIndexOfName1);
            }
            final String _tmpName2;
            if (_cursor.isNull(_cursorIndexOfName2)) {
              _tmpName2 = null;
            } else {
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            }
            final String _tmpName3;
            if (_cursor.isNull(_cursorIndexOfName3)) {
              _tmpName3 = null;
            } else {
              _tmpName3 = _cursor.getString(_cursorIndexOfName3);
            }
            final String _tmpName4;
            if (_cursor.isNull(_cursorIndexOfName4)) {
              _tmpName4 = null;
            } else {
              _tmpName4 = _cursor.getString(_cursorIndexOfName4);
            }
            final String _tmpName5;
            if (_cursor.isNull(_cursorIndexOfName5)) {
              _tmpName5 = null;
            } else {
              _tmpName5 = _cursor.getString(_cursorIndexOfName5);
            }
            final String _tmpName6;
            if (_cursor.isNull(_cursorIndexOfName6)) {
              _tmpName6 = null;
            } else {
              _tmpName6 = _cursor.getString(_cursorIndexOfName6);
            }
            final String _tmpName7;
            if (_cursor.isNull(_cursorIndexOfName7)) {
              _tmpName7 = null;
            } else {
              _tmpName7 = _cursor.getString(_cursorIndexOfName7);
            }
            final String _tmpName8;
            if (_cursor.isNull(_cursorIndexOfName8)) {
              _tmpName8 = null;
            } else {
              _tmpName8 = _cursor.getString(_cursorIndexOfName8);
            }
            final String _tmpName9;
            if (_cursor.isNull(_cursorIndexOfName9)) {
              _tmpName9 = null;
            } else {
              _tmpName9 = _cursor.getString(_cursorIndexOfName9);
            }
            final String _tmpName10;
            if (_cursor.isNull(_cursorIndexOfName10)) {
              _tmpName10 = null;
            } else {
              _tmpName10 = _cursor.getString(_cursorIndexOfName10);
            }
            // The ten value columns are read with getInt and have no null check, matching the int
            // constructor parameters.
            final int _tmpValue1;
            _tmpValue1 = _cursor.getInt(_cursorIndexOfValue1);
            final int _tmpValue2;
            _tmpValue2 = _cursor.getInt(_cursorIndexOfValue2);
            final int _tmpValue3;
            _tmpValue3 = _cursor.getInt(_cursorIndexOfValue3);
            final int _tmpValue4;
            _tmpValue4 = _cursor.getInt(_cursorIndexOfValue4);
            final int _tmpValue5;
            _tmpValue5 = _cursor.getInt(_cursorIndexOfValue5);
            final int _tmpValue6;
            _tmpValue6 = _cursor.getInt(_cursorIndexOfValue6);
            final int _tmpValue7;
            _tmpValue7 = _cursor.getInt(_cursorIndexOfValue7);
            final int _tmpValue8;
            _tmpValue8 = _cursor.getInt(_cursorIndexOfValue8);
            final int _tmpValue9;
            _tmpValue9 = _cursor.getInt(_cursorIndexOfValue9);
            final int _tmpValue10;
            _tmpValue10 = _cursor.getInt(_cursorIndexOfValue10);
            final int _tmp;
            // type is read as the raw int and converted back to DepositType by the same converter
            // instance used when binding.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            final DepositType _tmpType;
            _tmpType = __converters.depositTypeFromInt(_tmp);
            final long _tmpCreated_at;
            // created_at is read with getLong, so it keeps its full 64-bit value.
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            // Arguments follow the constructor's order: document id, name1 to name10, value1 to
            // value10, type, created_at. A swapped pair of names or values of the same type would
            // still compile.
            _result = new PaymentSchedule(_tmpDocumentId,_tmpName1,_tmpName2,_tmpName3,_tmpName4,_tmpName5,_tmpName6,_tmpName7,_tmpName8,_tmpName9,_tmpName10,_tmpValue1,_tmpValue2,_tmpValue3,_tmpValue4,_tmpValue5,_tmpValue6,_tmpValue7,_tmpValue8,_tmpValue9,_tmpValue10,_tmpType,_tmpCreated_at);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run. The statement is left open because each re-query
          // reuses it.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized, since the Flow can
      // re-query at any time before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot lookup that resumes with the schedule for documentId, or with null when there is
   * none.
   */
  @Override
  public Object getByDocument(final String documentId,
      final Continuation<? super PaymentSchedule> $completion) {
    // Same query as observeByDocument, but run only once.
    final String _sql = "SELECT * FROM paymentschedule WHERE documentId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null documentId binds NULL, which documentId = NULL never matches, so the caller gets null
    // back.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PaymentSchedule>() {
      @Override
      public PaymentSchedule call() throws Exception {
        // The column lookup and row mapping below match observeByDocument line for line, so a
        // schema change must update both.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfName1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name1");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name2");
          final int _cursorIndexOfName3 = CursorUtil.getColumnIndexOrThrow(_cursor, "name3");
          final int _cursorIndexOfName4 = CursorUtil.getColumnIndexOrThrow(_cursor, "name4");
          final int _cursorIndexOfName5 = CursorUtil.getColumnIndexOrThrow(_cursor, "name5");
          final int _cursorIndexOfName6 = CursorUtil.getColumnIndexOrThrow(_cursor, "name6");
          final int _cursorIndexOfName7 = CursorUtil.getColumnIndexOrThrow(_cursor, "name7");
          final int _cursorIndexOfName8 = CursorUtil.getColumnIndexOrThrow(_cursor, "name8");
          final int _cursorIndexOfName9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name9");
          final int _cursorIndexOfName10 = CursorUtil.getColumnIndexOrThrow(_cursor, "name10");
          final int _cursorIndexOfValue1 = CursorUtil.getColumnIndexOrThrow(_cursor, "value1");
          final int _cursorIndexOfValue2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value2");
          final int _cursorIndexOfValue3 = CursorUtil.getColumnIndexOrThrow(_cursor, "value3");
          final int _cursorIndexOfValue4 = CursorUtil.getColumnIndexOrThrow(_cursor, "value4");
          final int _cursorIndexOfValue5 = CursorUtil.getColumnIndexOrThrow(_cursor, "value5");
          final int _cursorIndexOfValue6 = CursorUtil.getColumnIndexOrThrow(_cursor, "value6");
          final int _cursorIndexOfValue7 = CursorUtil.getColumnIndexOrThrow(_cursor, "value7");
          final int _cursorIndexOfValue8 = CursorUtil.getColumnIndexOrThrow(_cursor, "value8");
          final int _cursorIndexOfValue9 = CursorUtil.getColumnIndexOrThrow(_cursor, "value9");
          final int _cursorIndexOfValue10 = CursorUtil.getColumnIndexOrThrow(_cursor, "value10");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final PaymentSchedule _result;
          // An empty cursor makes moveToFirst false and leads to the null result; with LIMIT 1, at
          // most one row is ever seen.
          if (_cursor.moveToFirst()) {
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpName1;
            if (_cursor.isNull(_cursorIndexOfName1)) {
              _tmpName1 = null;
            } else {
              _tmpName1 = _cursor.getString(_cursorIndexOfName1);
            }
            final String _tmpName2;
            if (_cursor.isNull(_cursorIndexOfName2)) {
              _tmpName2 = null;
            } else {
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
            }
            final String _tmpName3;
            if (_cursor.isNull(_cursorIndexOfName3)) {
              _tmpName3 = null;
            } else {
              _tmpName3 = _cursor.getString(_cursorIndexOfName3);
            }
            final String _tmpName4;
            if (_cursor.isNull(_cursorIndexOfName4)) {
              _tmpName4 = null;
            } else {
              _tmpName4 = _cursor.getString(_cursorIndexOfName4);
            }
            final String _tmpName5;
            if (_cursor.isNull(_cursorIndexOfName5)) {
              _tmpName5 = null;
            } else {
              _tmpName5 = _cursor.getString(_cursorIndexOfName5);
            }
            final String _tmpName6;
            if (_cursor.isNull(_cursorIndexOfName6)) {
              _tmpName6 = null;
            } else {
              _tmpName6 = _cursor.getString(_cursorIndexOfName6);
            }
            final String _tmpName7;
            if (_cursor.isNull(_cursorIndexOfName7)) {
              _tmpName7 = null;
            } else {
              _tmpName7 = _cursor.getString(_cursorIndexOfName7);
            }
            final String _tmpName8;
            if (_cursor.isNull(_cursorIndexOfName8)) {
              _tmpName8 = null;
            } else {
              _tmpName8 = _cursor.getString(_cursorIndexOfName8);
            }
            final String _tmpName9;
            if (_cursor.isNull(_cursorIndexOfName9)) {
              _tmpName9 = null;
            } else {
              _tmpName9 = _cursor.getString(_cursorIndexOfName9);
            }
            final String _tmpName10;
            if (_cursor.isNull(_cursorIndexOfName10)) {
              _tmpName10 = null;
            } else {
              _tmpName10 = _cursor.getString(_cursorIndexOfName10);
            }
            final int _tmpValue1;
            _tmpValue1 = _cursor.getInt(_cursorIndexOfValue1);
            final int _tmpValue2;
            _tmpValue2 = _cursor.getInt(_cursorIndexOfValue2);
            final int _tmpValue3;
            _tmpValue3 = _cursor.getInt(_cursorIndexOfValue3);
            final int _tmpValue4;
            _tmpValue4 = _cursor.getInt(_cursorIndexOfValue4);
            final int _tmpValue5;
            _tmpValue5 = _cursor.getInt(_cursorIndexOfValue5);
            final int _tmpValue6;
            _tmpValue6 = _cursor.getInt(_cursorIndexOfValue6);
            final int _tmpValue7;
            _tmpValue7 = _cursor.getInt(_cursorIndexOfValue7);
            final int _tmpValue8;
            _tmpValue8 = _cursor.getInt(_cursorIndexOfValue8);
            final int _tmpValue9;
            _tmpValue9 = _cursor.getInt(_cursorIndexOfValue9);
            final int _tmpValue10;
            _tmpValue10 = _cursor.getInt(_cursorIndexOfValue10);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            final DepositType _tmpType;
            _tmpType = __converters.depositTypeFromInt(_tmp);
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new PaymentSchedule(_tmpDocumentId,_tmpName1,_tmpName2,_tmpName3,_tmpName4,_tmpName5,_tmpName6,_tmpName7,_tmpName8,_tmpName9,_tmpName10,_tmpValue1,_tmpValue2,_tmpValue3,_tmpValue4,_tmpValue5,_tmpValue6,_tmpValue7,_tmpValue8,_tmpValue9,_tmpValue10,_tmpType,_tmpCreated_at);
          } else {
            _result = null;
          }
          // Resumes the caller with the built schedule or with null.
          return _result;
        } finally {
          // Cursor and statement are both freed in finally, even if mapping throws. The statement
          // can be released here because this query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
