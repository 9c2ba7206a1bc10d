/*
 * Reserves room for section headers in a RecyclerView and draws them over its items.
 * getItemOffsets asks the positioner whether an item starts a new header and, if so, insets it by
 * the header's size plus margins. onDrawOver walks the laid-out children and draws a header for
 * the first child (when it has a header ID) or any child starting a new header. The positioner
 * places each header, the drawer paints it, and its bounds go into rectCache.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header bounds from the latest onDrawOver pass, keyed by adapter position; cleared at the
     * start of every pass, so it never keeps bounds from an earlier frame.
     */
    public final SparseArray<Rect> rectCache = new SparseArray<>();
    public final HeaderAdapter headerAdapter;
    public final ViewFactory headerViewProvider;
    public final OrientationProvider orientationProvider;
    public final HeaderDrawer headerDrawer;
    public final HeaderMeasurer headerMeasurer;
    public final HeaderPositioner headerPositioner;

    /**
     * The constructors chain down so that the drawer, view factory and positioner all share this
     * adapter, orientation provider and measurer.
     */
    public HeaderDecoration(HeaderAdapter headerAdapter) {
        this(headerAdapter, new DefaultOrientationProvider(), new HeaderMeasurer());
    }

    public HeaderDecoration(HeaderAdapter headerAdapter, HeaderDrawer HeaderDrawer, OrientationProvider OrientationProvider, HeaderMeasurer headerMeasurer, ViewFactory headerViewProvider, HeaderPositioner headerPositioner) {
        this.headerAdapter = headerAdapter;
        this.headerViewProvider = headerViewProvider;
        this.orientationProvider = OrientationProvider;
        this.headerDrawer = HeaderDrawer;
        this.headerMeasurer = headerMeasurer;
        this.headerPositioner = headerPositioner;
    }

    public HeaderDecoration(HeaderAdapter headerAdapter, OrientationProvider OrientationProvider, HeaderMeasurer headerMeasurer) {
        this(headerAdapter, OrientationProvider, headerMeasurer, new HeaderDrawer(OrientationProvider), new HeaderViewFactory(headerAdapter, OrientationProvider));
    }

    public HeaderDecoration(HeaderAdapter headerAdapter, OrientationProvider OrientationProvider, HeaderMeasurer headerMeasurer, HeaderDrawer HeaderDrawer, ViewFactory headerViewProvider) {
        this(headerAdapter, HeaderDrawer, OrientationProvider, headerMeasurer, headerViewProvider, new HeaderPositioner(headerAdapter, headerViewProvider, OrientationProvider, headerMeasurer));
    }

    public View getHeaderView(RecyclerView recyclerView, int adapterPosition) {
        return headerViewProvider.createItemView(recyclerView, adapterPosition);
    }

    /**
     * True only for child index 0 whose header ID is zero or more; index 0 with ID 3 gives true,
     * while index 0 with ID -1 or index 2 with any ID gives false.
     */
    public final boolean isHeaderAt(int childPosition, int adapterPosition) {
        return childPosition <= 0 && headerAdapter.getHeaderId(adapterPosition) >= 0L;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);

        int itemAdapterPosition = parent.getChildAdapterPosition(view);

        // -1 is RecyclerView.NO_POSITION, e.g. a view being removed; such views get no header
        // space.
        if (itemAdapterPosition == -1) {
            return;
        }

        if (headerPositioner.hasNewHeader(itemAdapterPosition)) {
            View headerView = getHeaderView(parent, itemAdapterPosition);
            applyHeaderOffset(rect, headerView, orientationProvider.getOrientation(parent));
        }
    }

    public final void applyHeaderOffset(Rect rect, View header, int orientation) {
        Rect margins = headerMeasurer.getMargins(header);
        // orientation 1 is vertical
        if (orientation == 1) {
            // Assigns rather than adds to the inset: a 48px header with 4px top and bottom margins
            // sets rect.top to 56.
            rect.top = header.getHeight() + margins.top + margins.bottom;
        } else {
            rect.left = header.getWidth() + margins.left + margins.right;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        rectCache.clear();

        // With no children or an empty adapter there is nothing to draw, and the cache has already
        // been emptied.
        if (parent.getChildCount() <= 0 || headerAdapter.getItemCount() <= 0) {
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);

            if (childAdapterPosition == -1) {
                continue;
            }

            // The flag passed to getHeaderBounds tells the positioner whether this is the
            // first-child case or a new section.
            if (isHeaderAt(i, childAdapterPosition) || headerPositioner.hasNewHeader(childAdapterPosition)) {

                View headerView = headerViewProvider.createItemView(parent, childAdapterPosition);

                Rect offsets = headerPositioner.getHeaderBounds(parent, headerView, child, isHeaderAt(i, childAdapterPosition));
                headerDrawer.drawHeader(parent, canvas, headerView, offsets);

                rectCache.put(childAdapterPosition, offsets);
            }
        }
    }
}
