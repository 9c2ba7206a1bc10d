/*
 * Serializable, immutable holder of unit status flags, a component type, point awards, a cached
 * daily goal and a learning language; only componentType and learningLanguage have no defaults.
 */
package unnamed

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import java.io.Serializable

data class DailyGoalPointsScreenData(
        val isUnitRepeated: Boolean = false,
        val isUnitFinished: Boolean = false,
        val componentType: ComponentType,
        val pointAwards: PointAwards = PointAwards(),
        val cachedDailyGoal: CachedDailyGoal = CachedDailyGoal(0, 0),
        val learningLanguage: Language
) : Serializable
