/*
 * View holder that passes each bound language stat to its study-plan streak view.
 */
package unnamed

import android.view.View
import com.pelbeza.android.userprofile.views.UserStudyPlanStreakView

class StudyPlanStreakHolder(val view: View) : ViewHolder(view) {

    /**
     * Constructing the holder with any other View type throws ClassCastException here.
     */
    private val userStudyPlanStreakView: UserStudyPlanStreakView = view as UserStudyPlanStreakView

    fun bind(stat: UserStats.LanguageStat) {
        userStudyPlanStreakView.bindTo(stat)
    }
}
