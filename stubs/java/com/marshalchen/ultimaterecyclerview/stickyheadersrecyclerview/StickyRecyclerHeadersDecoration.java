// Stand-in for UltimateRecyclerView's sticky headers decoration: draws each group's header (from the
// adapter's generateHeaderId / onCreateHeaderViewHolder / onBindHeaderViewHolder) above the group's
// first row, and keeps the top group's header pinned to the top of the list.
package com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    private final UltimateViewAdapter<?> adapter;
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerHeadersDecoration(UltimateViewAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || adapter.generateHeaderId(position) < 0) {
                continue;
            }
            if (i == 0 || startsGroup(position)) {
                View header = header(parent, position);
                // The top row's header stays pinned at the top of the list.
                float top = i == 0 ? 0 : child.getTop() - header.getHeight();
                // Here the pinned header stays at the top even when the next group's first row
                // reaches it, so the two overlap; the library's decoration pushes the pinned
                // header up and out of the way instead.
                canvas.save();
                canvas.translate(child.getLeft(), top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.generateHeaderId(position);
        return id >= 0 && (position == 0 || adapter.generateHeaderId(position - 1) != id);
    }

    private View header(RecyclerView parent, int position) {
        long id = adapter.generateHeaderId(position);
        // Headers are cached by id and are never rebound or cleared here; the library's decoration
        // can drop its cache through invalidateHeaders.
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }
}
