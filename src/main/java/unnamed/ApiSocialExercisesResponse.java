/*
 * Gson target for a response whose JSON array under "list" fills exercises, exposed through the
 * summary-list interface.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummaryList;

import java.util.List;

public class ApiSocialExercisesResponse implements ApiSocialExerciseSummaryList {

    /**
     * Stays null when the response has no list key.
     */
    @SerializedName("list")
    public List<ApiSocialExerciseSummary> exercises;

    @Override
    public List<ApiSocialExerciseSummary> getExercises() {
        return exercises;
    }
}
