/*
 * Wraps a UserStreakStatsView and forwards each daily streak stat to it; any other view type makes
 * construction throw.
 */
package com.pelbeza.android.ui.userprofile.userstats

import android.view.View

import com.pelbeza.android.common.profile.model.Stat
import com.pelbeza.android.ui.userprofile.UserStreakStatsView

class StreakViewHolder(val view: View) : StatViewHolder(view) {

    private val streakView = view as UserStreakStatsView

    fun bind(streak: Stat.DailyStreak) {
        streakView.bindTo(streak)
    }
}
