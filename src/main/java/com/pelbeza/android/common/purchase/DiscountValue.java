/*
 * Discount levels as percentages. The Companion's fromInt turns an integer into the matching
 * level.
 */
package com.pelbeza.android.common.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DiscountValue {
    NONE(0),
    TWENTY(20),
    THIRTY(30),
    FIFTY(50),
    SIXTY(60);

    /**
     * Shared stateless instance through which fromInt is called.
     */
    public final static Companion Companion = new DiscountValue.Companion(null);
    /**
     * Percent off. NONE is 0.
     */
    public final int amount;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only 20, 30, 50 and 60 map to a level, and every other number, 0 included, gives NONE.
         * So fromInt(25) is NONE, and fromInt(x).getAmount() returns x only for those four or 0.
         */
        public final DiscountValue fromInt(int amount) {
            DiscountValue discountValue;
            switch (amount) {
                case 20:
                    discountValue = DiscountValue.TWENTY;
                    break;
                case 30:
                    discountValue = DiscountValue.THIRTY;
                    break;
                case 50:
                    discountValue = DiscountValue.FIFTY;
                    break;
                case 60:
                    discountValue = DiscountValue.SIXTY;
                    break;
                default:
                    discountValue = DiscountValue.NONE;
                    break;
            }
            return discountValue;
        }
    }

    private DiscountValue(int amount) {
        this.amount = amount;
    }

    public final int getAmount() {
        return this.amount;
    }
}
