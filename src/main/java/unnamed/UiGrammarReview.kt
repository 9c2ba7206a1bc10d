/*
 * Holds a grammar review's optional id and its UI categories.
 */
package unnamed

import com.pelbeza.android.ui_model.smart_review.UiCategory

data class UiGrammarReview(val id: String?, val grammarCategories: List<UiCategory>)
