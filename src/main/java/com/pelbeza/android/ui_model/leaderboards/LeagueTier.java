/*
 * Lists five league tiers, each pairing an Android string resource id for the name shown to the
 * user with a fixed lowercase raw name string.
 */
package com.pelbeza.android.ui_model.leaderboards;

import com.pelbeza.android.R;

public enum LeagueTier {
    TIER_BLUE(R.string.tier_blue, "blue"),
    TIER_BRONZE(R.string.tier_bronze, "bronze"),
    TIER_SILVER(R.string.tier_silver, "silver"),
    TIER_GOLD(R.string.tier_gold, "gold"),
    TIER_OPAL(R.string.tier_opal, "opal");

    public final int translatedName;
    /**
     * Raw names are distinct lowercase words, so a lookup by raw name can match at most one tier.
     */
    public final String rawName;

    LeagueTier(int translatedName, String rawName) {
        this.translatedName = translatedName;
        this.rawName = rawName;
    }

    public final int getTranslatedName() {
        return this.translatedName;
    }

    public final String getRawName() {
        return this.rawName;
    }
}
