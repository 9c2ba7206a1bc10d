/*
 * A profile row view that inflates its own layout and fills it from one Stat.OtherLanguageFluency:
 * language name and flag, a "fluent in" line, a progress bar, a words-learned count and an
 * optional certificates block. Every constructor ends in the three-argument one, which inflates
 * the layout into this view. Child views are fetched lazily through bindView delegates, each
 * paired with its entry in viewProperties. Callers then call bindTo, once per fluency, to set all
 * the children.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.profile.model.Stat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class UserOtherLanguageStatsView extends ConstraintLayout {
    /**
     * Property references in a fixed order (0 language, 1 languageFlag, 2 fluentIn, 3
     * progressView, 4 wordsLearned, 5 certificates, 6 certificateLayout); each getter passes its
     * own index to its delegate, so reordering this array breaks the getters.
     */
    static final KProperty[] viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "language", "getLanguage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "languageFlag", "getLanguageFlag()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "fluentIn", "getFluentIn()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "progressView", "getProgressView()Landroid/widget/ProgressBar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "wordsLearned", "getWordsLearned()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "certificates", "getCertificates()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserOtherLanguageStatsView.class), "certificateLayout", "getCertificateLayout()Landroid/view/View;"))};
    /**
     * Created on first use by _$_findCachedViewById and maps a view id to the view found for it.
     */
    private HashMap _$_findViewCache;
    /**
     * Each delegate resolves its child by id only when its getter is first called, after the
     * constructor has inflated the layout.
     */
    private final ReadOnlyProperty certificateLayoutDelegate = ViewBindings.bindView(this, R.id.certificateLayout);
    private final ReadOnlyProperty certificatesDelegate = ViewBindings.bindView(this, R.id.certificates);
    private final ReadOnlyProperty fluentInDelegate = ViewBindings.bindView(this, R.id.fluentIn);
    private final ReadOnlyProperty languageDelegate = ViewBindings.bindView(this, R.id.language);
    private final ReadOnlyProperty languageFlagDelegate = ViewBindings.bindView(this, R.id.language_flag);
    private final ReadOnlyProperty progressViewDelegate = ViewBindings.bindView(this, R.id.progress_bar);
    private final ReadOnlyProperty wordsLearnedDelegate = ViewBindings.bindView(this, R.id.wordsLearned);

    // Default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style attribute.
    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Empties the cache, so the next cached lookup calls findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A missing id stores null, and because a null get means a cache miss, such ids are
        // searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public UserOtherLanguageStatsView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public UserOtherLanguageStatsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Passing this as the root attaches the inflated children to this view, which is where the
        // bindView ids are looked up.
        View.inflate(getContext(), R.layout.fragment_profile_other_language_item, this);
    }

    private final TextView getLanguage() {
        return (TextView) this.languageDelegate.getValue(this, viewProperties[0]);
    }

    private final ImageView getLanguageFlag() {
        return (ImageView) this.languageFlagDelegate.getValue(this, viewProperties[1]);
    }

    private final TextView getFluentIn() {
        return (TextView) this.fluentInDelegate.getValue(this, viewProperties[2]);
    }

    private final ProgressBar getProgressView() {
        return (ProgressBar) this.progressViewDelegate.getValue(this, viewProperties[3]);
    }

    private final TextView getWordsLearned() {
        return (TextView) this.wordsLearnedDelegate.getValue(this, viewProperties[4]);
    }

    private final TextView getCertificates() {
        return (TextView) this.certificatesDelegate.getValue(this, viewProperties[5]);
    }

    private final View getCertificateLayout() {
        return (View) this.certificateLayoutDelegate.getValue(this, viewProperties[6]);
    }

    public final void bindTo(Stat.OtherLanguageFluency fluency) {
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        UiLanguage language = UiLanguage.Companion.withLanguage(fluency.getLanguage());
        // An unmapped language throws NullPointerException here, before any child view has been
        // changed.
        if (language == null) {
            Intrinsics.throwNpe();
        }
        getLanguage().setText(getResources().getString(language.getUserFacingStringResId()));
        getLanguageFlag().setImageResource(language.getSmallFlagResId());
        getFluentIn().setText(getResources().getString(R.string.fluent_in_language, fluency.getPercentage(), getLanguage().getText()));
        // The same percentage drives the bar, which clamps values outside its range.
        getProgressView().setProgress(fluency.getPercentage());
        Integer certificate = fluency.getCertificate();
        // Null and -1 both hide the block; a count of 3 shows it.
        if (certificate == null || certificate.intValue() == -1) {
            hideCertificateLayout();
        } else {
            showCertificateLayout();
        }
        // The text is set even while the block is hidden.
        getCertificates().setText(formatCertificates(certificate));
        getWordsLearned().setText(formatWordsLearned(fluency));
    }

    private final String formatWordsLearned(Stat.OtherLanguageFluency fluency) {
        // The count both picks the plural form and fills the placeholder, so 1 takes the singular
        // wording and 5 the plural one.
        return getResources().getQuantityString(R.plurals.x_words, fluency.getWordsLearned(), fluency.getWordsLearned());
    }

    private final String formatCertificates(Integer certificates) {
        // Null falls back to quantity 0 only for choosing the plural form; the format argument is
        // still the original Integer.
        return getResources().getQuantityString(R.plurals.x_certificates, certificates != null ? certificates.intValue() : 0, certificates);
    }

    /**
     * Because bindTo calls either this or hideCertificateLayout on every bind, a reused view never
     * keeps the certificate visibility from an earlier fluency.
     */
    private final void showCertificateLayout() {
        ViewUtilsKt.visible(getCertificateLayout());
    }

    private final void hideCertificateLayout() {
        ViewUtilsKt.gone(getCertificateLayout());
    }
}
