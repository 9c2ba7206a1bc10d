/*
 * Shows one language as a row with a flag, a name and an optional fluency line, inflated into this
 * LinearLayout. The constructor reads the language from the languageCode XML attribute and maps it
 * to a UiLanguage, which supplies the name string and the flag drawable. The three child views are
 * reached through lazy bindings whose property references sit in a static array. Callers then
 * choose what the fluency line says and in which color.
 */
package com.pelbeza.android.base_ui.language;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.course.UiLanguageLevel;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import androidx.core.content.ContextCompat;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage$Companion;
import unnamed.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;

public final class LanguageView extends LinearLayout {
    /**
     * Property references passed to each binding's getValue: index 0 is the name view, 1 the flag
     * and 2 the fluency text. Every getter below must use its matching index.
     */
    public static final KProperty[] properties;
    public HashMap _$_findViewCache;
    public final ReadOnlyProperty flagBinding = ViewBindings.bindView(this, R.id.languageFlag);
    public final ReadOnlyProperty languageFluencyBinding = ViewBindings.bindView(this, R.id.languageFluency);
    /**
     * Null until readAttributes runs, and getLanguageCode throws an uninitialized-property
     * exception while it is null.
     */
    public Language languageCode;
    public final ReadOnlyProperty languageNameBinding = ViewBindings.bindView(this, R.id.languageName);

    static {
        KProperty[] delegatedProperties = new KProperty[3];
        PropertyReference1Impl languageNameReference = new PropertyReference1Impl(LanguageView.class, "languageNameView", "getLanguageNameView()Landroid/widget/TextView;", 0);
        Reflection.property1(languageNameReference);
        delegatedProperties[0] = languageNameReference;
        PropertyReference1Impl flagReference = new PropertyReference1Impl(LanguageView.class, "flagView", "getFlagView()Landroid/widget/ImageView;", 0);
        Reflection.property1(flagReference);
        delegatedProperties[1] = flagReference;
        PropertyReference1Impl fluencyReference = new PropertyReference1Impl(LanguageView.class, "languageFluencyText", "getLanguageFluencyText()Landroid/widget/TextView;", 0);
        Reflection.property1(fluencyReference);
        delegatedProperties[2] = fluencyReference;
        properties = delegatedProperties;
    }

    public LanguageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout has to be inflated before any binding getter runs, because the bindings
        // resolve R.id children of this view.
        View.inflate(context, R.layout.view_available_language, this);
        // This call has to come before the lookup below, because it is what sets languageCode.
        readAttributes(context, attributeSet);
        UiLanguage$Companion companion = UiLanguage.Companion;
        Language language = this.languageCode;
        if (language != null) {
            UiLanguage withLanguage = companion.withLanguage(language);
            // Throws when withLanguage cannot map the code, so construction fails for such a
            // language.
            Intrinsics.checkNotNull(withLanguage);
            populateContents(withLanguage);
            return;
        }
        // Reached when fromString produced no language, and construction fails rather than showing
        // an empty row.
        Intrinsics.throwUninitializedPropertyAccessException("languageCode");
        throw null;
    }

    private final ImageView getFlagView() {
        return (ImageView) this.flagBinding.getValue(this, properties[1]);
    }

    private final TextView getLanguageFluencyText() {
        return (TextView) this.languageFluencyBinding.getValue(this, properties[2]);
    }

    private final TextView getLanguageNameView() {
        return (TextView) this.languageNameBinding.getValue(this, properties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a child view by id and fills the cache from findViewById on a miss. A null result is
     * stored, but it still counts as a miss next time, so an absent id is looked up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LanguageLayout, 0, 0);
        this.languageCode = Language.Companion.fromString(typedArray.getString(R.styleable.LanguageLayout_languageCode));
        // The TypedArray is recycled as soon as its one string is read, so it must not be used
        // after this line.
        typedArray.recycle();
    }

    public final Language getLanguageCode() {
        Language language = this.languageCode;
        if (language != null) {
            return language;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageCode");
        throw null;
    }

    /**
     * The line is set to gone rather than invisible, so the row gives up the space the fluency
     * line took.
     */
    public final void hideFluencyText() {
        ViewExtensionsKt.gone(getLanguageFluencyText());
    }

    /**
     * Sets only the name and flag, and leaves the fluency line to the setUp methods.
     */
    public final void populateContents(UiLanguage uiLanguage) {
        Intrinsics.checkNotNullParameter(uiLanguage, "language");
        getLanguageNameView().setText(uiLanguage.getUserFacingStringResId());
        getFlagView().setImageResource(uiLanguage.getFlagResId());
    }

    /**
     * Only stores the code. The name and flag stay as they are until populateContents is called
     * with the matching UiLanguage.
     */
    public final void setLanguageCode(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.languageCode = language;
    }

    public final void setUpFluencyText(UiLanguageLevel uiLanguageLevel) {
        Intrinsics.checkNotNullParameter(uiLanguageLevel, "fluencyLevel");
        ViewExtensionsKt.visible(getLanguageFluencyText());
        getLanguageFluencyText().setText(uiLanguageLevel.getLevelResId());
    }

    public final void setUpLearningLanguageText() {
        ViewExtensionsKt.visible(getLanguageFluencyText());
        getLanguageFluencyText().setText(R.string.learning);
    }

    public final void setUpReferralLabel(String referrerName) {
        Intrinsics.checkNotNullParameter(referrerName, "referrerName");
        // Unlike the other setUp methods, this one leaves visibility alone, so the label shows
        // only if the fluency line is already visible.
        getLanguageFluencyText().setTextColor(ContextCompat.getColor(getContext(), R.color.pelbeza_blue));
        getLanguageFluencyText().setText(getContext().getString(R.string.referrer_is_learning, new Object[]{referrerName}));
    }

    /**
     * colorResId is a color resource id resolved against this view's context, not a packed color
     * value.
     */
    public final void setUpFluencyText(String fluencyLevel, int colorResId) {
        Intrinsics.checkNotNullParameter(fluencyLevel, "fluencyLevel");
        ViewExtensionsKt.visible(getLanguageFluencyText());
        getLanguageFluencyText().setText(fluencyLevel);
        getLanguageFluencyText().setTextColor(ContextCompat.getColor(getContext(), colorResId));
    }
}
