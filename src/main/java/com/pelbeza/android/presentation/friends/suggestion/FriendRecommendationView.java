/*
 * Screen contract for friend onboarding, combining several navigation and social onboarding
 * callbacks with the steps FriendRecommendationScreenObserver chooses between.
 */
package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.presentation.help_others.BaseSocialOnboardingView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenFriendListCallback;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.presentation.profile.SocialPictureChooserListener;

import java.util.List;

public interface FriendRecommendationView
  extends BaseSocialOnboardingView, UserLoadedView, OpenExerciseDetailsCallback, OpenFriendListCallback, OpenUserProfileCallback, SocialPictureChooserListener
{
  void goToNextStep();
  
  void showFriendOnboarding();
  
  /**
   * Argument order differs from showLanguageSelector: here the step count comes first, while there
   * the languages come first.
   */
  void showFriendRecommendation(int totalSteps, List<UserLanguage> spokenLanguages);
  
  void showLanguageSelector(List<UserLanguage> spokenLanguages, int totalSteps);
  
  /**
   * totalSteps is the whole flow length from countSteps, not this step's position.
   */
  void showProfilePictureChooser(int totalSteps);
}
