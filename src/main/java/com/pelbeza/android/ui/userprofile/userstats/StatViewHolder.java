package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Common base for the stat holders; every subclass passes null as the marker.
 */
public abstract class StatViewHolder
        extends RecyclerView.ViewHolder {
    public StatViewHolder(View view) {
        super(view);
    }

    // The marker argument is unused; it only makes this constructor reachable from subclasses.
    public StatViewHolder(View view, DefaultConstructorMarker marker) {
        this(view);
    }
}
