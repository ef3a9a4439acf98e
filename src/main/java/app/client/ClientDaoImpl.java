/*
 * Stores Client rows in the SQLite `client` table through Room and reads them back, either once on
 * the caller's thread or as LiveData and Flow streams that re-query when the table changes. Writes
 * go through two adapters built once in the constructor, an insert-or-replace and a delete keyed
 * by clientId. Each write runs inside its own transaction as a suspending call. Every read builds
 * its statement with byIdQuery or allQuery and turns the cursor into Client objects with
 * readClients. The static helpers bindText and readText carry null strings to and from SQL NULL
 * and are also used by the item and line-item DAOs.
 */
package app.client;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.Client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ClientDao over the `client` table, keyed by clientId.
 */
public final class ClientDaoImpl implements ClientDao {
    /**
     * Shared by every method: the adapters compile their statements against it, and the
     * invalidation tracker behind the LiveData and Flow reads watches its `client` table.
     */
    public final RoomDatabase __db;
    /**
     * Holds one compiled insert statement; insertAccount binds a fresh Client into it on each
     * call.
     */
    public final EntityInsertionAdapter<Client> __insertionAdapterOfClient;
    /**
     * The single delete statement that updateAccount runs; a Client whose clientId has no row
     * changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

    public ClientDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // Inserting a client whose id is stored already replaces the stored row.
        this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
            @Override
            public String createQuery() {
                // Because the old row is replaced as a whole, all fifteen columns, createdAt
                // included, take the incoming values instead of the insert failing on the key.
                return "INSERT OR REPLACE INTO `client` (`clientId`,`name`,`email`,`phoneNumber`,`companyName`,`streetAddress1`,`streetAddress2`,`streetAddress3`,`city`,`postalCode`,`state`,`country`,`note`,`createdAt`,`modifiedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Client value) {
                // Placeholder indexes are 1-based and follow the column list in the query text;
                // adding a column means adding it in both places with matching numbers.
                bindText(stmt, 1, value.clientId);
                bindText(stmt, 2, value.name);
                bindText(stmt, 3, value.email);
                bindText(stmt, 4, value.phoneNumber);
                bindText(stmt, 5, value.companyName);
                bindText(stmt, 6, value.streetAddress1);
                bindText(stmt, 7, value.streetAddress2);
                bindText(stmt, 8, value.streetAddress3);
                bindText(stmt, 9, value.city);
                bindText(stmt, 10, value.postalCode);
                bindText(stmt, 11, value.state);
                bindText(stmt, 12, value.country);
                bindText(stmt, 13, value.note);
                // The two timestamps are bound with bindLong directly, without the null check the
                // text columns get.
                stmt.bindLong(14, value.createdAt);
                stmt.bindLong(15, value.modifiedAt);
            }
        };
        // Deletion matches on clientId only.
        this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `client` WHERE `clientId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Client value) {
                // Only the key is bound; the other fields of the passed Client play no part in
                // which row is deleted.
                bindText(stmt, 1, value.clientId);
            }
        };
    }

    /**
     * bindString does not accept null, so a null Java string is written as SQL NULL instead.
     * Package-private so that ItemDaoImpl and LineItemDaoImpl bind their text columns through it
     * too.
     */
    static void bindText(final SupportSQLiteProgram stmt, final int index, final String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Checks isNull first so that a NULL column comes back as Java null, the reverse of bindText.
     */
    static String readText(final Cursor cursor, final int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Reads every row of the cursor into a Client; column positions are looked up by name.
     */
    static List<Client> readClients(final Cursor _cursor) {
        // Positions are resolved once per cursor, before the loop; getColumnIndexOrThrow throws
        // IllegalArgumentException if a column is missing from the result.
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
        final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
        final int _cursorIndexOfStreetAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress1");
        final int _cursorIndexOfStreetAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress2");
        final int _cursorIndexOfStreetAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress3");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
        // Presized to the row count; an empty cursor returns an empty list, which the single-row
        // readers turn into null.
        final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            // Arguments follow the Client constructor's order, the same order as the insert's
            // columns; text columns go through readText, the timestamps through getLong.
            _result.add(new Client(readText(_cursor, _cursorIndexOfClientId), readText(_cursor, _cursorIndexOfName),
                    readText(_cursor, _cursorIndexOfEmail), readText(_cursor, _cursorIndexOfPhoneNumber),
                    readText(_cursor, _cursorIndexOfCompanyName), readText(_cursor, _cursorIndexOfStreetAddress1),
                    readText(_cursor, _cursorIndexOfStreetAddress2), readText(_cursor, _cursorIndexOfStreetAddress3),
                    readText(_cursor, _cursorIndexOfCity), readText(_cursor, _cursorIndexOfPostalCode),
                    readText(_cursor, _cursorIndexOfState), readText(_cursor, _cursorIndexOfCountry),
                    readText(_cursor, _cursorIndexOfNote), _cursor.getLong(_cursorIndexOfCreatedAt),
                    _cursor.getLong(_cursorIndexOfModifiedAt)));
        }
        return _result;
    }

    /**
     * Acquires a pooled one-argument statement. A null id is bound as NULL, and since `clientId =
     * NULL` is never true in SQL, the query then finds no row and the callers return null.
     */
    private static RoomSQLiteQuery byIdQuery(final String accountId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM client WHERE clientId = ?", 1);
        if (accountId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, accountId);
        }
        return _statement;
    }

