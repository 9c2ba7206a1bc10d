/*
 * Holds one stats-list row backed by a UserReputationStatsView and forwards the Stat.Reputation it
 * is bound to into that view.
 */
package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.userprofile.UserReputationStatsView;

import kotlin.jvm.internal.Intrinsics;

public final class ReputationViewHolder
        extends StatViewHolder {
    private final UserReputationStatsView reputationStatsView;

    public ReputationViewHolder(View view) {
        super(view, null);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
        }
        reputationStatsView = (UserReputationStatsView) view;
    }

    /**
     * A null reputation makes checkNotNullParameter throw a NullPointerException naming the
     * parameter, so bindTo never receives null.
     */
    public final void bind(Stat.Reputation reputation) {
        if (reputation == null) {
            Intrinsics.checkNotNullParameter(reputation, "reputation");
        }
        reputationStatsView.bindTo(reputation);
    }
}
