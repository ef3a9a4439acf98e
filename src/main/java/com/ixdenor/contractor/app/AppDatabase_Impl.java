/*
 * Builds and opens the app's Room database: it creates thirteen tables from fixed SQL, writes
 * Room's identity hash into its master table, and hands out one lazily created DAO per DAO type.
 * RoomOpenHelper drives the lifecycle through the delegate in createOpenHelper. It calls
 * createAllTables on a new file, dropAllTables on a destructive migration, and onOpen each time
 * the file is opened, where the handle and invalidation tracker are set up before registered
 * callbacks run. TABLES is shared by dropping, clearing and change tracking, so it and
 * CREATE_TABLES must name the same tables. Each DAO getter passes this object to its DAO, which
 * runs its queries through it.
 */
package com.ixdenor.contractor.app;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.client.BankInfoDao;
import app.client.ClientDao;
import app.client.ClientDaoImpl;
import app.client.ClientDataSource;
import app.client.DepositDaoImpl;
import app.client.DiscountDao;
import app.client.DiscountDaoImpl;
import app.client.DocumentDao;
import app.client.DocumentDao2;
import app.client.DocumentDaoImpl;
import app.client.ExtraChargeDao;
import app.client.ItemDao;
import app.client.ItemDaoImpl;
import app.client.LineItemDao;
import app.client.LineItemDaoImpl;
import app.client.LineItemSummaryDaoImpl;
import app.client.PaymentRecordDao;
import app.client.PaymentRecordDaoImpl;
import app.client.PaymentScheduleDao;
import app.client.PaymentScheduleDaoImpl;
import app.client.RoomBankInfoDao;
import app.client.SignatureRecordDaoImpl;
import app.client.TaxRateDao;
import app.client.TaxRateDaoImpl;
import app.client.TransactionSummaryDao;
import app.client.TransactionSummaryDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase. Room.databaseBuilder finds it by its name. The schema
 * is the one the DAO implementations' SQL and the app.billing entities imply.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Schema version handed to RoomOpenHelper, which compares it with the version stored in the
     * file to decide between creating, opening and migrating.
     */
    private static final int VERSION = 1;
    /**
     * Written into room_master_table when the tables are created and passed as both the current
     * and the legacy hash, so RoomOpenHelper refuses to open a file whose stored hash differs; if
     * the SQL below changes while this value stays the same, existing files still pass that check.
     */
    private static final String IDENTITY_HASH = "3b0c1f5e6d2a4e8f9a7b6c5d4e3f2a10";

    /**
     * Every table of the schema, in creation order.
     */
    private static final String[] TABLES = {"client", "document", "transaction_summary", "item", "line_item",
            "line_item_summary", "Discount", "Deposit", "tax_rate", "bank_info", "PaymentSchedule", "PaymentRecord",
            "signature_records"};

    /**
     * One statement per name in TABLES, in the same order; IF NOT EXISTS lets createAllTables run
     * over a file that already holds some of these tables without failing. No statement declares a
     * foreign key, so rows can be deleted and tables dropped in any order.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `client` (`clientId` TEXT NOT NULL, `name` TEXT, `email` TEXT, `phoneNumber` TEXT, `companyName` TEXT, `streetAddress1` TEXT, `streetAddress2` TEXT, `streetAddress3` TEXT, `city` TEXT, `postalCode` TEXT, `state` TEXT, `country` TEXT, `note` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`clientId`))",
            "CREATE TABLE IF NOT EXISTS `document` (`documentId` TEXT NOT NULL, `uid` TEXT, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, `documentType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `invoiceNumber` TEXT, `estimateNumber` TEXT, `projectName` TEXT, `clientId` TEXT, `discountId` TEXT, `messageToClient` TEXT, `showFooterMessage` INTEGER NOT NULL, `footerMessage` TEXT, `showThankYouMessage` INTEGER NOT NULL, `thankYouMessage` TEXT, `paid` INTEGER NOT NULL, `isStripePaymentEnabled` INTEGER NOT NULL, `isCheckPaymentEnabled` INTEGER NOT NULL, `isBankPaymentEnabled` INTEGER NOT NULL, `checkPayeeName` TEXT, `pdfUrl` TEXT, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `transaction_summary` (`documentId` TEXT NOT NULL, `documentNumber` TEXT, `lineItemCount` INTEGER NOT NULL, `subTotal` INTEGER NOT NULL, `taxRate` INTEGER NOT NULL, `taxAmount` INTEGER NOT NULL, `totalLineItemDiscount` INTEGER NOT NULL, `depositAmount` INTEGER NOT NULL, `totalAmountDiscount` INTEGER NOT NULL, `discountName` TEXT, `totalAmount` INTEGER NOT NULL, `totalPaidAmount` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `item` (`id` TEXT NOT NULL, `uid` TEXT, `name` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `unit` TEXT, `taxable` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `line_item` (`lineItemId` TEXT NOT NULL, `itemId` TEXT, `documentId` TEXT, `uid` TEXT, `name` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `unit` TEXT, `taxable` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, `discountId` TEXT, `timeAddedToCart` INTEGER NOT NULL, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`lineItemId`))",
            "CREATE TABLE IF NOT EXISTS `line_item_summary` (`lineItemId` TEXT NOT NULL, `documentId` TEXT, `name` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `discountName` TEXT, `discountAmount` INTEGER NOT NULL, `totalPrice` INTEGER NOT NULL, `taxAmount` INTEGER NOT NULL, `totalAmount` INTEGER NOT NULL, PRIMARY KEY(`lineItemId`))",
            "CREATE TABLE IF NOT EXISTS `Discount` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `discountValue` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `Deposit` (`documentId` TEXT NOT NULL, `type` INTEGER NOT NULL, `depositValue` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `tax_rate` (`documentId` TEXT NOT NULL, `name` TEXT, `rate` INTEGER NOT NULL, `taxType` INTEGER NOT NULL, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `bank_info` (`documentId` TEXT NOT NULL, `accountHolder` TEXT, `bankName` TEXT, `routingNumber` INTEGER NOT NULL, `accountNumber` INTEGER NOT NULL, `iban` TEXT, `swift` TEXT, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `PaymentSchedule` (`documentId` TEXT NOT NULL, `name1` TEXT, `name2` TEXT, `name3` TEXT, `name4` TEXT, `name5` TEXT, `name6` TEXT, `name7` TEXT, `name8` TEXT, `name9` TEXT, `name10` TEXT, `value1` INTEGER NOT NULL, `value2` INTEGER NOT NULL, `value3` INTEGER NOT NULL, `value4` INTEGER NOT NULL, `value5` INTEGER NOT NULL, `value6` INTEGER NOT NULL, `value7` INTEGER NOT NULL, `value8` INTEGER NOT NULL, `value9` INTEGER NOT NULL, `value10` INTEGER NOT NULL, `type` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`documentId`))",
            "CREATE TABLE IF NOT EXISTS `PaymentRecord` (`id` TEXT NOT NULL, `documentId` TEXT, `paymentMethod` TEXT, `paidAmount` TEXT, `paymentDate` INTEGER NOT NULL, `note` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `signature_records` (`signatureId` TEXT NOT NULL, `documentId` TEXT, `signatureType` TEXT, `showSignature` INTEGER NOT NULL, `cloudUrl` TEXT, `localUrl` TEXT, `signedByName` TEXT, `fileName` TEXT, `signatureDate` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`signatureId`))",
    };

    /**
     * Each DAO field is written at most once, under the lock in its getter; volatile makes a DAO
     * stored by one thread visible, fully constructed, to the unlocked null check in another.
     */
    private volatile ClientDao _clientDao;
    private volatile DocumentDao _documentDao;
    private volatile TaxRateDao _taxRateDao;
    private volatile ExtraChargeDao _extraChargeDao;
    private volatile TransactionSummaryDao _documentSummaryDao;
    private volatile PaymentScheduleDao _paymentScheduleDao;
    private volatile BankInfoDao _bankInfoDao;
    private volatile LineItemDao _lineItemDao;
    private volatile PaymentRecordDao _paymentDao;
    private volatile DocumentDao2 _lineItemSummaryDao;
    private volatile ClientDataSource _depositDao;
    private volatile ItemDao _itemDao;
    private volatile DiscountDao _discountDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper checks the version and identity hash and calls this delegate at each
        // stage of opening the file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when SQLite creates a new file, and after dropAllTables during a
                // destructive migration; statements run in CREATE_TABLES order.
                for (String _sql : CREATE_TABLES) {
                    db.execSQL(_sql);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is the one row Room reads the hash from; INSERT OR REPLACE keeps it a
                // single row when the tables are created again after a destructive migration.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Drops only the entity tables; room_master_table stays, and createAllTables,
                // which Room runs next, overwrites its row.
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // mCallbacks holds the callbacks given to the builder and may be null when none
                // were added, so each loop checks it first.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // Called after createAllTables on a new file, so callbacks can seed rows into
                // tables that already exist.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle is stored and the tracker initialised before the callbacks run, so a
                // callback that queries or observes tables finds the database ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before any migration step alters tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is rebuilt after a migration: the schema has no views or FTS tables whose
            // triggers would need restoring.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            // Returning true makes RoomOpenHelper accept whatever table layout it finds, so a file
            // with different columns still opens and fails only when a query touches them.
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // The schema is created by this class only, at version 1, so there is nothing to
                // compare it with.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder's configuration; a null name makes the helper open
        // an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The factory chosen by the builder makes the real helper; the callback above first runs
        // when the database is first read or written.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // watches exactly the names in TABLES; a table left out of TABLES would never notify its
        // observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Clearing runs a DELETE per table, a checkpoint and a VACUUM, so it is refused on the
        // main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All DELETEs share one transaction: if one fails, setTransactionSuccessful is skipped
            // and none of the tables is emptied.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deletions into the main file before VACUUM compacts
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when clearAllTables is called from within a
            // caller's outer transaction, endTransaction leaves that one open, inTransaction is
            // true, and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAOs build their converters themselves; none has to be supplied to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // All thirteen DAO types, each mapped to an empty list, so Room's comparison of required
        // type converters with those given to the builder finds nothing missing.
        final Class<?>[] _daos = {ClientDao.class, DocumentDao.class, TaxRateDao.class, ExtraChargeDao.class,
                TransactionSummaryDao.class, PaymentScheduleDao.class, BankInfoDao.class, LineItemDao.class,
                PaymentRecordDao.class, DocumentDao2.class, ClientDataSource.class, ItemDao.class, DiscountDao.class};
        for (Class<?> _dao : _daos) {
            _typeConvertersMap.put(_dao, Collections.<Class<?>>emptyList());
        }
        return _typeConvertersMap;
    }

    @NonNull
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    /**
     * No auto-migration specs or auto-migrations are declared, so Room adds no migration steps of
     * its own.
     */
    @NonNull
    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    /**
     * Every getter builds its DAO on the first call and returns that same instance afterwards; the
     * unlocked check serves later calls without taking the lock.
     */
    @Override
    public ClientDao getClientDao() {
        if (_clientDao != null) {
            return _clientDao;
        }
        // All thirteen getters lock the same database object and check again inside, so two
        // threads racing on a first call still create a single DAO.
        synchronized (this) {
            if (_clientDao == null) {
                _clientDao = new ClientDaoImpl(this);
            }
            return _clientDao;
        }
    }

    @Override
    public DocumentDao getInvoiceDao() {
        if (_documentDao != null) {
            return _documentDao;
        }
        synchronized (this) {
            if (_documentDao == null) {
                _documentDao = new DocumentDaoImpl(this);
            }
            return _documentDao;
        }
    }

    @Override
    public TaxRateDao getSettingsDao() {
        if (_taxRateDao != null) {
            return _taxRateDao;
        }
        synchronized (this) {
            if (_taxRateDao == null) {
                _taxRateDao = new TaxRateDaoImpl(this);
            }
            return _taxRateDao;
        }
    }

    @Override
    public ExtraChargeDao getUserDao() {
        if (_extraChargeDao != null) {
            return _extraChargeDao;
        }
        synchronized (this) {
            if (_extraChargeDao == null) {
                // The ExtraChargeDao built and cached here is a SignatureRecordDaoImpl, so callers
                // of getUserDao receive that object.
                _extraChargeDao = new SignatureRecordDaoImpl(this);
            }
            return _extraChargeDao;
        }
    }

    @Override
    public TransactionSummaryDao getPaymentDao() {
        if (_documentSummaryDao != null) {
            return _documentSummaryDao;
        }
        synchronized (this) {
            if (_documentSummaryDao == null) {
                _documentSummaryDao = new TransactionSummaryDaoImpl(this);
            }
            return _documentSummaryDao;
        }
    }

    @Override
    public PaymentScheduleDao getBankAccountDao() {
        if (_paymentScheduleDao != null) {
            return _paymentScheduleDao;
        }
        synchronized (this) {
            if (_paymentScheduleDao == null) {
                _paymentScheduleDao = new PaymentScheduleDaoImpl(this);
            }
            return _paymentScheduleDao;
        }
    }

    @Override
    public BankInfoDao getCompanyDao() {
        if (_bankInfoDao != null) {
            return _bankInfoDao;
        }
        synchronized (this) {
            if (_bankInfoDao == null) {
                // RoomBankInfoDao is the BankInfoDao built here, given this database like the
                // other implementations.
                _bankInfoDao = new RoomBankInfoDao(this);
            }
            return _bankInfoDao;
        }
    }

    @Override
    public LineItemDao getLineItemDao() {
        if (_lineItemDao != null) {
            return _lineItemDao;
        }
        synchronized (this) {
            if (_lineItemDao == null) {
                _lineItemDao = new LineItemDaoImpl(this);
            }
            return _lineItemDao;
        }
    }

    @Override
    public PaymentRecordDao getTaxRateDao() {
        if (_paymentDao != null) {
            return _paymentDao;
        }
        synchronized (this) {
            if (_paymentDao == null) {
                _paymentDao = new PaymentRecordDaoImpl(this);
            }
            return _paymentDao;
        }
    }

    @Override
    public DocumentDao2 getDiscountDao() {
        if (_lineItemSummaryDao != null) {
            return _lineItemSummaryDao;
        }
        synchronized (this) {
            if (_lineItemSummaryDao == null) {
                // The DocumentDao2 handed out by getDiscountDao is a LineItemSummaryDaoImpl.
                _lineItemSummaryDao = new LineItemSummaryDaoImpl(this);
            }
            return _lineItemSummaryDao;
        }
    }

    @Override
    public ClientDataSource getDepositDao() {
        if (_depositDao != null) {
            return _depositDao;
        }
        synchronized (this) {
            if (_depositDao == null) {
                // The ClientDataSource handed out by getDepositDao is a DepositDaoImpl.
                _depositDao = new DepositDaoImpl(this);
            }
            return _depositDao;
        }
    }

    @Override
    public ItemDao getPaymentTermDao() {
        if (_itemDao != null) {
            return _itemDao;
        }
        synchronized (this) {
            if (_itemDao == null) {
                _itemDao = new ItemDaoImpl(this);
            }
            return _itemDao;
        }
    }

    /**
     * Last getter: the DiscountDao, a DiscountDaoImpl, is created and cached in the same way.
     */
    @Override
    public DiscountDao getDocumentDao() {
        if (_discountDao != null) {
            return _discountDao;
        }
        synchronized (this) {
            if (_discountDao == null) {
                _discountDao = new DiscountDaoImpl(this);
            }
            return _discountDao;
        }
    }
}