    private static RoomSQLiteQuery allQuery() {
        // NOCASE ignores the case of ASCII letters: names Bob, alice, Carl come back as alice,
        // Bob, Carl, where plain binary order would give Bob, Carl, alice.
        return RoomSQLiteQuery.acquire("SELECT * FROM client ORDER BY name COLLATE NOCASE", 0);
    }

    /**
     * Runs the query on the caller's thread; completes with null when no row matches.
     */
    @Override
    public Client getAccount(final String accountId) {
        final RoomSQLiteQuery _statement = byIdQuery(accountId);
        // Throws if this thread is running inside the context of a suspending transaction, where a
        // blocking query is not allowed.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Client> _rows = readClients(_cursor);
            // clientId is the key, so at most one row is expected; the first is returned, and an
            // empty result gives null.
            return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
            _cursor.close();
            // A one-shot query, so the pooled statement goes back to the pool as soon as the
            // cursor is closed.
            _statement.release();
        }
    }

    @Override
    public Object insertAccount(final Client client, final Continuation<? super Long> continuation) {
        // The true argument runs the callable as a transaction; the suspended caller resumes with
        // the SQLite rowid of the written row, not the clientId string.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfClient.insertAndReturnId(client);
                    // Reached only when the insert did not throw; without this mark,
                    // endTransaction in the finally block would roll the row back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes the client's row: like the update of every repository built on these DAOs
     * (ClientRepositoryLocal.update calls it), the "update" deletes; the sync service calls it
     * when the client was deleted in the cloud.
     */
    @Override
    public Object updateAccount(final Client client, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotSuspendingTransaction();
                __db.beginTransaction();
                try {
                    // Matches by clientId alone; a client with no stored row is a no-op, and the
                    // call still completes with Unit.
                    __deletionAdapterOfClient.handle(client);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<Client> observeAccount(final String accountId) {
        final RoomSQLiteQuery _statement = byIdQuery(accountId);
        // Re-runs the callable whenever the `client` table is invalidated while the LiveData is
        // active, emitting the current row, or null once it is gone.
        return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<Client>() {
            @Override
            public Client call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Client> _rows = readClients(_cursor);
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is re-executed on every refresh, so it cannot be released after
                // one query; it returns to the pool only when this callable is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public Flow<Client> streamAccount(final String accountId) {
        final RoomSQLiteQuery _statement = byIdQuery(accountId);
        // Collecting the Flow emits the current row (or null) first, then a new value after each
        // write to the `client` table.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"client"}, new Callable<Client>() {
            @Override
            public Client call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Client> _rows = readClients(_cursor);
                    return _rows.isEmpty() ? null : _rows.get(0);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same lifetime as the LiveData statement: released on finalisation rather than
                // after each query.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Client>> observeAllAccounts() {
        final RoomSQLiteQuery _statement = allQuery();
        // Emits the whole list in allQuery's order on each change to the table, so editing one
        // client still re-reads every row.
        return __db.getInvalidationTracker().createLiveData(new String[]{"client"}, false, new Callable<List<Client>>() {
            @Override
            public List<Client> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readClients(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the query on the caller's thread.
     */
    @Override
    public List<Client> getAllAccounts() {
        final RoomSQLiteQuery _statement = allQuery();
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return readClients(_cursor);
        } finally {
            _cursor.close();
            // Released in finally, so the statement returns to the pool even when reading a row
            // throws.
            _statement.release();
        }
    }

    @Override
    public Flow<List<Client>> streamAccounts() {
        final RoomSQLiteQuery _statement = allQuery();
        // Nothing is queried until the Flow is collected; after that, each write to `client`
        // re-emits the full sorted list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"client"}, new Callable<List<Client>>() {
            @Override
            public List<Client> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return readClients(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
