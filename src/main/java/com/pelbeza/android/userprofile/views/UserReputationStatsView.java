/*
 * Groups three reputation rows for a user's profile: corrections, thumbs-up and best corrections.
 * The layout is inflated into this view, and each row is reached through a property delegate
 * created just before the inflate call. bindTo takes a Reputation value and gives each row its
 * count as a string. The styling of each row comes from that row's own XML attributes, not from
 * this class.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LanguageStat;
import unnamed.Layouts;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import unnamed.ViewBindings;
import unnamed.ViewIds;

public final class UserReputationStatsView extends ConstraintLayout {
    public final ReadOnlyProperty bestCorrectionsItem$delegate;
    public final ReadOnlyProperty correctionsItem$delegate;
    public final ReadOnlyProperty thumbsupItem$delegate;
    public static final KProperty[] $$delegatedProperties;
    public HashMap viewCache;

    static {
        // Slot 0 is corrections, slot 1 is thumbs-up and slot 2 is best corrections. Each getter
        // reads the slot with its own index.
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl correctionsItemProperty = new PropertyReference1Impl(UserReputationStatsView.class, "correctionsItem", "getCorrectionsItem()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(correctionsItemProperty);
        properties[0] = correctionsItemProperty;
        PropertyReference1Impl thumbsupItemProperty = new PropertyReference1Impl(UserReputationStatsView.class, "thumbsupItem", "getThumbsupItem()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(thumbsupItemProperty);
        properties[1] = thumbsupItemProperty;
        PropertyReference1Impl bestCorrectionsItemProperty = new PropertyReference1Impl(UserReputationStatsView.class, "bestCorrectionsItem", "getBestCorrectionsItem()Lcom/pelbeza/android/userprofile/views/UserReputationItemView;", 0);
        Reflection.property1(bestCorrectionsItemProperty);
        properties[2] = bestCorrectionsItemProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Results are cached by id. A miss, including a cached null, falls back to findViewById.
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

    public UserReputationStatsView(Context context) {
        // Mask 6 means both the attribute set and the style take their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public UserReputationStatsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserReputationStatsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The three delegates look up the same custom row class under three different ids in the
        // inflated layout.
        this.correctionsItem$delegate = ViewBindings.bindView(this, ViewIds.corrections);
        this.thumbsupItem$delegate = ViewBindings.bindView(this, ViewIds.thumbsup);
        this.bestCorrectionsItem$delegate = ViewBindings.bindView(this, ViewIds.best_corrections);
        // Inflated after the delegates are assigned, with this view as the root, so the rows
        // become its direct children.
        View.inflate(getContext(), Layouts.view_user_reputation_stats, this);
    }

    // Bits of the mask mark the arguments that take their default value.
    public UserReputationStatsView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    private final UserReputationItemView getCorrectionsItem() {
        return (UserReputationItemView) this.correctionsItem$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final UserReputationItemView getThumbsupItem() {
        return (UserReputationItemView) this.thumbsupItem$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final UserReputationItemView getBestCorrectionsItem() {
        return (UserReputationItemView) this.bestCorrectionsItem$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void bindTo(LanguageStat.Reputation reputation) {
        Intrinsics.checkNotNullParameter(reputation, "reputation");
        // String.valueOf turns each count into plain text, so 42 corrections shows as "42" with no
        // grouping or plural handling. The subtitles stay as they were set in XML.
        getCorrectionsItem().bindTo(String.valueOf(reputation.getCorrections()));
        getThumbsupItem().bindTo(String.valueOf(reputation.getThumbsUp()));
        getBestCorrectionsItem().bindTo(String.valueOf(reputation.getBestCorrections()));
    }
}
