/*
 * Hides a bottom bar after enough downward scrolling and shows it again after enough upward
 * scrolling, at the first item, or when scrolling stops, reporting each change to the listener.
 * Both callbacks share barVisible and scrollOffset.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BottomBarScrollListener(
    private val bottomBarVisibilityListener: BottomBarVisibilityListener
) : RecyclerView.OnScrollListener() {
    /**
     * Sums dy only in the direction that would flip the bar, and is reset to 0 on each flip.
     */
    private var scrollOffset = 0
    private val threshold = 20

    private var barVisible: Boolean = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE && barVisible.not()) {
            bottomBarVisibilityListener.showBottomBar()
            barVisible = true
            scrollOffset = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        handleScroll(recyclerView, dy)
        bottomBarVisibilityListener.showChipWhileScrolling()
    }

    private fun handleScroll(recyclerView: RecyclerView, dy: Int) {
        val firstVisibleItem =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val bottomBarHeight = recyclerView.context.resources.getDimensionPixelSize(
            DimenRes.bottom_bar_height
        )

        when {
            // Reaching the first item shows the bar without resetting scrollOffset.
            firstVisibleItem == 0 -> if (barVisible.not()) {
                bottomBarVisibilityListener.showBottomBar()
                barVisible = true
            }
            // The test uses the total from before this event's dy is added. With dy 15 then 10,
            // the offset reaches 25 and the bar hides on the third event.
            scrollOffset > threshold && barVisible -> {
                bottomBarVisibilityListener.hideBottomBar(bottomBarHeight)
                barVisible = false
                scrollOffset = 0
            }
            scrollOffset < -threshold && barVisible.not() -> {
                bottomBarVisibilityListener.showBottomBar()
                barVisible = true
                scrollOffset = 0
            }
        }

        if ((barVisible && dy > 0) || ((barVisible.not() && dy < 0))) {
            scrollOffset += dy
        }
    }
}
