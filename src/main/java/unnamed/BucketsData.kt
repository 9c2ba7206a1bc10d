/*
 * Holds entities sorted into strong, medium and weak buckets, and getByType returns the list that
 * matches a UiBucketType value.
 */
package unnamed

import com.pelbeza.android.ui_model.smart_review.UiBucketType

data class BucketsData(
    val strongEntities: List<UiEntity>,
    val mediumEntities: List<UiEntity>,
    val weakEntities: List<UiEntity>
) {
    fun getByType(type: UiBucketType) = when (type) {
        UiBucketType.strong -> strongEntities
        UiBucketType.medium -> mediumEntities
        UiBucketType.weak -> weakEntities
    }
}
