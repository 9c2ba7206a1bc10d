/*
 * Drives the screen where a user picks friends to correct a conversation exercise answer. It loads
 * the friend list, searches friends by name, loads the stored answer and saves it when the view
 * closes. Each action builds an observer bound to one of two views, passes it with an argument
 * object to a use case, and registers the result through addSubscription. Friend loading and name
 * search share one use case and differ only in the name, one numeric argument, the idling label
 * and the receiving view.
 */
package com.pelbeza.android.presentation.friends.search;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.friends.LoadFriendsUseCase;
import com.pelbeza.android.domain.navigation.LoadConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.LoadConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.domain.navigation.SaveConversationExerciseAnswerUseCase;
import com.pelbeza.android.presentation.friends.ConversationExerciseAnswerObserver;
import com.pelbeza.android.presentation.friends.LoadFriendsObserver;
import com.pelbeza.android.presentation.friends.SaveConversationExerciseWithFriendObserver;
import com.pelbeza.android.presentation.friends.SearchFriendsView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class SelectFriendsToCorrectPresenter
  extends BasePresenter
{
  private final IdlingResourceHolder idlingResourceHolder;
  private final LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase;
  private final LoadFriendsUseCase loadFriendsUseCase;
  private final SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase;
  private final SearchFriendsView searchFriendsView;
  private final SelectFriendsToCorrectView selectFriendsToCorrectView;
  private final SessionPreferencesDataSource sessionPreferences;
  
  public SelectFriendsToCorrectPresenter(PelbezaCompositeSubscription compositeSubscription, SelectFriendsToCorrectView selectFriendsToCorrectView, SearchFriendsView searchFriendsView, LoadFriendsUseCase loadFriendsUseCase, LoadConversationExerciseAnswerUseCase loadConversationExerciseAnswerUseCase, SaveConversationExerciseAnswerUseCase saveConversationExerciseAnswerUseCase, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferences)
  {
    super(compositeSubscription);
    this.selectFriendsToCorrectView = selectFriendsToCorrectView;
    this.searchFriendsView = searchFriendsView;
    this.loadFriendsUseCase = loadFriendsUseCase;
    this.loadConversationExerciseAnswerUseCase = loadConversationExerciseAnswerUseCase;
    this.saveConversationExerciseAnswerUseCase = saveConversationExerciseAnswerUseCase;
    this.idlingResourceHolder = idlingResourceHolder;
    this.sessionPreferences = sessionPreferences;
  }
  
  public final void loadFriends(Language language)
  {
    // The counter is raised before execute so that an observer finishing synchronously inside
    // execute cannot decrement ahead of this increment. This label differs from the search label.
    idlingResourceHolder.increment("Loading friends to correct");
    LoadFriendsObserver observer = new LoadFriendsObserver(selectFriendsToCorrectView, idlingResourceHolder);
    // The user id is read on each call, so it follows the current session.
    String loggedUserId = sessionPreferences.getLoggedUserId();
    // Passes null where searchFriendByName passes the typed name, and 60 where it passes 56.
    // Results go to selectFriendsToCorrectView through LoadFriendsObserver.
    addSubscription(loadFriendsUseCase.execute(observer, new LoadFriendsUseCase.InteractionArgument(language, loggedUserId, null, 0, 0, false, 60, null)));
  }
  
  public final void loadWritingExerciseAnswer(String componentId, Language language)
  {
    // The loading view is shown before the request; nothing in this class calls hideLoadingView.
    selectFriendsToCorrectView.showLoadingView();
    addSubscription(loadConversationExerciseAnswerUseCase.execute(new ConversationExerciseAnswerObserver(selectFriendsToCorrectView), new LoadConversationExerciseAnswerUseCase.InteractionArgument(componentId, language)));
  }
  
  public final void onViewClosing(ConversationExerciseAnswer answer)
  {
    // Saves the answer as it stands when the view closes, and the save's outcome goes back to
    // selectFriendsToCorrectView.
    addSubscription(saveConversationExerciseAnswerUseCase.execute(new SaveConversationExerciseWithFriendObserver(selectFriendsToCorrectView), new SaveConversationExerciseAnswerUseCase.InteractionArgument(answer)));
  }
  
  public final void searchFriendByName(Language language, String name)
  {
    // This label must match the one SearchFriendsObserver decrements with, or the counter never
    // returns to its prior value.
    idlingResourceHolder.increment("search friends to correct by name");
    SearchFriendsObserver observer = new SearchFriendsObserver(searchFriendsView, idlingResourceHolder);
    String loggedUserId = sessionPreferences.getLoggedUserId();
    addSubscription(loadFriendsUseCase.execute(observer, new LoadFriendsUseCase.InteractionArgument(language, loggedUserId, name, 0, 0, false, 56, null)));
  }
}
