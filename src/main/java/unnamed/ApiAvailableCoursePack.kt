/*
 * Holds one course pack's name and the interface languages it offers, parsed from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiAvailableCoursePack(
    @SerializedName("available_interface_languages") val availableInterfaceLanguages: List<String>,
    @SerializedName("name") val name: String
)
