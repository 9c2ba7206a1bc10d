/*
 * View callbacks for loading, load failure, and showing community posts as social cards.
 */
package unnamed;

import java.util.List;

public interface SocialExercisesView {
    void showLoadingExercises();

    void showLoadingExercisesError();

    void showSocialCards(List<CommunityPost> list);
}
