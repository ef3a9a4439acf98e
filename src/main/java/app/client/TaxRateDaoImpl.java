package app.client;

import android.database.Cursor;

import app.billing.TaxRate;

import com.ixdenor.contractor.domain.model.enums.TaxType;

import converter.DocumentConverters;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaxRateDaoImpl implements TaxRateDao {
    public final u1.x_2 db;
    public final u1.p_2<TaxRate> deletionAdapter;
    public final u1.q_2<TaxRate> insertionAdapter;
    /**
     * This converter turns the stored ordinal back into a TaxType when a row is read.
     */
    public final DocumentConverters __converters = new DocumentConverters(16);

    public TaxRateDaoImpl(final u1.x_2 database) {
        this.db = database;
        this.insertionAdapter = new u1.q_2<TaxRate>(database) {
            @Override
            public void e(x1.e_2 statement, TaxRate taxRate) {
                String documentId = taxRate.documentId;
                if (documentId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, documentId);
                }
                String name = taxRate.name;
                if (name == null) {
                    statement.D(2);
                } else {
                    statement.r(2, name);
                }
                // The rate is stored as a whole number, and getByDocumentId reads it back with
                // getInt.
                statement.m0(3, taxRate.rate);
                TaxType taxType = taxRate.taxType;
                Objects.requireNonNull(TaxRateDaoImpl.this.__converters);
                // A null taxType fails here, before anything is bound. Because of this, no row
                // ever holds a NULL taxType.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxType, "value");
                // TaxType is stored by ordinal. Reordering or inserting enum constants changes the
                // meaning of every stored row. For example, moving a constant from position 1 to
                // position 2 makes existing rows with 1 decode as a different type.
                statement.m0(4, taxType.ordinal());
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `tax_rate` (`documentId`,`name`,`rate`,`taxType`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new u1.p_2<TaxRate>(database) {
            @Override
            public void e(x1.e_2 statement, TaxRate taxRate) {
                String documentId = taxRate.documentId;
                if (documentId == null) {
                    statement.D(1);
                } else {
                    statement.r(1, documentId);
                }
            }

            @Override
            public String c() {
                return "DELETE FROM `tax_rate` WHERE `documentId` = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object delete(final TaxRate taxRate, wh.d_2<? super kotlin.Unit> continuation) {
        return u1.m_2.c(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                TaxRateDaoImpl.this.db.a();
                TaxRateDaoImpl.this.db.g();
                try {
                    TaxRateDaoImpl.this.deletionAdapter.f(taxRate);
                    TaxRateDaoImpl.this.db.l();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    TaxRateDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public TaxRate getByDocumentId(String documentId) {
        TaxRate taxRate;
        u1.z_2 query = u1.z_2.d("SELECT * FROM tax_rate WHERE documentId = ?", 1);
        // A null documentId is bound as NULL, which matches no row, so the method returns null.
        if (documentId == null) {
            query.D(1);
        } else {
            query.r(1, documentId);
        }
        // This fails when called on the main thread, unless the database allows main-thread
        // queries.
        this.db.b();
        Cursor cursor = w1.c_2.b(this.db, query, false, null);
        try {
            int documentIdIndex = w1.b_2.a(cursor, "documentId");
            int nameIndex = w1.b_2.a(cursor, "name");
            int rateIndex = w1.b_2.a(cursor, "rate");
            int taxTypeIndex = w1.b_2.a(cursor, "taxType");
            if (cursor.moveToFirst()) {
                String rowDocumentId = cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                int rate = cursor.getInt(rateIndex);
                TaxType taxType = this.__converters.toTaxType(cursor.getInt(taxTypeIndex));
                taxRate = new TaxRate(rowDocumentId, name, rate, taxType);
            } else {
                taxRate = null;
            }
            return taxRate;
        } finally {
            cursor.close();
            // Unlike the observed query, this query is used only once, so it is released as soon
            // as the cursor closes.
            query.s();
        }
    }

    @Override
    public Object insert(final TaxRate taxRate, wh.d_2<? super Long> continuation) {
        return u1.m_2.c(this.db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                TaxRateDaoImpl.this.db.a();
                TaxRateDaoImpl.this.db.g();
                try {
                    Long rowId = Long.valueOf(TaxRateDaoImpl.this.insertionAdapter.g(taxRate));
                    TaxRateDaoImpl.this.db.l();
                    return rowId;
                } finally {
                    TaxRateDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public qi.c_2<TaxRate> observeByDocumentId(String documentId) {
        // No null check is made here, unlike getByDocumentId.
        final u1.z_2 query = u1.z_2.d("SELECT * FROM tax_rate WHERE documentId = ?", 1);
        query.r(1, documentId);
        return u1.m_2.a(this.db, false, new String[]{"tax_rate"}, new Callable<TaxRate>() {
            @Override
            public TaxRate call() throws Exception {
                TaxRate taxRate = null;
                // This is declared outside the row check, so a NULL name column leaves the value
                // null.
                String name = null;
                Cursor cursor = w1.c_2.b(TaxRateDaoImpl.this.db, query, false, null);
                try {
                    int documentIdIndex = w1.b_2.a(cursor, "documentId");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int rateIndex = w1.b_2.a(cursor, "rate");
                    int taxTypeIndex = w1.b_2.a(cursor, "taxType");
                    if (cursor.moveToFirst()) {
                        String rowDocumentId = cursor.isNull(documentIdIndex) ? null : cursor.getString(documentIdIndex);
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        int rate = cursor.getInt(rateIndex);
                        TaxType taxType = TaxRateDaoImpl.this.__converters.toTaxType(cursor.getInt(taxTypeIndex));
                        taxRate = new TaxRate(rowDocumentId, name, rate, taxType);
                    }
                    return taxRate;
                } finally {
                    cursor.close();
                }
            }

            // Releasing the query in finalize keeps it valid for every re-run of the flow, for as
            // long as the callable is reachable.
            public void finalize() {
                query.s();
            }
        });
    }
}
