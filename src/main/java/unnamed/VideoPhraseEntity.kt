/*
 * Holds one video phrase as Gson maps it from JSON keys, with translation ids, an image, nested
 * video URLs, an update time and a vocabulary flag. Missing keys fall back to the constructor
 * defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VideoPhraseEntity(
    @SerializedName(value = "phrase")
    var phraseTranslationId: String? = null,

    @SerializedName(value = "keyphrase")
    var keyPhraseTranslationId: String? = null,

    @SerializedName(value = "image")
    var imageUrl: String? = null,

    @SerializedName(value = "video_urls")
    val videoUrls: VideoUrls? = null,

    @SerializedName(value = "updateTime")
    val updateTime: Long = 0,

    @SerializedName(value = "vocabulary")
    val isVocabulary: Boolean = false,
) {
    /**
     * Picks the medium MP4 URL and yields an empty string when videoUrls, mp4 or medium is null.
     */
    val videoUrl: String
        get() = videoUrls?.mp4?.medium ?: ""

    override fun toString(): String {
        return "ApiEntity(" +
                "phraseTranslationId=$phraseTranslationId, " +
                "keyPhraseTranslationId=$keyPhraseTranslationId, " +
                "imageUrl=$imageUrl, " +
                "videoUrls=$videoUrls, " +
                "updateTime=$updateTime, " +
                "isVocabulary=$isVocabulary" +
                ")"
    }
}
