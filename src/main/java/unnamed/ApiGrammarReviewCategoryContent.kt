/*
 * Gson model of a grammar review category: name, description and an optional icon read from the
 * icon_svg key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiGrammarReviewCategoryContent(@SerializedName("name") var name: String,
                                           @SerializedName("description") var description: String,
                                           @SerializedName("icon_svg") var iconUrl: String? = null)
