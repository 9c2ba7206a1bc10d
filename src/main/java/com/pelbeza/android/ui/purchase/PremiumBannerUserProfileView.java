/*
 * Profile-page banner for the premium upgrade. BannerView supplies the shared behaviour, and this
 * class supplies the layout, injection through the main module component, and a click that opens
 * the paywall screen. It also keeps an id-to-view cache that is created on first use.
 */
package com.pelbeza.android.ui.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.di.InjectionUtilsKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PremiumBannerUserProfileView extends BannerView {
    private HashMap viewCache;

    /**
     * If mask bit 4 is set, defStyle is ignored and 0 is used; the two-argument constructor passes
     * 4, so it ends up as (context, attrs, 0).
     */
    public PremiumBannerUserProfileView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker defConstMarker) {
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public PremiumBannerUserProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PremiumBannerUserProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @Override
    protected void injectDependencies(Context context) {
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.banner_user_profile_premium;
    }

    @Override
    public void onClicked(Activity activity, UpgradeOverlaysComponentType componentType) {
        super.onClicked(activity, componentType);
        // The paywall opens tagged merch_banner, after the base click handling.
        mNavigator.openPaywallScreen(activity, SourcePage.merch_banner);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * The first call creates the map. A view found once is then served from the map, but a null
     * result is stored too, and since get yields null again, a missing id is searched for on every
     * call.
     */
    public View _$_findCachedViewById(int index) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(index);
        if (view == null) {
            view = this.findViewById(index);
            this.viewCache.put(index, view);
        }

        return view;
    }

}
