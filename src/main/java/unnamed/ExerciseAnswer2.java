/*
 * Carries one exercise answer as a Gson-mapped ApiProgressEvent, with @SerializedName giving each
 * field's JSON key, such as input_text for userInput. Most fields are final and fixed by the
 * constructor. The constructor sets userInput, which stays replaceable; passed starts null and
 * success starts 0 until their setters are called.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ExerciseAnswer2 implements ApiProgressEvent {
    
    @SerializedName("id")
    public final String componentId;
    
    @SerializedName("language")
    public final String language;
    
    @SerializedName("interface_language")
    public final String interfaceLanguage;
    
    @SerializedName("class")
    public final String componentClass;
    
    @SerializedName("type")
    public final String componentType;
    
    @SerializedName("verb")
    public final String verb;
    
    /**
     * Boxed, so a missing start or end time is held as null.
     */
    @SerializedName("start_time")
    public final Long startTime;
    
    @SerializedName("end_time")
    public final Long endTime;
    
    /**
     * score and maxScore are boxed and may be null.
     */
    @SerializedName("score")
    public final Integer score;
    
    @SerializedName("max_score")
    public final Integer maxScore;
    
    @SerializedName("category")
    public final String category;
    
    /**
     * Not set by the constructor, so it stays null until setPassed is called.
     */
    @SerializedName("passed")
    public Boolean passed;
    
    /**
     * A primitive, so it reads 0 until setSuccess is called and is never null.
     */
    @SerializedName("success")
    public int success;
    
    /**
     * Set by the constructor and replaceable afterwards through setUserInput.
     */
    @SerializedName("input_text")
    public String userInput;

    /**
     * Takes twelve values; passed and success have no parameter and keep their defaults.
     */
    public  ExerciseAnswer2(String componentId, String language, String interfaceLanguage, String componentClass, String componentType, String verb, Long startTime, Long endTime, Integer score, Integer maxScore, String category, String userInput) {
        this.componentId = componentId;
        this.language = language;
        this.interfaceLanguage = interfaceLanguage;
        this.componentClass = componentClass;
        this.componentType = componentType;
        this.verb = verb;
        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
        this.maxScore = maxScore;
        this.category = category;
        this.userInput = userInput;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getComponentClass() {
        return this.componentClass;
    }

    public final String getComponentId() {
        return this.componentId;
    }

    public final String getComponentType() {
        return this.componentType;
    }

    public final Long getEndTime() {
        return this.endTime;
    }

    public final String getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Integer getMaxScore() {
        return this.maxScore;
    }

    /**
     * Returns null when setPassed has not been called.
     */
    public final Boolean getPassed() {
        return this.passed;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final Long getStartTime() {
        return this.startTime;
    }

    public final int getSuccess() {
        return this.success;
    }

    public final String getUserInput() {
        return this.userInput;
    }

    public final String getVerb() {
        return this.verb;
    }

    public final void setPassed(Boolean passed) {
        this.passed = passed;
    }

    public final void setSuccess(int success) {
        this.success = success;
    }

    public final void setUserInput(String userInput) {
        this.userInput = userInput;
    }
}
