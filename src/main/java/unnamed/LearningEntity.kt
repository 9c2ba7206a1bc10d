/*
 * Plain holder for a phrase with optional keyphrase, image and video links, plus forVocab.
 */
package unnamed

public data class LearningEntity(
    public val id: String,
    public val phrase: String,
    public val keyphrase: String?,
    public val imageUrl: String?,
    public val videoUrl: String?,
    public val forVocab: Boolean
)
