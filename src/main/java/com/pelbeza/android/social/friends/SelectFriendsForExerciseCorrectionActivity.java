/*
 * Lets the user pick up to five friends to ask for a correction of one written answer. On a fresh
 * start it asks the presenter to load the answer from the component id and learning language in
 * the intent; once onWritingExerciseAnswerLoaded receives it, friends are loaded in the answer's
 * language and shown through populateData. Each selection goes to both SelectedFriendsView (chips
 * and send/skip buttons) and FriendsSelectionAdapter (list flags), and updateItemsEnabled keeps
 * the list locked at the cap. Debounced search text goes to the presenter, and the results get the
 * current selection marked again. Every closing path writes the chosen ids, or an empty list, onto
 * the answer before onViewClosing passes it to the presenter.
 */
package com.pelbeza.android.social.friends;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.social.friends.view.SelectedFriendsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LayoutResources;
import unnamed.Friend;
import unnamed.MenuResources;
import unnamed.TextViewEvents;
import unnamed.FriendsSearchView;
import unnamed.ConversationAnswer;
import unnamed.SocialFriendsPresenter;
import unnamed.LoadingView2;
import unnamed.FriendsSelectionAdapter;
import unnamed.SelectableFriendMapper;
import unnamed.SelectableUser;
import unnamed.Logger5;
import unnamed.IntentExtras;
import unnamed.ImageLoader2;
import unnamed.Disposable2;
import unnamed.KeyboardUtils;
import unnamed.IdResources3;
import unnamed.SocialFriendsInjector;

