/*
 * Room relation result that loads one grammar review together with every category and topic row
 * whose reviewId equals the review's id.
 */
package unnamed

import androidx.room.Embedded
import androidx.room.Relation

data class DbGrammar(

    @Embedded
    val grammarReview: GrammarReviewEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "reviewId"
    )
    val categories: List<GrammarReviewCategoryEntity>,

    @Relation(
        parentColumn = "id",
        entityColumn = "reviewId"
    )
    val topics: List<GrammarReviewTopicEntity>
)
