package com.pelbeza.android.presentation.friends.suggestion;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseObservableObserver;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Sends the loaded user to the next onboarding screen: the language selector first, then the
 * picture chooser, then the recommendations. Each screen gets the same total step count.
 */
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
  public FriendRecommendationScreenObserver(FriendRecommendationView paramFriendRecommendationView, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, int paramInt, DefaultConstructorMarker paramDefaultArgsMarker)
  {
    this(paramFriendRecommendationView, paramBoolean1, paramBoolean2, (paramInt & 0x8) != 0 ? false : paramBoolean3, (paramInt & 0x10) != 0 ? false : paramBoolean4);
  }
  
  public FriendRecommendationScreenObserver(FriendRecommendationView paramFriendRecommendationView, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4)
  {
    view = paramFriendRecommendationView;
    needsLanguageSelection = paramBoolean1;
    needsProfilePicture = paramBoolean2;
    languageSelectionDone = paramBoolean3;
    profilePictureDone = paramBoolean4;
  }
  
  // One step for the recommendations plus one for each extra screen needed
  private final int countSteps()
  {
    // Both needs set gives 3, one gives 2, none gives 1. The done flags are not counted, so the
    // total stays the same on every screen.
    int j = 1;
    if (needsLanguageSelection) {
      j = 2;
    }
    int i = j;
    if (needsProfilePicture) {
      i = j + 1;
    }
    return i;
  }
  
  private final void openLanguageSelector(User paramUser)
  {
    view.showLanguageSelector(paramUser.getSpokenUserLanguages(), countSteps());
  }
  
  private final void showProfilePictureChooser()
  {
    view.showProfilePictureChooser(countSteps());
  }
  
  public void onComplete()
  {
    // Loading is hidden only on completion. Errors go to the base observer.
    view.hideLoading();
  }
  
  public void onNext(User paramUser)
  {
    // Language comes first. If it is needed and not done, the selector opens even when the picture
    // is also missing.
    if ((!needsLanguageSelection) || (languageSelectionDone))
    {
      if ((!needsProfilePicture) || (profilePictureDone)) {
        view.showFriendRecommendation(countSteps(), paramUser.getSpokenUserLanguages());
        return;
      }
    }
    else
    {
      openLanguageSelector(paramUser);
      return;
    }
    // Reached only when language is settled but the picture is needed and not done.
    showProfilePictureChooser();
  }

    /**
     * Holds no state. The public constructor exists only to take the DefaultArgsMarker.
     */
    public static final class Companion
    {
      private Companion() {}
  
      public Companion(DefaultConstructorMarker paramDefaultArgsMarker)
      {
        this();
      }
    }
}
