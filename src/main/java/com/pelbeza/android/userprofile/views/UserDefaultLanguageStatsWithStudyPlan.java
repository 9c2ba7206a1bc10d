/*
 * Shows one language's study-plan statistics on the profile: its name, flag, a "fluency in" line,
 * a fluency dial with its goal, a percentage label, words learned and an optional certificate
 * count. The constructor only inflates the layout. All eight child views are reached through
 * view-binding delegates, each paired by index with the static property array. bindTo sets the
 * text fields, hands certificates to bindCertificates and fills the dial. It then animates the
 * percentage label or sets it at once, depending on the animate flag.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.base_ui.view.fluency.FluencyDialView;

import java.util.HashMap;

import unnamed.DefaultConstructorMarker2;
import unnamed.IdRes3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LanguageStat;
import unnamed.LayoutRes3;
import unnamed.NumericalAnimationKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringRes3;
import unnamed.UiLanguage;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class UserDefaultLanguageStatsWithStudyPlan extends ConstraintLayout {
    /**
     * Each delegate's id is resolved through the getter that passes the matching index into
     * $$delegatedProperties.
     */
    public final ReadOnlyProperty languageView$delegate = ViewBindings.bindView(this, IdRes3.language);
    public final ReadOnlyProperty languageFlagView$delegate = ViewBindings.bindView(this, IdRes3.language_flag);
    public final ReadOnlyProperty fluentInView$delegate = ViewBindings.bindView(this, IdRes3.subtitle);
    public final ReadOnlyProperty separatorView$delegate = ViewBindings.bindView(this, IdRes3.separator);
    public final ReadOnlyProperty progressView$delegate = ViewBindings.bindView(this, IdRes3.progress_stats_view);
    public final ReadOnlyProperty fluencyTextView$delegate = ViewBindings.bindView(this, IdRes3.fluency_text);
    public final ReadOnlyProperty wordsLearnedView$delegate = ViewBindings.bindView(this, IdRes3.words_learned);
    public final ReadOnlyProperty certificatesView$delegate = ViewBindings.bindView(this, IdRes3.certificates);
    public HashMap viewCache;
    /**
     * Eight entries in the order language 0, flag 1, fluentIn 2, separator 3, dial 4, fluency text
     * 5, words learned 6, certificates 7; each getter must pass the same index.
     */
    public static final KProperty[] $$delegatedProperties;

    // Property references handed to the view-binding delegates
    static {
        KProperty[] properties = new KProperty[8];
        PropertyReference1Impl languageProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "language", "getLanguage()Landroid/widget/TextView;", 0);
        Reflection.property1(languageProperty);
        properties[0] = languageProperty;
        PropertyReference1Impl languageFlagProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "languageFlag", "getLanguageFlag()Landroid/widget/ImageView;", 0);
        Reflection.property1(languageFlagProperty);
        properties[1] = languageFlagProperty;
        PropertyReference1Impl fluentInProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "fluentIn", "getFluentIn()Landroid/widget/TextView;", 0);
        Reflection.property1(fluentInProperty);
        properties[2] = fluentInProperty;
        PropertyReference1Impl separatorProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "separator", "getSeparator()Landroid/view/View;", 0);
        Reflection.property1(separatorProperty);
        properties[3] = separatorProperty;
        PropertyReference1Impl progressViewProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "progressView", "getProgressView()Lcom/pelbeza/android/base_ui/view/fluency/FluencyDialView;", 0);
        Reflection.property1(progressViewProperty);
        properties[4] = progressViewProperty;
        PropertyReference1Impl fluencyTextViewProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "fluencyTextView", "getFluencyTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(fluencyTextViewProperty);
        properties[5] = fluencyTextViewProperty;
        PropertyReference1Impl wordsLearnedProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "wordsLearned", "getWordsLearned()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(wordsLearnedProperty);
        properties[6] = wordsLearnedProperty;
        PropertyReference1Impl certificatesProperty = new PropertyReference1Impl(UserDefaultLanguageStatsWithStudyPlan.class, "certificates", "getCertificates()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(certificatesProperty);
        properties[7] = certificatesProperty;
        $$delegatedProperties = properties;
    }

    // Bridge for Kotlin default arguments: bits of mask mark omitted parameters
    public UserDefaultLanguageStatsWithStudyPlan(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker2 defaultConstructorMarker2) {
        // Example: mask 6 yields null attributes and style 0, while mask 4 keeps the attributes
        // and defaults only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final UserReputationItemView getCertificates() {
        return (UserReputationItemView) certificatesView$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final TextView getFluencyTextView() {
        return (TextView) fluencyTextView$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final TextView getFluentIn() {
        return (TextView) fluentInView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getLanguage() {
        return (TextView) languageView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final ImageView getLanguageFlag() {
        return (ImageView) languageFlagView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final FluencyDialView getProgressView() {
        return (FluencyDialView) progressView$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final View getSeparator() {
        return (View) separatorView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final UserReputationItemView getWordsLearned() {
        return (UserReputationItemView) wordsLearnedView$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Stores each findViewById result by id; a null result is stored too, so it is looked up again
     * next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public UserDefaultLanguageStatsWithStudyPlan(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserDefaultLanguageStatsWithStudyPlan(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserDefaultLanguageStatsWithStudyPlan(Context ctx, AttributeSet attributeSet, int defStyleAttr) {
        super(ctx, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Inflates into this view so the delegate-backed getters can find their children; nothing
        // is filled until bindTo runs.
        View.inflate(getContext(), LayoutRes3.view_user_default_language_stats_study_plan, this);
    }

    /**
     * A null certificate hides the certificate item and separator, while a value such as 3 makes
     * both visible and binds "3". Visibility is set on every call, so rebinding after a null case
     * restores the views.
     */
    public final void bindCertificates(LanguageStat.StudyPlan studyPlan) {
        Integer certificate = studyPlan.getCertificate();
        if (certificate == null) {
            ViewExtensionsKt.makeGone(getCertificates());
            ViewExtensionsKt.makeGone(getSeparator());
            return;
        }
        ViewExtensionsKt.makeVisible(getCertificates());
        ViewExtensionsKt.makeVisible(getSeparator());
        getCertificates().bindTo(String.valueOf(certificate.intValue()));
    }

    public final void bindTo(LanguageStat.StudyPlan stat, boolean animate) {
        Intrinsics.checkNotNullParameter(stat, "stat");
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(stat.getLanguage());
        // If withLanguage returns null, the check throws before any view is changed.
        Intrinsics.checkNotNull(uiLanguage);
        getLanguage().setText(getResources().getString(uiLanguage.getUserFacingStringResId()));
        getLanguageFlag().setImageResource(uiLanguage.getSmallFlagResId());
        // Reads back the language name set two lines above, so that line must run first.
        getFluentIn().setText(getResources().getString(StringRes3.fluency_in_language, getLanguage().getText()));
        getWordsLearned().bindTo(String.valueOf(stat.getWordsLearned()));
        bindCertificates(stat);
        // The animate flag goes to the dial here and also decides how the percentage label below
        // is set, so the dial and label share one mode.
        getProgressView().populate(stat.getStudyPlanFluency(), stat.getGoal(), animate);
        if (animate) {
            // Hands the label, the study-plan percentage, the value_with_percentage format, the
            // fixed 1300L value and an accelerating interpolator to animateNumericalChange.
            NumericalAnimationKt.animateNumericalChange(getFluencyTextView(), stat.getStudyPlanFluency().getPercentage(), StringRes3.value_with_percentage, 1300L, new AccelerateInterpolator());
        } else {
            // Without animation, the label is formatted at once. For example, a percentage of 42
            // is passed to value_with_percentage as the Integer 42.
            getFluencyTextView().setText(getContext().getString(StringRes3.value_with_percentage, Integer.valueOf(stat.getStudyPlanFluency().getPercentage())));
        }
    }
}
