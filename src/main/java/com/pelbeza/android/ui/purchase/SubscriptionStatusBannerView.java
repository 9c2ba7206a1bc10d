/*
 * Banner that shows a subscription problem to the user. populate maps the loaded status to a
 * UiSubscriptionBannerType, then uses it to set the message text (with the user name), the icon
 * and the colour of the fix-it text. Its three views come from ViewBindings delegates, each read
 * with its own index into delegatedProperties. The three-argument click opens the account page for
 * a given subscription and sends the upgrade-overlay click event.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import unnamed.ViewBindings;
import com.pelbeza.android.common.purchase.model.SubscriptionStatus;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;

import java.util.HashMap;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class SubscriptionStatusBannerView extends BannerView {
    /**
     * Order matters: getBannerText reads index 0, getIcon 1 and getFixIt 2, each matching the
     * delegate field of the same name.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionStatusBannerView.class), "bannerText", "getBannerText()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionStatusBannerView.class), "icon", "getIcon()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionStatusBannerView.class), "fixIt", "getFixIt()Landroid/widget/TextView;"))};

    private final ReadOnlyProperty bannerText$delegate = ViewBindings.bindView(this, R.id.banner_text);
    private final ReadOnlyProperty icon$delegate = ViewBindings.bindView(this, R.id.icon);
    private final ReadOnlyProperty fixIt$delegate = ViewBindings.bindView(this, R.id.fix_it);
    /**
     * Created on the first cached lookup; it stays null until then.
     */
    private HashMap viewCache;

    /**
     * Mask bit 2 replaces attrs with null, and bit 4 replaces defStyle with 0. For example, the
     * one-argument constructor passes 6 (2 plus 4), giving (context, null, 0); the two-argument
     * one passes 4, which keeps attrs and sets defStyle to 0.
     */
    public SubscriptionStatusBannerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker defConstMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public SubscriptionStatusBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SubscriptionStatusBannerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SubscriptionStatusBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.banner_subscription_status;
    }

    @Override
    protected void injectDependencies(Context context) {
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    public final void populate(LoadSubscriptionStatusUseCase.UserSubscriptionStatus userSubscriptions) {
        // The text resource is formatted with the user name as its single argument.
        UiSubscriptionBannerType uiSubscriptionBannerType = this.toBannerType(userSubscriptions.getSubscriptionStatus());
        this.getBannerText().setText(this.getResources().getString(uiSubscriptionBannerType.getTextRes(), userSubscriptions.getUserName()));
        this.getIcon().setImageDrawable(ContextCompat.getDrawable(this.getContext(), uiSubscriptionBannerType.getIconRes()));
        // Only the fix-it text colour depends on the banner type; the rest of the styling comes
        // from the layout.
        this.getFixIt().setTextColor(ContextCompat.getColor(this.getContext(), uiSubscriptionBannerType.getColorRes()));
    }

    private final UiSubscriptionBannerType toBannerType(SubscriptionStatus subscriptionStatus) {
        UiSubscriptionBannerType bannerType;
        // A switch on a null status throws NullPointerException, so populate needs a non-null
        // status. Only ON_ACCOUNT_HOLD gets the account-hold banner; every other value falls
        // through to the grace-period banner.
        switch (subscriptionStatus) {
            case ON_ACCOUNT_HOLD:
                bannerType = UiSubscriptionBannerType$AccountHold.INSTANCE;
                break;
            default:
                bannerType = UiSubscriptionBannerType$GracePeriod.INSTANCE;
                break;
        }
        return bannerType;
    }

    /**
     * A three-argument overload that does not call super.onClicked. It opens the account page for
     * subscriptionId and then sends the overlay-clicked event itself.
     */
    public final void onClicked(Activity activity, UpgradeOverlaysComponentType componentType, String subscriptionId) {
        mNavigator.openGoogleAccounts(activity, subscriptionId);
        // Analytics parameters come from buildAnalyticsParams for the given component type, and
        // the event is sent after the navigator call returns.
        mAnalyticsSender.sendEventUpgradeOverlayClicked(buildAnalyticsParams(componentType));
    }

    private final TextView getBannerText() {
        return (TextView) this.bannerText$delegate.getValue(this, delegatedProperties[0]);
    }

    private final ImageView getIcon() {
        return (ImageView) this.icon$delegate.getValue(this, delegatedProperties[1]);
    }

    private final TextView getFixIt() {
        return (TextView) this.fixIt$delegate.getValue(this, delegatedProperties[2]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Same cache as above: null results are stored, so a missing id is searched for again on every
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
