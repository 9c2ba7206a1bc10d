/*
 * Small view helpers: string tags marking a view correct or wrong, a layout transition that
 * animates only size changes, and making a flexbox child never shrink.
 */
@file:JvmName("ViewExtensionsKt2")

package unnamed

import android.animation.LayoutTransition
import android.view.View
import com.google.android.flexbox.FlexboxLayout

fun View.markAsCorrect() {
    tag = "correct"
}

fun View.markAsWrong() {
    tag = "wrong"
}

val flexBoxLayoutTransitions: LayoutTransition
    get() {
        // Each read builds a new transition in which only CHANGING animates, for 200 ms.
        val flexBoxTransitions = LayoutTransition()
        flexBoxTransitions.enableTransitionType(LayoutTransition.CHANGING)
        flexBoxTransitions.disableTransitionType(LayoutTransition.DISAPPEARING)
        flexBoxTransitions.disableTransitionType(LayoutTransition.APPEARING)
        flexBoxTransitions.setDuration(200)
        return flexBoxTransitions
    }

fun View.setFlexBoxNeverShrinkChild() {
    // The cast fails unless the view has FlexboxLayout params; reassigning them applies the
    // change.
    val layoutParams = layoutParams as FlexboxLayout.LayoutParams
    layoutParams.flexShrink = 0f
    setLayoutParams(layoutParams)
}
