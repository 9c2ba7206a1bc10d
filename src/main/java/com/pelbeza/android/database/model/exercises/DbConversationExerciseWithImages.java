/*
 * Holds the values Gson reads from a JSON object with the keys hint, images, instructions and
 * word_counter. The getters expose them read-only, since the class has no setters.
 */
package com.pelbeza.android.database.model.exercises;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DbConversationExerciseWithImages {
    @SerializedName("hint")
    private String hint;
    @SerializedName("images")
    private List<String> imagesUrls;
    @SerializedName("instructions")
    private String instructions;
    /**
     * A missing word_counter key leaves this at 0, while absent string or list keys leave their
     * fields null.
     */
    @SerializedName("word_counter")
    private int wordCounter;

    public List<String> getImagesUrls() {
        return this.imagesUrls;
    }

    public String getInstructions() {
        return this.instructions;
    }

    public String getHint() {
        return this.hint;
    }

    public int getWordCounter() {
        return this.wordCounter;
    }
}
