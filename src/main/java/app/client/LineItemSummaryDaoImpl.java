/*
 * Reads and writes the line_item_summary table, mapping each row to a LineItemDiscount through
 * Room. The two writes share one pattern: CoroutinesRoom.execute runs a blocking block inside a
 * transaction and resumes the caller's continuation with its result. Two adapters, built once in
 * the constructor, hold the compiled SQL and bind entity fields to it. Reads select every row of
 * one documentId, either once through a suspending call or as a Flow that Room re-runs whenever
 * the table changes. Both reads turn each cursor row into a LineItemDiscount the same way.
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

import app.billing.LineItemDiscount;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LineItemSummaryDaoImpl implements DocumentDao2 {
  /**
   * Shared by both adapters and every query, so all work here targets the same database and its
   * transaction and invalidation bookkeeping.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insert. Its OR REPLACE clause means a row that breaks a unique
   * or primary-key constraint replaces the stored row instead of failing.
   */
  public final EntityInsertionAdapter<LineItemDiscount> __insertionAdapterOfLineItemDiscount;

  /**
   * Used only for deletion here. Its statement matches on lineItemId alone, so the other fields of
   * the passed item play no part.
   */
  public final EntityDeletionOrUpdateAdapter<LineItemDiscount> __deletionAdapterOfLineItemDiscount;

  public LineItemSummaryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineItemDiscount = new EntityInsertionAdapter<LineItemDiscount>(__db) {
      @Override
      public String createQuery() {
        // Bind below fills the eleven placeholders in this exact column order, so adding or moving
        // a column means changing both this list and the indexes.
        return "INSERT OR REPLACE INTO `line_item_summary` (`lineItemId`,`documentId`,`name`,`description`,`price`,`quantity`,`discountName`,`discountAmount`,`totalPrice`,`taxAmount`,`totalAmount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LineItemDiscount value) {
        // Android's bindString rejects null, so every nullable text field takes an explicit
        // bindNull instead; a null lineItemId is stored as SQL NULL.
        if (value.getLineItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLineItemId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Numeric fields have no null branch and are bound as SQLite integers; the read path
        // fetches these same columns back with getInt.
        stmt.bindLong(5, value.getPrice());
        stmt.bindLong(6, value.getQuantity());
        if (value.getDiscountName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDiscountName());
        }
        stmt.bindLong(8, value.getDiscountAmount());
        stmt.bindLong(9, value.getTotalPrice());
        stmt.bindLong(10, value.getTaxAmount());
        stmt.bindLong(11, value.getTotalAmount());
      }
    };
    this.__deletionAdapterOfLineItemDiscount = new EntityDeletionOrUpdateAdapter<LineItemDiscount>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `line_item_summary` WHERE `lineItemId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LineItemDiscount value) {
        // A null id binds NULL, and lineItemId = NULL is never true in SQL, so that delete removes
        // no row.
        if (value.getLineItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLineItemId());
        }
      }
    };
  }

  /**
   * Suspends until the row is written and resumes with the row id from insertAndReturnId. The true
   * flag tells Room the block is transactional, so it runs on Room's transaction dispatcher.
   */
  @Override
  public Object insert(final LineItemDiscount item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room's guard against entering this blocking transaction from inside a suspending Room
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLineItemDiscount.insertAndReturnId(item);
          // Marked successful only after the insert returns; if the insert throws, this step is
          // skipped and endTransaction in the finally rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row whose lineItemId matches the item's, in its own transaction, and resumes with
   * Unit; a missing row is not an error.
   */
  @Override
  public Object delete(final LineItemDiscount item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so callers cannot
          // tell a match from a miss.
          __deletionAdapterOfLineItemDiscount.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * One-shot read of every line item for documentId. It resumes with a list that is empty, never
   * null, when no row matches.
   */
  @Override
  public Object getByDocumentId(final String documentId,
      final Continuation<? super List<LineItemDiscount>> $completion) {
    final String _sql = "SELECT * FROM line_item_summary WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null documentId binds NULL, and documentId = NULL matches nothing, so the result is an
    // empty list.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    // Handed to Room so that cancelling the calling coroutine can also cancel the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LineItemDiscount>>() {
      @Override
      public List<LineItemDiscount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, for instance after a schema change.
          final int _cursorIndexOfLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItemId");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountName");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          // Sized from the row count: a document with three line items gives capacity 3 and three
          // LineItemDiscount objects, one per row, in cursor order.
          final List<LineItemDiscount> _result = new ArrayList<LineItemDiscount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LineItemDiscount _item;
            final String _tmpLineItemId;
            // Each text column is checked with isNull first, so SQL NULL becomes a Java null
            // rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfLineItemId)) {
              _tmpLineItemId = null;
            } else {
              _tmpLineItemId = _cursor.getString(_cursorIndexOfLineItemId);
            }
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            // Price, quantity and the amount columns are read with getInt and go straight to int
            // constructor parameters, with no null check.
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpDiscountName;
            if (_cursor.isNull(_cursorIndexOfDiscountName)) {
              _tmpDiscountName = null;
            } else {
              _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
            }
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getInt(_cursorIndexOfTaxAmount);
            final int _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            // Arguments follow the constructor's parameter order, which here matches the table's
            // column order. Swapping two values of the same type, such as price and quantity,
            // would still compile.
            _item = new LineItemDiscount(_tmpLineItemId,_tmpDocumentId,_tmpName,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpDiscountName,_tmpDiscountAmount,_tmpTotalPrice,_tmpTaxAmount,_tmpTotalAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both calls run even if mapping throws. The statement is released here because this
          // query runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LineItemDiscount>> observeByDocumentId(final String documentId) {
    final String _sql = "SELECT * FROM line_item_summary WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike getByDocumentId there is no null branch here, so callers must pass a non-null
    // documentId.
    _statement.bindString(_argIndex, documentId);
    // The table array names what Room watches: a write to line_item_summary, such as the insert or
    // delete above, triggers a new query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"line_item_summary"}, new Callable<List<LineItemDiscount>>() {
      @Override
      public List<LineItemDiscount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItemId");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfDiscountName = CursorUtil.getColumnIndexOrThrow(_cursor, "discountName");
          final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          // Same row mapping as getByDocumentId; any change there must be mirrored here.
          final List<LineItemDiscount> _result = new ArrayList<LineItemDiscount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LineItemDiscount _item;
            final String _tmpLineItemId;
            if (_cursor.isNull(_cursorIndexOfLineItemId)) {
              _tmpLineItemId = null;
            } else {
              _tmpLineItemId = _cursor.getString(_cursorIndexOfLineItemId);
            }
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final String _tmpDiscountName;
            if (_cursor.isNull(_cursorIndexOfDiscountName)) {
              _tmpDiscountName = null;
            } else {
              _tmpDiscountName = _cursor.getString(_cursorIndexOfDiscountName);
            }
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final int _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getInt(_cursorIndexOfTotalPrice);
            final int _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getInt(_cursorIndexOfTaxAmount);
            final int _tmpTotalAmount;
            _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
            _item = new LineItemDiscount(_tmpLineItemId,_tmpDocumentId,_tmpName,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpDiscountName,_tmpDiscountAmount,_tmpTotalPrice,_tmpTaxAmount,_tmpTotalAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The statement stays bound because every
          // re-query reuses it.
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is finalized, since the flow may
      // query again at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
