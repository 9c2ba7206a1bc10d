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

/**
 * Presenter for choosing friends to correct an answer. Each use case run is registered through
 * addSubscription on the composite subscription given to the base presenter.
 */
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
  
  public SelectFriendsToCorrectPresenter(PelbezaCompositeSubscription paramPelbezaCompositeSubscription, SelectFriendsToCorrectView paramSelectFriendsToCorrectView, SearchFriendsView paramSearchFriendsView, LoadFriendsUseCase paramLoadFriendsUseCase, LoadConversationExerciseAnswerUseCase paramLoadConversationExerciseAnswerUseCase, SaveConversationExerciseAnswerUseCase paramSaveConversationExerciseAnswerUseCase, IdlingResourceHolder paramIdlingResourceHolder, SessionPreferencesDataSource paramSessionPreferencesDataSource)
  {
    super(paramPelbezaCompositeSubscription);
    selectFriendsToCorrectView = paramSelectFriendsToCorrectView;
    searchFriendsView = paramSearchFriendsView;
    loadFriendsUseCase = paramLoadFriendsUseCase;
    loadConversationExerciseAnswerUseCase = paramLoadConversationExerciseAnswerUseCase;
    saveConversationExerciseAnswerUseCase = paramSaveConversationExerciseAnswerUseCase;
    idlingResourceHolder = paramIdlingResourceHolder;
    sessionPreferences = paramSessionPreferencesDataSource;
  }
  
  public final void loadFriends(Language paramLanguage)
  {
    // The counter is raised before execute, so a result that arrives at once still finds it
    // incremented.
    idlingResourceHolder.increment("Loading friends to correct");
    LoadFriendsUseCase localLoadFriendsUseCase = loadFriendsUseCase;
    LoadFriendsObserver localLoadFriendsObserver = new LoadFriendsObserver(selectFriendsToCorrectView, idlingResourceHolder);
    String str = sessionPreferences.getLoggedUserId();
    // The name slot is null here. searchFriendByName passes the typed name in that slot and the
    // same values otherwise, apart from the last int.
    addSubscription(localLoadFriendsUseCase.execute(localLoadFriendsObserver, new LoadFriendsUseCase.InteractionArgument(paramLanguage, str, null, 0, 0, false, 60, null)));
  }
  
  public final void loadWritingExerciseAnswer(String paramString, Language paramLanguage)
  {
    // Only the loading view is shown here. Nothing in this presenter hides it; that is left to the
    // observer handed the view.
    selectFriendsToCorrectView.showLoadingView();
    addSubscription(loadConversationExerciseAnswerUseCase.execute(new ConversationExerciseAnswerObserver(selectFriendsToCorrectView), new LoadConversationExerciseAnswerUseCase.InteractionArgument(paramString, paramLanguage)));
  }
  
  /**
   * Saves the answer object as passed when the view closes. The save is tracked in the same
   * subscription as the loads.
   */
  public final void onViewClosing(ConversationExerciseAnswer paramConversationExerciseAnswer)
  {
    addSubscription(saveConversationExerciseAnswerUseCase.execute(new SaveConversationExerciseWithFriendObserver(selectFriendsToCorrectView), new SaveConversationExerciseAnswerUseCase.InteractionArgument(paramConversationExerciseAnswer)));
  }
  
  public final void searchFriendByName(Language paramLanguage, String paramString)
  {
    // This label must stay identical to the one SearchFriendsObserver decrements with. Changing
    // only one leaves the counter unbalanced.
    idlingResourceHolder.increment("search friends to correct by name");
    LoadFriendsUseCase localLoadFriendsUseCase = loadFriendsUseCase;
    SearchFriendsObserver localSearchFriendsObserver = new SearchFriendsObserver(searchFriendsView, idlingResourceHolder);
    String str = sessionPreferences.getLoggedUserId();
    // The search text goes where loadFriends passes null. The user id is read again on every call,
    // not kept in a field.
    addSubscription(localLoadFriendsUseCase.execute(localSearchFriendsObserver, new LoadFriendsUseCase.InteractionArgument(paramLanguage, str, paramString, 0, 0, false, 56, null)));
  }
}
