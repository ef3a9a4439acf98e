/*
 * Room database holding thirteen DAOs and handing out one shared instance. Room supplies the
 * abstract getters, and the concrete accessors below only forward to them under other names.
 * getInstance builds the database once, on the first call, from the application context with
 * destructive migration allowed.
 */
package com.ixdenor.contractor.app;

import android.content.Context;

import app.client.BankInfoDao;
import app.client.ClientDao;
import app.client.ClientDataSource;
import app.client.DiscountDao;
import app.client.DocumentDao;
import app.client.DocumentDao2;
import app.client.ExtraChargeDao;
import app.client.ItemDao;
import app.client.LineItemDao;
import app.client.PaymentRecordDao;
import app.client.PaymentScheduleDao;
import app.client.TaxRateDao;
import app.client.TransactionSummaryDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Go by each getter's return type, not its name: getInvoiceDao returns DocumentDao and
     * getSettingsDao returns TaxRateDao, for example.
     */
    public abstract ClientDao getClientDao();
    public abstract DocumentDao getInvoiceDao();
    public abstract TaxRateDao getSettingsDao();
    public abstract ExtraChargeDao getUserDao();
    public abstract TransactionSummaryDao getPaymentDao();
    public abstract PaymentScheduleDao getBankAccountDao();
    public abstract BankInfoDao getCompanyDao();
    public abstract LineItemDao getLineItemDao();
    public abstract PaymentRecordDao getTaxRateDao();
    public abstract DocumentDao2 getDiscountDao();
    public abstract ClientDataSource getDepositDao();
    public abstract ItemDao getPaymentTermDao();
    public abstract DiscountDao getDocumentDao();

    // The accessors under the names AppComponentImpl calls, each named after the DAO it returns.
    public ClientDao clientDao() { return getClientDao(); }
    public DocumentDao documentDao() { return getInvoiceDao(); }
    public TaxRateDao taxRateDao() { return getSettingsDao(); }
    public ExtraChargeDao extraChargeDao() { return getUserDao(); }
    /**
     * Here and at paymentDao, lineItemSummaryDao and depositDao, the accessor name differs from
     * the type returned: TransactionSummaryDao, PaymentRecordDao, DocumentDao2 and
     * ClientDataSource.
     */
    public TransactionSummaryDao documentSummaryDao() { return getPaymentDao(); }
    public PaymentScheduleDao paymentScheduleDao() { return getBankAccountDao(); }
    public BankInfoDao bankInfoDao() { return getCompanyDao(); }
    public LineItemDao lineItemDao() { return getLineItemDao(); }
    public PaymentRecordDao paymentDao() { return getTaxRateDao(); }
    public DocumentDao2 lineItemSummaryDao() { return getDiscountDao(); }
    public ClientDataSource depositDao() { return getDepositDao(); }
    public ItemDao itemDao() { return getPaymentTermDao(); }
    public DiscountDao discountDao() { return getDocumentDao(); }

    /**
     * The Companion constructor ignores its DefaultConstructorMarker, so null is passed.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The singleton, as Kotlin callers reach the companion's getInstance.
     */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final AppDatabase getInstance(Context context) {
            // Double-checked locking so the database is built only once
            AppDatabase instance = INSTANCE;
            // Fast path: one read of the volatile field, with no locking once the database exists.
            if(instance == null) {
                synchronized(this) {
                    // Re-read under the lock, because another thread may have built and published
                    // the instance between the first check and entering the block; the lock is
                    // this Companion object.
                    instance = INSTANCE;
                    if(instance == null) {
                        // The application context keeps the singleton from holding a shorter-lived
                        // context passed in by the caller.
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "ixdenor.db");
                        // When the stored schema version has no migration path, Room drops and
                        // recreates the tables instead of failing, so stored rows are lost.
                        builder.fallbackToDestructiveMigration();
                        instance = builder.build();
                        INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }
    /**
     * volatile makes the unsynchronized read in getInstance see a fully built database.
     */
    public static volatile AppDatabase INSTANCE;

}