public class SelectFriendsForExerciseCorrectionActivity extends BasePurchaseActivity implements
        LoadingView2, FriendsSelectionAdapter.SelectionListener, SelectedFriendsView.FriendSelectionListener, FriendsSearchView {

    /**
     * Cap on chosen friends, checked in onSelectFriend through isAnySpotLeft and in
     * updateItemsEnabled.
     */
    public static final int MAX_SELECTABLE_FRIEND = 5;
    public static final int DEBOUNCE_TIMEOUT_INMILLIS = 400;
    public RecyclerView friendsList;
    public SelectedFriendsView selectedFriendsView;
    public ProgressBar loadingView;
    public EditText searchBar;
    public ImageButton searchBarClearButton;
    /**
     * List the adapter currently shows. It is replaced on first load and on each search result,
     * and saved across recreation.
     */
    public ArrayList<SelectableUser> friends;
    public FriendsSelectionAdapter friendsAdapter;
    public ImageLoader2 imageLoader;
    public SocialFriendsPresenter presenter;
    /**
     * Stays null until onWritingExerciseAnswerLoaded or a restored state sets it. Search, skip
     * analytics, setSelectedFriendIds and onViewClosing all check for null.
     */
    public ConversationAnswer writingExerciseAnswer;
    public boolean searchVisible;
    /**
     * Subscription to the search text, made in setupSearch and disposed in onDestroy.
     */
    public Disposable2 disposable;
    public SelectableFriendMapper friendMapper;

    /**
     * Puts the component id and learning language into the intent; onCreate reads both back on a
     * fresh start.
     */
    public static Intent createIntent(Fragment fragment, String entityId, Language courseLanguage) {
        Intent intent = new Intent(fragment.getContext(), SelectFriendsForExerciseCorrectionActivity.class);
        IntentExtras.putComponentId(intent, entityId);
        IntentExtras.putLearningLanguage(intent, courseLanguage);
        return intent;
    }

    /**
     * Request code 10002 lets the calling fragment match the result in its activity-result
     * callback.
     */
    public static void launchForResult(Fragment fragment, String entityId,
                                       Language courseLanguage, boolean becomeAPremium) {
        Intent createIntent = createIntent(fragment, entityId, courseLanguage);
        createIntent.putExtra("become_premium", becomeAPremium);
        fragment.startActivityForResult(createIntent, 10002);
    }

    /**
     * Re-evaluated after every change to the selection, for example: the fifth pick makes the size
     * 5, so the list items are disabled; removing one brings it to 4 and enables them again.
     */
    public final void updateItemsEnabled() {
        if (selectedFriendsView.getSelectedSize() >= MAX_SELECTABLE_FRIEND) {
            friendsAdapter.disableItems();
        } else {
            friendsAdapter.enableItems();
        }
    }

    /**
     * The keyboard is hidden before finishing so it does not stay open over the screen that comes
     * back.
     */
    @Override
    public void close() {
        hideKeyboard();
        finish();
    }

    public final void clearSearchFocus() {
        searchBar.clearFocus();
    }

    public final void clearSearchText() {
        searchBar.setText("");
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    public final void setSearchBarVisibility(int visibility) {
        searchBar.setVisibility(visibility);
        searchBarClearButton.setVisibility(visibility);
    }

    /**
     * Copies the selection before iterating and converts each id with String.valueOf, so an id of
     * 42 becomes "42". The order follows the order the friends were picked.
     */
    public final List<String> getSelectedFriendIds() {
        ArrayList<String> selectedFriendIds = new ArrayList<String>();
        for (SelectableUser next : new ArrayList<SelectableUser>(selectedFriendsView.getSelectedFriends())) {
            selectedFriendIds.add(String.valueOf(next.getId()));
        }
        return selectedFriendIds;
    }

    public final void setupRecyclerView() {
        friendsList.setHasFixedSize(true);
        friendsList.setLayoutManager(new LinearLayoutManager(this));
        friendsAdapter = new FriendsSelectionAdapter(imageLoader, this);
        friendsList.setAdapter(friendsAdapter);
    }

    public final void setupSearch() {
        // 8 is View.GONE, so the search bar and its clear button start hidden until the menu
        // action toggles them.
        setSearchBarVisibility(8);
        // Debounced text changes; the first emission (initial text) is skipped
        disposable = TextViewEvents.textChanges(searchBar).debounce(400, TimeUnit.MILLISECONDS).skip(1L).subscribe(d -> {
            String newText = String.valueOf(d);
            Logger5.log("Searching friend: " + newText);
            // Text typed before the answer loads is dropped, because both the search language and
            // the analytics id come from the answer.
            if (writingExerciseAnswer == null) {
                return;
            }
            analyticsSender.sendCorrectionRequestDialogSearch(writingExerciseAnswer.getRemoteId());
            presenter.searchFriendByName(writingExerciseAnswer.getLanguage(), newText);
        }, Throwable::printStackTrace);
        // Pressing the keyboard's action key only hides the keyboard and drops focus. Returning
        // false leaves the editor's own handling in place.
        searchBar.setOnEditorActionListener((textView, i, keyEvent) -> {
            hideKeyboard();
            clearSearchFocus();
            return false;
        });
    }

    public final void registerSelectionListener() {
        selectedFriendsView.setListener(this);
    }

    /**
     * Views are looked up first, because setupRecyclerView and setupSearch use them. The adapter
     * is created here, before any callback can reach friendsAdapter.
     */
    public final void bindViews() {
        friendsList = (RecyclerView) findViewById(IdResources3.friends_list);
        selectedFriendsView = (SelectedFriendsView) findViewById(IdResources3.selected_friends_view);
        loadingView = (ProgressBar) findViewById(IdResources3.loading_view);
        searchBar = (EditText) findViewById(IdResources3.search_bar);
        searchBarClearButton = (ImageButton) findViewById(IdResources3.search_bar_clear_button);
        searchBarClearButton.setOnClickListener(v -> onClearSearchClicked());
        registerSelectionListener();
        setupRecyclerView();
        setupSearch();
    }

    /**
     * Marks each friend in the new list who is already chosen, matched through indexOf and
     * therefore SelectableUser.equals, so search results show the current picks. Chosen friends
     * missing from the results (index -1) are skipped.
     */
    public final void restoreSelectedFlags() {
        for (SelectableUser selectedFriend : selectedFriendsView.getSelectedFriends()) {
            int index = friends.indexOf(selectedFriend);
            if (index != -1) {
                friends.get(index).setSelected(true);
            }
        }
    }

    public final void onClearSearchClicked() {
        clearSearchText();
        clearSearchFocus();
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(this, searchBar);
    }

    /**
     * 8 is View.GONE and 0 is View.VISIBLE. showLoadingView swaps the two views the other way.
     */
    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(8);
        friendsList.setVisibility(0);
    }

    @Override
    public void initViews3() {
        setContentView(LayoutResources.activity_select_friends_to_correct);
    }

    @Override
    public void onBackPressed() {
        // An empty id list means going back sends no correction request, then the same closing
        // path as skip and send runs.
        setSelectedFriendIds(new ArrayList());
        onViewClosing();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindViews();
        // A null bundle means a fresh start, so the answer is loaded from the intent. Otherwise
        // the saved friends, answer and search flag refill the screen without loading again; the
        // chips restore themselves in SelectedFriendsView.
        if (bundle == null) {
            presenter.loadWritingExerciseAnswer(IntentExtras.getComponentId(getIntent()), IntentExtras.getLearningLanguage(getIntent()));
        } else {
            friends = (ArrayList) bundle.getSerializable("extra_friends");
            writingExerciseAnswer = (ConversationAnswer) bundle.getSerializable("extra_writing_exercise_answer");
            searchVisible = bundle.getBoolean("extra_search_visible");
            updateAdapterData();
            updateSearchVisibility();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.actions_search_friends, menu);
        return true;
    }

    @Override
    public void onDeselectFriend(SelectableUser selectableUser) {
        // The chip and list flag are cleared first, then the enabled state is checked again, which
        // can unlock the list after it was full.
        selectedFriendsView.removeFriend(selectableUser);
        friendsAdapter.deselectFriend(selectableUser);
        updateItemsEnabled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    public void onFriendChipClicked(SelectableUser selectableUser) {
        selectedFriendsView.removeFriend(selectableUser);
        friendsAdapter.deselectFriend(selectableUser);
        updateItemsEnabled();
    }

    @Override
    public void onFriendsSearchFinished(List<Friend> list) {
        // The mapped results are copied into a new ArrayList and the current picks are marked
        // again before the adapter gets them. Enabled state is applied again because the adapter
        // now holds new items.
        List<SelectableUser> friendList = friendMapper.lowerToUpperLayer(list);
        friends = new ArrayList<>(friendList);
        restoreSelectedFlags();
        updateAdapterData();
        updateItemsEnabled();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != IdResources3.action_search_friends) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The search icon toggles the bar: a first tap shows it and opens the keyboard, and a
        // second tap clears and hides it.
        searchVisible = !searchVisible;
        updateSearchVisibility();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putSerializable("extra_friends", friends);
        bundle.putSerializable("extra_writing_exercise_answer", writingExerciseAnswer);
        bundle.putSerializable("extra_search_visible", searchVisible);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onSelectFriend(SelectableUser selectableUser) {
        // Ignored when the friend is already chosen or five are already picked, so neither the
        // chips nor the list flags go past the cap.
        if (selectedFriendsView.doesntContain(selectableUser) && selectedFriendsView.isAnySpotLeft(MAX_SELECTABLE_FRIEND)) {
            selectedFriendsView.addFriend(selectableUser);
            friendsAdapter.selectFriend(selectableUser);
            updateItemsEnabled();
        }
    }

    @Override
    public void onSendButtonClicked(ArrayList<SelectableUser> arrayList) {
        analyticsSender.sendCorrectionRequested();
        setSelectedFriendIds(getSelectedFriendIds());
        onViewClosing();
    }

    @Override
    public void onSkipButtonClicked() {
        // Analytics is sent only when the answer is loaded, because it needs the remote id. The
        // friend list is cleared either way.
        if (writingExerciseAnswer != null) {
            analyticsSender.sendCorrectionRequestDialogSkipped(writingExerciseAnswer.getRemoteId());
        }
        setSelectedFriendIds(new ArrayList());
        onViewClosing();
    }

    @Override
    public void onViewClosing() {
        // Closing before the answer has loaded notifies nothing and closes the screen directly.
        if (writingExerciseAnswer != null) {
            presenter.onViewClosing(writingExerciseAnswer);
        } else {
            close();
        }
    }

    @Override
    public void onWritingExerciseAnswerLoaded(ConversationAnswer conversationExerciseAnswer) {
        // The answer is stored before friends are requested, so searches and closing that happen
        // while friends load already see it.
        writingExerciseAnswer = conversationExerciseAnswer;
        analyticsSender.sendCorrectionRequestDialogViewed(conversationExerciseAnswer.getRemoteId());
        presenter.loadFriends(conversationExerciseAnswer.getLanguage());
    }

    @Override
    public void populateData(List<Friend> list) {
        friends = (ArrayList) friendMapper.lowerToUpperLayer(list);
        updateAdapterData();
    }

    @Override
    public void showErrorSearchingFriends() {
        super.showNetworkError();
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(0);
        friendsList.setVisibility(8);
    }

    public final void updateAdapterData() {
        friendsAdapter.setData(friends);
    }

    /**
     * Does nothing until the answer has loaded, so choices made before that point are not
     * recorded.
     */
    public final void setSelectedFriendIds(List<String> friendIds) {
        if (writingExerciseAnswer != null) {
            writingExerciseAnswer.setFriends(friendIds);
        }
    }

    public final void updateSearchVisibility() {
        // Showing only reveals the bar and opens the keyboard. Hiding also clears the typed text
        // and focus, so a later reopen starts empty.
        if (searchVisible) {
            setSearchBarVisibility(0);
            showKeyboard();
            return;
        }
        clearSearchText();
        setSearchBarVisibility(8);
        hideKeyboard();
        clearSearchFocus();
    }

    @Override
    public void injectDependencies() {
        SocialFriendsInjector.inject(this);
    }
}
