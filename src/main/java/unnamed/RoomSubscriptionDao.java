/*
 * Implements the subscription DAO on Room, using insert adapters and shared delete statements that
 * are created once in the constructor and reused by every call. Each write commits only if
 * setTransactionSuccessful is reached; an exception skips it, so endTransaction rolls the work
 * back, and any pooled statement is released in finally. Reads turn cursor rows into entities
 * through converters that map enum-like fields to and from text. The save and cleanAndInsert
 * overrides wrap the inherited logic in one outer transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.database.converter.FreeTrialPeriodConverter;
import com.pelbeza.android.database.converter.PaymentMethodConverter;
import com.pelbeza.android.database.converter.SubscriptionConverter;
import com.pelbeza.android.database.converter.SubscriptionTierConverter;
import com.pelbeza.android.database.converter.SubscriptionVariantConverter;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.model.entities.InAppPurchaseEntity;
import com.pelbeza.android.database.model.entities.PaymentMethodEntity;
import com.pelbeza.android.database.model.entities.SubscriptionEntity;
import com.pelbeza.android.domain_model.premium.SubscriptionTier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Room DAO for the subscription, payment_method and in_app_purchase tables. Each write runs in its own transaction,
 * and each load returns a Single that reads the table only when its callable runs.
 */
public final class RoomSubscriptionDao extends SubscriptionDao {
    /**
     * Every adapter and statement below is bound to this database, and all transactions begin and
     * end on it.
     */
    public final RoomDatabase database;
    /**
     * Room compiles each adapter's and statement's createQuery string on first acquire and reuses
     * the compiled statement while it is not in use; the adapters hold no per-call state.
     */
    public final EntityInsertionAdapter<SubscriptionEntity> subscriptionInsertAdapter;
    public final EntityInsertionAdapter<PaymentMethodEntity> paymentMethodInsertAdapter;
    public final SharedSQLiteStatement deleteSubscriptionsStatement;
    public final SharedSQLiteStatement deletePaymentMethodsStatement;
    public final EntityInsertionAdapter<InAppPurchaseEntity> inAppPurchaseInsertAdapter;
    public final SharedSQLiteStatement deleteInAppPurchasesStatement;

