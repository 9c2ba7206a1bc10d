/*
 * Extension helpers for Android views that set and test visibility, list a group's children, fade
 * alpha and get an inflater from the view's own context.
 */
package com.pelbeza.android.androidcommon.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getChildren(): List<View> = (0 until childCount).map { getChildAt(it) }

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.isInvisible(): Boolean = this.visibility == View.INVISIBLE

fun View.isVisible(): Boolean = this.visibility == View.VISIBLE

/**
 * True for both INVISIBLE and GONE, because it only negates the VISIBLE check.
 */
fun View.isNotVisible(): Boolean = isVisible().not()

fun View.isGone(): Boolean = this.visibility == View.GONE

/**
 * Only alpha is animated, so a faded-out view keeps its visibility and still takes up layout
 * space.
 */
fun View.fadeOut(duration: Long = 500) {
    this.animate().alpha(0f).setDuration(duration).start()
}

fun View.fadeIn(duration: Long = 500) {
    this.animate().alpha(1f).setDuration(duration).start()
}

fun View.getInflater(): LayoutInflater = LayoutInflater.from(this.context)
