/*
 * Shows one language a user is learning: its name, flag, a fluency line and progress bar, a
 * words-learned count, and a certificate row that can be hidden. Seven child views are reached
 * through read-only property delegates, which are created in the constructor before the layout is
 * inflated into this view. Each private getter passes its own slot of the shared
 * property-reference array to its delegate. bindTo is the single entry point for data: it reads a
 * Fluency, fills every child, and uses the two format methods to build the plural strings.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LanguageStat;
import unnamed.Layouts;
import unnamed.Plurals;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import unnamed.Strings;
import unnamed.UiLanguage;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class UserOtherLanguageStatsView extends ConstraintLayout {
    /**
     * Every delegate field is assigned once in the three-argument constructor and read only
     * through the matching private getter.
     */
    public final ReadOnlyProperty certificateLayout$delegate;
    public final ReadOnlyProperty certificates$delegate;
    public final ReadOnlyProperty fluentIn$delegate;
    public final ReadOnlyProperty language$delegate;
    public final ReadOnlyProperty languageFlag$delegate;
    public final ReadOnlyProperty progressView$delegate;
    public final ReadOnlyProperty wordsLearned$delegate;
    /**
     * Property references in fixed slots 0 to 6. Each getter reads its own index, so the order
     * here must match the getters: getLanguage uses 0 and getCertificateLayout uses 6.
     */
    public static final KProperty[] $$delegatedProperties;
    public HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[7];
        PropertyReference1Impl languageProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "language", "getLanguage()Landroid/widget/TextView;", 0);
        Reflection.property1(languageProperty);
        properties[0] = languageProperty;
        PropertyReference1Impl languageFlagProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "languageFlag", "getLanguageFlag()Landroid/widget/ImageView;", 0);
        Reflection.property1(languageFlagProperty);
        properties[1] = languageFlagProperty;
        PropertyReference1Impl fluentInProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "fluentIn", "getFluentIn()Landroid/widget/TextView;", 0);
        Reflection.property1(fluentInProperty);
        properties[2] = fluentInProperty;
        PropertyReference1Impl progressViewProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "progressView", "getProgressView()Landroid/widget/ProgressBar;", 0);
        Reflection.property1(progressViewProperty);
        properties[3] = progressViewProperty;
        PropertyReference1Impl wordsLearnedProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "wordsLearned", "getWordsLearned()Landroid/widget/TextView;", 0);
        Reflection.property1(wordsLearnedProperty);
        properties[4] = wordsLearnedProperty;
        PropertyReference1Impl certificatesProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "certificates", "getCertificates()Landroid/widget/TextView;", 0);
        Reflection.property1(certificatesProperty);
        properties[5] = certificatesProperty;
        PropertyReference1Impl certificateLayoutProperty = new PropertyReference1Impl(UserOtherLanguageStatsView.class, "certificateLayout", "getCertificateLayout()Landroid/view/View;", 0);
        Reflection.property1(certificateLayoutProperty);
        properties[6] = certificateLayoutProperty;
        $$delegatedProperties = properties;
    }

    /**
     * The map is created on the first lookup, and each id found by findViewById is kept for later
     * calls. A null result is stored too, but a null get counts as a miss, so that id is searched
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Empties the cache without dropping the map, so the next lookup searches the hierarchy again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public UserOtherLanguageStatsView(Context context) {
        // Mask 6 has bits 2 and 4 set, so the attribute set falls back to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and only the style becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The delegates are created before the inflate call below, so any getter used after
        // construction has its delegate in place.
        this.language$delegate = ViewBindings.bindView(this, ViewIds.language);
        this.languageFlag$delegate = ViewBindings.bindView(this, ViewIds.language_flag);
        this.fluentIn$delegate = ViewBindings.bindView(this, ViewIds.subtitle);
        this.progressView$delegate = ViewBindings.bindView(this, ViewIds.progress);
        this.wordsLearned$delegate = ViewBindings.bindView(this, ViewIds.words_learned);
        this.certificates$delegate = ViewBindings.bindView(this, ViewIds.certificates);
        this.certificateLayout$delegate = ViewBindings.bindView(this, ViewIds.certificate_layout);
        // This view is the parent root, so the layout's children are attached directly to it.
        View.inflate(getContext(), Layouts.view_user_other_language_stats, this);
    }

    // Bits of the mask mark the arguments that take their default value.
    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    private final TextView getLanguage() {
        return (TextView) this.language$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final ImageView getLanguageFlag() {
        return (ImageView) this.languageFlag$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getFluentIn() {
        return (TextView) this.fluentIn$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final ProgressBar getProgressView() {
        return (ProgressBar) this.progressView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getWordsLearned() {
        return (TextView) this.wordsLearned$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getCertificates() {
        return (TextView) this.certificates$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final View getCertificateLayout() {
        return (View) this.certificateLayout$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final void bindTo(LanguageStat.Fluency fluency) {
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        // If the language has no UiLanguage, checkNotNull throws before any child view is changed.
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(fluency.getLanguage());
        Intrinsics.checkNotNull(withLanguage);
        getLanguage().setText(getResources().getString(withLanguage.getUserFacingStringResId()));
        getLanguageFlag().setImageResource(withLanguage.getSmallFlagResId());
        // The language TextView must be filled first, because its text is read back here as the
        // second format argument after the percentage.
        getFluentIn().setText(getResources().getString(Strings.percentage_fluent_in_language, new Object[]{Integer.valueOf(fluency.getPercentage()), getLanguage().getText()}));
        // The same percentage drives the bar and the text, so a value of 80 sets progress 80 and
        // shows 80 in the fluent-in line.
        getProgressView().setProgress(fluency.getPercentage());
        Integer certificate = fluency.getCertificate();
        // Both null and -1 mean no certificate and collapse the row. Any other value, including 0,
        // shows it.
        if (certificate == null || certificate.intValue() == -1) {
            hideCertificates();
        } else {
            showCertificates();
        }
        // The certificate text is set even when the row is hidden, so it stays current if
        // showCertificates is called later.
        getCertificates().setText(formatCertificates(certificate));
        getWordsLearned().setText(formatWordsLearned(fluency));
    }

    public final String formatWordsLearned(LanguageStat.Fluency fluency) {
        // The count is used both to pick the plural form and as the format argument, so 1 and 12
        // can select different strings.
        String quantityString = getResources().getQuantityString(Plurals.x_words_learned, fluency.getWordsLearned(), new Object[]{Integer.valueOf(fluency.getWordsLearned())});
        Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026ed, fluency.wordsLearned)");
        return quantityString;
    }

    public final String formatCertificates(Integer num) {
        Resources resources = getResources();
        // A null count picks the quantity-0 plural form, but null is still what is passed as the
        // format argument.
        return resources.getQuantityString(Plurals.x_certificates, num != null ? num.intValue() : 0, new Object[]{num});
    }

    /**
     * Hides the certificate row through the shared makeGone view helper.
     */
    public final void hideCertificates() {
        ViewExtensionsKt.makeGone(getCertificateLayout());
    }

    /**
     * Reverses hideCertificates by making the certificate row visible again.
     */
    public final void showCertificates() {
        ViewExtensionsKt.makeVisible(getCertificateLayout());
    }
}
