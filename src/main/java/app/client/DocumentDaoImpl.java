/*
 * Stores and reads rows of the `document` table in a Room database, mapping each row to and from a
 * 23-field Document. Writes go through two adapters built once in the constructor. One is an
 * insert-or-replace that binds every column in a fixed order, and the other is a delete keyed on
 * documentId; both run inside an explicit transaction on Room's coroutine executor. Four list
 * queries and observeDocument return Flows that Room re-runs after each write to the table, each
 * keeping its bound statement until its callable is finalized. getDocument is the one blocking
 * read and releases its statement at once; enums travel as integer codes through one shared
 * converter.
 */
package app.client;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.Document;
import app.view.DocumentConverters;

import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field used by the methods is final and set at construction, so each method works only from
 * its arguments, the database handle, the shared converter and the two prebuilt adapters; no
 * method changes instance state.
 */
public final class DocumentDaoImpl implements DocumentDao {
   /**
    * Single database handle behind everything here: the adapters are created against it,
    * transactions are opened on it, blocking queries run through it, and the Flows register with
    * its invalidation tracking for the `document` table.
    */
   private final RoomDatabase __db;
   /**
    * Holds the insert-or-replace SQL and the binding of one Document into it; insert calls it once
    * per document, and Room keeps the compiled statement inside the adapter between calls instead
    * of recompiling the SQL each time.
    */
   private final EntityInsertionAdapter<Document> __insertionAdapterOfDocument;

   /**
    * Chooses the row to remove by documentId alone; every other field of the Document passed to
    * delete is ignored, so a stale copy of a document still deletes the current row with the same
    * id.
    */
   private final EntityDeletionOrUpdateAdapter<Document> __deletionAdapterOfDocument;

   /**
    * One converter instance serves the insert binding, every filter argument and every row read,
    * so an enum written through documentTypeToInt or documentStatusToInt is read back through the
    * matching FromInt method of the same mapping.
    */
   private final DocumentConverters __documentConverters = new DocumentConverters(16);

   private final AtomicBoolean __established = new AtomicBoolean(false);

