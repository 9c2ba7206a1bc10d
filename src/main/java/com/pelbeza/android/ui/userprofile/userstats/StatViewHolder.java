package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import unnamed.BaseViewHolder;
import unnamed.ConstructorMarker;

/**
 * Common base for the stat holders; every subclass passes null as the marker.
 */
public abstract class StatViewHolder
        extends BaseViewHolder {
    private StatViewHolder(View view) {
        super(view);
    }

    // The marker argument is unused; it only makes this constructor reachable from subclasses.
    public StatViewHolder(View view, ConstructorMarker marker) {
        this(view);
    }
}
