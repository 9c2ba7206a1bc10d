// Stand-in for the Fabric Answers purchase event (com.crashlytics.android.answers): see Answers.
package com.crashlytics.android.answers;

import java.math.BigDecimal;
import java.util.Currency;

public class PurchaseEvent {
    private Currency currency;
    private BigDecimal itemPrice;
    private String itemType;
    private String itemId;
    private String itemName;
    private boolean success;

    public PurchaseEvent putCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    public PurchaseEvent putItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
        return this;
    }

    public PurchaseEvent putItemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    public PurchaseEvent putItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public PurchaseEvent putItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public PurchaseEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return itemId + " " + itemName + " " + itemType + " " + itemPrice + " " + currency + " " + success;
    }
}
