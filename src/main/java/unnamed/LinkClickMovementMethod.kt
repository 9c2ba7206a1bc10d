/*
 * Intercepts link taps in a TextView. When the finger lifts, it finds the clickable spans under
 * the touch point. If the first of these is a URLSpan with an http-prefixed URL, it rewrites the
 * URL with rewritePelbezaUrl and opens it either in the in-app web view or through a fresh
 * URLSpan. All other touches and spans fall through to LinkMovementMethod.
 */
package unnamed

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkClickMovementMethod(private val context: Context, private val internalWebView: Boolean, private val internal: Boolean) : LinkMovementMethod() {

    private fun getClickableSpansAt(event: MotionEvent, view: TextView, buffer: Spannable): Array<ClickableSpan> {
        // This converts screen coordinates to layout coordinates: for example, x 120 with left
        // padding 20 and scrollX 0 gives 100.
        val x = event.x.toInt() - view.totalPaddingLeft + view.scrollX
        val y = event.y.toInt() - view.totalPaddingTop + view.scrollY
        val layout = view.layout
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, ClickableSpan::class.java)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val spans = getClickableSpansAt(event, widget, buffer)
            if (spans.isNotEmpty() && spans.first() is URLSpan) {

                val uRLSpan = spans.first() as URLSpan
                // The "http" prefix also matches "https"; mailto, tel and other schemes go to the
                // default handling.
                if (uRLSpan.url.startsWith("http")) {
                    val internalUrl = rewritePelbezaUrl(this.internal, uRLSpan.url)

                    if (this.internalWebView) {
                        launchPelbezaWebView(this.context, internalUrl)
                    } else {
                        URLSpan(internalUrl).onClick(widget)
                    }
                    // The event is consumed so the superclass does not also fire the same link.
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * internal comes before internalWebView here, which is the reverse of the constructor
         * order, so positional calls must keep them apart.
         */
        fun getInstance(context: Context, internal: Boolean, internalWebView: Boolean = false) = LinkClickMovementMethod(context, internalWebView, internal)
    }
}
