/*
 * Shows an empty-state panel: a vertical layout inflated from view_generic_empty with an icon,
 * title, subtitle and an optional button. Callers fill it either with a drawable resource through
 * populate or with a Lottie animation through populateAndAnimate, and both then call showContent
 * to set the texts and, only when given, the button label and click callback. animateIcon can be
 * called separately to fade the icon in.
 */
package com.pelbeza.android.base_ui

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.view.fixed.FixLinearLayout
import android.os.Build
import unnamed.bindView
import unnamed.fadeIn
import unnamed.visible

class GenericEmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FixLinearLayout(context, attributeSet, defStyle) {

    private val icon: LottieAnimationView by bindView(R.id.empty_view_icon)
    private val title: TextView by bindView(R.id.empty_view_title)
    private val subtitle: TextView by bindView(R.id.empty_view_subtitle)
    private val button: Button by bindView(R.id.empty_view_button)

    init {
        orientation = VERTICAL
        // Inflates the child views into this layout, so the bindView lookups for R.id.empty_view_*
        // depend on this layout having been inflated first.
        inflate(context, R.layout.view_generic_empty, this)
    }

    /**
     * Fades the icon in over 700 and also starts the drawable, but only when it is an
     * AnimatedVectorDrawable; any other drawable just fades in.
     */
    fun animateIcon() {
        icon.fadeIn(700)
        if (icon.drawable is AnimatedVectorDrawable) {
            (icon.drawable as AnimatedVectorDrawable).start()
        }
    }

    fun showContent(
        titleStr: String,
        subtitleStr: String,
        buttonStr: String?,
        onButtonClick: (() -> Unit)?
    ) {
        title.text = titleStr
        subtitle.text = subtitleStr
        // With a null buttonStr the button's text and visibility are left untouched, so a button
        // shown by an earlier call stays as it was.
        buttonStr?.let {
            button.text = it
            button.visible()
        }
        // The listener is only set when a callback is passed; a null callback keeps any listener
        // set earlier.
        onButtonClick?.let { clickCallback ->
            button.setOnClickListener {
                clickCallback()
            }
        }
    }

    fun populate(
        @DrawableRes icon: Int,
        titleText: String,
        subtitleText: String,
        buttonStr: String? = null,
        onButtonClick: (() -> Unit)? = null
    ) {
        // Before Lollipop the icon is set by resource id; from Lollipop on, the two-argument
        // getDrawable is used so the drawable is resolved against the context theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            this.icon.setImageResource(icon)
        } else {
            this.icon.setImageDrawable(resources.getDrawable(icon, context.theme))
        }

        showContent(titleText, subtitleText, buttonStr, onButtonClick)
    }

    fun populateAndAnimate(
        @DimenRes imageSize: Int,
        lottieAnimResString: String,
        titleText: String,
        subtitleText: String,
        buttonStr: String? = null,
        onButtonClick: (() -> Unit)? = null
    ) {
        // Width and height come from the same dimen resource, so the icon is square; the size is
        // set before the animation is loaded and played.
        this.icon.layoutParams.width = resources.getDimensionPixelSize(imageSize)
        this.icon.layoutParams.height = resources.getDimensionPixelSize(imageSize)
        this.icon.setAnimation(lottieAnimResString)
        icon.playAnimation()

        showContent(titleText, subtitleText, buttonStr, onButtonClick)
    }
}
