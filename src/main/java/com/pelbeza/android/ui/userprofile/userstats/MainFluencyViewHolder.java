/*
 * Holds one stats-list row whose item view is a UserDefaultLanguageStatsView. bind hands a
 * Stat.MainLanguageFluency to that view, which does all the rendering.
 */
package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.userprofile.UserDefaultLanguageStatsView;

import kotlin.jvm.internal.Intrinsics;

public final class MainFluencyViewHolder
        extends StatViewHolder {
    private final UserDefaultLanguageStatsView mainFluencyStatsView;

    public MainFluencyViewHolder(View view) {
        super(view, null);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        // The cast throws ClassCastException unless the row was inflated as a
        // UserDefaultLanguageStatsView, so a wrongly typed view fails here, when the holder is
        // created.
        mainFluencyStatsView = (UserDefaultLanguageStatsView) view;
    }

    public final void bind(Stat.MainLanguageFluency data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
        mainFluencyStatsView.bindTo(data);
    }
}
