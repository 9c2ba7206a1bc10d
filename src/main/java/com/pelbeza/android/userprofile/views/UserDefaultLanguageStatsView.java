/*
 * Fills a profile card with one language's fluency statistics: its name, flag, a "fluency in"
 * line, a progress percentage, words learned and an optional certificate count. The constructor
 * inflates the layout into this view and then looks up four child views once. The progress,
 * words-learned and certificate views go through view-binding delegates indexed by the static
 * property array. bindTo is the entry point: it sets the text fields, then calls animateProgress
 * or sets progress directly, and finally calls bindCertificates.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import unnamed.ColorRes3;
import unnamed.DefaultConstructorMarker2;
import unnamed.IdRes3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LanguageStat;
import unnamed.LayoutRes3;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringRes3;
import unnamed.UiLanguage;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class UserDefaultLanguageStatsView extends ConstraintLayout {
    /**
     * Subtitle holding the "fluency in" sentence, which is built from the text of language.
     */
    public final TextView fluentIn;
    public final ReadOnlyProperty progressView$delegate = ViewBindings.bindView(this, IdRes3.progress_stats_view);
    public final ReadOnlyProperty wordsLearnedView$delegate = ViewBindings.bindView(this, IdRes3.words_learned);
    public final ReadOnlyProperty certificatesView$delegate = ViewBindings.bindView(this, IdRes3.certificates);
    public HashMap viewCache;
    public final TextView language;
    public final ImageView languageFlag;
    public final View separator;
    /**
     * Index order (progress 0, words learned 1, certificates 2) must match the indices the three
     * getters pass.
     */
    public static final KProperty[] $$delegatedProperties;

    // Property references handed to the view-binding delegates
    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl progressViewProperty = new PropertyReference1Impl(UserDefaultLanguageStatsView.class, "progressView", "getProgressView()Lcom/pelbeza/android/userprofile/views/ProgressStatsPercentageView;", 0);
        Reflection.property1(progressViewProperty);
        properties[0] = progressViewProperty;
        PropertyReference1Impl wordsLearnedProperty = new PropertyReference1Impl(UserDefaultLanguageStatsView.class, "wordsLearned", "getWordsLearned()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(wordsLearnedProperty);
        properties[1] = wordsLearnedProperty;
        PropertyReference1Impl certificatesProperty = new PropertyReference1Impl(UserDefaultLanguageStatsView.class, "certificates", "getCertificates()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(certificatesProperty);
        properties[2] = certificatesProperty;
        $$delegatedProperties = properties;
    }

    // Bridge for Kotlin default arguments: bits of mask mark omitted parameters
    public UserDefaultLanguageStatsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker2 defaultConstructorMarker2) {
        // Example: mask 6 yields null attributes and style 0, while mask 4 keeps the attributes
        // and defaults only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final UserReputationItemView getCertificates() {
        return (UserReputationItemView) certificatesView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final ProgressStatsPercentageView getProgressView() {
        return (ProgressStatsPercentageView) progressView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final UserReputationItemView getWordsLearned() {
        return (UserReputationItemView) wordsLearnedView$delegate.getValue(this, $$delegatedProperties[1]);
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

    public UserDefaultLanguageStatsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserDefaultLanguageStatsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserDefaultLanguageStatsView(Context ctx, AttributeSet attributeSet, int defStyleAttr) {
        super(ctx, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Inflates with this view as parent so the layout's views become its children. The lookups
        // below depend on that, and each null check throws at once if an id is absent from the
        // layout.
        View root = View.inflate(getContext(), LayoutRes3.view_user_default_language_stats, this);
        View languageView = root.findViewById(IdRes3.language);
        Intrinsics.checkNotNullExpressionValue(languageView, "root.findViewById(R.id.language)");
        this.language = (TextView) languageView;
        View languageFlagView = root.findViewById(IdRes3.language_flag);
        Intrinsics.checkNotNullExpressionValue(languageFlagView, "root.findViewById(R.id.language_flag)");
        this.languageFlag = (ImageView) languageFlagView;
        View subtitleView = root.findViewById(IdRes3.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "root.findViewById(R.id.subtitle)");
        this.fluentIn = (TextView) subtitleView;
        View separatorView = root.findViewById(IdRes3.separator);
        Intrinsics.checkNotNullExpressionValue(separatorView, "root.findViewById(R.id.separator)");
        this.separator = separatorView;
    }

    /**
     * Animates the progress view up to the fluency percentage; bindTo calls this when animate is
     * true.
     */
    public final void animateProgress(LanguageStat.Fluency fluency) {
        getProgressView().animatePercentageIncrease(fluency.getPercentage());
    }

    /**
     * A null certificate hides both the certificate item and its separator, while a value such as
     * 3 shows both and binds the text "3". Both views are made visible again on each non-null
     * call, so rebinding after a null case brings them back.
     */
    public final void bindCertificates(LanguageStat.Fluency fluency) {
        Integer certificate = fluency.getCertificate();
        if (certificate == null) {
            ViewExtensionsKt.makeGone(getCertificates());
            ViewExtensionsKt.makeGone(this.separator);
            return;
        }
        ViewExtensionsKt.makeVisible(getCertificates());
        ViewExtensionsKt.makeVisible(this.separator);
        getCertificates().bindTo(String.valueOf(certificate.intValue()));
    }

    public final void bindTo(LanguageStat.Fluency fluency, boolean animate) {
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        // If withLanguage returns null, the check throws before any text is changed, rather than
        // binding part of the card.
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(fluency.getLanguage());
        Intrinsics.checkNotNull(uiLanguage);
        this.language.setText(getResources().getString(uiLanguage.getUserFacingStringResId()));
        this.languageFlag.setImageResource(uiLanguage.getSmallFlagResId());
        // Reads back the name set two lines above, so the language text must be assigned before
        // this line runs.
        this.fluentIn.setText(getResources().getString(StringRes3.fluency_in_language, this.language.getText()));
        if (animate) {
            animateProgress(fluency);
        } else {
            getProgressView().setProgress(fluency.getPercentage());
        }
        // The text colour is set on every bind, after either progress branch.
        getProgressView().changeTextColor(ColorRes3.text_title_dark);
        getWordsLearned().bindTo(String.valueOf(fluency.getWordsLearned()));
        bindCertificates(fluency);
    }
}
