package com.pelbeza.android.ui.userprofile.userstats;

import android.view.View;

import com.pelbeza.android.common.profile.model.Stat;
import com.pelbeza.android.ui.userprofile.UserReputationStatsView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a reputation stat; the item view itself must be a UserReputationStatsView.
 */
public final class ReputationViewHolder
        extends StatViewHolder {
    private final UserReputationStatsView reputationStatsView;

    public ReputationViewHolder(View paramView) {
        super(paramView, null);
        if (paramView == null) {
            Intrinsics.checkNotNullParameter(paramView, "view");
        }
        // Any other view type makes this cast throw ClassCastException.
        reputationStatsView = (UserReputationStatsView) paramView;
    }

    public final void bind(Stat.Reputation paramReputation) {
        if (paramReputation == null) {
            Intrinsics.checkNotNullParameter(paramReputation, "reputation");
        }
        reputationStatsView.bindTo(paramReputation);
    }
}
