/*
 * Gson-deserialized course payload whose translation and entity maps are public, while the private
 * course pack is read only through getLevels (its structure) and isDefault.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApiCourse(
    @SerializedName("translation_map") val translationMap: Map<String, Map<String, TranslationDto>>,
    @SerializedName("entity_map") val entityMap: Map<String, VideoPhraseEntity>,
    @SerializedName("course_pack") private val coursePack: ApiCoursePack
) {
    fun getLevels(): List<ApiLevel> {
        return coursePack.structure
    }

    fun isDefault(): Boolean {
        return coursePack.default
    }

}
