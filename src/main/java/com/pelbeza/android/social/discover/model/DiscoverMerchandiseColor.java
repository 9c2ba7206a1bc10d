package com.pelbeza.android.social.discover.model;

import java.util.Random;

import unnamed.ColorResources;
import unnamed.IconDrawables;

/**
 * Each constant pairs a rounded-corner background drawable with the colour resource of the same
 * hue.
 */
public enum DiscoverMerchandiseColor {
    GREEN(IconDrawables.background_green_rounded_corners, ColorResources.pelbeza_green),
    GOLD(IconDrawables.background_gold_rounded_corners, ColorResources.pelbeza_gold),
    RED(IconDrawables.background_red_rounded_corners, ColorResources.pelbeza_red),
    BLUE(IconDrawables.background_blue_rounded_corners, ColorResources.pelbeza_blue);

    public final int backgroundRes;
    public final int colorRes;

    DiscoverMerchandiseColor(int backgroundRes, int colorRes) {
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
    }

    /**
     * Picks one of the four constants at random with equal odds, using a new Random on each call.
     */
    public static DiscoverMerchandiseColor getRandomColor() {
        return values()[new Random().nextInt(values().length)];
    }

    public int getBackground() {
        return backgroundRes;
    }

    public int getColor() {
        return colorRes;
    }
}
