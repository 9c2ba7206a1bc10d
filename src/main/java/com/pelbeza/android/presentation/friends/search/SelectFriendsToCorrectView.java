/*
 * Callbacks for the select-friends screen: loading state, the friend list, the loaded exercise
 * answer and closing. The presenter itself calls only showLoadingView.
 */
package com.pelbeza.android.presentation.friends.search;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;

import java.util.List;

public interface SelectFriendsToCorrectView
{
  void close();
  
  void hideLoadingView();
  
  void onViewClosing();
  
  void onWritingExerciseAnswerLoaded(ConversationExerciseAnswer answer);
  
  void populateData(List<Friend> friends);
  
  void showLoadingView();
}