   /**
    * Only wires the adapters to the given database; no SQL runs here, and each adapter's
    * createQuery is used when insert or delete first needs its statement.
    */
   public DocumentDaoImpl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // The adapter pairs createQuery, which supplies the statement text, with bind, which fills
      // its 23 placeholders from one entity just before each execution.
      this.__insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // REPLACE resolves a primary-key or unique conflict by deleting the existing row and
            // inserting this one, so insert also acts as a full overwrite: every column is
            // rewritten from the passed Document and nothing is merged with the old row. The order
            // of the column list fixes the bind indexes below; a new column needs a new
            // placeholder and a bind call at its own position.
            return "INSERT OR REPLACE INTO `document` (`documentId`,`uid`,`createdAt`,`modifiedAt`,`expireDate`,`documentType`,`status`,`invoiceNumber`,`estimateNumber`,`projectName`,`clientId`,`discountId`,`messageToClient`,`showFooterMessage`,`footerMessage`,`showThankYouMessage`,`thankYouMessage`,`paid`,`isStripePaymentEnabled`,`isCheckPaymentEnabled`,`isBankPaymentEnabled`,`checkPayeeName`,`pdfUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Indexes are 1-based and follow the column list: documentId is 1, uid 2, createdAt 3, up
         // to pdfUrl at 23. Each nullable text field gets an explicit bindNull branch, because
         // bindString does not accept a null value.
         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             final Document entity) {
            // A null documentId is stored as SQL NULL; the delete adapter binds it the same way,
            // and in SQL the test documentId = NULL is never true.
            if (entity.getDocumentId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getDocumentId());
            }
            if (entity.getUid() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getUid());
            }
            // The three timestamps are bound as raw longs with no conversion, so whatever unit the
            // Document carries is exactly what the createdAt and modifiedAt orderings in the
            // queries below sort by.
            statement.bindLong(3, entity.getCreatedAt());
            statement.bindLong(4, entity.getModifiedAt());
            statement.bindLong(5, entity.getExpireDate());
            // Type and status are stored as the converter's integer codes; the Flow queries encode
            // their filter arguments through the same two methods, so a filter value equals a
            // stored value only when both came from this mapping.
            statement.bindLong(6, __documentConverters.documentTypeToInt(entity.getDocumentType()));
            statement.bindLong(7, __documentConverters.documentStatusToInt(entity.getStatus()));
            if (entity.getInvoiceNumber() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getInvoiceNumber());
            }
            if (entity.getEstimateNumber() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getEstimateNumber());
            }
            if (entity.getProjectName() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getProjectName());
            }
            if (entity.getClientId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getClientId());
            }
            if (entity.getDiscountId() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getDiscountId());
            }
            if (entity.getMessageToClient() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getMessageToClient());
            }
            // Booleans are written as 1 for true and 0 for false; the read side treats any nonzero
            // value as true, so these two values round-trip exactly.
            final int _tmp_2 = entity.getShowFooterMessage() ? 1 : 0;
            statement.bindLong(14, _tmp_2);
            if (entity.getFooterMessage() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getFooterMessage());
            }
            // Same 1/0 encoding for the second display flag, which sits at index 16 between the
            // footer text at 15 and the thank-you text at 17.
            final int _tmp_3 = entity.getShowThankYouMessage() ? 1 : 0;
            statement.bindLong(16, _tmp_3);
            if (entity.getThankYouMessage() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getThankYouMessage());
            }
            // The paid flag at 18 and the three payment-method flags at 19, 20 and 21 all follow
            // the 1/0 encoding; their positions must stay in the same order as the matching names
            // in createQuery.
            final int _tmp_4 = entity.getPaid() ? 1 : 0;
            statement.bindLong(18, _tmp_4);
            final int _tmp_5 = entity.getIsStripePaymentEnabled() ? 1 : 0;
            statement.bindLong(19, _tmp_5);
            final int _tmp_6 = entity.getIsCheckPaymentEnabled() ? 1 : 0;
            statement.bindLong(20, _tmp_6);
            final int _tmp_7 = entity.getIsBankPaymentEnabled() ? 1 : 0;
            statement.bindLong(21, _tmp_7);
            if (entity.getCheckPayeeName() == null) {
               statement.bindNull(22);
            } else {
               statement.bindString(22, entity.getCheckPayeeName());
            }
            // pdfUrl is the 23rd and last placeholder; the highest index bound here must stay
            // equal to the number of columns listed in createQuery.
            if (entity.getPdfUrl() == null) {
               statement.bindNull(23);
            } else {
               statement.bindString(23, entity.getPdfUrl());
            }
         }
      };
      // Delete adapter; Room executes its statement for the entity and counts the rows removed, a
      // count that the delete method below discards.
      this.__deletionAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // An exact comparison on documentId with =, unlike the LIKE lookups in observeDocument
            // and getDocument, so wildcard characters in an id have no special meaning here.
            return "DELETE FROM `document` WHERE `documentId` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement,
             final Document entity) {
            // A null id binds NULL, and documentId = NULL never holds in SQL, so an entity without
            // an id removes no row and raises no error.
            if (entity.getDocumentId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getDocumentId());
            }
         }
      };
    }

    /**
     * Suspends the caller until the delete has run on Room's transaction executor (the true
     * argument), then resumes it with Unit; an exception from the statement reaches the caller
     * through the continuation instead of a return value.
     */
    @Override
    @Nullable
    public Object delete(@NonNull final Document document, @NonNull final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Explicit transaction around one statement: setTransactionSuccessful is reached
                // only if handle returns normally, and endTransaction in the finally block then
                // commits; if handle throws, endTransaction rolls the work back.
                __db.beginTransaction();
                try {
                    __deletionAdapterOfDocument.handle(document);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Must run on every path, including a thrown exception; otherwise the
                    // transaction would stay open on this connection and hold up later writes.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Suspends until the insert-or-replace has run in its own transaction, then resumes the caller
     * with the rowid SQLite reports for the row just written; after a replacement this can differ
     * from the rowid the old row had.
     */
    @Override
    @Nullable
    public Object insert(@NonNull final Document document, @NonNull final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId calls the adapter's bind for this document, executes the
                    // statement and returns its row id, boxed to Long to fit the Callable's result
                    // type.
                    final Long _result = __insertionAdapterOfDocument.insertAndReturnId(document);
                    // Marked successful only after the insert has returned, so a constraint error
                    // thrown above skips this line and the finally block rolls back.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Observes documents of one type whose status is neither statusNot1 nor statusNot2, oldest
     * createdAt first.
     */
    @Override
    @NonNull
    public Flow<List<Document>> observeDocumentsByTypeAndStatusRange(
        @NonNull final DocumentType documentType, @NonNull final DocumentStatus statusNot1,
        @NonNull final DocumentStatus statusNot2) {
        // Both != tests must hold for a row to stay. With statusNot1 = A and statusNot2 = B, a
        // matching-type row in status C is kept and rows in A or B are dropped; passing A twice
        // excludes only A. Rows sort by createdAt ascending, and rows with equal createdAt have no
        // fixed order among themselves.
        final String _sql = "SELECT * FROM document WHERE documentType = ? AND status != ? AND status != ? ORDER BY createdAt";
        // acquire hands out a pooled statement sized for three arguments. The Flow's callable
        // keeps using it on every re-run, so it goes back to the pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Arguments are encoded and bound now, when the method is called, not when the Flow is
        // collected; every later re-run reuses exactly these three values.
        _statement.bindLong(_argIndex, __documentConverters.documentTypeToInt(documentType));
        _argIndex = 2;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(statusNot1));
        _argIndex = 3;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(statusNot2));
        // createFlow registers interest in the document table only: after a write to that table
        // through this database, call runs again and the new list is emitted, while writes to
        // other tables do not re-run it. The false argument runs each query outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"document"}, new Callable<List<Document>>() {
            @Override
            public List<Document> call() throws Exception {
                // false returns the cursor as produced instead of first copying it into memory;
                // null passes no cancellation signal, so a started query runs to completion.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Positions are looked up by column name on each run instead of being assumed
                    // from SELECT *, so the mapping holds whatever order the table defines; if the
                    // table lacks one of these columns, getColumnIndexOrThrow throws and the Flow
                    // fails.
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
                    final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
                    final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
                    final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
                    final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
                    final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
                    final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
                    final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
                    final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
                    final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
                    final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
                    // getCount presizes the list. On an empty result the loop body never runs and
                    // an empty list, not null, is emitted.
                    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Document _item;
                        final String _tmpDocumentId;
                        // Every nullable text column is read behind an isNull check, turning SQL
                        // NULL into a Java null explicitly before the value reaches Document.
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final long _tmpCreatedAt;
                        // The timestamp columns are read without a null check; insert in this
                        // class binds them with bindLong, never with bindNull.
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpModifiedAt;
                        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final DocumentType _tmpDocumentType;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDocumentType);
                        // The stored integer goes back to an enum through the converter that
                        // encoded it; how an unknown code is handled is left to the converter.
                        _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp_3);
                        final DocumentStatus _tmpStatus;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfStatus);
                        // The status is decoded even though the WHERE clause already filtered on
                        // it, because Document's constructor takes every field and the caller sees
                        // the row's actual status.
                        _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_4);
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        final String _tmpEstimateNumber;
                        if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                            _tmpEstimateNumber = null;
                        } else {
                            _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                        }
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpDiscountId;
                        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                            _tmpDiscountId = null;
                        } else {
                            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                        }
                        final String _tmpMessageToClient;
                        if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                            _tmpMessageToClient = null;
                        } else {
                            _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                        }
                        final boolean _tmpShowFooterMessage;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and
                        // a 2 written by some other SQL would also read true.
                        _tmpShowFooterMessage = _tmp_5 != 0;
                        final String _tmpFooterMessage;
                        if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                            _tmpFooterMessage = null;
                        } else {
                            _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                        }
                        final boolean _tmpShowThankYouMessage;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                        _tmpShowThankYouMessage = _tmp_6 != 0;
                        final String _tmpThankYouMessage;
                        if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                            _tmpThankYouMessage = null;
                        } else {
                            _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                        }
                        final boolean _tmpPaid;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfPaid);
                        _tmpPaid = _tmp_7 != 0;
                        final boolean _tmpIsStripePaymentEnabled;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                        _tmpIsStripePaymentEnabled = _tmp_8 != 0;
                        final boolean _tmpIsCheckPaymentEnabled;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                        _tmpIsCheckPaymentEnabled = _tmp_9 != 0;
                        final boolean _tmpIsBankPaymentEnabled;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                        _tmpIsBankPaymentEnabled = _tmp_10 != 0;
                        final String _tmpCheckPayeeName;
                        if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                            _tmpCheckPayeeName = null;
                        } else {
                            _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                        }
                        final String _tmpPdfUrl;
                        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                            _tmpPdfUrl = null;
                        } else {
                            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                        }
                        // Arguments follow the table's column order; swapping two of the same
                        // type, such as two boolean flags or two text fields, would still compile
                        // but place data in the wrong fields.
                        _item = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a column lookup or a conversion
                    // throws; the statement is kept, since the next re-run of call still needs it.
                    _cursor.close();
                }
            }

            // Returns the statement to the pool only once this callable is garbage-collected,
            // after the Flow no longer holds it; until then the statement stays out of the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits, on every change to the table, the documents of one type whose status is anything
     * other than statusNot, most recently modified first.
     */
    @Override
    @NonNull
    public Flow<List<Document>> observeDocumentsByTypeAndStatus(
        @NonNull final DocumentType documentType, @NonNull final DocumentStatus statusNot) {
        // DESC on modifiedAt puts the newest change first: three rows with modifiedAt 100, 300 and
        // 200 are emitted in the order 300, 200, 100. This query ignores createdAt, while the
        // other list queries sort by it.
        final String _sql = "SELECT * FROM document WHERE documentType = ? AND status != ? ORDER BY modifiedAt DESC";
        // Two arguments, bound in the order their question marks appear: index 1 takes the type
        // code and index 2 the excluded status code.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, __documentConverters.documentTypeToInt(documentType));
        _argIndex = 2;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(statusNot));
        // Each write to the table re-runs call with these same bindings; a row whose status
        // changes to statusNot is missing from the next emitted list, and one that changes away
        // from it reappears.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"document"}, new Callable<List<Document>>() {
            @Override
            public List<Document> call() throws Exception {
                // Same uncopied, non-cancellable query as the other Flows; the cursor is read once
                // per emission and then closed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
                    final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
                    final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
                    final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
                    final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
                    final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
                    final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
                    final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
                    final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
                    final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
                    final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
                    // An empty match emits an empty list, so a collector sees the last document of
                    // the type vanish as an empty list rather than as no emission.
                    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Document _item;
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpModifiedAt;
                        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final DocumentType _tmpDocumentType;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDocumentType);
                        // The type is decoded from the row even though it equals the filter
                        // argument, because the Document constructor needs every field.
                        _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp_2);
                        final DocumentStatus _tmpStatus;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_3);
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        final String _tmpEstimateNumber;
                        if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                            _tmpEstimateNumber = null;
                        } else {
                            _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                        }
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpDiscountId;
                        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                            _tmpDiscountId = null;
                        } else {
                            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                        }
                        final String _tmpMessageToClient;
                        if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                            _tmpMessageToClient = null;
                        } else {
                            _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                        }
                        final boolean _tmpShowFooterMessage;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                        // Nonzero means true, the same rule as every other boolean column read in
                        // this class.
                        _tmpShowFooterMessage = _tmp_4 != 0;
                        final String _tmpFooterMessage;
                        if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                            _tmpFooterMessage = null;
                        } else {
                            _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                        }
                        final boolean _tmpShowThankYouMessage;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                        _tmpShowThankYouMessage = _tmp_5 != 0;
                        final String _tmpThankYouMessage;
                        if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                            _tmpThankYouMessage = null;
                        } else {
                            _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                        }
                        final boolean _tmpPaid;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPaid);
                        _tmpPaid = _tmp_6 != 0;
                        final boolean _tmpIsStripePaymentEnabled;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                        _tmpIsStripePaymentEnabled = _tmp_7 != 0;
                        final boolean _tmpIsCheckPaymentEnabled;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                        _tmpIsCheckPaymentEnabled = _tmp_8 != 0;
                        final boolean _tmpIsBankPaymentEnabled;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                        _tmpIsBankPaymentEnabled = _tmp_9 != 0;
                        final String _tmpCheckPayeeName;
                        if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                            _tmpCheckPayeeName = null;
                        } else {
                            _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                        }
                        final String _tmpPdfUrl;
                        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                            _tmpPdfUrl = null;
                        } else {
                            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                        }
                        // One Document per row in cursor order, so the list keeps the modifiedAt
                        // DESC ordering from the SQL.
                        _item = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every path, including a throw from a conversion; the statement is
                    // released separately in finalize.
                    _cursor.close();
                }
            }

            // Releases the pooled two-argument statement only when this callable is
            // garbage-collected, so it stays reserved for as long as the Flow may re-run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes documents of one type whose status is one of status1 to status4, ordered by
     * createdAt.
     */
    @Override
    @NonNull
    public Flow<List<Document>> observeDocumentsByTypeAndStatuses(
        @NonNull final DocumentType documentType, @NonNull final DocumentStatus status1,
        @NonNull final DocumentStatus status2, @NonNull final DocumentStatus status3,
        @NonNull final DocumentStatus status4) {
        // IN keeps rows whose status equals any of the four codes. To filter on fewer statuses a
        // caller can repeat one: with A, B, B, B the query keeps rows in A or B. The ORDER BY
        // gives oldest createdAt first.
        final String _sql = "SELECT * FROM document WHERE documentType = ? AND status IN (?, ?, ?, ?) ORDER BY createdAt";
        // Five arguments: one type code followed by four status codes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // Index 1 takes the type; indexes 2 to 5 take status1 to status4 in parameter order,
        // matching the four question marks inside IN.
        _statement.bindLong(_argIndex, __documentConverters.documentTypeToInt(documentType));
        _argIndex = 2;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(status1));
        _argIndex = 3;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(status2));
        _argIndex = 4;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(status3));
        _argIndex = 5;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(status4));
        // Re-runs after each write to the document table; a row that moves between two of the four
        // listed statuses stays in the list but reflects its new status in the next emission.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"document"}, new Callable<List<Document>>() {
            @Override
            public List<Document> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
                    final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
                    final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
                    final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
                    final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
                    final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
                    final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
                    final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
                    final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
                    final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
                    final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
                    // Presized from the row count; no matching row yields an empty list.
                    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Document _item;
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpModifiedAt;
                        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final DocumentType _tmpDocumentType;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentType);
                        _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp_5);
                        final DocumentStatus _tmpStatus;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfStatus);
                        // The row's own status is decoded and returned, so a collector can tell
                        // which of the four statuses each document is in.
                        _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_6);
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        final String _tmpEstimateNumber;
                        if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                            _tmpEstimateNumber = null;
                        } else {
                            _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                        }
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpDiscountId;
                        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                            _tmpDiscountId = null;
                        } else {
                            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                        }
                        final String _tmpMessageToClient;
                        if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                            _tmpMessageToClient = null;
                        } else {
                            _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                        }
                        final boolean _tmpShowFooterMessage;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                        // Boolean read with the same nonzero-is-true rule as the other flags.
                        _tmpShowFooterMessage = _tmp_7 != 0;
                        final String _tmpFooterMessage;
                        if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                            _tmpFooterMessage = null;
                        } else {
                            _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                        }
                        final boolean _tmpShowThankYouMessage;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                        _tmpShowThankYouMessage = _tmp_8 != 0;
                        final String _tmpThankYouMessage;
                        if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                            _tmpThankYouMessage = null;
                        } else {
                            _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                        }
                        final boolean _tmpPaid;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfPaid);
                        _tmpPaid = _tmp_9 != 0;
                        final boolean _tmpIsStripePaymentEnabled;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                        _tmpIsStripePaymentEnabled = _tmp_10 != 0;
                        final boolean _tmpIsCheckPaymentEnabled;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                        _tmpIsCheckPaymentEnabled = _tmp_11 != 0;
                        final boolean _tmpIsBankPaymentEnabled;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                        _tmpIsBankPaymentEnabled = _tmp_12 != 0;
                        final String _tmpCheckPayeeName;
                        if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                            _tmpCheckPayeeName = null;
                        } else {
                            _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                        }
                        final String _tmpPdfUrl;
                        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                            _tmpPdfUrl = null;
                        } else {
                            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                        }
                        // Built in cursor order, which keeps the createdAt ordering of the query.
                        _item = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed on every path; the five-argument statement stays bound for the
                    // next re-run.
                    _cursor.close();
                }
            }

            // Hands the statement back to the pool only when the callable is garbage-collected,
            // after the Flow stops referring to it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the documents that have exactly the given status and type, oldest createdAt first. The
     * parameters come status first and type second, the opposite of the other queries here.
     */
    @Override
    @NonNull
    public Flow<List<Document>> observeDocumentsByStatusAndType(
        @NonNull final DocumentStatus documentStatus, @NonNull final DocumentType documentType) {
        // status comes first in the WHERE clause, so the status code goes to index 1 and the type
        // code to index 2; swapping the two bind calls below would compare the status column
        // against a type code.
        final String _sql = "SELECT * FROM document WHERE status = ? AND documentType = ? ORDER BY createdAt";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, __documentConverters.documentStatusToInt(documentStatus));
        _argIndex = 2;
        _statement.bindLong(_argIndex, __documentConverters.documentTypeToInt(documentType));
        // Like the other Flows, re-runs on each write to the document table and emits a new list
        // built from the same two bound codes.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"document"}, new Callable<List<Document>>() {
            @Override
            public List<Document> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
                    final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
                    final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
                    final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
                    final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
                    final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
                    final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
                    final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
                    final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
                    final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
                    final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
                    // No matching row gives an empty list on that emission.
                    final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Document _item;
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpModifiedAt;
                        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final DocumentType _tmpDocumentType;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDocumentType);
                        // The type column is decoded from the row rather than copied from the
                        // argument, so the Document reflects what is actually stored.
                        _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp_2);
                        final DocumentStatus _tmpStatus;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_3);
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        final String _tmpEstimateNumber;
                        if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                            _tmpEstimateNumber = null;
                        } else {
                            _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                        }
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpDiscountId;
                        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                            _tmpDiscountId = null;
                        } else {
                            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                        }
                        final String _tmpMessageToClient;
                        if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                            _tmpMessageToClient = null;
                        } else {
                            _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                        }
                        final boolean _tmpShowFooterMessage;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                        _tmpShowFooterMessage = _tmp_4 != 0;
                        final String _tmpFooterMessage;
                        if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                            _tmpFooterMessage = null;
                        } else {
                            _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                        }
                        final boolean _tmpShowThankYouMessage;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                        _tmpShowThankYouMessage = _tmp_5 != 0;
                        final String _tmpThankYouMessage;
                        if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                            _tmpThankYouMessage = null;
                        } else {
                            _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                        }
                        final boolean _tmpPaid;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfPaid);
                        _tmpPaid = _tmp_6 != 0;
                        final boolean _tmpIsStripePaymentEnabled;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                        _tmpIsStripePaymentEnabled = _tmp_7 != 0;
                        final boolean _tmpIsCheckPaymentEnabled;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                        _tmpIsCheckPaymentEnabled = _tmp_8 != 0;
                        final boolean _tmpIsBankPaymentEnabled;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                        _tmpIsBankPaymentEnabled = _tmp_9 != 0;
                        final String _tmpCheckPayeeName;
                        if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                            _tmpCheckPayeeName = null;
                        } else {
                            _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                        }
                        final String _tmpPdfUrl;
                        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                            _tmpPdfUrl = null;
                        } else {
                            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                        }
                        // Rows are added in the order the cursor yields them, which is the
                        // createdAt ordering of the query.
                        _item = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Cursor closed on every path; the statement is kept for later re-runs.
                    _cursor.close();
                }
            }

            // The two-argument statement returns to the pool only when this callable is
            // garbage-collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes one document by id: each emission is the mapped row, or null while no row matches,
     * and a fresh value follows every write to the document table.
     */
    @Override
    @NonNull
    public Flow<Document> observeDocument(@NonNull final String documentId) {
        // LIKE, not =: SQLite treats % and _ in the bound id as wildcards and, by default,
        // compares ASCII letters without regard to case, so an id containing _ can also match
        // other ids. LIMIT 1 then keeps one matching row, and with no ORDER BY which one it is is
        // not fixed.
        final String _sql = "SELECT * FROM document WHERE documentId LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound with bindString and no null branch, as the parameter is declared non-null.
        _statement.bindString(_argIndex, documentId);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"document"}, new Callable<Document>() {
            @Nullable
            @Override
            public Document call() throws Exception {
                // The cursor holds at most one row because of LIMIT 1.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
                    final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
                    final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
                    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
                    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
                    final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
                    final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
                    final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
                    final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
                    final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
                    final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
                    final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
                    final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
                    final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
                    final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
                    final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
                    final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
                    final Document _result;
                    // moveToFirst returns false on an empty result, which makes this emission null
                    // instead of failing on a missing row.
                    if (_cursor.moveToFirst()) {
                        final String _tmpDocumentId;
                        if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                            _tmpDocumentId = null;
                        } else {
                            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                        }
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpModifiedAt;
                        _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                        final long _tmpExpireDate;
                        _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        final DocumentType _tmpDocumentType;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
                        // The int-to-enum decoding here matches the list queries, so a single
                        // document and the same document inside a list carry the same type and
                        // status.
                        _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp);
                        final DocumentStatus _tmpStatus;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                        _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_1);
                        final String _tmpInvoiceNumber;
                        if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                            _tmpInvoiceNumber = null;
                        } else {
                            _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                        }
                        final String _tmpEstimateNumber;
                        if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                            _tmpEstimateNumber = null;
                        } else {
                            _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                        }
                        final String _tmpProjectName;
                        if (_cursor.isNull(_cursorIndexOfProjectName)) {
                            _tmpProjectName = null;
                        } else {
                            _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                        }
                        final String _tmpClientId;
                        if (_cursor.isNull(_cursorIndexOfClientId)) {
                            _tmpClientId = null;
                        } else {
                            _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                        }
                        final String _tmpDiscountId;
                        if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                            _tmpDiscountId = null;
                        } else {
                            _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                        }
                        final String _tmpMessageToClient;
                        if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                            _tmpMessageToClient = null;
                        } else {
                            _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                        }
                        final boolean _tmpShowFooterMessage;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                        _tmpShowFooterMessage = _tmp_2 != 0;
                        final String _tmpFooterMessage;
                        if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                            _tmpFooterMessage = null;
                        } else {
                            _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                        }
                        final boolean _tmpShowThankYouMessage;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                        _tmpShowThankYouMessage = _tmp_3 != 0;
                        final String _tmpThankYouMessage;
                        if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                            _tmpThankYouMessage = null;
                        } else {
                            _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                        }
                        final boolean _tmpPaid;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
                        _tmpPaid = _tmp_4 != 0;
                        final boolean _tmpIsStripePaymentEnabled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                        _tmpIsStripePaymentEnabled = _tmp_5 != 0;
                        final boolean _tmpIsCheckPaymentEnabled;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                        _tmpIsCheckPaymentEnabled = _tmp_6 != 0;
                        final boolean _tmpIsBankPaymentEnabled;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                        _tmpIsBankPaymentEnabled = _tmp_7 != 0;
                        final String _tmpCheckPayeeName;
                        if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                            _tmpCheckPayeeName = null;
                        } else {
                            _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                        }
                        final String _tmpPdfUrl;
                        if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                            _tmpPdfUrl = null;
                        } else {
                            _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                        }
                        // Built only for the first row; since the query limits to one row, no
                        // later row is read.
                        _result = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failed conversion does not hold the cursor open; the
                    // one-argument statement stays bound for re-runs.
                    _cursor.close();
                }
            }

            // The statement is released when the callable is garbage-collected, after the Flow
            // stops holding it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of observeDocument with the same LIKE match and LIMIT 1; it runs on the
     * calling thread and returns the mapped row, or null when nothing matches.
     */
    @Override
    @Nullable
    public Document getDocument(@NonNull final String documentId) {
        final String _sql = "SELECT * FROM document WHERE documentId LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL; documentId LIKE NULL is never true, so the query finds no row
        // and the method returns null.
        if (documentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentId);
        }
        // Throws if this thread is inside a Room transaction started from a coroutine; such a
        // transaction expects its queries to go through suspending calls, and this method blocks
        // instead.
        __db.assertNotSuspendingTransaction();
        // Runs immediately and returns an uncopied cursor; no cancellation signal is passed, so
        // the query cannot be stopped once it has started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfInvoiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNumber");
            final int _cursorIndexOfEstimateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateNumber");
            final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
            final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
            final int _cursorIndexOfDiscountId = CursorUtil.getColumnIndexOrThrow(_cursor, "discountId");
            final int _cursorIndexOfMessageToClient = CursorUtil.getColumnIndexOrThrow(_cursor, "messageToClient");
            final int _cursorIndexOfShowFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showFooterMessage");
            final int _cursorIndexOfFooterMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "footerMessage");
            final int _cursorIndexOfShowThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "showThankYouMessage");
            final int _cursorIndexOfThankYouMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "thankYouMessage");
            final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
            final int _cursorIndexOfIsStripePaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isStripePaymentEnabled");
            final int _cursorIndexOfIsCheckPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheckPaymentEnabled");
            final int _cursorIndexOfIsBankPaymentEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isBankPaymentEnabled");
            final int _cursorIndexOfCheckPayeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "checkPayeeName");
            final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
            final Document _result;
            // False on an empty result, which leads to the null return below instead of an
            // exception.
            if (_cursor.moveToFirst()) {
                final String _tmpDocumentId;
                if (_cursor.isNull(_cursorIndexOfDocumentId)) {
                    _tmpDocumentId = null;
                } else {
                    _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
                }
                final String _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getString(_cursorIndexOfUid);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpModifiedAt;
                _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
                final long _tmpExpireDate;
                _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                final DocumentType _tmpDocumentType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDocumentType);
                // Decoded with the same converter methods as the Flow queries, so both read paths
                // produce the same enums for a row.
                _tmpDocumentType = __documentConverters.documentTypeFromInt(_tmp);
                final DocumentStatus _tmpStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
                _tmpStatus = __documentConverters.documentStatusFromInt(_tmp_1);
                final String _tmpInvoiceNumber;
                if (_cursor.isNull(_cursorIndexOfInvoiceNumber)) {
                    _tmpInvoiceNumber = null;
                } else {
                    _tmpInvoiceNumber = _cursor.getString(_cursorIndexOfInvoiceNumber);
                }
                final String _tmpEstimateNumber;
                if (_cursor.isNull(_cursorIndexOfEstimateNumber)) {
                    _tmpEstimateNumber = null;
                } else {
                    _tmpEstimateNumber = _cursor.getString(_cursorIndexOfEstimateNumber);
                }
                final String _tmpProjectName;
                if (_cursor.isNull(_cursorIndexOfProjectName)) {
                    _tmpProjectName = null;
                } else {
                    _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
                }
                final String _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                    _tmpClientId = null;
                } else {
                    _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                }
                final String _tmpDiscountId;
                if (_cursor.isNull(_cursorIndexOfDiscountId)) {
                    _tmpDiscountId = null;
                } else {
                    _tmpDiscountId = _cursor.getString(_cursorIndexOfDiscountId);
                }
                final String _tmpMessageToClient;
                if (_cursor.isNull(_cursorIndexOfMessageToClient)) {
                    _tmpMessageToClient = null;
                } else {
                    _tmpMessageToClient = _cursor.getString(_cursorIndexOfMessageToClient);
                }
                final boolean _tmpShowFooterMessage;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowFooterMessage);
                _tmpShowFooterMessage = _tmp_2 != 0;
                final String _tmpFooterMessage;
                if (_cursor.isNull(_cursorIndexOfFooterMessage)) {
                    _tmpFooterMessage = null;
                } else {
                    _tmpFooterMessage = _cursor.getString(_cursorIndexOfFooterMessage);
                }
                final boolean _tmpShowThankYouMessage;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowThankYouMessage);
                _tmpShowThankYouMessage = _tmp_3 != 0;
                final String _tmpThankYouMessage;
                if (_cursor.isNull(_cursorIndexOfThankYouMessage)) {
                    _tmpThankYouMessage = null;
                } else {
                    _tmpThankYouMessage = _cursor.getString(_cursorIndexOfThankYouMessage);
                }
                final boolean _tmpPaid;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfPaid);
                _tmpPaid = _tmp_4 != 0;
                final boolean _tmpIsStripePaymentEnabled;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsStripePaymentEnabled);
                _tmpIsStripePaymentEnabled = _tmp_5 != 0;
                final boolean _tmpIsCheckPaymentEnabled;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsCheckPaymentEnabled);
                _tmpIsCheckPaymentEnabled = _tmp_6 != 0;
                final boolean _tmpIsBankPaymentEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsBankPaymentEnabled);
                _tmpIsBankPaymentEnabled = _tmp_7 != 0;
                final String _tmpCheckPayeeName;
                if (_cursor.isNull(_cursorIndexOfCheckPayeeName)) {
                    _tmpCheckPayeeName = null;
                } else {
                    _tmpCheckPayeeName = _cursor.getString(_cursorIndexOfCheckPayeeName);
                }
                final String _tmpPdfUrl;
                if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
                    _tmpPdfUrl = null;
                } else {
                    _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
                }
                // Document is built only from the first row, matching the LIMIT 1 in the query.
                _result = new Document(_tmpDocumentId, _tmpUid, _tmpCreatedAt, _tmpModifiedAt, _tmpExpireDate, _tmpDocumentType, _tmpStatus, _tmpInvoiceNumber, _tmpEstimateNumber, _tmpProjectName, _tmpClientId, _tmpDiscountId, _tmpMessageToClient, _tmpShowFooterMessage, _tmpFooterMessage, _tmpShowThankYouMessage, _tmpThankYouMessage, _tmpPaid, _tmpIsStripePaymentEnabled, _tmpIsCheckPaymentEnabled, _tmpIsBankPaymentEnabled, _tmpCheckPayeeName, _tmpPdfUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed first; since this statement serves a single run, it then goes back to
            // the pool right away, inside finally so an exception does not keep it out of the
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
