package com.pelbeza.android.presentation.friends.suggestion;

import unnamed.DefaultArgsMarker;

/**
 * Holds no state. The public constructor exists only to take the DefaultArgsMarker.
 */
public final class FriendRecommendationScreenObserver$Companion
{
  private FriendRecommendationScreenObserver$Companion() {}
  
  public FriendRecommendationScreenObserver$Companion(DefaultArgsMarker paramDefaultArgsMarker)
  {
    this();
  }
}
