// Stand-in for UltimateRecyclerView's view holder (com.marshalchen.ultimaterecyclerview): a plain
// RecyclerView holder.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
