package com.pelbeza.android.presentation.friends.search;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;

import java.util.List;

/**
 * Driven by this package's presenter and the observers it creates. The presenter itself calls only
 * showLoadingView directly.
 */
public abstract interface SelectFriendsToCorrectView
{
  public abstract void close();
  
  public abstract void hideLoadingView();
  
  public abstract void onViewClosing();
  
  public abstract void onWritingExerciseAnswerLoaded(ConversationExerciseAnswer paramConversationExerciseAnswer);
  
  public abstract void populateData(List<Friend> paramList);
  
  public abstract void showLoadingView();
}
