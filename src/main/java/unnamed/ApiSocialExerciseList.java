/*
 * Holds a deserialized exercise list: Gson fills exercises from the JSON "list" field, and
 * getExercises returns that list as it stands.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;

import java.util.List;

public class ApiSocialExerciseList implements SocialExerciseSummaryProvider {
    @SerializedName("list")
    public List<ApiSocialExerciseSummary> exercises;

    @Override
    public List<ApiSocialExerciseSummary> getExercises() {
        return this.exercises;
    }
}
