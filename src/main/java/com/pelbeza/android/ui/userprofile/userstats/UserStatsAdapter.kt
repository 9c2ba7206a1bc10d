/*
 * Feeds a RecyclerView from a list of Stat values, one row per stat. Each stat subtype maps to a
 * layout resource id that also serves as its view type. onCreateViewHolder inflates that layout
 * and picks the matching holder, and onBindViewHolder casts the stat at that position back to the
 * type the holder expects. bind swaps the whole list and redraws the rows.
 */
package com.pelbeza.android.ui.userprofile.userstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbeza.android.R
import com.pelbeza.android.common.profile.model.Stat

class UserStatsAdapter(statsList: List<Stat>) : RecyclerView.Adapter<StatViewHolder>() {

    /**
     * Read for the count, the view types and binding; only bind replaces it.
     */
    private var stats: List<Stat> = statsList

    // The layout resource of each stat doubles as its view type
    override fun getItemViewType(position: Int) = when (stats[position]) {
        is Stat.MainLanguageFluency -> R.layout.view_user_stats_main_language
        is Stat.OtherLanguageFluency -> R.layout.view_user_stats_other_languages
        is Stat.DailyStreak -> R.layout.view_user_stats_streak
        is Stat.StudyPlanStreak -> R.layout.view_user_stats_study_plan_streak
        is Stat.Reputation -> R.layout.view_user_stats_reputation
        is Stat.MainLanguageWithStudyPlanFluency -> R.layout.view_user_stats_with_study_plan_main_language
    }

    /**
     * For example, a DailyStreak item reports view_user_stats_streak, which is inflated here and
     * wrapped in a StreakViewHolder. Any view type not listed throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        // With attachToRoot set to false, the RecyclerView attaches the view itself, while parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.view_user_stats_main_language -> MainFluencyViewHolder(view)
            R.layout.view_user_stats_other_languages -> OtherFluencyViewHolder(view)
            R.layout.view_user_stats_reputation -> ReputationViewHolder(view)
            R.layout.view_user_stats_streak -> StreakViewHolder(view)
            R.layout.view_user_stats_with_study_plan_main_language -> MainFluencyWithStudyPlanViewHolder(view)
            R.layout.view_user_stats_study_plan_streak -> StudyPlanStreakViewHolder(view)
            else -> throw IllegalStateException("Invalid view type $viewType")
        }
    }

    fun bind(stats: List<Stat>) {
        this.stats = stats
        // Marks every item as possibly changed, so all visible rows are rebound from the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount() = stats.size

    /**
     * Each cast holds only while the holder chosen for a layout matches the stat type mapped to
     * that layout. A new StatViewHolder subtype needs a branch here; any other holder is left unbound.
     */
    override fun onBindViewHolder(holder: StatViewHolder, position: Int) = when (holder) {
        is MainFluencyViewHolder -> holder.bind(stats[position] as Stat.MainLanguageFluency)
        is OtherFluencyViewHolder -> holder.bind(stats[position] as Stat.OtherLanguageFluency)
        is ReputationViewHolder -> holder.bind(stats[position] as Stat.Reputation)
        is StreakViewHolder -> holder.bind(stats[position] as Stat.DailyStreak)
        is MainFluencyWithStudyPlanViewHolder -> holder.bind(stats[position] as Stat.MainLanguageWithStudyPlanFluency)
        is StudyPlanStreakViewHolder -> holder.bind(stats[position] as Stat.StudyPlanStreak)
        else -> Unit
    }
}
