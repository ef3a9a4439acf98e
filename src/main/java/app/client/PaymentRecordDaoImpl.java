/*
 * Writes PaymentRecord rows to the PaymentRecord table through Room. Two adapters created in the
 * constructor hold the INSERT OR REPLACE statement and the DELETE-by-id statement. Insert and
 * delete each wrap one adapter call in a transaction run by CoroutinesRoom.execute, which resumes
 * the caller with the row id or with Unit. Nothing in this class reads rows back.
 */
package app.client;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billing.PaymentRecord;
import app.view.DocumentConverters;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class PaymentRecordDaoImpl implements PaymentRecordDao {
  /**
   * Database that both adapters compile against and both transactions run on.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PaymentRecord> __insertionAdapterOfPaymentRecord;

  public final EntityDeletionOrUpdateAdapter<PaymentRecord> __deletionAdapterOfPaymentRecord;

  public final DocumentConverters __converters = new DocumentConverters(16);

  public PaymentRecordDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfPaymentRecord = new EntityInsertionAdapter<PaymentRecord>(__db) {
      @Override
      public String createQuery() {
        // Bind fills the six placeholders in this order. A row that conflicts on a unique or
        // primary key replaces the stored one.
        return "INSERT OR REPLACE INTO `PaymentRecord` (`id`,`documentId`,`paymentMethod`,`paidAmount`,`paymentDate`,`note`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PaymentRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        if (value.getPaymentMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentMethod());
        }
        // paidAmount is stored as its toString() text, not as a number. It has no null branch, so
        // it must be non-null before insert.
        final String _tmp = value.getPaidAmount().toString();
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.getPaymentDate());
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfPaymentRecord = new EntityDeletionOrUpdateAdapter<PaymentRecord>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only; a null id binds NULL and removes nothing.
        return "DELETE FROM `PaymentRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PaymentRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  /**
   * Resumes with the row id from insertAndReturnId. On failure setTransactionSuccessful is skipped
   * and endTransaction rolls back.
   */
  @Override
  public Object insert(final PaymentRecord record, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPaymentRecord.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final PaymentRecord record, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The count of removed rows is dropped, so deleting an absent record still resumes with
          // Unit.
          __deletionAdapterOfPaymentRecord.handle(record);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
