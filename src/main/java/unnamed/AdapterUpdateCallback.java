/*
 * Forwards the move, insert, remove and change callbacks of sf to the matching RecyclerView
 * adapter notify methods, one call each.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterUpdateCallback implements sf {
    public final RecyclerView.Adapter<?> adapter;

    public AdapterUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Unlike the other three, a takes two positions rather than a count and moves a single item.
     */
    @Override
    public void a(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void b(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void c(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void d(int position, int count, Object payload) {
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
