/*
 * Binds a daily streak stat into a UserStreakStatsView row.
 */
package unnamed

import android.view.View
import com.pelbeza.android.userprofile.views.UserStreakStatsView

class StreakStatsViewHolder(
    val view: View
) : BaseViewHolder(view) {

    /**
     * The cast is unchecked, so any other View type throws ClassCastException during construction.
     */
    private val streakStatsView = view as UserStreakStatsView

    fun bind(streak: LanguageStat.DailyStreak) {
        streakStatsView.bindTo(streak)
    }
}
