/*
 * Subscribe-page fifty-percent discount experiment. The discount is on only when the experiment
 * returns VARIANT1, and ORIGINAL and VARIANT2 both leave it off.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.DiscountValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Discount50AbTest extends CodeBlockAbTestExperiment {
    public static final Discount50AbTest.Companion Companion = new Discount50AbTest.Companion(null);
    /**
     * Package-private, unlike the twenty and thirty versions; code outside this package reads it
     * through Companion.getDISCOUNT_AMOUNT. The static block sets it to FIFTY.
     */
    static final DiscountValue DISCOUNT_AMOUNT;
    private final String experimentName = "subscribe_page_50_discount";

    static {
        DISCOUNT_AMOUNT = DiscountValue.FIFTY;
    }

    public Discount50AbTest(AbTestExperiment abTestExperiment) {
        super(abTestExperiment);
    }

    @Override
    public String getExperimentName() {
        return this.experimentName;
    }

    /**
     * Asks the experiment on each call instead of caching the arm.
     */
    public final boolean isDiscountOn() {
        return this.getCodeBlockVariant() == CodeBlockVariant.VARIANT1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the static field, so it gives FIFTY once the class has been initialised.
         */
        public final DiscountValue getDISCOUNT_AMOUNT() {
            return Discount50AbTest.DISCOUNT_AMOUNT;
        }
    }
}
