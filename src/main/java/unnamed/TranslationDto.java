/*
 * Gson-mapped translation record whose JSON keys differ from its field names: value, phonetic,
 * audio, updateTime and alternative_values fill text, romanization, audioUrl, updateTime and
 * alternativeTexts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TranslationDto {
    @SerializedName("value")
    public String text;
    @SerializedName("phonetic")
    public String romanization;
    @SerializedName("audio")
    public String audioUrl;
    /**
     * A primitive, so a document without updateTime leaves it at 0. It has a getter but no setter.
     */
    @SerializedName("updateTime")
    public long updateTime;
    /**
     * Read-only from outside like updateTime, and null when the key is absent.
     */
    @SerializedName("alternative_values")
    public List<String> alternativeTexts;

    public List<String> getAlternativeTexts() {
        return this.alternativeTexts;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getRomanization() {
        return this.romanization;
    }

    public String getText() {
        return this.text;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setRomanization(String romanization) {
        this.romanization = romanization;
    }

    public void setText(String text) {
        this.text = text;
    }
}
