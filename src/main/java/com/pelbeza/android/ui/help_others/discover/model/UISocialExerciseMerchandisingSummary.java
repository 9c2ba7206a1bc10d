package com.pelbeza.android.ui.help_others.discover.model;

import com.pelbeza.android.social.discover.model.DiscoverMerchandiseColor;

/**
 * The premium card placed among the exercises, in one of the merchandise colours, chosen at
 * random for each card.
 */
public class UISocialExerciseMerchandisingSummary extends UISocialExerciseSummary {
    private final DiscoverMerchandiseColor merchandiseColor = DiscoverMerchandiseColor.getRandomColor();

    public UISocialExerciseMerchandisingSummary() {
        super("merchandising", null, null, null, null, null, null, null, null, null, 0f, null, 0L);
    }

    public int getBackground() {
        return merchandiseColor.getBackground();
    }

    public int getColor() {
        return merchandiseColor.getColor();
    }

    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
