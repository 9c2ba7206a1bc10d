/*
 * Header card for the premium-referred dashboard: a LinearLayout that inflates the premium header
 * layout into itself and exposes five children, namely icon, title, subtitle, bubble and subtitle
 * container. Each getter resolves its view through a ViewBindings delegate, passing the property
 * reference at a fixed index of the shared viewProperties array. The title getter is typed
 * TextView, which ReferralPremiumActivity relies on when it replaces the title text at five
 * referrals. The shorter constructors route through the mask constructor, which fills in a null
 * attribute set or a zero style.
 */
package com.pelbeza.android.referral.ui.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.pelbeza.android.R;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewBindings;

public final class ReferralPremiumHeaderView extends LinearLayout {
    /**
     * Slot order: icon 0, title 1, subtitle 2, bubble 3, subtitle container 4. This differs from
     * the generic header, so indexes cannot be carried over between the two classes.
     */
    public static final KProperty[] viewProperties;
    
    /**
     * Created on the first lookup. Ids that resolve to null are cached as null and searched again
     * each time.
     */
    public HashMap cachedViews;
    
    public final ReadOnlyProperty icon;
    
    public final ReadOnlyProperty title;
    
    public final ReadOnlyProperty subtitle;
    
    public final ReadOnlyProperty bubble;
    
    public final ReadOnlyProperty subtitleContainer;
    
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null)
            cachedViews.clear();
    }
    
    public View _$_findCachedViewById(final int id) {
        if (cachedViews == null)
            cachedViews = new HashMap();
        
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        
        return view;
    }
    
    public final ImageView getIcon() {
        return (ImageView) icon.getValue(this, viewProperties[0]);
    }
    
    /**
     * Returned as TextView so callers can call setText without a cast.
     */
    public final TextView getTitle() {
        return (TextView) title.getValue(this, viewProperties[1]);
    }
    
    public final View getSubtitle() {
        return (View) subtitle.getValue(this, viewProperties[2]);
    }
    
    public final View getBubble() {
        return (View) bubble.getValue(this, viewProperties[3]);
    }
    
    /**
     * This is the view ReferralPremiumActivity lists in animateCards in place of the bare
     * subtitle.
     */
    public final View getSubtitleContainer() {
        return (View) subtitleContainer.getValue(this, viewProperties[4]);
    }
    
    public ReferralPremiumHeaderView(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);
        this.icon = ViewBindings.bindView(this, R.id.icon);
        this.title = ViewBindings.bindView(this, R.id.title);
        this.subtitle = ViewBindings.bindView(this, R.id.subtitle);
        this.bubble = ViewBindings.bindView(this, R.id.icon_bubble);
        // The ids are fixed here, and the views they name come from the layout inflated on the
        // next line.
        this.subtitleContainer = ViewBindings.bindView(this, R.id.subtitle_container);
        // Inflates with this view as the root, so the layout's children are added directly to this
        // LinearLayout.
        inflate(getContext(), R.layout.view_premium_header_card, this);
    }
    
    // Fills in the default arguments flagged in the mask.
    public ReferralPremiumHeaderView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 (0x2 | 0x4) yields (context, null, 0), and mask 4 keeps attributeSet
        // but forces defStyle to 0.
        this(context, (defaultsMask & 0x2) != 0 ? null : attributeSet, (defaultsMask & 0x4) != 0 ? 0 : defStyle);
    }
    
    public ReferralPremiumHeaderView(final Context ctx, final AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }
    
    public ReferralPremiumHeaderView(final Context ctx) {
        this(ctx, null, 0, 6, null);
    }
    
    // Property references passed to the view binding delegates.
    static {
        PropertyReference1Impl iconRef = new PropertyReference1Impl(ReferralPremiumHeaderView.class, "icon", "getIcon()Landroid/widget/ImageView;", 0);
        Reflection.property1(iconRef);
        PropertyReference1Impl titleRef = new PropertyReference1Impl(ReferralPremiumHeaderView.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleRef);
        PropertyReference1Impl subtitleRef = new PropertyReference1Impl(ReferralPremiumHeaderView.class, "subtitle", "getSubtitle()Landroid/view/View;", 0);
        Reflection.property1(subtitleRef);
        PropertyReference1Impl bubbleRef = new PropertyReference1Impl(ReferralPremiumHeaderView.class, "bubble", "getBubble()Landroid/view/View;", 0);
        Reflection.property1(bubbleRef);
        PropertyReference1Impl subtitleContainerRef = new PropertyReference1Impl(ReferralPremiumHeaderView.class, "subtitleContainer", "getSubtitleContainer()Landroid/view/View;", 0);
        Reflection.property1(subtitleContainerRef);
        // Must keep the index order the five getters read.
        viewProperties = new KProperty[] { iconRef, titleRef, subtitleRef, bubbleRef, subtitleContainerRef };
    }
}
