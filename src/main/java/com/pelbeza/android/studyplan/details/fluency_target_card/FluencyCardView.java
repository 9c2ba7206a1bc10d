/*
 * Renders a card that shows a course language's name and flag, an animated fluency percentage, a
 * "fluent in" subtitle and a fluency dial. Child views come from property delegates tied to layout
 * ids. Each private getter reads its delegate with the matching entry of the property array and
 * casts the result. Callers should run initViews before populate, because populate builds the
 * subtitle from the text that initViews puts in the name view. All constructors route to the
 * three-argument one, which inflates the card layout into this view before any delegate is read.
 */
package com.pelbeza.android.studyplan.details.fluency_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.base_ui.view.fluency.FluencyDialView;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.NumericalAnimationKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import unnamed.ViewBindings;

public final class FluencyCardView extends ConstraintLayout {
    /**
     * Property descriptors passed to the delegates on every read. The index order is flag 0, name
     * 1, subtitle 2, dial 3 and fluency text 4, and each getter must pass the index that matches
     * its own field.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FluencyCardView.class, "languageFlag", "getLanguageFlag()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(FluencyCardView.class, "languageName", "getLanguageName()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FluencyCardView.class, "fluentIn", "getFluentIn()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(FluencyCardView.class, "fluencyDial", "getFluencyDial()Lcom/pelbeza/android/base_ui/view/fluency/FluencyDialView;", 0)), Reflection.property1(new PropertyReference1Impl(FluencyCardView.class, "fluencyText", "getFluencyText()Landroid/widget/TextView;", 0))};
    /**
     * Each delegate is tied to one id in the inflated card layout, and the getters cast what
     * getValue returns to the expected view type.
     */
    public final ReadOnlyProperty languageFlagView$delegate = ViewBindings.bindView(this, R.id.language_flag);
    public final ReadOnlyProperty languageNameView$delegate = ViewBindings.bindView(this, R.id.language);
    public final ReadOnlyProperty fluentInView$delegate = ViewBindings.bindView(this, R.id.subtitle);
    public final ReadOnlyProperty fluencyDialView$delegate = ViewBindings.bindView(this, R.id.fluency_dial);
    public final ReadOnlyProperty fluencyTextView$delegate = ViewBindings.bindView(this, R.id.fluency);
    /**
     * Id-to-view map used only by _$_findCachedViewById; it stays null until the first lookup
     * creates it.
     */
    public HashMap _$_findViewCache;

    private final FluencyDialView getFluencyDial() {
        return (FluencyDialView) this.fluencyDialView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getFluencyText() {
        return (TextView) this.fluencyTextView$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getFluentIn() {
        return (TextView) this.fluentInView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final ImageView getLanguageFlag() {
        return (ImageView) this.languageFlagView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getLanguageName() {
        return (TextView) this.languageNameView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Empties the map but keeps the instance, so later lookups call findViewById again and store
     * the results anew.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the stored view for an id, or looks it up and stores it. A null result is stored
     * too, but a null get is treated as a miss, so an absent id is searched again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Maps the domain language to its UI form, then fills the name text from its user-facing
     * string resource and the flag image from its small flag resource. checkNotNull throws if no
     * UI language exists for the given value.
     */
    public final void initViews(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(language);
        Intrinsics.checkNotNull(withLanguage);
        TextView languageName = getLanguageName();
        languageName.setText(getResources().getString(withLanguage.getUserFacingStringResId()));
        getLanguageFlag().setImageResource(withLanguage.getSmallFlagResId());
    }

    /**
     * Animates the percentage text over 1300 ms with an accelerating curve, formatting each value
     * with the percentage string. It then sets the subtitle and hands the fluency and level to the
     * dial, passing true as the third argument.
     */
    public final void populate(StudyPlanProgressFluency fluency, StudyPlanLevel studyPlanLevel) {
        Intrinsics.checkNotNullParameter(fluency, "fluency");
        Intrinsics.checkNotNullParameter(studyPlanLevel, "goalId");
        NumericalAnimationKt.animateNumericalChange(getFluencyText(), fluency.getPercentage(), R.string.value_with_percentage, 1300L, new AccelerateInterpolator());
        TextView fluentIn = getFluentIn();
        // The language name is read back from its text view, so this subtitle is only right after
        // initViews has set that text.
        fluentIn.setText(getResources().getString(R.string.fluency_in_language, new Object[]{getLanguageName().getText()}));
        getFluencyDial().populate(fluency, studyPlanLevel, true);
    }

    public FluencyCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_fluency_card, this);
    }

    public FluencyCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in mask choose defaults. Bit 2 drops attributeSet to null and bit 4 uses style 0, so
        // 6 applies both and 4 applies only the style default.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Mask 4 keeps the given attributes and defaults only the style to 0.
     */
    public FluencyCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask 6 replaces both the attributes and the style with their defaults.
     */
    public FluencyCardView(Context context) {
        this(context, null, 0, 6, null);
    }
}
