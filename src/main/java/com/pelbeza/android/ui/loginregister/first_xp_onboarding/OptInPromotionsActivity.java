/*
 * Asks the user whether to receive promotions, as one step of onboarding. Other activities open it
 * through launch. Its two buttons are bound lazily by property delegates. Continue starts the
 * injected opt-in use case and closes the screen; skip sends a declined toggle to analytics and
 * closes it. The screen view is reported from onCreate. The use case field must have been injected
 * before continue is tapped, or access throws.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.login.SendOptInPromotionsUseCase;

import java.util.HashMap;

import unnamed.ViewBindings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public final class OptInPromotionsActivity extends BaseActionBarActivity {
    private HashMap _$_findViewCache;
    /**
     * Resolved on the first getValue call, using the first entry of viewProperties as its property
     * metadata.
     */
    private final ReadOnlyProperty continueButton$delegate = ViewBindings.bindView(this, R.id.cta_continue);
    public static final Companion Companion = new Companion(null);
    // Property metadata passed to the bound view delegates.
    static final KProperty[] viewProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OptInPromotionsActivity.class), "continueButton", "getContinueButton()Landroid/widget/Button;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OptInPromotionsActivity.class), "skipButton", "getSkipButton()Landroid/widget/Button;"))};
    private final ReadOnlyProperty skipButton$delegate = ViewBindings.bindView(this, R.id.skip);
    /**
     * Set by the members injector. Until then it is null, and the getter and the click handler
     * throw.
     */
    public SendOptInPromotionsUseCase sendOptInPromotionsUseCase;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Starts the screen with a plain Intent that carries no extras. A null activity throws
         * first.
         */
        public final void launch(Activity from) {
            Intrinsics.checkNotNullParameter(from, "from");
            from.startActivity(new Intent(from, OptInPromotionsActivity.class));
        }
    }

    /**
     * Index 0 must stay paired with the continueButton entry in viewProperties, and index 1 below
     * with skipButton.
     */
    private final Button getContinueButton() {
        return (Button) this.continueButton$delegate.getValue(this, viewProperties[0]);
    }

    private final Button getSkipButton() {
        return (Button) this.skipButton$delegate.getValue(this, viewProperties[1]);
    }

    public static final void launch(Activity activity) {
        Companion.launch(activity);
    }

    /**
     * Closes the screen right after starting the use case, without waiting for it to complete. It
     * throws if injection has not happened.
     */
    public final void onContinueButtonClicked() {
        SendOptInPromotionsUseCase sendOptInPromotionsUseCase = this.sendOptInPromotionsUseCase;
        if (sendOptInPromotionsUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendOptInPromotionsUseCase");
        }
        sendOptInPromotionsUseCase.execute(new BaseCompletableObserver(), new BaseInteractionArgument());
        finish();
    }

    /**
     * Reports the opt-in as false, with the onboarding screen as the source, then closes without
     * calling the use case.
     */
    final void onSkipButtonClicked() {
        getAnalyticsSender().sendOptInPromotionsToogle(false, OptInPromotionsSourcePage.onboarding_screen);
        finish();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Searches the activity's content view, so lookups work once the content view has been set.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void injectDependencies() {
        InjectionUtilsKt.getMainModuleComponent(this).getActivitiesComponent().inject(this);
    }

    public final SendOptInPromotionsUseCase getSendOptInPromotionsUseCase() {
        SendOptInPromotionsUseCase sendOptInPromotionsUseCase = this.sendOptInPromotionsUseCase;
        if (sendOptInPromotionsUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendOptInPromotionsUseCase");
        }
        return sendOptInPromotionsUseCase;
    }

    /**
     * The button lookups here need the layout that initViews sets to be in place already.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called right after super, so the slide animations apply to this screen's entry
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        getContinueButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OptInPromotionsActivity.this.onContinueButtonClicked();
            }
        });
        getSkipButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OptInPromotionsActivity.this.onSkipButtonClicked();
            }
        });
        getAnalyticsSender().sendOptInPromotionsViewed(OptInPromotionsSourcePage.onboarding_screen);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_opt_in_promotions);
    }

    /**
     * Rejects null, unlike the injector, which writes the field directly.
     */
    public final void setSendOptInPromotionsUseCase(SendOptInPromotionsUseCase sendOptInPromotionsUseCase) {
        Intrinsics.checkNotNullParameter(sendOptInPromotionsUseCase, "<set-?>");
        this.sendOptInPromotionsUseCase = sendOptInPromotionsUseCase;
    }
}
