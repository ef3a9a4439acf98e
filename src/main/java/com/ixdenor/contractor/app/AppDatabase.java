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

import di.f_2;

import u1.x_2;

/**
 * Room-style database exposing one accessor per DAO; getter names do not match the returned DAO
 * types, so pick by type.
 */
public abstract class AppDatabase extends x_2 {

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
    public static final Companion companion = new Companion(null);
    public static final class Companion {
        public Companion(f_2 marker) {}

        /**
         * Uses the application context so the singleton never holds on to an activity.
         */
        public final AppDatabase getInstance(Context context) {
            // Double-checked locking so the database is built only once
            AppDatabase instance = INSTANCE;
            if(instance == null) {
                synchronized(this) {
                    // Re-read inside the lock because another thread may have built the database
                    // while this one waited.
                    instance = INSTANCE;
                    if(instance == null) {
                        x_2.a_2 builder = u1.w_2.a(context.getApplicationContext(), AppDatabase.class, "ixdenor.db");
                        builder.i = false;
                        builder.j = true;
                        instance = (AppDatabase)builder.b();
                        // Publish only after build returns; the field is volatile so other threads
                        // see a fully built instance.
                        INSTANCE = instance;
                    }
                }
            }
            return instance;
        }
    }
    /**
     * Must stay volatile for the double-checked locking in getInstance to be correct.
     */
    public static volatile AppDatabase INSTANCE;

}
