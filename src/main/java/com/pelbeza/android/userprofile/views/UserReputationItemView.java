/*
 * A labelled number row, with a large number TextView and a subtitle under it. The subtitle text,
 * icon, number colour, text sizes and icon padding are all read once from XML attributes when the
 * view is built. After that, bindTo only replaces the number text. The layout is inflated before
 * the attributes are applied, so the two bound TextViews exist when they are styled.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import unnamed.Colors;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Dimens;
import unnamed.Drawables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.Layouts;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import unnamed.Styleables;
import unnamed.ViewBindings;
import unnamed.ViewIds;

public final class UserReputationItemView extends ConstraintLayout {
    /**
     * These initialisers run after the superclass constructor and before the constructor body, so
     * both delegates exist by the time the body calls the getters.
     */
    public final ReadOnlyProperty reputationNumber$delegate = ViewBindings.bindView(this, ViewIds.reputation_number);
    public final ReadOnlyProperty subtitle$delegate = ViewBindings.bindView(this, ViewIds.subtitle);
    public static final KProperty[] $$delegatedProperties;
    public HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl reputationNumberProperty = new PropertyReference1Impl(UserReputationItemView.class, "reputationNumber", "getReputationNumber()Landroid/widget/TextView;", 0);
        Reflection.property1(reputationNumberProperty);
        properties[0] = reputationNumberProperty;
        PropertyReference1Impl subtitleProperty = new PropertyReference1Impl(UserReputationItemView.class, "subtitle", "getSubtitle()Landroid/widget/TextView;", 0);
        Reflection.property1(subtitleProperty);
        properties[1] = subtitleProperty;
        $$delegatedProperties = properties;
    }

    /**
     * The id-to-view map is created lazily. An id that resolves to null is looked up again each
     * time.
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

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public UserReputationItemView(Context context) {
        // Mask 6 defaults both the attribute set, to null, and the style, to 0.
        this(context, null, 0, 6, null);
    }

    public UserReputationItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserReputationItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The layout must be inflated first, because the attribute block below writes into its
        // children.
        View.inflate(getContext(), Layouts.view_user_reputation_item, this);
        // With no attribute set, as from the one-argument constructor, no styling is applied and
        // the layout's own defaults stay.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Styleables.UserReputationItemView, 0, 0);
            Resources resources = getResources();
            // -1 means the attribute is absent or is not a resource reference. That value selects
            // the literal-string branch below.
            int resourceId = obtainStyledAttributes.getResourceId(Styleables.UserReputationItemView_customSubtitle, -1);
            // If no icon or colour is given, these fall back to the default corrections icon and
            // the default green colour resource.
            int resourceId2 = obtainStyledAttributes.getResourceId(Styleables.UserReputationItemView_customDrawableLeft, Drawables.ic_corrections_stats);
            int resourceId3 = obtainStyledAttributes.getResourceId(Styleables.UserReputationItemView_customColor, Colors.pelbeza_green);
            // getDimension returns pixels, so each default dimension resource is also resolved to
            // pixels to match.
            float dimension = obtainStyledAttributes.getDimension(Styleables.UserReputationItemView_customTextSize, resources.getDimension(Dimens.textSizeLarge));
            float dimension2 = obtainStyledAttributes.getDimension(Styleables.UserReputationItemView_customSubtitleTextSize, resources.getDimension(Dimens.textSizeMedium));
            float dimension3 = obtainStyledAttributes.getDimension(Styleables.UserReputationItemView_customIconPadding, resources.getDimension(Dimens.generic_spacing_tiny));
            // The subtitle may be given either as a string resource or as literal text.
            String string = resourceId == -1 ? obtainStyledAttributes.getString(Styleables.UserReputationItemView_customSubtitle) : resources.getText(resourceId).toString();
            getSubtitle().setText(string);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel value from getDimension is
            // applied as-is, with no second scaling.
            getSubtitle().setTextSize(0, dimension2);
            // The icon goes only in the left slot. Zero in the other three slots means no drawable
            // there.
            getReputationNumber().setCompoundDrawablesWithIntrinsicBounds(resourceId2, 0, 0, 0);
            getReputationNumber().setTextColor(ContextCompat.getColor(getContext(), resourceId3));
            getReputationNumber().setTextSize(0, dimension);
            // The cast truncates, so a padding of 4.75px becomes 4px.
            getReputationNumber().setCompoundDrawablePadding((int) dimension3);
            // Recycled only after every attribute has been read. The array must not be used after
            // this call.
            obtainStyledAttributes.recycle();
        }
    }

    // Bits of the mask mark the arguments that take their default value.
    public UserReputationItemView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    private final TextView getReputationNumber() {
        return (TextView) this.reputationNumber$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getSubtitle() {
        return (TextView) this.subtitle$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Sets only the number text. The subtitle and styling from construction stay unchanged.
     */
    public final void bindTo(String numberText) {
        Intrinsics.checkNotNullParameter(numberText, "numberText");
        getReputationNumber().setText(numberText);
    }
}
