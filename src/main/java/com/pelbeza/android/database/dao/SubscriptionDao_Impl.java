/*
 * Stores subscription offers, payment methods and in-app purchase codes in three Room tables and
 * reads them back. Each write opens its own transaction on the shared RoomDatabase and ends it in
 * a finally block. If a step throws, setTransactionSuccessful is skipped and endTransaction rolls
 * the work back. The save and clean methods wrap the superclass logic in one such transaction, so
 * all of its steps commit together. Inserts bind entity fields to numbered statement slots that
 * must follow the column list in createQuery; nullable strings become SQL NULL and enums pass
 * through converters as text. The two Rx loaders wait until subscription to query, while
 * loadInAppPurchases queries on the calling thread.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.common.purchase.model.SubscriptionMarket;
import com.pelbeza.android.common.purchase.model.SubscriptionVariant;
import com.pelbeza.android.database.converter.PaymentMethodConverter;
import com.pelbeza.android.database.converter.SubscriptionConverter;
import com.pelbeza.android.database.converter.SubscriptionVariantConverter;
import com.pelbeza.android.database.model.entities.InAppPurchaseEntity;
import com.pelbeza.android.database.model.entities.PaymentMethodEntity;
import com.pelbeza.android.database.model.entities.SubscriptionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public class SubscriptionDao_Impl extends SubscriptionDao {
  /**
   * Database shared by every adapter, statement and loader here; each write brackets its work in
   * beginTransaction and endTransaction on it.
   */
  final RoomDatabase __db;

  /**
   * Insertion adapters compile their createQuery SQL and call bind once for each entity in the
   * list passed to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubscriptionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfPaymentMethodEntity;

  private final EntityInsertionAdapter __insertionAdapterOfInAppPurchaseEntity;

  /**
   * Reusable DELETE statements: acquire hands out the compiled statement and release returns it,
   * so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __deleteAllSubscriptions;

  private final SharedSQLiteStatement __deleteAllPaymentMethods;

  private final SharedSQLiteStatement __deleteAll;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Slots 1 to 12 follow the column order of the INSERT in createQuery, so a column that is
    // added or moved must change in both places.
    this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSubscriptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubscriptionName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        // discountAmount, periodAmount and priceAmount are primitives, so they have no null branch
        // and are always bound as values.
        stmt.bindLong(5, value.getDiscountAmount());
        final String _tmp;
        // The market enum is stored as the converter's text, and a null result is written as SQL
        // NULL.
        _tmp = SubscriptionConverter.toString(value.getSubscriptionMarket());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = SubscriptionVariantConverter.toString(value.getVariant());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp_2 = value.isFreeTrial() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getPeriodAmount());
        if (value.getPeriodUnit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPeriodUnit());
        }
        stmt.bindDouble(11, value.getPriceAmount());
        if (value.getBraintreeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBraintreeId());
        }
      }

      @Override
      public String createQuery() {
        // Because of OR REPLACE, a row that clashes with an existing row's key replaces the old
        // row, so saving the same offer again updates it instead of failing.
        return "INSERT OR REPLACE INTO `subscription`(`id`,`subscriptionName`,`description`,`currencyCode`,`discountAmount`,`subscriptionMarket`,`variant`,`isFreeTrial`,`periodAmount`,`periodUnit`,`priceAmount`,`braintreeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__insertionAdapterOfPaymentMethodEntity = new EntityInsertionAdapter<PaymentMethodEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentMethodEntity value) {
        final String _tmp;
        // The subscriptionMarket column holds a payment method as converter text;
        // loadPaymentMethods turns it back with toPaymentMethod.
        _tmp = PaymentMethodConverter.toString(value.getSubscriptionMarket());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getPriority());
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `payment_method`(`subscriptionMarket`,`priority`) VALUES (?,?)";
      }
    };
    this.__insertionAdapterOfInAppPurchaseEntity = new EntityInsertionAdapter<InAppPurchaseEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, InAppPurchaseEntity value) {
        if (value.getPelbezaServerCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPelbezaServerCode());
        }
      }

      @Override
      public String createQuery() {
        // Because of OR ABORT, a conflicting code throws. Since insertAll runs in one transaction,
        // no row from that batch is kept.
        return "INSERT OR ABORT INTO `in_app_purchase`(`pelbezaServerCode`) VALUES (?)";
      }
    };
    // These deletes have no WHERE clause, so each one empties its whole table.
    this.__deleteAllSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription";
        return _query;
      }
    };
    this.__deleteAllPaymentMethods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM payment_method";
        return _query;
      }
    };
    this.__deleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM in_app_purchase";
        return _query;
      }
    };
  }

  @Override
  public void insertSubscriptions(List<SubscriptionEntity> subscriptionEntities) {
    // The whole list is written in one transaction, so either every row is kept or a throwing
    // insert rolls all of them back. An empty list changes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionEntity.insert(subscriptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPaymentMethod(List<PaymentMethodEntity> paymentMethodEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentMethodEntity.insert(paymentMethodEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertAll(List<InAppPurchaseEntity> purchases) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInAppPurchaseEntity.insert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveSubscriptions(List<SubscriptionEntity> subscriptionEntities) {
    __db.beginTransaction();
    try {
      // Whatever the superclass method writes is committed only after it returns normally, and a
      // throw from any of its steps rolls back all of them.
      super.saveSubscriptions(subscriptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaymentMethod(List<PaymentMethodEntity> paymentMethodEntities) {
    __db.beginTransaction();
    try {
      super.savePaymentMethod(paymentMethodEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanAndInsert(List<InAppPurchaseEntity> purchases) {
    __db.beginTransaction();
    try {
      super.cleanAndInsert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubscriptions() {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllSubscriptions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllSubscriptions.release(_stmt);
    }
  }

  @Override
  public void deletePaymentMethods() {
    final SupportSQLiteStatement _stmt = __deleteAllPaymentMethods.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllPaymentMethods.release(_stmt);
    }
  }

  @Override
  protected void clear() {
    final SupportSQLiteStatement _stmt = __deleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<SubscriptionEntity>> loadSubscriptions() {
    // Taken from Room's shared query pool with zero bind arguments, because SELECT * here has no
    // parameters.
    final String _sql = "SELECT * FROM subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The database is not touched until the Single is subscribed. Each subscription runs call()
    // again on the subscribing thread and reuses the same acquired statement.
    return Single.fromCallable(new Callable<List<SubscriptionEntity>>() {
      @Override
      public List<SubscriptionEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once before the loop, and getColumnIndexOrThrow
          // throws if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfSubscriptionName = _cursor.getColumnIndexOrThrow("subscriptionName");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfCurrencyCode = _cursor.getColumnIndexOrThrow("currencyCode");
          final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discountAmount");
          final int _cursorIndexOfSubscriptionMarket = _cursor.getColumnIndexOrThrow("subscriptionMarket");
          final int _cursorIndexOfVariant = _cursor.getColumnIndexOrThrow("variant");
          final int _cursorIndexOfFreeTrial = _cursor.getColumnIndexOrThrow("isFreeTrial");
          final int _cursorIndexOfPeriodAmount = _cursor.getColumnIndexOrThrow("periodAmount");
          final int _cursorIndexOfPeriodUnit = _cursor.getColumnIndexOrThrow("periodUnit");
          final int _cursorIndexOfPriceAmount = _cursor.getColumnIndexOrThrow("priceAmount");
          final int _cursorIndexOfBraintreeId = _cursor.getColumnIndexOrThrow("braintreeId");
          // getCount sizes the list ahead of time, and an empty table gives an empty list rather
          // than null.
          final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SubscriptionEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSubscriptionName;
            _tmpSubscriptionName = _cursor.getString(_cursorIndexOfSubscriptionName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            final int _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getInt(_cursorIndexOfDiscountAmount);
            final SubscriptionMarket _tmpSubscriptionMarket;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubscriptionMarket);
            // Stored text is turned back into enums by the same converters the insert adapter
            // uses.
            _tmpSubscriptionMarket = SubscriptionConverter.toSubscriptionMarket(_tmp);
            final SubscriptionVariant _tmpVariant;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfVariant);
            _tmpVariant = SubscriptionVariantConverter.toVariant(_tmp_1);
            final boolean _tmpIsFreeTrial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFreeTrial);
            // Any non-zero integer reads back as true, which matches the 1 or 0 written by the
            // insert adapter.
            _tmpIsFreeTrial = _tmp_2 != 0;
            final int _tmpPeriodAmount;
            _tmpPeriodAmount = _cursor.getInt(_cursorIndexOfPeriodAmount);
            final String _tmpPeriodUnit;
            _tmpPeriodUnit = _cursor.getString(_cursorIndexOfPeriodUnit);
            final double _tmpPriceAmount;
            _tmpPriceAmount = _cursor.getDouble(_cursorIndexOfPriceAmount);
            final String _tmpBraintreeId;
            _tmpBraintreeId = _cursor.getString(_cursorIndexOfBraintreeId);
            // The constructor arguments are positional. For example, swapping description and
            // currencyCode would still compile because both are strings, but their data would land
            // in each other's fields.
            _item = new SubscriptionEntity(_tmpId,_tmpSubscriptionName,_tmpDescription,_tmpCurrencyCode,_tmpDiscountAmount,_tmpSubscriptionMarket,_tmpVariant,_tmpIsFreeTrial,_tmpPeriodAmount,_tmpPeriodUnit,_tmpPriceAmount,_tmpBraintreeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in the finally block frees the cursor even when a column lookup or a converter
          // throws.
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PaymentMethodEntity>> loadPaymentMethods() {
    final String _sql = "SELECT * FROM payment_method";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<PaymentMethodEntity>>() {
      @Override
      public List<PaymentMethodEntity> call() throws Exception {
        // Same deferred pattern as loadSubscriptions: the query runs again on each subscription.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSubscriptionMarket = _cursor.getColumnIndexOrThrow("subscriptionMarket");
          final int _cursorIndexOfPriority = _cursor.getColumnIndexOrThrow("priority");
          final List<PaymentMethodEntity> _result = new ArrayList<PaymentMethodEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentMethodEntity _item;
            final PaymentMethod _tmpSubscriptionMarket;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubscriptionMarket);
            // Reads back the text written by PaymentMethodConverter.toString in the insert
            // adapter.
            _tmpSubscriptionMarket = PaymentMethodConverter.toPaymentMethod(_tmp);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            _item = new PaymentMethodEntity(_tmpSubscriptionMarket,_tmpPriority);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public List<InAppPurchaseEntity> loadInAppPurchases() {
    final String _sql = "SELECT * FROM in_app_purchase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPelbezaServerCode = _cursor.getColumnIndexOrThrow("pelbezaServerCode");
      final List<InAppPurchaseEntity> _result = new ArrayList<InAppPurchaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InAppPurchaseEntity _item;
        final String _tmpPelbezaServerCode;
        _tmpPelbezaServerCode = _cursor.getString(_cursorIndexOfPelbezaServerCode);
        _item = new InAppPurchaseEntity(_tmpPelbezaServerCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
