/*
 * Serializable state for one weekday of a weekly target: its name, state, whether it is today, and
 * its points.
 */
package unnamed

import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState
import java.io.Serializable

data class UiWeeklyTargetDay(val name: String,
                             val state: UiWeeklyTargetDayState,
                             val isToday: Boolean,
                             val points: Int,
                             val pointsTotal: Int) : Serializable
