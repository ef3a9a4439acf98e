/*
 * Persists the line items of documents in the `line_item` table through Room. insert and delete
 * run the adapters built in the constructor, each inside its own transaction. getById and
 * getByDocumentId run a pooled statement once and release it, while observeByDocumentAndItem keeps
 * one statement alive and re-runs it each time the table changes. All reads go through
 * readLineItems, which rebuilds LineItems with ClientDaoImpl's text helpers and converts the item
 * type column through the converter field. Each row carries its own name, price, quantity and
 * other item fields next to documentId, itemId and discountId, so reads need no join with the item
 * table.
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

import app.billing.LineItem;
import app.view.DocumentConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LineItemDao over the `line_item` table (the items added to documents),
 * keyed by lineItemId.
 */
public final class LineItemDaoImpl implements LineItemDao {
    public final RoomDatabase __db;
    /**
     * Compiled once and reused by every insert call.
     */
    public final EntityInsertionAdapter<LineItem> __insertionAdapterOfLineItem;
    public final EntityDeletionOrUpdateAdapter<LineItem> __deletionAdapterOfLineItem;
    /**
     * Writes the item type as its ordinal and reads it back.
     */
    public final DocumentConverters __converters = new DocumentConverters(16);

    public LineItemDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLineItem = new EntityInsertionAdapter<LineItem>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE keyed on lineItemId: re-inserting a line item with quantity 3 instead
                // of 2 overwrites the whole stored row, so insert also serves as update.
                return "INSERT OR REPLACE INTO `line_item` (`lineItemId`,`itemId`,`documentId`,`uid`,`name`,`description`,`price`,`quantity`,`unit`,`taxable`,`itemType`,`discountId`,`timeAddedToCart`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final LineItem value) {
                // Indexes 1 to 14 follow the column list above; a new column needs a placeholder,
                // a bind at the next index and a read in readLineItems.
                ClientDaoImpl.bindText(stmt, 1, value.lineItemId);
                ClientDaoImpl.bindText(stmt, 2, value.itemId);
                ClientDaoImpl.bindText(stmt, 3, value.documentId);
                ClientDaoImpl.bindText(stmt, 4, value.uid);
                ClientDaoImpl.bindText(stmt, 5, value.name);
                ClientDaoImpl.bindText(stmt, 6, value.description);
                stmt.bindLong(7, value.price);
                stmt.bindLong(8, value.quantity);
                ClientDaoImpl.bindText(stmt, 9, value.unit);
                stmt.bindLong(10, value.taxable ? 1 : 0);
                stmt.bindLong(11, __converters.itemTypeToInt(value.itemType));
                // discountId is text and may be null, which bindText writes as SQL NULL.
                ClientDaoImpl.bindText(stmt, 12, value.discountId);
                // timeAddedToCart is the sort key of getByDocumentId, so it sets the order in
                // which a document's lines come back.
                stmt.bindLong(13, value.timeAddedToCart);
                stmt.bindLong(14, value.modifiedAt);
            }
        };
        this.__deletionAdapterOfLineItem = new EntityDeletionOrUpdateAdapter<LineItem>(__db) {
            @Override
            public String createQuery() {
                // Matches lineItemId alone; deleting one line leaves other lines of the same
                // document and item untouched.
                return "DELETE FROM `line_item` WHERE `lineItemId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final LineItem value) {
                ClientDaoImpl.bindText(stmt, 1, value.lineItemId);
            }
        };
    }

    /**
     * An instance method, not static, because the item type needs the converter field.
     */
    private List<LineItem> readLineItems(final Cursor _cursor) {
        final int _cursorIndexOfLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItemId");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
        final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "taxable");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
        final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
        final int _cursorIndexOfTimeAddedToCart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAddedToCart");
        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
        // An empty cursor gives an empty list, which the single-row reads turn into null.
        final List<LineItem> _result = new ArrayList<LineItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Constructor arguments follow the insert's column order; taxable reads back as true
            // for any non-zero value.
            _result.add(new LineItem(ClientDaoImpl.readText(_cursor, _cursorIndexOfLineItemId),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfItemId), ClientDaoImpl.readText(_cursor, _cursorIndexOfDocumentId),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfUid), ClientDaoImpl.readText(_cursor, _cursorIndexOfName),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfPrice),
                    _cursor.getInt(_cursorIndexOfQuantity), ClientDaoImpl.readText(_cursor, _cursorIndexOfUnit),
                    _cursor.getInt(_cursorIndexOfTaxable) != 0, __converters.itemTypeFromInt(_cursor.getInt(_cursorIndexOfItemType)),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfDiscountId), _cursor.getLong(_cursorIndexOfTimeAddedToCart),
                    _cursor.getLong(_cursorIndexOfModifiedAt)));
        }
        return _result;
    }

    @Override
    public Object insert(final LineItem lineItem, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Completes with the SQLite rowid of the written row, not the lineItemId
                    // string.
                    final Long _result = __insertionAdapterOfLineItem.insertAndReturnId(lineItem);
                    // Reached only if the insert succeeded; otherwise endTransaction rolls it
                    // back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final LineItem lineItem, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // A lineItemId with no row is a no-op; the call still completes with Unit.
                    __deletionAdapterOfLineItem.handle(lineItem);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Completes with null when no line item has this id.
     */
    @Override
    public Object getById(final String lineItemId, final Continuation<? super LineItem> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM line_item WHERE lineItemId = ?", 1);
        // Null is bound as NULL, and `lineItemId = NULL` never matches, so that call completes
        // with null.
        ClientDaoImpl.bindText(_statement, 1, lineItemId);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<LineItem>() {
            @Override
            public LineItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LineItem> _rows = readLineItems(_cursor);
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                    // Released inside the callable because this statement runs exactly once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getByDocumentId(final String documentId, final Continuation<? super List<LineItem>> $completion) {
        // Sorted by timeAddedToCart ascending: lines added at 2000, 500 and 1000 come back as 500,
        // 1000, 2000. A null or unmatched documentId gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM line_item WHERE documentId = ? ORDER BY timeAddedToCart", 1);
        ClientDaoImpl.bindText(_statement, 1, documentId);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<LineItem>>() {
            @Override
            public List<LineItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readLineItems(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<LineItem> observeByDocumentAndItem(final String documentId, final String itemId) {
        // LIMIT 1 with no ORDER BY: if a document holds the same itemId on several lines, the
        // query does not fix which one is emitted.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM line_item WHERE documentId = ? AND itemId = ? LIMIT 1", 2);
        ClientDaoImpl.bindText(_statement, 1, documentId);
        ClientDaoImpl.bindText(_statement, 2, itemId);
        // Re-queries on any change to `line_item`, including rows of other documents, and emits
        // the first matching line, or null once it is deleted.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"line_item"}, new Callable<LineItem>() {
            @Override
            public LineItem call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LineItem> _rows = readLineItems(_cursor);
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Kept for the life of the Flow's callable, since every re-query reuses the bound
                // statement; it goes back to the pool on finalisation.
                _statement.release();
            }
        });
    }
}
