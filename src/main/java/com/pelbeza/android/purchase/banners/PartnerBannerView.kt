/*
 * Banner that shows a partner's logo. `initialize` injects the image loader from the premium
 * component, and `populate` hands the logo URL and the logo view to that loader. Because of this,
 * `populate` relies on injection having already happened, since `imageLoader` is `lateinit`.
 */
package com.pelbeza.android.purchase.banners

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.pelbeza.android.base_ui.view.BannerView
import javax.inject.Inject
import unnamed.ComponentProvider
import unnamed.IdResources
import unnamed.ImageLoader
import unnamed.LayoutResources
import unnamed.PremiumComponent
import unnamed.bindView

class PartnerBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BannerView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var imageLoader: ImageLoader

    private val partnerLogo: ImageView by bindView(IdResources.partner_logo)

    override fun initialize(context: Context) {
        (context.applicationContext as ComponentProvider)
            .get(PremiumComponent::class.java)
            .inject(this)
    }

    override fun getLayoutId(): Int = LayoutResources.partner_banner

    fun populate(logoUrl: String) {
        imageLoader.load(logoUrl, partnerLogo)
    }
}
