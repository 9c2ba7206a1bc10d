/*
 * Holds one translated text, read by Gson from the JSON field named text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiTranslation(@SerializedName("text") val text: String)
