/*
 * A Serializable snapshot of progress-screen state: the current activity, an optional unit, an
 * optional completed-activity list, and the finished, repeated and giveback flags.
 */
package unnamed

import com.pelbeza.android.common.course.model.Component
import java.io.Serializable

data class ProgressScreenData(val currentActivity: Component, val unit: Component? = null,
                              val completedActivities: ArrayList<String>? = null, val isUnitFinished: Boolean,
                              val isRepeated: Boolean, val promptGiveback: Boolean = false) : Serializable
