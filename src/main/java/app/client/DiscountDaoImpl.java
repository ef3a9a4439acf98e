package app.client;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.billing.Discount;

import com.ixdenor.contractor.domain.model.enums.DiscountType;

import f0.DocumentConverters;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import qi.c_2;

import u1.m_2;
import u1.p_2;
import u1.q_2;
import u1.x_2;
import u1.z_2;

import kotlin.Unit;

import w1.b_2;

import kotlin.coroutines.Continuation;

import x1.e_2;

/**
 * Data access for the `Discount` table, keyed by id.
 */
public final class DiscountDaoImpl implements DiscountDao {
    public final DocumentConverters converters = new DocumentConverters(16);
    public final x_2 database;
    public final q_2<Discount> insertAdapter;
    public final p_2<Discount> deleteAdapter;

    public DiscountDaoImpl(x_2 __db) {
        this.database = __db;
        // The statement replaces any existing row with the same id instead of failing.
        this.insertAdapter = new q_2(__db) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `Discount` (`id`,`name`,`type`,`discountValue`,`archived`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(e_2 statement, Object entity) {
                Discount discount = (Discount) entity;
                String str = discount.id;
                if (str == null) {
                    statement.D(1);
                } else {
                    statement.r(1, str);
                }
                String str2 = discount.name;
                if (str2 == null) {
                    statement.D(2);
                } else {
                    statement.r(2, str2);
                }
                // The discount type is stored as its ordinal
                statement.m0(3, (long) discount.discountType.ordinal());
                statement.m0(4, (long) discount.discountValue);
                // archived is stored as 1 or 0. Reads treat any nonzero value as true.
                statement.m0(5, discount.archived ? 1 : 0);
            }
        };
        // Deletion matches on id only.
        this.deleteAdapter = new p_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `Discount` WHERE `id` = ?";
            }

            @Override
            public void e(e_2 statement, Object entity) {
                String str = ((Discount) entity).id;
                if (str == null) {
                    statement.D(1);
                } else {
                    statement.r(1, str);
                }
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Object getDiscount(String id, Continuation<? super Discount> continuation) {
        z_2 acquire = z_2.d("SELECT * FROM discount WHERE id = ?", 1);
        if (id == null) {
            acquire.D(1);
        } else {
            acquire.r(1, id);
        }
        // A missing id yields a null result, not an exception. Only the first row is mapped.
        return m_2.b(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = w1.c_2.b(DiscountDaoImpl.this.database, acquire, false, null);
                Discount _result = null;
                try {
                    int _cursorIndexOfId = b_2.a(_cursor, "id");
                    int _cursorIndexOfName = b_2.a(_cursor, "name");
                    int _cursorIndexOfDiscountType = b_2.a(_cursor, "type");
                    int _cursorIndexOfDiscountValue = b_2.a(_cursor, "discountValue");
                    int _cursorIndexOfArchived = b_2.a(_cursor, "archived");
                    if (_cursor.moveToFirst()) {
                        String tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String str = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        int typeOrdinal = _cursor.getInt(_cursorIndexOfDiscountType);
                        // Unknown ordinals fall back to AMOUNT
                        DiscountType discountType = typeOrdinal == 1 ? DiscountType.PERCENTAGE : DiscountType.AMOUNT;
                        _result = new Discount(tmpId, str, discountType, _cursor.getInt(_cursorIndexOfDiscountValue), _cursor.getInt(_cursorIndexOfArchived) != 0);
                    }
                } finally {
                    _cursor.close();
                    acquire.s();
                }
                return _result;
            }
        }, continuation);
    }

    @Override
    public Object delete(Discount discount, Continuation<? super Unit> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = DiscountDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    DiscountDaoImpl.this.deleteAdapter.f(discount);
                    DiscountDaoImpl.this.database.l();
                    return Unit.a;
                } finally {
                    DiscountDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(Discount discount, Continuation<? super Long> continuation) {
        return m_2.c(this.database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                x_2 db = DiscountDaoImpl.this.database;
                db.a();
                db.g();
                try {
                    long id = DiscountDaoImpl.this.insertAdapter.g(discount);
                    DiscountDaoImpl.this.database.l();
                    return id;
                } finally {
                    DiscountDaoImpl.this.database.h();
                }
            }
        }, continuation);
    }

    @Override
    public c_2<Discount> observeDiscount(String id) {
        z_2 _statement = z_2.d("SELECT * FROM discount WHERE id = ?", 1);
        // id is bound without a null branch, unlike getDiscount.
        _statement.r(1, id);
        // The array names the `discount` table, which is the table this query reads.
        return m_2.a(this.database, false, new String[]{"discount"}, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor _cursor = w1.c_2.b(DiscountDaoImpl.this.database, _statement, false, null);
                Discount _result = null;
                try {
                    int _cursorIndexOfId = b_2.a(_cursor, "id");
                    int _cursorIndexOfName = b_2.a(_cursor, "name");
                    int _cursorIndexOfDiscountType = b_2.a(_cursor, "type");
                    int _cursorIndexOfDiscountValue = b_2.a(_cursor, "discountValue");
                    int _cursorIndexOfArchived = b_2.a(_cursor, "archived");
                    if (_cursor.moveToFirst()) {
                        String tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String str = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        // This uses the same mapping as getDiscount, and the two must stay
                        // identical so that observed and fetched discounts agree.
                        int typeOrdinal = _cursor.getInt(_cursorIndexOfDiscountType);
                        // Unknown ordinals fall back to AMOUNT
                        DiscountType discountType = typeOrdinal == 1 ? DiscountType.PERCENTAGE : DiscountType.AMOUNT;
                        _result = new Discount(tmpId, str, discountType, _cursor.getInt(_cursorIndexOfDiscountValue), _cursor.getInt(_cursorIndexOfArchived) != 0);
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }

            // The query is re-run on every table change, so it is only released when the callable goes away
            @Override
            public void finalize() {
                _statement.s();
            }
        });
    }
}
