package com.pelbeza.android.database.converter;

import unnamed.FreeTrial;

/**
 * Stores a free trial by its length in days (0 for none).
 */
public final class FreeTrialPeriodConverter {

    private FreeTrialPeriodConverter() {
    }

    public static Integer toInt(FreeTrial freeTrial) {
        return freeTrial.getDays();
    }

    public static FreeTrial toFreeTrialPeriod(Integer days) {
        return FreeTrial.fromDays(days);
    }
}
