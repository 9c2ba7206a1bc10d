/*
 * Builds a vertical rating prompt from its layout and fills it for one course. The constructor
 * inflates the layout, and populate then sets a subtitle naming the course language, shows or
 * hides the don't-ask checkbox and attaches the two button actions. The child views are read
 * through bound properties, and each read passes the matching entry of the static property array.
 * The buttons do nothing until populate has run. isDontAskChecked reads the checkbox state at the
 * moment it is called, so a caller can check it inside a button action.
 */
package com.pelbeza.android.base_ui.view.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.pelbeza.android.R;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import kotlin.Unit;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class RatingPromptView extends LinearLayout {
    public static final KProperty[] $$delegatedProperties;
    public final ReadOnlyProperty subtitleBinding = ViewBindings.bindView(this, R.id.subtitle);
    public final ReadOnlyProperty dontAskCheckboxBinding = ViewBindings.bindView(this, R.id.dont_ask_checkbox);
    public final ReadOnlyProperty notNowButtonBinding = ViewBindings.bindView(this, R.id.not_now_button);
    public final ReadOnlyProperty ratePelbezaButtonBinding = ViewBindings.bindView(this, R.id.rate_pelbeza_button);
    public HashMap viewCache;

    static {
        // Fills the slots in the order the getters index them: 0 subtitle, 1 checkbox, 2 not-now
        // button, 3 rate button. Reordering them would hand a getter the wrong property.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl subtitleProperty = new PropertyReference1Impl(RatingPromptView.class, "subtitle", "getSubtitle()Landroid/widget/TextView;", 0);
        Reflection.property1(subtitleProperty);
        properties[0] = subtitleProperty;
        PropertyReference1Impl dontAskCheckboxProperty = new PropertyReference1Impl(RatingPromptView.class, "dontAskCheckbox", "getDontAskCheckbox()Landroid/widget/CheckBox;", 0);
        Reflection.property1(dontAskCheckboxProperty);
        properties[1] = dontAskCheckboxProperty;
        PropertyReference1Impl notNowButtonProperty = new PropertyReference1Impl(RatingPromptView.class, "notNowButton", "getNotNowButton()Landroid/widget/TextView;", 0);
        Reflection.property1(notNowButtonProperty);
        properties[2] = notNowButtonProperty;
        PropertyReference1Impl ratePelbezaButtonProperty = new PropertyReference1Impl(RatingPromptView.class, "ratePelbezaButton", "getRatePelbezaButton()Landroid/widget/TextView;", 0);
        Reflection.property1(ratePelbezaButtonProperty);
        properties[3] = ratePelbezaButtonProperty;
        $$delegatedProperties = properties;
    }

    public RatingPromptView(Context context) {
        // Mask 6 sets bits 2 and 4, so both the attribute set and the style attribute take their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public RatingPromptView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Memoises findViewById per id in a map that is created on first use. A null result is stored,
     * but it reads as a miss and is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    public RatingPromptView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflation has to happen here, before any getter runs, because the bound views live in
        // this layout, which is attached directly to this view.
        View.inflate(getContext(), R.layout.view_rating_prompt, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    // Applies the default arguments whose bits are set in the mask
    public RatingPromptView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final TextView getSubtitle() {
        return (TextView) this.subtitleBinding.getValue(this, $$delegatedProperties[0]);
    }

    private final CheckBox getDontAskCheckbox() {
        return (CheckBox) this.dontAskCheckboxBinding.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getNotNowButton() {
        return (TextView) this.notNowButtonBinding.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getRatePelbezaButton() {
        return (TextView) this.ratePelbezaButtonBinding.getValue(this, $$delegatedProperties[3]);
    }

    public final void populate(UiLanguage courseLanguage, boolean showDontAskCheckbox, Function0<Unit> notNowAction, Function0<Unit> ratePelbezaAction) {
        // The language name is resolved from its own string resource first, then formatted into
        // the subtitle template as its argument.
        String string = getContext().getString(courseLanguage.getUserFacingStringResId());
        getSubtitle().setText(getContext().getString(R.string.we_hope_you_enjoy_your_course, string));
        CheckBox dontAskCheckbox = getDontAskCheckbox();
        if (showDontAskCheckbox) {
            ViewExtensionsKt.visible(dontAskCheckbox);
        } else {
            ViewExtensionsKt.gone(dontAskCheckbox);
        }
        // Each populate call installs new listeners that replace those from any earlier call, so
        // only the latest actions run.
        getNotNowButton().setOnClickListener(new NotNowClickListener(notNowAction));
        getRatePelbezaButton().setOnClickListener(new RatePelbezaClickListener(ratePelbezaAction));
    }

    /**
     * Reports the box's state even while it is gone. A hidden checkbox still returns its last
     * checked value, which is false unless it was set.
     */
    public final boolean isDontAskChecked() {
        return getDontAskCheckbox().isChecked();
    }
}
