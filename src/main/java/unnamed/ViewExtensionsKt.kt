/*
 * Extension helpers that show, hide, fade, slide, resize, tint and measure views, windows and view
 * lists. Most animations run on the view's own ViewPropertyAnimator from animate(), so helpers
 * that call animate() more than once on one view set up one shared animator. Visibility is set to
 * VISIBLE before alpha animates up, and fading out leaves visibility alone.
 */
@file:JvmName("ViewExtensionsKt")
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator as DefaultInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * Animates layoutParams.height from its current value to the dimension's pixel size, writing each
 * frame's value and requesting layout; with the default overshoot, 100 to 200 passes 200 before
 * settling there.
 */
fun View.scaleToHeight(dimenRes: Int, duration: Long = 300, interpolator: Interpolator? = OvershootInterpolator(3f)) {
    ValueAnimator.ofInt(layoutParams.height, resources.getDimensionPixelSize(dimenRes)).run {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { animation ->
            with(layoutParams) {
                height = animation.animatedValue as Int
                requestLayout()
            }
        }
        start()
    }
}

fun FrameLayout.setBackgroundTint(@ColorRes colorRes: Int) {
    // From API 23 the colour list resolves against the context theme; older releases use the
    // theme-less call.
    backgroundTintList = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.resources.getColorStateList(colorRes, context.theme)
        else -> context.resources.getColorStateList(colorRes)
    }
}

fun NestedScrollView.setElevationOnScroll(view: View) {
    val elevation = context.resources.getDimensionPixelSize(R.dimen.generic_10).toFloat()

    // Only scrollY matters: any offset below the top raises the view, and back at 0 it drops flat.
    setOnScrollChangeListener { _: NestedScrollView?, _, scrollY: Int, _, _ ->
        when (scrollY > 0) {
            true -> view.elevation = elevation
            false -> view.elevation = 0f
        }
    }
}

fun RecyclerView.setElevationOnScroll(view: View) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // -1 checks whether the list can still scroll up
            if (!recyclerView.canScrollVertically(-1)) {
                view.elevation = 0f
            } else {
                // Raw pixels, not a dimension resource, unlike the NestedScrollView version.
                view.elevation = 50f
            }
        }
    })
}

/**
 * False gives GONE, so the view also gives up its layout space.
 */
fun View.show(isShowing: Boolean) = when {
    isShowing -> visible()
    else -> gone()
}

fun View.slideInRight() {
    val displayMetrics = DisplayMetrics()

    // The view's context must be an Activity, or this cast throws.
    with((context as Activity).windowManager) {
        defaultDisplay.getMetrics(displayMetrics)
    }

    // Starts one display width to the right and fully transparent, then slides to its laid-out
    // place while fading in over 300 ms.
    translationX = displayMetrics.widthPixels.toFloat()
    alpha = 0f

    animate()
            .translationX(0f)
            .setDuration(300)
            .alpha(1f)
            .start()
}

fun View.softFadeIn(duration: Long = 300, endAction: (() -> Unit)? = null) {
    // Alpha is zeroed before the view turns visible, so it never shows at full opacity first.
    alpha = 0f
    visibility = View.VISIBLE

    animate()
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(endAction)
            .setDuration(duration)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.addRipple() = with(TypedValue()) {
    // Resolves the theme attribute, following references, into the TypedValue whose resourceId
    // becomes the background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

/**
 * Runs the receiver lambda on each view in list order.
 */
fun List<View>.applyToAll(func: View.() -> Unit) {
    forEach {
        func.invoke(it)
    }
}

fun View.bounceUp() {
    PelbezaSpringAnimator.bounce(this, PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE)
}

fun View.bounceUpAndFadeIn() {
    fadeIn()
    bounceUp()
}

fun Window.dimStatusBarIcons() {
    // Assigns rather than adds the flag, so any other system UI flags on the window are cleared.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
}

fun View.fadeIn(duration: Long = 500) {
    visible()
    alpha = 0f

    animate()
            .alpha(1f)
            .setDuration(duration)
            .start()
}

/**
 * Like the simpler fadeIn, with a start delay and an action run when the fade ends.
 */
fun View.fadeIn(
        duration: Long = 500,
        delay: Long = 0,
        endAction: (() -> Unit)? = null
) {
    visible()

    alpha = 0f

    animate()
            .alpha(1f)
            .setDuration(duration)
            .setStartDelay(delay)
            .withEndAction(endAction)
            .start()
}

fun View.fadeInAndMoveUp(
        duration: Long = 500,
        distance: Float = resources.getDimension(R.dimen.generic_spacing_10),
        interpolator: Interpolator? = null,
        delay: Long = 0,
        endAction: (() -> Unit)? = null
) {
    // Fades in with only the duration, so delay and endAction apply to the upward movement alone.
    fadeIn(duration)

    // Shifted down first so the move ends at the old position: y 100 with distance 10 goes to 110,
    // then back to 100.
    y += distance

    animate()
            .yBy(-distance)
            .setStartDelay(delay)
            .setInterpolator(interpolator)
            .withEndAction(endAction)
}

fun View.fadeOut(
        duration: Long = 500,
        endAction: (() -> Unit)? = null
) {
    // Visibility stays VISIBLE at alpha 0 unless endAction changes it.
    animate()
            .alpha(0f)
            .setDuration(duration)
            .withEndAction(endAction)
            .start()
}

fun View.formatForToolbar(parentView: View) {
    // Needs ConstraintLayout params and an already measured parent: a 2000 px screen with a 1900
    // px parent gives a 100 px top margin.
    with(layoutParams as ConstraintLayout.LayoutParams) {
        setMargins(
                0,
                resources.displayMetrics.heightPixels - parentView.measuredHeight,
                0,
                0
        )
        // Assigning the params back makes the view lay out again with the new margin.
        this@formatForToolbar.layoutParams = this
    }
}

val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun getLocationOnScreen(view: View): IntArray {
    val coords = IntArray(2)
    // Fills the array as x then y in screen pixels.
    view.getLocationOnScreen(coords)
    return coords
}

fun getScreenWidth(activity: FragmentActivity): Float {
    // getRealSize reports the full display, with no system decor subtracted, unlike the metrics
    // used by slideInRight.
    return Point().also { point ->
        activity.windowManager.defaultDisplay.getRealSize(point)
    }.x.toFloat()
}

fun getScreenHeight(activity: FragmentActivity): Float {
    return Point().also { point ->
        activity.windowManager.defaultDisplay.getRealSize(point)
    }.y.toFloat()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isInvisible() = visibility == View.INVISIBLE

/**
 * True for both INVISIBLE and GONE.
 */
fun View.isNotVisible() = !isVisible()

fun View.isVisible() = visibility == View.VISIBLE

fun View.moveUpAndFadeOut(
        distance: Float = resources.getDimension(R.dimen.generic_spacing_20),
        interpolator: Interpolator = DefaultInterpolator(),
        duration: Long = 300,
        delay: Long = 300,
        endAction: (() -> Unit)? = null
) {
    // After the delay the view rises and fades out together, both using the same duration.
    doDelayed(delay) {
        animate()
                .yBy(-distance)
                .setDuration(duration)
                .setInterpolator(interpolator)
                .withEndAction(endAction)
                .start()

        fadeOut(duration)
    }
}
