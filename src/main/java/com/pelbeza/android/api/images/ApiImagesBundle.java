/*
 * Immutable holder of four image size variants, keyed S, M, L and XL in JSON. Gson or the
 * constructor sets the values, and final getters read them, so an instance cannot change once
 * built.
 */
package com.pelbeza.android.api.images;

import com.google.gson.annotations.SerializedName;

public final class ApiImagesBundle {
    /**
     * Gson writes final fields by reflection, so a size missing from the JSON stays null.
     */
    @SerializedName(value = "S") private final String small;
    @SerializedName(value = "M") private final String medium;
    @SerializedName(value = "L") private final String large;
    @SerializedName(value = "XL") private final String extraLarge;

    /**
     * Stores each argument as given, null included, without checking it.
     */
    public ApiImagesBundle(String small, String medium, String large, String extraLarge) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    public final String getSmall() {
        return small;
    }

    public final String getMedium() {
        return medium;
    }

    public final String getLarge() {
        return large;
    }

    public final String getExtraLarge() {
        return extraLarge;
    }
}
