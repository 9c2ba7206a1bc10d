/*
 * Weekly streak panel built on WeekStatsView, with one extra subtitle showing how many days were
 * active. The layout is inflated in the inflateLayout override rather than in this constructor.
 * bindTo hands the DailyStreak's days to the superclass, then writes the active-day count as a
 * plural string. The subtitle TextView is reached through a single property delegate, which is
 * assigned after the superclass constructor returns.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.week_stats.WeekStatsView;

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
import unnamed.ViewBindings;
import unnamed.ViewIds;

public final class UserStreakStatsView extends WeekStatsView {
    public final ReadOnlyProperty streakStatsSubtitle$delegate;
    public HashMap viewCache;
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl streakStatsSubtitleProperty = new PropertyReference1Impl(UserStreakStatsView.class, "streakStatsSubtitle", "getStreakStatsSubtitle()Landroid/widget/TextView;", 0);
        Reflection.property1(streakStatsSubtitleProperty);
        properties[0] = streakStatsSubtitleProperty;
        $$delegatedProperties = properties;
    }

    @Override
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

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public UserStreakStatsView(Context context) {
        // Mask 6 defaults the attribute set to null and the style to 0. Mask 4, in the next
        // constructor, defaults only the style.
        this(context, null, 0, 6, null);
    }

    public UserStreakStatsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserStreakStatsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Assigned only after super(...) returns, so the subtitle getter cannot be used while the
        // superclass constructor is still running.
        this.streakStatsSubtitle$delegate = ViewBindings.bindView(this, ViewIds.streak_stats_subtitle);
    }

    // Bits of the mask mark the arguments that take their default value.
    public UserStreakStatsView(Context context, AttributeSet attributeSet, int i, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : i);
    }

    private final TextView getStreakStatsSubtitle() {
        return (TextView) this.streakStatsSubtitle$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void bindTo(LanguageStat.DailyStreak dailyStreak) {
        Intrinsics.checkNotNullParameter(dailyStreak, "dailyStreak");
        // The days are filled in first through the superclass, and only then is the subtitle set
        // from the separate active-day count.
        super.populateWith(dailyStreak.getDays());
        showActiveDaysCount(dailyStreak.getActiveDaysCount());
    }

    @Override // com.pelbeza.android.base_ui.view.week_stats.WeekStatsView
    public void inflateLayout() {
        View.inflate(getContext(), Layouts.view_user_streak_stats, this);
    }

    public final void showActiveDaysCount(int i) {
        // The count is both the plural selector and the format argument, so 1 and 3 active days
        // can pick different plural forms.
        getStreakStatsSubtitle().setText(getResources().getQuantityString(Plurals.x_active_days, i, new Object[]{Integer.valueOf(i)}));
    }
}