    public RoomSubscriptionDao(RoomDatabase db) {
        database = db;
        subscriptionInsertAdapter = new EntityInsertionAdapter<SubscriptionEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a key of the subscription table replace
                // the old row instead of failing. The fifteen placeholders are bound by position
                // in bind, from 1 for id to 15 for freeTrialDays, matching this column list.
                return "INSERT OR REPLACE INTO `subscription` (`id`,`subId`,`subscriptionName`,`description`,`currencyCode`,`discountAmount`,`subscriptionMarket`,`variant`,`isFreeTrial`,`periodAmount`,`periodUnit`,`priceAmount`,`braintreeId`,`tier`,`freeTrialDays`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubscriptionEntity value) {
                // A nullable text column gets bindNull when its getter returns null; the same
                // pattern repeats for each string column below.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getSubId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSubId());
                }
                if (value.getSubscriptionName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSubscriptionName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getCurrencyCode() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCurrencyCode());
                }
                // Primitive int columns are widened to long for bindLong and are never bound as
                // NULL.
                stmt.bindLong(6, (long) value.getDiscountAmount());
                // Market, variant and tier are stored as the text their converters return, and a
                // null converter result is stored as NULL.
                String _tmp = SubscriptionConverter.toString(value.getSubscriptionMarket());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                String _tmp_1 = SubscriptionVariantConverter.toString(value.getVariant());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                // Booleans are stored as integers, with true bound as 1 and false as 0;
                // loadSubscriptions reads any nonzero value back as true.
                stmt.bindLong(9, (long) (value.isFreeTrial() ? 1 : 0));
                stmt.bindLong(10, (long) value.getPeriodAmount());
                if (value.getPeriodUnit() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPeriodUnit());
                }
                // Price is stored through bindDouble as a REAL, with no rounding applied here.
                stmt.bindDouble(12, value.getPriceAmount());
                if (value.getBraintreeId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getBraintreeId());
                }
                String _tmp_2 = SubscriptionTierConverter.toString(value.getTier());
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_2);
                }
                // The free-trial value goes through a converter to a nullable Integer. A null
                // result is stored as NULL, which loadSubscriptions checks with isNull before
                // reading the column.
                Integer _tmp_3 = FreeTrialPeriodConverter.toInt(value.getFreeTrialDays());
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, (long) _tmp_3);
                }
            }
        };
        paymentMethodInsertAdapter = new EntityInsertionAdapter<PaymentMethodEntity>(db) {
            @Override
            public String createQuery() {
                // Two columns: the market text from PaymentMethodConverter and the priority as an
                // integer.
                return "INSERT OR REPLACE INTO `payment_method` (`subscriptionMarket`,`priority`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PaymentMethodEntity value) {
                String _tmp = PaymentMethodConverter.toString(value.getSubscriptionMarket());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                stmt.bindLong(2, (long) value.getPriority());
            }
        };
        inAppPurchaseInsertAdapter = new EntityInsertionAdapter<InAppPurchaseEntity>(db) {
            @Override
            public String createQuery() {
                // OR ABORT means a conflicting row makes the statement fail with an exception
                // rather than replace the existing row.
                return "INSERT OR ABORT INTO `in_app_purchase` (`pelbezaServerCode`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InAppPurchaseEntity value) {
                // Bound without a null branch, unlike the other adapters' text columns, so the
                // server code must not be null.
                stmt.bindString(1, value.getPelbezaServerCode());
            }
        };
        deleteInAppPurchasesStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row; the next two statements do the
                // same for their own tables.
                return "DELETE FROM in_app_purchase";
            }
        };
        deleteSubscriptionsStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM subscription";
            }
        };
        deletePaymentMethodsStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM payment_method";
            }
        };
    }

    @Override
    public void deletePaymentMethods() {
        // Room's guard against running this blocking write inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so no other caller can get it while it is in use.
        SupportSQLiteStatement _stmt = deletePaymentMethodsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only if the delete did not throw; without this call, endTransaction rolls
            // the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deletePaymentMethodsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteSubscriptions() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteSubscriptionsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteSubscriptionsStatement.release(_stmt);
        }
    }

    @Override
    public void insertPaymentMethod(List<PaymentMethodEntity> paymentMethods) {
        // The whole list is inserted in one transaction, so either every row is written or, if one
        // insert throws, none is. An empty list commits an empty transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            paymentMethodInsertAdapter.insert(paymentMethods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertSubscriptions(List<SubscriptionEntity> subscriptions) {
        // Follows the same pattern as insertPaymentMethod, and a conflicting row replaces the
        // stored one because the adapter uses OR REPLACE.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            subscriptionInsertAdapter.insert(subscriptions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<PaymentMethodEntity>> loadPaymentMethods() {
        final String _sql = "SELECT * FROM payment_method";
        // The query holder is taken from Room's pool when the Single is built, not when it runs;
        // the 0 means it has no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscription runs the callable again, so one Single can yield different lists if
        // the table changes between subscriptions.
        return Single.fromCallable(new Callable<List<PaymentMethodEntity>>() {
            @Override
            public List<PaymentMethodEntity> call() throws Exception {
                // Runs with no cancellation signal, and false tells DBUtil not to copy the cursor
                // into memory.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are looked up by name once per query, so the column order in
                    // the table does not matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfSubscriptionMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionMarket");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    // Presized to the row count; an empty table gives an empty list, never null.
                    final List<PaymentMethodEntity> _result = new ArrayList<PaymentMethodEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PaymentMethod _tmpSubscriptionMarket = PaymentMethodConverter.toPaymentMethod(_cursor.getString(_cursorIndexOfSubscriptionMarket));
                        final int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _result.add(new PaymentMethodEntity(_tmpSubscriptionMarket, _tmpPriority));
                    }
                    return _result;
                } finally {
                    // Closes the cursor even when a converter or getter throws.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this callable is garbage-collected, so the
            // same Single can be subscribed again and reuse the query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<SubscriptionEntity>> loadSubscriptions() {
        final String _sql = "SELECT * FROM subscription";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<SubscriptionEntity>>() {
            @Override
            public List<SubscriptionEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                    final int _cursorIndexOfSubscriptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionName");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
                    final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
                    final int _cursorIndexOfSubscriptionMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionMarket");
                    final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
                    final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
                    final int _cursorIndexOfPeriodAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "periodAmount");
                    final int _cursorIndexOfPeriodUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "periodUnit");
                    final int _cursorIndexOfPriceAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "priceAmount");
                    final int _cursorIndexOfBraintreeId = CursorUtil.getColumnIndexOrThrow(_cursor, "braintreeId");
                    final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
                    final int _cursorIndexOfFreeTrialDays = CursorUtil.getColumnIndexOrThrow(_cursor, "freeTrialDays");
                    final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpSubId;
                        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
                        final String _tmpSubscriptionName;
                        _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpCurrencyCode;
                        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        final int _tmpDiscountAmount;
                        _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
                        final SubscriptionMarket _tmpSubscriptionMarket;
                        _tmpSubscriptionMarket = SubscriptionConverter.toSubscriptionMarket(_cursor.getString(_cursorIndexOfSubscriptionMarket));
                        final SubscriptionVariant _tmpVariant;
                        _tmpVariant = SubscriptionVariantConverter.toVariant(_cursor.getString(_cursorIndexOfVariant));
                        final boolean _tmpIsFreeTrial;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFreeTrial);
                        // For example, a stored 1 becomes true and a stored 0 becomes false.
                        _tmpIsFreeTrial = _tmp != 0;
                        final int _tmpPeriodAmount;
                        _tmpPeriodAmount = _cursor.getInt(_cursorIndexOfPeriodAmount);
                        final String _tmpPeriodUnit;
                        _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
                        final double _tmpPriceAmount;
                        _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
                        final String _tmpBraintreeId;
                        _tmpBraintreeId = _cursor.getString(_cursorIndexOfBraintreeId);
                        final SubscriptionTier _tmpTier;
                        _tmpTier = SubscriptionTierConverter.toSubscriptionTier(_cursor.getString(_cursorIndexOfTier));
                        final FreeTrial _tmpFreeTrialDays;
                        final Integer _tmp_1;
                        // getInt cannot report NULL, so the column is checked first and a NULL is
                        // passed to the converter as null.
                        if (_cursor.isNull(_cursorIndexOfFreeTrialDays)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfFreeTrialDays);
                        }
                        _tmpFreeTrialDays = FreeTrialPeriodConverter.toFreeTrialPeriod(_tmp_1);
                        SubscriptionEntity _item;
                        // The constructor takes fourteen values but not id, which is read
                        // afterwards and applied with setId.
                        _item = new SubscriptionEntity(_tmpSubId, _tmpSubscriptionName, _tmpDescription, _tmpCurrencyCode, _tmpDiscountAmount, _tmpSubscriptionMarket, _tmpVariant, _tmpIsFreeTrial, _tmpPeriodAmount, _tmpPeriodUnit, _tmpPriceAmount, _tmpBraintreeId, _tmpTier, _tmpFreeTrialDays);
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    protected void clear() {
        // Empties in_app_purchase through its shared delete statement, using the same acquire,
        // transaction and release order as deletePaymentMethods.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteInAppPurchasesStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteInAppPurchasesStatement.release(_stmt);
        }
    }

    @Override
    protected void insertAll(List<InAppPurchaseEntity> purchases) {
        // If any row conflicts, the exception skips setTransactionSuccessful, so the rows already
        // inserted from this list are rolled back as well.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            inAppPurchaseInsertAdapter.insert(purchases);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<InAppPurchaseEntity> loadInAppPurchases() {
        // Unlike the two loads that return a Single, this one runs the query at once on the
        // calling thread and releases the pooled query in finally, right after the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM in_app_purchase", 0);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfPelbezaServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pelbezaServerCode");
            final List<InAppPurchaseEntity> _result = new ArrayList<InAppPurchaseEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new InAppPurchaseEntity(_cursor.getString(_cursorIndexOfPelbezaServerCode)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void cleanAndInsert(List<InAppPurchaseEntity> purchases) {
        // Wraps the inherited implementation in one outer transaction, so all of its writes commit
        // together. Android SQLite nests any transaction opened inside this one, and a nested
        // transaction that ends without success makes the outer one roll back. If the inherited
        // call throws, nothing it wrote is kept.
        database.beginTransaction();
        try {
            super.cleanAndInsert(purchases);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void savePaymentMethod(List<PaymentMethodEntity> paymentMethods) {
        // Uses the same outer-transaction wrapping as cleanAndInsert, here around the inherited
        // payment-method save.
        database.beginTransaction();
        try {
            super.savePaymentMethod(paymentMethods);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveSubscriptions(List<SubscriptionEntity> subscriptions) {
        // Uses the same outer-transaction wrapping, here around the inherited subscription save.
        database.beginTransaction();
        try {
            super.saveSubscriptions(subscriptions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
