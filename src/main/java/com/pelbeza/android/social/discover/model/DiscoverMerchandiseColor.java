/*
 * Pairs each of four color choices with a drawable resource for a rounded-corner background and a
 * color resource, and can pick one of the four at random.
 */
package com.pelbeza.android.social.discover.model;

import java.util.Random;

import com.pelbeza.android.R;

public enum DiscoverMerchandiseColor {
    GREEN(R.drawable.background_green_rounded_corners, R.color.pelbeza_green),
    GOLD(R.drawable.background_gold_rounded_corners, R.color.pelbeza_gold),
    RED(R.drawable.background_red_rounded_corners, R.color.pelbeza_red),
    BLUE(R.drawable.background_blue_rounded_corners, R.color.pelbeza_blue);

    public final int backgroundRes;
    public final int colorRes;

    DiscoverMerchandiseColor(int backgroundRes, int colorRes) {
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
    }

    public static DiscoverMerchandiseColor getRandomColor() {
        // A new Random is made on each call and draws an index from 0 to values().length - 1, so
        // each of the four constants has an equal chance.
        return values()[new Random().nextInt(values().length)];
    }

    public int getBackground() {
        return backgroundRes;
    }

    public int getColor() {
        return colorRes;
    }
}
