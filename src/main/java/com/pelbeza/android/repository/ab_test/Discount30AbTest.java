/*
 * Subscribe-page thirty-percent discount experiment. The discount is on only when the experiment
 * returns VARIANT1, and ORIGINAL and VARIANT2 both leave it off.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.DiscountValue;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Discount30AbTest extends CodeBlockAbTestExperiment {
    public static final Discount30AbTest.Companion Companion = new Discount30AbTest.Companion(null);
    /**
     * Set to DiscountValue.THIRTY in the static block; Companion has no accessor for it, so
     * callers read the public field directly.
     */
    public static final DiscountValue DISCOUNT_AMOUNT;
    private final String experimentName = "subscribe_page_30_discount";

    static {
        DISCOUNT_AMOUNT = DiscountValue.THIRTY;
    }

    public Discount30AbTest(AbTestExperiment abTestExperiment) {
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
    }
}
