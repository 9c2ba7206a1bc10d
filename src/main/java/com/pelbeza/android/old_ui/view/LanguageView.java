/*
 * Shows a language's name and flag, plus an optional line for fluency or learning, using the
 * view_available_language layout. During construction the language is read from the first
 * attribute of the LanguageLayout styleable, mapped to a UiLanguage, and that UiLanguage's string
 * and flag resources fill the view. If either step yields null, construction throws. Child views
 * are obtained through delegates from BindUtilsKt.bindView, each read with its matching entry in
 * propertyDelegates.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.extension.BindUtilsKt;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.enc.R;

import java.util.HashMap;

import unnamed.GetterReference;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PropertyMetadata;
import unnamed.ReadOnlyDelegate;
import unnamed.ReflectionRegistry;

public final class LanguageView extends LinearLayout {
    /**
     * Property descriptors passed to the view delegates, by index: 0 for the language name, 1 for
     * the flag, 2 for the fluency text. Each getter below must pass the matching index.
     */
    static final PropertyMetadata[] propertyDelegates = {ReflectionRegistry.property(new GetterReference(ReflectionRegistry.kotlinClass(LanguageView.class), "languageNameView", "getLanguageNameView()Landroid/widget/TextView;")), ReflectionRegistry.property(new GetterReference(ReflectionRegistry.kotlinClass(LanguageView.class), "flagView", "getFlagView()Landroid/widget/ImageView;")), ReflectionRegistry.property(new GetterReference(ReflectionRegistry.kotlinClass(LanguageView.class), "languageFluencyText", "getLanguageFluencyText()Landroid/widget/TextView;"))};
    /**
     * Filled by readAttributes in the constructor. setLanguageCode changes only this field and
     * does not refresh the name or flag already shown.
     */
    public Language languageCode;
    /**
     * Each delegate is tied to a child id that must exist in view_available_language, and is read
     * only through the private getters below.
     */
    private final ReadOnlyDelegate languageNameViewDelegate = BindUtilsKt.bindView(this, R.id.language_name);
    private final ReadOnlyDelegate flagViewDelegate = BindUtilsKt.bindView(this, R.id.flag);
    private final ReadOnlyDelegate languageFluencyTextDelegate = BindUtilsKt.bindView(this, R.id.language_fluency_text);
    private final View rootView;
    /**
     * Maps ids to views for _$_findCachedViewById. It is created on the first lookup and emptied
     * by _$_clearFindViewByIdCache.
     */
    private HashMap viewCache;

    public LanguageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before populateContents runs, because that method reads the
        // name and flag views from it.
        View inflate = View.inflate(context, R.layout.view_available_language, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "View.inflate(context, R.\u2026available_language, this)");
        this.rootView = inflate;
        readAttributes(context, attrs);
        UiLanguage.Companion companion = UiLanguage.Companion;
        Language languageCode = this.languageCode;
        // If the attribute maps to no Language, the field stays null and construction fails with
        // an uninitialized-property error.
        if (languageCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageCode");
        }
        UiLanguage withLanguage = companion.withLanguage(languageCode);
        // When withLanguage returns null for this Language, construction fails with a
        // NullPointerException.
        if (withLanguage == null) {
            Intrinsics.throwNpe();
        }
        populateContents(withLanguage);
    }

    public final Language getLanguageCode() {
        Language language = this.languageCode;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageCode");
        }
        return language;
    }

    public final void setLanguageCode(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.languageCode = language;
    }

    /**
     * Sets the name text and the flag image from the UiLanguage's resource ids. The fluency line
     * is left as it is.
     */
    public final void populateContents(UiLanguage language) {
        Intrinsics.checkNotNullParameter(language, "language");
        getLanguageNameView().setText(language.getUserFacingStringResId());
        getFlagView().setImageResource(language.getFlagResId());
    }

    /**
     * Makes the fluency line visible and fills it with the level's string.
     * setUpLearningLanguageText does the same with a fixed string, and hideFluencyText removes the
     * line from layout.
     */
    public final void setUpFluencyText(UiLanguageLevel fluencyLevel) {
        Intrinsics.checkNotNullParameter(fluencyLevel, "fluencyLevel");
        ViewUtilsKt.visible(getLanguageFluencyText());
        getLanguageFluencyText().setText(fluencyLevel.getLevelResId());
    }

    public final void setUpLearningLanguageText() {
        ViewUtilsKt.visible(getLanguageFluencyText());
        getLanguageFluencyText().setText(R.string.learning_language_info);
    }

    public final void hideFluencyText() {
        ViewUtilsKt.gone(getLanguageFluencyText());
    }

    private final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LanguageLayout, 0, 0);
        // getString returns null when the attribute is absent, and whatever fromString yields for
        // that input becomes languageCode.
        this.languageCode = Language.Companion.fromString(a.getString(0));
        a.recycle();
    }

    private final ImageView getFlagView() {
        return (ImageView) this.flagViewDelegate.getValue(this, propertyDelegates[1]);
    }

    private final TextView getLanguageFluencyText() {
        return (TextView) this.languageFluencyTextDelegate.getValue(this, propertyDelegates[2]);
    }

    private final TextView getLanguageNameView() {
        return (TextView) this.languageNameViewDelegate.getValue(this, propertyDelegates[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Checks the cache first. On a miss it calls findViewById and stores the result, even a null
     * one. A stored null reads as a miss, so that id is searched again on each later call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }
}
