/*
 * Reads and writes TaxRate rows of the tax_rate table through Room, addressing them by documentId.
 * The constructor builds an insert-or-replace adapter and a delete-by-documentId adapter, which
 * the suspending insert and delete methods run inside their own transactions. Reads come two ways:
 * getByDocumentId queries once on the calling thread, while observeByDocumentId returns a Flow
 * that queries again after each change to the table. The TaxType enum is stored as its ordinal
 * integer and turned back through DocumentConverters on every read.
 */
package app.client;

import android.database.Cursor;

import app.billing.TaxRate;

import com.ixdenor.contractor.domain.model.enums.TaxType;

import app.view.DocumentConverters;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaxRateDaoImpl implements TaxRateDao {
    public final RoomDatabase db;
    public final EntityDeletionOrUpdateAdapter<TaxRate> deletionAdapter;
    public final EntityInsertionAdapter<TaxRate> insertionAdapter;
    /**
     * Holds taxTypeFromInt, which both read paths use to map the stored integer back to a TaxType;
     * the write path computes the ordinal inline.
     */
    public final DocumentConverters __converters = new DocumentConverters(16);

    public TaxRateDaoImpl(final RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<TaxRate>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TaxRate taxRate) {
                String documentId = taxRate.documentId;
                if (documentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, documentId);
                }
                String name = taxRate.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                // rate is bound as a long with no null case and read back with getInt.
                statement.bindLong(3, taxRate.rate);
                TaxType taxType = taxRate.taxType;
                // A null taxType makes checkNotNullParameter throw before the type is bound, so
                // this adapter never writes a row without a type.
                Objects.requireNonNull(TaxRateDaoImpl.this.__converters);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxType, "value");
                // The enum's ordinal is stored, so the column's meaning depends on the declaration
                // order of the TaxType constants; inserting or reordering constants would map
                // existing rows to different types.
                statement.bindLong(4, taxType.ordinal());
            }

            @Override
            public String createQuery() {
                // OR REPLACE turns an insert that clashes on a unique constraint into a
                // replacement of the old row instead of an error.
                return "INSERT OR REPLACE INTO `tax_rate` (`documentId`,`name`,`rate`,`taxType`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TaxRate>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TaxRate taxRate) {
                String documentId = taxRate.documentId;
                if (documentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, documentId);
                }
            }

            @Override
            public String createQuery() {
                // Only documentId is bound, so the delete removes every row with that documentId,
                // whatever the passed name, rate or type.
                return "DELETE FROM `tax_rate` WHERE `documentId` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object delete(final TaxRate taxRate, Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The write is wrapped in begin, mark successful, end: a failure in handle skips
                // setTransactionSuccessful, and endTransaction rolls the change back.
                TaxRateDaoImpl.this.db.assertNotSuspendingTransaction();
                TaxRateDaoImpl.this.db.beginTransaction();
                try {
                    TaxRateDaoImpl.this.deletionAdapter.handle(taxRate);
                    TaxRateDaoImpl.this.db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    TaxRateDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public TaxRate getByDocumentId(String documentId) {
        TaxRate taxRate;
        // The query is pooled and used once; the finally block below both closes the cursor and
        // releases the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tax_rate WHERE documentId = ?", 1);
        // A null documentId is bound as SQL NULL, and since = never matches NULL, the result is
        // then null.
        if (documentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, documentId);
        }
        // Blocking read: Room throws if this runs on the main thread, so callers must call it from
        // a background thread.
        this.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            int documentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
            int taxTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxType");
            // Only the first row is mapped; with no match the method returns null.
            if (cursor.moveToFirst()) {
                String rowDocumentId = cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int rate = cursor.getInt(rateIndex);
                TaxType taxType = this.__converters.taxTypeFromInt(cursor.getInt(taxTypeIndex));
                taxRate = new TaxRate(rowDocumentId, name, rate, taxType);
            } else {
                taxRate = null;
            }
            return taxRate;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object insert(final TaxRate taxRate, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                TaxRateDaoImpl.this.db.assertNotSuspendingTransaction();
                TaxRateDaoImpl.this.db.beginTransaction();
                try {
                    // Returns the SQLite rowid assigned to the written row.
                    Long rowId = Long.valueOf(TaxRateDaoImpl.this.insertionAdapter.insertAndReturnId(taxRate));
                    TaxRateDaoImpl.this.db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    TaxRateDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<TaxRate> observeByDocumentId(String documentId) {
        // The query is bound once here and reused by every re-run; finalize releases it when the
        // callable is garbage-collected.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tax_rate WHERE documentId = ?", 1);
        query.bindString(1, documentId);
        // Each collection emits the current row or null, then emits again after every change to
        // tax_rate, even if this documentId's row is unchanged.
        return CoroutinesRoom.createFlow(this.db, false, new String[]{"tax_rate"}, new Callable<TaxRate>() {
            @Override
            public TaxRate call() throws Exception {
                TaxRate taxRate = null;
                String name = null;
                Cursor cursor = DBUtil.query(TaxRateDaoImpl.this.db, query, false, null);
                try {
                    int documentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rate");
                    int taxTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taxType");
                    if (cursor.moveToFirst()) {
                        String rowDocumentId = cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex);
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int rate = cursor.getInt(rateIndex);
                        // Same integer-to-TaxType conversion as getByDocumentId, so both read
                        // paths decode the stored ordinal the same way.
                        TaxType taxType = TaxRateDaoImpl.this.__converters.taxTypeFromInt(cursor.getInt(taxTypeIndex));
                        taxRate = new TaxRate(rowDocumentId, name, rate, taxType);
                    }
                    return taxRate;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.release();
            }
        });
    }
}
