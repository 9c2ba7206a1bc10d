/*
 * A ConstraintLayout that inflates its own layout and shows a user's main-language fluency. It
 * displays the language name and flag, a "fluent in" line, an animated percentage, words learned,
 * and an optional certificate count with its separator. Each child view is reached through a
 * ReadOnlyProperty delegate created by ViewBindings.bindView, and its getter passes the matching
 * KProperty from delegatedProperties by index. bindTo takes the data and can be called again with
 * new data, since each call resets every displayed value and the certificate visibility.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.userprofile.views.ProgressStatsPercentageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class UserDefaultLanguageStatsView extends ConstraintLayout {

    /**
     * Each getter reads its entry by a fixed index from 0 to 6 in getter order, so this array's
     * order must stay in step with the getters.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "language", "getLanguage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "languageFlag", "getLanguageFlag()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "fluentIn", "getFluentIn()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "separator", "getSeparator()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "progressView", "getProgressView()Lcom/pelbeza/android/userprofile/views/ProgressStatsPercentageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "wordsLearned", "getWordsLearned()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserDefaultLanguageStatsView.class), "certificates", "getCertificates()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;"))};
    private final ReadOnlyProperty languageView$delegate;
    private final ReadOnlyProperty languageFlagView$delegate;
    private final ReadOnlyProperty fluentInView$delegate;
    private final ReadOnlyProperty separatorView$delegate;
    private final ReadOnlyProperty progressStatsView$delegate;
    private final ReadOnlyProperty wordsLearnedView$delegate;
    private final ReadOnlyProperty certificatesView$delegate;
    /**
     * Map from view id to found view, created on first use, used only by _$_findCachedViewById and
     * emptied by _$_clearFindViewByIdCache.
     */
    private HashMap _$_findViewCache;

    public final void bindTo(Stat.MainLanguageFluency fluency) {
        // A null argument throws here before any view changes.
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(fluency.getLanguage());
        // If the language lookup returns null, this throws before any view is updated.
        if (withLanguage == null) {
            Intrinsics.throwNpe();
        }
        getLanguage().setText(getResources().getString(withLanguage.getUserFacingStringResId()));
        getLanguageFlag().setImageResource(withLanguage.getSmallFlagResId());
        // Runs after the language text is set, because the "fluent in" string is formatted from
        // that text; reversing the two lines would show the previous name.
        getFluentIn().setText(getResources().getString(R.string.fluent_in, getLanguage().getText()));
        updateProgress(fluency);
        // Words learned is shown as its decimal string; for example, 120 becomes "120".
        getWordsLearned().bindTo(String.valueOf(fluency.getWordsLearned()));
        updateCertificate(fluency);
    }

    private final void updateProgress(Stat.MainLanguageFluency mainLanguageFluency) {
        // Animates to the given percentage, then sets the text color from a color resource id.
        getProgressView().animatePercentageIncrease(mainLanguageFluency.getPercentage());
        getProgressView().changeTextColor(R.color.pelbeza_aqua_green);
    }

    private final void updateCertificate(Stat.MainLanguageFluency mainLanguageFluency) {
        Integer certificate = mainLanguageFluency.getCertificate();
        // No certificate hides both the certificate item and its separator. Showing them again in
        // the other branch matters when the view is rebound: null and then 3 makes both visible,
        // showing "3".
        if (certificate == null) {
            ViewUtilsKt.gone(getCertificates());
            ViewUtilsKt.gone(getSeparator());
            return;
        }
        ViewUtilsKt.visible(getCertificates());
        ViewUtilsKt.visible(getSeparator());
        UserReputationItemView certificates = getCertificates();
        String valueOf = String.valueOf(certificate.intValue());
        certificates.bindTo(valueOf);
    }

    private final TextView getLanguage() {
        return (TextView) this.languageView$delegate.getValue(this, delegatedProperties[0]);
    }

    private final ImageView getLanguageFlag() {
        return (ImageView) this.languageFlagView$delegate.getValue(this, delegatedProperties[1]);
    }

    private final TextView getFluentIn() {
        return (TextView) this.fluentInView$delegate.getValue(this, delegatedProperties[2]);
    }

    private final View getSeparator() {
        return (View) this.separatorView$delegate.getValue(this, delegatedProperties[3]);
    }

    private final ProgressStatsPercentageView getProgressView() {
        return (ProgressStatsPercentageView) this.progressStatsView$delegate.getValue(this, delegatedProperties[4]);
    }

    private final UserReputationItemView getWordsLearned() {
        return (UserReputationItemView) this.wordsLearnedView$delegate.getValue(this, delegatedProperties[5]);
    }

    private final UserReputationItemView getCertificates() {
        return (UserReputationItemView) this.certificatesView$delegate.getValue(this, delegatedProperties[6]);
    }

    /**
     * Bits in defaultsMask select defaulted arguments: 2 replaces attrs with null, and 4 replaces
     * defStyleAttr with 0. For example, 6 drops both, and 4 drops only defStyleAttr.
     */
    public UserDefaultLanguageStatsView(Context ctx, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is ignored; only the mask decides which arguments are replaced.
        this(ctx, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UserDefaultLanguageStatsView(Context context) {
        // Resolves through the mask constructor to (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public UserDefaultLanguageStatsView(Context context, AttributeSet attributeSet) {
        // Keeps the attribute set and uses 0 for defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public UserDefaultLanguageStatsView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The delegates are created before the layout is inflated, so no getter may run until the
        // inflate below has added the children.
        this.languageView$delegate = ViewBindings.bindView(this, R.id.language);
        this.languageFlagView$delegate = ViewBindings.bindView(this, R.id.language_flag);
        this.fluentInView$delegate = ViewBindings.bindView(this, R.id.fluent_in);
        this.separatorView$delegate = ViewBindings.bindView(this, R.id.separator);
        this.progressStatsView$delegate = ViewBindings.bindView(this, R.id.progress_view);
        this.wordsLearnedView$delegate = ViewBindings.bindView(this, R.id.words_learned);
        this.certificatesView$delegate = ViewBindings.bindView(this, R.id.certificates);
        // Attaches the layout's views as children of this view rather than returning a detached
        // tree.
        inflate(getContext(), R.layout.view_user_language_stats, this);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // Only non-null results are returned from the cache; a null from findViewById is stored,
        // but the next call looks it up again.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            // Emptying the map sends the next lookup for each id back to findViewById.
            this._$_findViewCache.clear();
        }
    }
}
