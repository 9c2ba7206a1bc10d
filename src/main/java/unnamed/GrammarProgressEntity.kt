/*
 * Holds a grammar item's id, strength and language, with a toString that lists all three.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

data class GrammarProgressEntity(
    val id: String,
    val strength: Int,
    val language: Language
) {

    override fun toString(): String {
        return "GrammarProgressEntity(id=$id, strength=$strength, language=$language)"
    }
}
