/*
 * Activity that shows the premium feature list on a screen of its own. initViews sets the layout,
 * and injectDependencies goes through the main module component. onCreate builds the ordered
 * feature set from the intent's source page and the last learning language, then adds one text
 * view per feature. The features layout is reached through a ViewBindings delegate described by
 * delegatedProperties, and launch hands off to the Companion.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import unnamed.ViewBindings;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.ui.purchase.helper.PremiumFeaturesViewHelper;
import com.pelbeza.android.ui.purchase.model.UIPurchaseFeatureEnum;

import java.util.HashMap;
import java.util.Set;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class PremiumPaywallActivity extends BaseActionBarActivity {

    /**
     * getFeaturesLayout passes index 0 to the delegate, so this array must stay in step with the
     * delegate fields.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PremiumPaywallActivity.class), "featuresLayout", "getFeaturesLayout()Landroid/widget/LinearLayout;"))};

    private final ReadOnlyProperty featuresLayout$delegate = ViewBindings.bindView(this, R.id.features_layout);
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * The same lazy id-to-view cache as the banner views; a missing id is stored as null and
     * searched for again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public static final PremiumPaywallActivity$Companion Companion = new PremiumPaywallActivity$Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Features are chosen using the last learning language from session preferences, whereas
        // the paywall fragment uses the language its presenter passes to populateLayout.
        Set<UIPurchaseFeatureEnum> featuresSet = PremiumFeaturesViewHelper.INSTANCE.createOrderedUiFeaturesSet(IntentHelper.getSourcePage(getIntent()), getSessionPreferencesDataSource().getLastLearningLanguage(), false);

        for (UIPurchaseFeatureEnum featureEnum : featuresSet) {
            this.addFeatureView(featureEnum);
        }
    }

    @Override
    public void initViews() {
        this.setContentView(R.layout.activity_premium_paywall);
    }

    @Override
    public void injectDependencies() {
        InjectionUtilsKt.getMainModuleComponent(this).inject(this);
    }

    @Override
    public String getTitleText() {
        return this.getString(R.string.premium);
    }

    private LinearLayout getFeaturesLayout() {
        return (LinearLayout) this.featuresLayout$delegate.getValue(this, delegatedProperties[0]);
    }


    private void addFeatureView(UIPurchaseFeatureEnum uiPurchaseFeatureEnum) {
        View textView = PremiumFeaturesViewHelper.INSTANCE.buildFeatureTextView(this, uiPurchaseFeatureEnum);
        // Inserting at getChildCount() appends, so the views keep the set's order: with three
        // features and an empty layout, they land at indices 0, 1 and 2.
        this.getFeaturesLayout().addView(textView, this.getFeaturesLayout().getChildCount());
    }

    public static final void launch(Context ctx, SourcePage sourcePage) {
        Companion.launch(ctx, sourcePage);
    }
}
