/*
 * A vertical compound view that inflates view_friend_list_empty into itself and shows an icon, a
 * title, a subtitle and an optional button. populate sets the content, and animateIcon fades the
 * icon in and starts it when its drawable is an animated vector.
 */
package com.pelbeza.android.ui.friends.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.fadeIn
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.view.fixed.FixLinearLayout
import unnamed.bindView

class FriendsEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FixLinearLayout(context, attrs, defStyle) {

    private val icon: ImageView by bindView(R.id.no_friends_icon)
    private val title: TextView by bindView(R.id.no_friends_title)
    private val subtitle: TextView by bindView(R.id.no_friends_subtitle)
    private val button: Button by bindView(R.id.no_friends_button)

    init {
        orientation = LinearLayout.VERTICAL
        // Attaches the inflated children to this view, which the bindView lookups above depend on.
        inflate(context, R.layout.view_friend_list_empty, this)
    }

    fun populate(iconId: Int, titleText: String, subtitleText: String, buttonText: String? = null, listener: (() -> Unit)? = null) {
        // On Nougat and later, the icon loads by resource id; older versions load the drawable
        // with the context theme.
        if (com.pelbeza.android.androidcommon.util.SDKVersionHelper.isAndroidVersionMinNougat()){
            icon.setImageResource(iconId)
        } else {
            icon.setImageDrawable(resources.getDrawable(iconId, context.theme))
        }
        title.text = titleText
        subtitle.text = subtitleText
        // A null buttonText never hides the button, so an earlier visible state remains.
        if (buttonText != null) {
            button.text = buttonText
            button.visible()
        }

        // A null listener leaves any earlier click listener in place.
        if (listener != null) {
            button.setOnClickListener { listener.invoke() }
        }
    }

    fun animateIcon() {
        icon.fadeIn(700)
        // A safe cast, so an icon that is not animated only fades in.
        val anim = icon.drawable as? android.graphics.drawable.AnimatedVectorDrawable
        anim?.start()
    }
}
