package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.common.purchase.DiscountValue;

public final class Discount50AbTest extends CodeBlockAbTestExperiment {
    public static final Discount50AbTest$Companion Companion = new Discount50AbTest$Companion(null);
    /**
     * Package-private. Outside the package it is reached through Companion.getDISCOUNT_AMOUNT().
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
     * Only VARIANT1 turns the discount on. ORIGINAL, VARIANT2 and no reported variation leave it
     * off.
     */
    public final boolean isDiscountOn() {
        return this.getCodeBlockVariant() == CodeBlockVariant.VARIANT1;
    }
}
