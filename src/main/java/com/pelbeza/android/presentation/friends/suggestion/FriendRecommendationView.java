package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.presentation.help_others.BaseSocialOnboardingView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenFriendListCallback;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.presentation.profile.SocialPictureChooserListener;

import java.util.List;

/**
 * Onboarding screen for friend recommendations. It also takes every callback of the interfaces it
 * extends.
 */
public abstract interface FriendRecommendationView
  extends BaseSocialOnboardingView, UserLoadedView, OpenExerciseDetailsCallback, OpenFriendListCallback, OpenUserProfileCallback, SocialPictureChooserListener
{
  public abstract void goToNextStep();
  
  public abstract void showFriendOnboarding();
  
  /**
   * The int is the total step count, 1 to 3. Unlike in showLanguageSelector, it comes before the
   * language list.
   */
  public abstract void showFriendRecommendation(int paramInt, List<UserLanguage> paramList);
  
  public abstract void showLanguageSelector(List<UserLanguage> paramList, int paramInt);
  
  /**
   * Receives the same total step count as the other two screens.
   */
  public abstract void showProfilePictureChooser(int paramInt);
}
