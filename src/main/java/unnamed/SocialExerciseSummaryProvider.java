package unnamed;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;

import java.util.List;

/**
 * Supplies the API social exercise summaries; the interface sets no rule on order or emptiness.
 */
public interface SocialExerciseSummaryProvider {
    List<ApiSocialExerciseSummary> getExercises();
}
