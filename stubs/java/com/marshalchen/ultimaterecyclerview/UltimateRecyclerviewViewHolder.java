// Stand-in for UltimateRecyclerView's row holder (com.marshalchen.ultimaterecyclerview): the served
// library is built on the old support RecyclerView, so the app's androidx lists use this one.
package com.marshalchen.ultimaterecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UltimateRecyclerviewViewHolder extends RecyclerView.ViewHolder {
    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
