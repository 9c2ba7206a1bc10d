/*
 * Merchandising banner with two looks. With a promotion, it shows a purple countdown banner with
 * the discount amount. Without one, it shows the default themed banner with its button. `activate`
 * applies the holder's current promotion and then observes later changes, routing each value
 * through `updateWith`. The promotion look overwrites the icon and button styling, so it first
 * snapshots the originals once into the `default*` fields for `showDefaultBanner` to restore.
 * `countdown` holds the single live timer subscription, which each new countdown replaces.
 */
package com.pelbeza.android.purchase.banners

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType
import com.pelbeza.android.base_ui.view.BannerType
import com.pelbeza.android.base_ui.view.BannerView
import com.pelbeza.android.common.analytics.SourcePage
import com.google.android.material.card.MaterialCardView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.AttrResources
import unnamed.ColorResources
import unnamed.ComponentProvider
import androidx.core.content.ContextCompat
import unnamed.DrawableResources
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.PremiumComponent
import unnamed.Promotion
import unnamed.PromotionHolder
import unnamed.StringResources
import unnamed.bindView
import unnamed.getDiscountAmount
import unnamed.getThemeAttributeValue
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.startCountDownTimerFormatted

class MerchBannerTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BannerView(context, attrs, defStyleAttr) {

    private val root: MaterialCardView by bindView(IdResources.merchandising_banner_root_layout)
    private val rootOutline: View by bindView(IdResources.merchandising_banner_root_outline)
    private val merchText: TextView by bindView(IdResources.merchandising_banner_merchandise_banner_text)
    private val merchButton: Button by bindView(IdResources.merchandising_banner_merch_timer_go_button)
    private val timer: TextView by bindView(IdResources.merchandising_banner_expiration_date)
    private val merchIcon: ImageView by bindView(IdResources.merchandising_banner_icon)

    /**
     * Original layout styling captured before the first promotion restyle; null until a promotion
     * has been shown.
     */
    private var defaultIcon: Drawable? = null
    private var defaultButtonBackground: Drawable? = null
    private var defaultButtonTextColors: ColorStateList? = null
    /**
     * Current countdown subscription, kept so that starting a new countdown can dispose the old
     * one.
     */
    private var countdown: Disposable? = null

    /**
     * Filled in by `initialize` from the premium component, and needed before `activate` is
     * called.
     */
    @Inject
    lateinit var promotionHolder: PromotionHolder

    override fun getLayoutId(): Int = LayoutResources.merchandising_banner_with_timer

    /**
     * Runs the base click handling first, then opens the paywall attributed to the merch banner.
     */
    override fun onClicked(activity: FragmentActivity, componentType: UpgradeOverlaysComponentType) {
        super.onClicked(activity, componentType)
        mNavigator.openPaywallScreen(activity, SourcePage.merch_banner)
    }

    fun activate(lifecycleOwner: LifecycleOwner) {
        val promotion = promotionHolder.getPromotionLiveData()
        // Applies the current value immediately, so the banner is correct even before the
        // lifecycle owner starts delivering updates.
        updateWith(promotion.getValue())
        promotion.observe(lifecycleOwner, ::updateWith)
    }

    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider)
            .get(PremiumComponent::class.java)
            .inject(this)
    }

    fun updateWith(promotion: Promotion?) {
        // A non-null promotion selects the countdown look; null falls back to the default banner.
        promotion?.let {
            setBannerType(BannerType.MERCH_BANNER_COUNTDOWN)
            setDiscountPromoBannerUI(promotion)
        } ?: run {
            setBannerType(BannerType.MERCH_BANNER)
            showDefaultBanner()
        }
    }

    private fun setDiscountPromoBannerUI(promotion: Promotion) {
        // Text colours act as the "already captured" flag, so the snapshot is taken only once.
        // Capturing again after restyling would save the purple styling as the default.
        if (defaultButtonTextColors == null) {
            defaultIcon = merchIcon.drawable
            defaultButtonBackground = merchButton.background
            defaultButtonTextColors = merchButton.textColors
        }
        // The discount amount is formatted into the banner string, e.g. a promotion returning 50
        // fills the string's placeholder with 50.
        context.getString(StringResources.tiered_plan_upgrade_banner_discount, promotion.getDiscountAmount()).also {
            merchText.run {
                text = it
                setTextColor(ContextCompat.getColor(context, ColorResources.white))
            }
        }
        root.run {
            setCardBackgroundColor(ContextCompat.getColor(context, ColorResources.pelbeza_purple_lit))
        }
        merchIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_crown_white))
        merchButton.run {
            background = ContextCompat.getDrawable(context, DrawableResources.button_white)
            setTextColor(ContextCompat.getColor(context, ColorResources.pelbeza_purple_lit))
        }
        // Removes the grey outline, which `showDefaultBanner` puts back.
        rootOutline.background = null

        // The countdown is started last, after the promotion styling is in place.
        updateCountdown(promotion)
    }

    fun showDefaultBanner() {
        merchText.run {
            setText(StringResources.tiered_plan_upgrade_banner)
            setTextColor(ContextCompat.getColor(context, ColorResources.text_title_dark))
        }
        root.setCardBackgroundColor(context.getThemeAttributeValue(AttrResources.colorSurfaceElevated))
        rootOutline.background = ContextCompat.getDrawable(context, DrawableResources.background_stroke_rectangle_grey_rounded_8dp)
        // Restores the icon and button only if a snapshot exists; otherwise they were never
        // restyled and still hold the layout's values.
        defaultButtonTextColors?.let {
            merchIcon.setImageDrawable(defaultIcon)
            merchButton.background = defaultButtonBackground
            merchButton.setTextColor(it)
        }

        showTimer(false)
    }

    fun updateCountdown(promotion: Promotion) {
        // A promotion without an end time shows no timer and keeps the button visible.
        promotion.endTimeInSeconds?.run {
            startCountdown(this)
        } ?: run {
            showTimer(false)
        }
    }

    fun startCountdown(totalTimeInSeconds: Long) {
        // Disposes any earlier timer so only one subscription writes to the timer text.
        countdown?.dispose()
        // The first callback reveals the timer, the second writes each formatted description and
        // ignores `isExpired`, and the third hides the timer again.
        countdown = context.startCountDownTimerFormatted(
            { showTimer(true) },
            { description, isExpired -> timer.text = description },
            { showTimer(false) },
            totalTimeInSeconds * 1000
        )
    }

    /**
     * The timer and the button occupy the same place, so exactly one of them is visible at a time.
     */
    fun showTimer(isTimerVisible: Boolean) {
        if (isTimerVisible) {
            timer.makeVisible()
            merchButton.makeGone()
        } else {
            timer.makeGone()
            merchButton.makeVisible()
        }
    }
}
