/*
 * Inflates a referral card with a title, a message, an arrow and an icon. animateRefferalCard
 * fades both texts in after the given delay and bounces the arrow and icon once that same delay
 * has passed. populateContent sets both texts, and a null argument leaves that TextView empty.
 */
package com.pelbeza.android.domain_model.premium.paywall.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.R
import unnamed.bindView
import unnamed.bounceUp
import unnamed.doDelayed
import unnamed.fadeIn

class ReferralSubscriptionView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val referralMessage: TextView by bindView(R.id.referral_message)
    private val referralTitle: TextView by bindView(R.id.referral_title)
    private val referralArrow: ImageView by bindView(R.id.referral_arrow)
    private val referralIcon: ImageView by bindView(R.id.referral_icon)

    init {
        View.inflate(context, R.layout.view_referral_subscription, this)
    }

    fun animateRefferalCard(delayMS: Long) {
        referralMessage.fadeIn(delayMS)
        referralTitle.fadeIn(delayMS)
        doDelayed(delayMS) {
            referralArrow.bounceUp()
            referralIcon.bounceUp()
        }
    }

    /**
     * The parameter named referralMessage shadows the property of the same name, so the property
     * has to be reached through this.
     */
    fun populateContent(text: SpannableString?, referralMessage: Spanned? = null) {
        referralTitle.text = text
        this.referralMessage.text = referralMessage
    }

}
