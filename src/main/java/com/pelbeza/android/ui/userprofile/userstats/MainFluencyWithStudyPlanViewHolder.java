/*
 * Holds one stats-list row whose item view is a UserDefaultLanguageStatsWithStudyPlan. Each
 * Stat.MainLanguageWithStudyPlanFluency it is bound to goes straight to that view.
 */
package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.userprofile.UserDefaultLanguageStatsWithStudyPlan;

import kotlin.jvm.internal.Intrinsics;

public final class MainFluencyWithStudyPlanViewHolder
        extends StatViewHolder {
    private final UserDefaultLanguageStatsWithStudyPlan studyPlanFluencyStatsView;

    public MainFluencyWithStudyPlanViewHolder(View view) {
        super(view, null);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        // The item view must be exactly this view type. Any other view makes the cast throw
        // ClassCastException when the holder is created, not later on bind.
        studyPlanFluencyStatsView = (UserDefaultLanguageStatsWithStudyPlan) view;
    }

    public final void bind(Stat.MainLanguageWithStudyPlanFluency data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
        studyPlanFluencyStatsView.bindTo(data);
    }
}
