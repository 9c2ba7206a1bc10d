/*
 * Holds one stats-list row backed by a UserOtherLanguageStatsView. bind passes a
 * Stat.OtherLanguageFluency to that view, which renders it.
 */
package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.userprofile.UserOtherLanguageStatsView;

import kotlin.jvm.internal.Intrinsics;

public final class OtherFluencyViewHolder
        extends StatViewHolder {
    private final UserOtherLanguageStatsView otherFluencyStatsView;

    public OtherFluencyViewHolder(View view) {
        super(view, null);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        // Casting once here means a wrongly typed item view fails at creation with
        // ClassCastException, rather than on every bind.
        otherFluencyStatsView = (UserOtherLanguageStatsView) view;
    }

    public final void bind(Stat.OtherLanguageFluency data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
        otherFluencyStatsView.bindTo(data);
    }
}
