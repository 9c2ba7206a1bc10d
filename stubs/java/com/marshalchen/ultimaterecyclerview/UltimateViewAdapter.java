// Stand-in for UltimateRecyclerView's adapter (com.marshalchen.ultimaterecyclerview), whose published
// builds stand on the old support library: a RecyclerView adapter whose rows are grouped under sticky
// headers (see stickyheadersrecyclerview.StickyRecyclerHeadersDecoration).
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class UltimateViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract VH getViewHolder(View view);

    public abstract int getAdapterItemCount();

    /** Rows with the same id share a header; a negative id means no header. */
    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount();
    }
}
