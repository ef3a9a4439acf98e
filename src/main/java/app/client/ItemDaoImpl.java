/*
 * Saves, deletes and reads rows of the `item` table through Room, where every call except
 * observeAll suspends until done. insert and delete run the two adapters built in the constructor,
 * each in its own transaction. getAll and getById run a pooled statement once and release it,
 * while observeAll keeps one statement alive and re-runs it on each change to the table. readItems
 * turns a cursor into Items, using ClientDaoImpl's null-aware text helpers and the converter field
 * to map the item type column to and from an integer.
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

import app.billing.Item;
import app.view.DocumentConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ItemDao over the `item` table (the saved items catalogue), keyed by id.
 */
public final class ItemDaoImpl implements ItemDao {
    public final RoomDatabase __db;
    /**
     * Compiled once; insert reuses it, binding a fresh Item each time.
     */
    public final EntityInsertionAdapter<Item> __insertionAdapterOfItem;
    public final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;
    /**
     * Writes the item type as its ordinal and reads it back.
     */
    public final DocumentConverters __converters = new DocumentConverters(16);

    public ItemDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItem = new EntityInsertionAdapter<Item>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: an Item whose id already exists overwrites the stored row, so saving
                // an edited item needs no separate update statement.
                return "INSERT OR REPLACE INTO `item` (`id`,`uid`,`name`,`description`,`price`,`quantity`,`unit`,`taxable`,`itemType`,`createdAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Item value) {
                ClientDaoImpl.bindText(stmt, 1, value.id);
                ClientDaoImpl.bindText(stmt, 2, value.uid);
                ClientDaoImpl.bindText(stmt, 3, value.name);
                ClientDaoImpl.bindText(stmt, 4, value.description);
                // price and quantity are written as whole numbers exactly as held: a price of 1500
                // is stored as 1500, with no scaling here.
                stmt.bindLong(5, value.price);
                stmt.bindLong(6, value.quantity);
                ClientDaoImpl.bindText(stmt, 7, value.unit);
                // Booleans become 1 or 0; readItems maps any non-zero value back to true.
                stmt.bindLong(8, value.taxable ? 1 : 0);
                // Decoded again in readItems through the same converter, so both directions must
                // agree on the mapping.
                stmt.bindLong(9, __converters.itemTypeToInt(value.itemType));
                stmt.bindLong(10, value.createdAt);
                stmt.bindLong(11, value.modifiedAt);
            }
        };
        this.__deletionAdapterOfItem = new EntityDeletionOrUpdateAdapter<Item>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so delete(item) removes the stored row with that id
                // whatever its other fields hold.
                return "DELETE FROM `item` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Item value) {
                ClientDaoImpl.bindText(stmt, 1, value.id);
            }
        };
    }

    /**
     * An instance method, unlike ClientDaoImpl.readClients, because it needs the converter field.
     */
    private List<Item> readItems(final Cursor _cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
        final int _cursorIndexOfTaxable = CursorUtil.getColumnIndexOrThrow(_cursor, "taxable");
        final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
        // An empty cursor yields an empty list, which getById turns into null.
        final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Arguments follow the Item constructor's order, which matches the insert's column
            // order.
            _result.add(new Item(ClientDaoImpl.readText(_cursor, _cursorIndexOfId),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfUid), ClientDaoImpl.readText(_cursor, _cursorIndexOfName),
                    ClientDaoImpl.readText(_cursor, _cursorIndexOfDescription), _cursor.getInt(_cursorIndexOfPrice),
                    _cursor.getInt(_cursorIndexOfQuantity), ClientDaoImpl.readText(_cursor, _cursorIndexOfUnit),
                    _cursor.getInt(_cursorIndexOfTaxable) != 0, __converters.itemTypeFromInt(_cursor.getInt(_cursorIndexOfItemType)),
                    _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfModifiedAt)));
        }
        return _result;
    }

    @Override
    public Object getAll(final Continuation<? super List<Item>> continuation) {
        // The same case-insensitive name order as observeAll, so one-shot and observed lists
        // agree.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM item ORDER BY name COLLATE NOCASE", 0);
        // false: a plain read with no transaction; the statement is released inside the callable
        // once the cursor is closed.
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readItems(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Item item, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Completes with the inserted row's SQLite rowid, not the string id.
                    final Long _result = __insertionAdapterOfItem.insertAndReturnId(item);
                    // Without this mark, endTransaction would roll back the insert.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final Item item, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // A missing id is a no-op; the call still completes with Unit.
                    __deletionAdapterOfItem.handle(item);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Item>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM item ORDER BY name COLLATE NOCASE", 0);
        // Watches only the `item` table; each write to it re-runs the query and emits the full
        // sorted list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"item"}, new Callable<List<Item>>() {
            @Override
            public List<Item> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readItems(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is reused for every re-query, so it is released only when this
                // callable is garbage-collected, not in the finally above.
                _statement.release();
            }
        });
    }

    /**
     * Completes with null when no item has this id.
     */
    @Override
    public Object getById(final String id, final Continuation<? super Item> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM item WHERE id = ?", 1);
        // A null id is bound as NULL, and `id = NULL` never matches, so that case also completes
        // with null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<Item>() {
            @Override
            public Item call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Item> _rows = readItems(_cursor);
                    // id is the key, so at most one row comes back; the first row or null is
                    // returned.
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
