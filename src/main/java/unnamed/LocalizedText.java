package unnamed;

import com.google.gson.annotations.SerializedName;

public class LocalizedText {

    /**
     * The JSON keys "value", "phonetics" and "native" differ from the field names. Renaming a
     * field leaves its key unchanged.
     */
    @SerializedName("value")
    public String text;

    @SerializedName("phonetics")
    public String romanization;

    @SerializedName("native")
    public String nativeText;

    /**
     * Gets the native text.
     *
     * @return the native text.
     */
    public String getNativeText() {
        return nativeText;
    }

    /**
     * Gets the romanization.
     *
     * @return the romanization.
     */
    public String getRomanization() {
        return romanization;
    }

    /**
     * Gets the text.
     *
     * @return the text.
     */
    public String getText() {
        return text;
    }
}
