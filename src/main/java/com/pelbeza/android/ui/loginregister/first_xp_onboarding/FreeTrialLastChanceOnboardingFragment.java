/*
 * Shows the last-chance free trial onboarding screen. It inflates its layout, reads the "don't
 * offer again" button and the crown image through lazy view delegates, and sends viewed analytics
 * each time the view is created. The crown fades in and starts its animated vector 300 ms after
 * view creation and again on every tap. Continue sends an event and closes the screen. The base
 * fragment's free trial button gets activity results only while visible and is hidden when
 * subscriptions fail to load. A cache of findViewById results is emptied in onDestroyView.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.PreCartPage;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.di.MainModuleComponent;

import java.util.HashMap;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import unnamed.ViewBindings;

public final class FreeTrialLastChanceOnboardingFragment extends FreeTrialOnboardingBaseFragment {
    /**
     * Fade-in duration, in milliseconds, used by animateCrown for the crown's alpha animation.
     */
    public static final long ANIMATION_FADEIN_CROWN_MILLIS = 700;
    /**
     * Index 0 describes dontOfferAgainButton and index 1 describes crown; each getter passes its
     * matching entry to its delegate.
     */
    static final KProperty[] viewProperties;
    public static final FreeTrialLastChanceOnboardingFragment$Companion Companion = new FreeTrialLastChanceOnboardingFragment$Companion(null);
    /**
     * Created on first use by _$_findCachedViewById and keyed by view id.
     */
    private HashMap viewCache;
    /**
     * Read only through getDontOfferAgainButton and getCrown, which resolve the bound view via the
     * delegate.
     */
    private final ReadOnlyProperty dontOfferAgainButton = ViewBindings.bindView(this, R.id.dont_offer_again_button);
    private final ReadOnlyProperty crown = ViewBindings.bindView(this, R.id.crown);
    /**
     * Reported through getSource; the same page is also set on the free trial button in
     * onViewCreated.
     */
    private final SourcePage source = SourcePage.free_trial_last_chance;

    static {
        // The order here must match the indexes used in the getters below, or a delegate gets the
        // wrong property.
        KProperty[] delegatedProperties = new KProperty[2];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FreeTrialLastChanceOnboardingFragment.class), "dontOfferAgainButton", "getDontOfferAgainButton()Landroid/widget/Button;"));
        delegatedProperties[1] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FreeTrialLastChanceOnboardingFragment.class), "crown", "getCrown()Landroid/widget/ImageView;"));
        viewProperties = delegatedProperties;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_free_trial_last_chance_onboarding, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getDontOfferAgainButton().setOnClickListener(v -> onContinueClicked());
        // Both viewed events fire on every view creation, so a recreated view reports the screen
        // again.
        getAnalyticsSender().sendEventUpgradeOverlayViewed(getProperties());
        getAnalyticsSender().sendPreCartScreenViewedEvent(PreCartPage.free_trial_last_chance);
        getCrown().setOnClickListener(v -> animateCrown());
        getFreeTrialButton().setSourcePage(SourcePage.free_trial_last_chance);
        // The crown animation is posted 300 ms after view setup on a Handler bound to the calling
        // thread's looper, through the bound function reference.
        new Handler().postDelayed(new AnimateCrownReference(this)::invoke, 300);
        setTrialButtonText();
        // Assumes the host activity is a BaseActionBarActivity; any other host throws
        // ClassCastException here. The toolbar is made invisible when it exists.
        Toolbar toolbar = ((BaseActionBarActivity) requireActivity()).getToolbar();
        if (toolbar != null) {
            ViewUtilsKt.invisible(toolbar);
        }
    }

    final void onContinueClicked() {
        // The analytics event is sent before close().
        getAnalyticsSender().sendEventUpgradeOverlayContinue(getProperties());
        close();
    }

    @Override
    public SourcePage getSource() {
        return this.source;
    }

    @Override
    public void sendFreeTrialButtonClickedEvent() {
        getAnalyticsSender().sendEventUpgradeOverlayClicked(getProperties());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the free trial button only while it is visible. After
        // onSubscriptionsNotLoaded hides it, results are dropped.
        if (ViewUtilsKt.isVisible(getFreeTrialButton())) {
            getFreeTrialButton().onActivityResult(requestCode, resultCode, data);
        }
    }

    final void animateCrown() {
        // Fades alpha to 1 over 700 ms; a tap during the fade starts a new animation from the
        // current alpha.
        getCrown().animate().alpha(1.0f).setDuration(ANIMATION_FADEIN_CROWN_MILLIS).start();
        Drawable drawable = getCrown().getDrawable();
        // Any drawable that is not an AnimatedVectorDrawable becomes null, so only vector
        // animations are started below.
        if (!(drawable instanceof AnimatedVectorDrawable)) {
            drawable = null;
        }
        AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
        if (animatedVectorDrawable != null) {
            animatedVectorDrawable.start();
        }
    }

    @Override
    public void showErrorPaying() {
        // Shows a short toast with the server payment error text.
        AlertToast.makeText(getActivity(), getString(R.string.order_discount_payment_fail_server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscriptionsNotLoaded() {
        // gone removes the button from layout, which also stops onActivityResult from forwarding
        // to it.
        ViewUtilsKt.gone(getFreeTrialButton());
    }

    @Override
    public void inject(MainModuleComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getFragmentComponent().inject(this);
    }

    /**
     * Builds the shared analytics payload, e.g. {"ecommerce_origin": "free_trial_last_chance",
     * "discount_amount": <discount string from the A/B test>}.
     */
    private final HashMap<String, String> getProperties() {
        HashMap properties = new HashMap();
        properties.put("ecommerce_origin", SourcePage.free_trial_last_chance.name());
        properties.put("discount_amount", getDiscountAbTest().getDiscountAmountString());
        return properties;
    }

    private final Button getDontOfferAgainButton() {
        return (Button) this.dontOfferAgainButton.getValue(this, viewProperties[0]);
    }

    private final ImageView getCrown() {
        return (ImageView) this.crown.getValue(this, viewProperties[1]);
    }

    public static final FreeTrialLastChanceOnboardingFragment newInstance() {
        return Companion.newInstance();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns a cached view when one is non-null. If there is no root view yet it returns null
     * without caching. Otherwise it looks up the id and caches the result, even a null one.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public String getTitle() {
        // An empty title for this screen.
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the view is destroyed so later lookups cannot return views from
        // the old hierarchy.
        _$_clearFindViewByIdCache();
    }
}
