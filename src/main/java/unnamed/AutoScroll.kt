/*
 * Builds a Runnable that advances a ViewPager one page each time it runs and then schedules itself
 * again on the given handler.
 */
package unnamed

import android.os.Handler
import androidx.viewpager.widget.ViewPager

fun ViewPager.autoScrollToNextPosition(handler: Handler, delayInMillis: Long = 5000) =
    object : Runnable {
        override fun run() {
            // The position wraps to 0 after the last page, and the count is at least 1 so the
            // modulo never divides by zero; with 4 pages, item 3 becomes (3 + 1) % 4 = 0.
            val currentPosition = (currentItem + 1) % (adapter?.count ?: 1).coerceAtLeast(1)
            setCurrentItem(currentPosition, true)
            handler.postDelayed(this, delayInMillis)
        }
    }
