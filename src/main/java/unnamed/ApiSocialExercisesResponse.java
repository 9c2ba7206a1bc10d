package unnamed;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;

import java.util.List;

public class ApiSocialExercisesResponse implements SocialExerciseSummaryProvider {

    /**
     * Bound to the JSON key "list"; getExercises returns it unchanged.
     */
    @JsonName("list")
    public List<ApiSocialExerciseSummary> exercises;

    @Override
    public List<ApiSocialExerciseSummary> getExercises() {
        return exercises;
    }
}
