/*
 * When run, sets the given view's X and Y scale to one value.
 */
package unnamed

import android.view.View

class ScaleViewRunnable(private val view: View, private val scale: Float) : Runnable {
    override fun run() {
        view.scaleX = scale
        view.scaleY = scale
    }
}
