/*
 * Decides which onboarding screen follows once the user is loaded: the language selector, the
 * profile picture chooser or the friend recommendations. The two needs flags say which extra
 * screens apply, and the two done flags say which of them are finished. Language selection is
 * checked before the picture. Each screen receives the same total step count.
 */
package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendRecommendationScreenObserver
  extends BaseObservableObserver<User>
{
  public static final FriendRecommendationScreenObserver.Companion Companion = new FriendRecommendationScreenObserver.Companion(null);
  private final boolean languageSelectionDone;
  private final boolean needsLanguageSelection;
  private final boolean needsProfilePicture;
  private final boolean profilePictureDone;
  private final FriendRecommendationView view;
  
  // Bits 8 and 16 of the mask reset the two "done" flags to false
  public FriendRecommendationScreenObserver(FriendRecommendationView view, boolean needsLanguageSelection, boolean needsProfilePicture, boolean languageSelectionDone, boolean profilePictureDone, int mask, DefaultConstructorMarker marker)
  {
    // For example, a mask of 24 resets both flags, since (24 & 0x8) and (24 & 0x10) are both
    // nonzero.
    this(view, needsLanguageSelection, needsProfilePicture, (mask & 0x8) != 0 ? false : languageSelectionDone, (mask & 0x10) != 0 ? false : profilePictureDone);
  }
  
  public FriendRecommendationScreenObserver(FriendRecommendationView view, boolean needsLanguageSelection, boolean needsProfilePicture, boolean languageSelectionDone, boolean profilePictureDone)
  {
    this.view = view;
    this.needsLanguageSelection = needsLanguageSelection;
    this.needsProfilePicture = needsProfilePicture;
    this.languageSelectionDone = languageSelectionDone;
    this.profilePictureDone = profilePictureDone;
  }
  
  // One step for the recommendations plus one for each extra screen needed
  private final int countSteps()
  {
    // Needing both extra screens gives 3, only the picture gives 2, and neither gives 1. The count
    // does not drop as steps are done.
    int steps = 1;
    if (needsLanguageSelection) {
      steps = 2;
    }
    int totalSteps = steps;
    if (needsProfilePicture) {
      totalSteps = steps + 1;
    }
    return totalSteps;
  }
  
  private final void openLanguageSelector(User user)
  {
    view.showLanguageSelector(user.getSpokenUserLanguages(), countSteps());
  }
  
  private final void showProfilePictureChooser()
  {
    view.showProfilePictureChooser(countSteps());
  }
  
  public void onComplete()
  {
    view.hideLoading();
  }
  
  public void onNext(User user)
  {
    // Example: both screens are needed, language is done and the picture is not. The outer test
    // passes and the inner one fails, so control falls through to showProfilePictureChooser with 3
    // steps.
    if ((!needsLanguageSelection) || (languageSelectionDone))
    {
      if ((!needsProfilePicture) || (profilePictureDone)) {
        view.showFriendRecommendation(countSteps(), user.getSpokenUserLanguages());
        return;
      }
    }
    else
    {
      openLanguageSelector(user);
      return;
    }
    showProfilePictureChooser();
  }

    public static final class Companion
    {
      private Companion() {}
  
      public Companion(DefaultConstructorMarker marker)
      {
        this();
      }
    }
}
