/*
 * Callback contract that receives a list of loaded UiWeeklyChallengeContent items in one call.
 */
package unnamed;

import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallengeContent;

import java.util.List;

public interface WeeklyChallengesLoadedListener {
    void onWeeklyChallengesLoaded(List<UiWeeklyChallengeContent> challengeContents);
}
