/*
 * Feeds a RecyclerView with LanguageStat items, one row per item. Each subtype maps to a layout
 * resource that also serves as its view type. onCreateViewHolder inflates that layout and picks
 * the matching holder, and onBindViewHolder casts the item at the position to the type that holder
 * expects. Two flags tell the main-language holders whether this is their first bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StatsAdapter(
    statsList: List<LanguageStat>
) : RecyclerView.Adapter<StatsViewHolder>() {

    /**
     * bind replaces this reference as a whole; the adapter keeps the caller's list rather than its
     * own copy.
     */
    private var stats: List<LanguageStat> = statsList
    /**
     * Each flag stays true only until the first bind of its holder kind in the adapter's lifetime.
     * Neither bind() nor recycling resets it, so later binds pass false.
     */
    private var mainLanguageFirstBind = true
    private var studyPlanFirstBind = true

    fun bind(stats: List<LanguageStat>) {
        this.stats = stats

        // Redraws every row, since no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return stats.count()
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every listed subtype without an else. Returning layout ids lets
        // onCreateViewHolder inflate viewType directly.
        return when (stats[position]) {
            is LanguageStat.MainLanguageFluency -> R.layout.item_stat_main_language
            is LanguageStat.Fluency -> R.layout.item_stat_other_language
            is LanguageStat.DailyStreak -> R.layout.item_stats_streak
            is LanguageStat.StudyPlanStreak -> R.layout.item_study_plan_streak
            is LanguageStat.Reputation -> R.layout.item_stats_reputation
            is LanguageStat.MainLanguageWithStudyPlanFluency -> R.layout.item_stats_main_language_with_study_plan

        }
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        // The casts depend on getItemViewType and onCreateViewHolder agreeing, so a holder made
        // for a layout only receives the subtype mapped to that layout.
        when (holder) {
            is MainLanguageStatsViewHolder -> {
                holder.bind(stats[position] as LanguageStat.MainLanguageFluency, mainLanguageFirstBind)
                mainLanguageFirstBind = false
            }
            is OtherLanguageStatsViewHolder -> {
                holder.bind(stats[position] as LanguageStat.Fluency)
            }
            is StreakStatsViewHolder -> {
                holder.bind(stats[position] as LanguageStat.DailyStreak)
            }
            is ReputationStatsViewHolder -> {
                holder.bind(stats[position] as LanguageStat.Reputation)
            }
            is MainLanguageWithStudyPlanStatsViewHolder -> {
                holder.bind(
                    stats[position] as LanguageStat.MainLanguageWithStudyPlanFluency,
                    studyPlanFirstBind
                )
                studyPlanFirstBind = false
            }
            is StudyPlanStreakHolder -> {
                holder.bind(stats[position] as LanguageStat.StudyPlanStreak)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_stat_main_language -> MainLanguageStatsViewHolder(view)
            R.layout.item_stat_other_language -> OtherLanguageStatsViewHolder(view)
            R.layout.item_stats_streak -> StreakStatsViewHolder(view)
            R.layout.item_study_plan_streak -> StudyPlanStreakHolder(view)
            R.layout.item_stats_reputation -> ReputationStatsViewHolder(view)
            R.layout.item_stats_main_language_with_study_plan -> MainLanguageWithStudyPlanStatsViewHolder(
                view
            )
            else -> error("Invalid view type $viewType")
        }
    }
}
