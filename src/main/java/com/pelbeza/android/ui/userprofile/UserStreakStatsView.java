/*
 * A weekly stats view specialised for a daily streak. It inflates its own layout, passes the
 * streak's days to the parent's populateWith, and writes a pluralised count of active days into a
 * subtitle TextView. The subtitle is resolved through a read-only delegate, using the property
 * metadata held in delegatedProperties[0]. Views looked up by id are kept in a lazily created map.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import unnamed.ViewBindings;
import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.progress_stats.WeekStatsView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class UserStreakStatsView extends WeekStatsView {

    /**
     * Resolves R.id.streak_subtitle, so the inflated layout is expected to contain a view with
     * that id.
     */
    private final ReadOnlyProperty subtitleDelegate = ViewBindings.bindView(this, R.id.streak_subtitle);

    private HashMap cachedViews;

    static final /* synthetic */ KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserStreakStatsView.class), "streakStatsSubtitle", "getStreakStatsSubtitle()Landroid/widget/TextView;"))};

    public UserStreakStatsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserStreakStatsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bits in mask select which arguments take their defaults
    public UserStreakStatsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default. The one-argument constructor
        // passes 6 (2|4), so attributeSet becomes null and defStyleAttr becomes 0. The
        // two-argument constructor passes 4, which keeps attributeSet and defaults only
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UserStreakStatsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Runs after super, so a null context fails here with a NullPointerException naming "ctx".
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    @Override
    public void inflateLayout() {
        // Passing this as the root attaches the layout's children directly to this view.
        View.inflate(getContext(), R.layout.view_user_streak_stats, this);
    }

    private final TextView getStreakStatsSubtitle() {
        return (TextView) this.subtitleDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void bindTo(Stat.DailyStreak dailyStreak) {
        Intrinsics.checkNotNullParameter(dailyStreak, "dailyStreak");
        // The days fill the parent's week display before the subtitle is updated.
        super.populateWith(dailyStreak.getDays());
        updateSubtitle(dailyStreak.getActiveDaysCount());
    }

    private final void updateSubtitle(int activeDaysCount) {
        // The count is used twice: it selects the plural form and it fills the format argument.
        // For example, 1 picks the singular form and 5 picks the plural one, depending on the
        // locale's plural rules.
        getStreakStatsSubtitle().setText(getResources().getQuantityString(R.plurals.streak_days, activeDaysCount, Integer.valueOf(activeDaysCount)));
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * Misses are stored too. A null lookup result is cached, but because get returns null for it,
     * the next call runs findViewById again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), view);
        return view;
    }
}
