/*
 * Stores Discount objects in the Discount table through Room. The constructor builds an INSERT OR
 * REPLACE adapter that binds five columns and a DELETE adapter keyed on id. insert and delete each
 * wrap their adapter in an explicit transaction, getDiscount runs one pooled query and releases
 * it, and observeDiscount keeps one bound query that Room re-runs on each discount table change.
 * The type column holds the enum ordinal on write and is mapped back by a fixed check on read, so
 * both sides must agree.
 */
package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.Discount;

import com.ixdenor.contractor.domain.model.enums.DiscountType;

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

public final class DiscountDaoImpl implements DiscountDao {
    public final DocumentConverters converters = new DocumentConverters(16);
    /**
     * Shared by both adapters and every query and transaction below.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Discount> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<Discount> deleteAdapter;

    public DiscountDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Within this class, used only by insert.
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Discount` (`id`,`name`,`type`,`discountValue`,`archived`) VALUES (?,?,?,?,?)";
            }

            // Parameter indexes follow the createQuery column list: 1 id, 2 name, 3 type, 4
            // discountValue, 5 archived.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // discountType must be non-null: ordinal() on null throws NullPointerException
                // during binding, so insert fails and its transaction rolls back.
                Discount discount = (Discount) entity;
                String str = discount.id;
                // A null id or name becomes SQL NULL instead of throwing.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = discount.name;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // The discount type is stored as its ordinal
                statement.bindLong(3, (long) discount.discountType.ordinal());
                // discountValue is widened to long; both readers take it back with getInt.
                statement.bindLong(4, (long) discount.discountValue);
                // archived is stored as 1 or 0 and read back as true for any nonzero value.
                statement.bindLong(5, discount.archived ? 1 : 0);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // A null id compares with `= NULL`, which matches no row, so such a delete removes
                // nothing.
                return "DELETE FROM `Discount` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                String str = ((Discount) entity).id;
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
    public Object getDiscount(String id, Continuation<? super Discount> continuation) {
        // One pooled query, released once in the callable's finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM discount WHERE id = ?", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        // Runs outside a transaction; the returned Object is the Discount, null, or the suspension
        // marker of a suspend call.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(DiscountDaoImpl.this.database, acquire, false, null);
                Discount _result = null;
                try {
                    // Columns are located by name; a missing one throws, and the finally block
                    // still cleans up.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    // No matching row leaves the result null.
                    if (_cursor.moveToFirst()) {
                        String tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String str = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // Worked mapping: a stored 1 reads as PERCENTAGE, while 0, 2 or -1 all
                        // read as AMOUNT. Since writes store ordinal(), a stored PERCENTAGE reads
                        // back correctly only while its ordinal is 1, and any third constant would
                        // read back as AMOUNT.
                        int typeOrdinal = _cursor.getInt(_cursorIndexOfDiscountType);
                        // Unknown ordinals fall back to AMOUNT
                        DiscountType discountType = typeOrdinal == 1 ? DiscountType.PERCENTAGE : DiscountType.AMOUNT;
                        // Any nonzero archived value reads as true.
                        _result = new Discount(tmpId, str, discountType, _cursor.getInt(_cursorIndexOfDiscountValue), _cursor.getInt(_cursorIndexOfArchived) != 0);
                    }
                } finally {
                    // Closes the cursor and releases the query on success and failure alike.
                    _cursor.close();
                    acquire.release();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Discount discount, Continuation<? super Unit> continuation) {
        // true sends the work to Room's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = DiscountDaoImpl.this.database;
                // Throws if already inside a suspending transaction; the blocking begin/end pair
                // below can't run there.
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    DiscountDaoImpl.this.deleteAdapter.handle(discount);
                    // Reached only if handle didn't throw; otherwise endTransaction rolls back.
                    DiscountDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DiscountDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(Discount discount, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                RoomDatabase db = DiscountDaoImpl.this.database;
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    // Returns the new row's SQLite row id; under OR REPLACE a conflicting row is
                    // deleted first, so the id belongs to a freshly inserted row.
                    long id = DiscountDaoImpl.this.insertAdapter.insertAndReturnId(discount);
                    DiscountDaoImpl.this.database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Always ends the transaction, committing only if it was marked successful.
                    DiscountDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<Discount> observeDiscount(String id) {
        // Acquired and bound once; every re-run of the callable reuses it.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM discount WHERE id = ?", 1);
        _statement.bindString(1, id);
        // Room re-runs the callable when the discount table changes and emits each result, null
        // included while the id has no row.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"discount"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = DBUtil.query(DiscountDaoImpl.this.database, _statement, false, null);
                Discount _result = null;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfDiscountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "discountValue");
                    int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                    if (_cursor.moveToFirst()) {
                        String tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String str = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // Same ordinal mapping as getDiscount, so both read paths agree: 1 is
                        // PERCENTAGE, anything else is AMOUNT.
                        int typeOrdinal = _cursor.getInt(_cursorIndexOfDiscountType);
                        // Unknown ordinals fall back to AMOUNT
                        DiscountType discountType = typeOrdinal == 1 ? DiscountType.PERCENTAGE : DiscountType.AMOUNT;
                        _result = new Discount(tmpId, str, discountType, _cursor.getInt(_cursorIndexOfDiscountValue), _cursor.getInt(_cursorIndexOfArchived) != 0);
                    }
                } finally {
                    // Only the cursor is closed per run; the statement outlives each run.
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
