/*
 * Lets the user pick friends to ask for a correction of a writing exercise answer, capped at
 * MAX_SELECTABLE_FRIEND, then hands that answer to the presenter on close. A fresh start asks the
 * presenter to load the answer using the component id and language from the intent.
 * onWritingExerciseAnswerLoaded then loads friends, which arrive through populateData or
 * onFriendsSearchFinished and go into the adapter. Selection lives in two places, the chip strip
 * (mSelectedFriendsView) and the adapter's selected flags, and each selection callback updates
 * both before re-checking the limit. Send, skip and back each write the chosen ids, or an empty
 * list, into the answer before onViewClosing passes it on.
 */
package com.pelbeza.android.ui.friends;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.SelectFriendsPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.presentation.friends.SearchFriendsView;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectPresenter;
import com.pelbeza.android.presentation.friends.search.SelectFriendsToCorrectView;
import com.pelbeza.android.ui.friends.adapter.SelectableFriendsAdapter;
import com.pelbeza.android.ui.friends.model.SelectableFriendUiDomainMapper;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;
import com.pelbeza.android.ui.friends.view.SelectedFriendsView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.jakewharton.rxbinding3.widget.RxTextView;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public class SelectFriendsForExerciseCorrectionActivity extends BasePurchaseActivity implements
        SearchFriendsView, SelectFriendsToCorrectView,
        SelectableFriendsAdapter.SelectableFriendListener, SelectedFriendsView.SelectedFriendListener {

    /**
     * Request code the launching fragment receives in onActivityResult when this screen finishes
     * after launchForResult.
     */
    public static final int FRIENDS_SELECTED_REQUEST_CODE = 10002;

    /**
     * Limit checked in two places: onSelectFriend asks the chip strip for a free spot against it,
     * and updateSelectionState disables the list items once the strip holds this many.
     */
    public static final int MAX_SELECTABLE_FRIEND = 5;
    /**
     * The search bar must stay unchanged this long before a query is sent, so typing four letters
     * quickly yields one search rather than four.
     */
    public static final int DEBOUNCE_TIMEOUT_INMILLIS = 400;

    @Inject
    ImageLoader imageLoader;

    @Inject
    SelectFriendsToCorrectPresenter presenter;
    @Inject
    SelectableFriendUiDomainMapper selectableFriendUiDomainMapper;

    @BindView(R.id.select_friend_list)
    RecyclerView mFriendsList;

    @BindView(R.id.select_friend_selected)
    SelectedFriendsView mSelectedFriendsView;

    @BindView(R.id.select_friend_loading_view)
    ProgressBar mLoadingView;

    @BindView(R.id.select_friend_search_bar)
    EditText mSearchBar;

    @BindView(R.id.select_friend_search_bar_clear_button)
    ImageButton mSearchBarClearButton;

    /**
     * Created in setupRecyclerView during onCreate, so it exists before any restore or load
     * callback pushes data into it.
     */
    private SelectableFriendsAdapter adapter;
    /**
     * Created in setupSearchBar during onCreate and disposed in onDestroy, which stops search text
     * from reaching searchFriend after that.
     */
    private Disposable searchSubscription;
    /**
     * Null until onWritingExerciseAnswerLoaded runs or a saved state restores it; searchFriend,
     * onSkipButtonClicked and saveFriendsToAnswer all check for null.
     */
    private ConversationExerciseAnswer writingExerciseAnswer;
    /**
     * Friends currently shown; each load or search result replaces the whole list, and it is saved
     * across recreation.
     */
    private ArrayList<UiSelectableFriend> selectableFriends;
    /**
     * Toggled by the search menu action and restored after recreation, so the bar reopens in the
     * same state.
     */
    private boolean searchVisible;

    /**
     * Starts the screen from a fragment, so the result goes back to that fragment under
     * FRIENDS_SELECTED_REQUEST_CODE; the premium flag travels in the same intent.
     */
    public static void launchForResult(Fragment fragment, String exerciseRemoteId,
                                       Language interfaceLanguage, boolean shouldPurchaseSubscription) {
        Intent intent = createIntent(fragment, exerciseRemoteId, interfaceLanguage);
        intent.putExtra("become_premium", shouldPurchaseSubscription);
        fragment.startActivityForResult(intent, FRIENDS_SELECTED_REQUEST_CODE);
    }

    /**
     * The interface language is stored with putLearningLanguage, and onCreate reads it back with
     * getLearningLanguage.
     */
    private static Intent createIntent(Fragment fragment, String exerciseRemoteId, Language interfaceLanguage) {
        Intent intent = new Intent(fragment.getContext(),
                SelectFriendsForExerciseCorrectionActivity.class);
        IntentHelper.putComponentId(intent, exerciseRemoteId);
        IntentHelper.putLearningLanguage(intent, interfaceLanguage);
        return intent;
    }

    @Override
    public void initViews() {
        // ButterKnife.bind in onCreate looks up the bound views inside this layout.
        setContentView(R.layout.activity_select_friend);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before setupViews, which reads every bound view.
        ButterKnife.bind(this);
        setupViews();

        // Only a fresh start goes to the presenter. On recreation the saved friends, answer and
        // search flag are put back without reloading anything.
        if (savedInstanceState == null) {
            String exerciseId = IntentHelper.getComponentId(getIntent());
            Language learningLanguage = IntentHelper.getLearningLanguage(getIntent());
            presenter.loadWritingExerciseAnswer(exerciseId, learningLanguage);
        } else {
            selectableFriends = (ArrayList<UiSelectableFriend>) savedInstanceState.getSerializable("extra_friends");
            writingExerciseAnswer = (ConversationExerciseAnswer) savedInstanceState.getSerializable("extra_writing_exercise_answer");
            searchVisible = savedInstanceState.getBoolean("extra_search_visible");
            updateAdapterData();
            updateSearchVisibility();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops debounced text events from reaching searchFriend once the screen is gone.
        searchSubscription.dispose();
    }

    @Override
    public void onBackPressed() {
        // Back clears any friend choice on the answer, exactly like skipping, then closes through
        // the presenter.
        saveFriendsToAnswer(new ArrayList<String>());
        onViewClosing();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These three keys must match the ones read in onCreate's restore branch.
        outState.putSerializable("extra_friends", selectableFriends);
        outState.putSerializable("extra_writing_exercise_answer", writingExerciseAnswer);
        outState.putSerializable("extra_search_visible", searchVisible);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_friend_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The search action only flips the flag; updateSearchVisibility does the showing, hiding,
        // keyboard and text work.
        if (id == R.id.action_search) {
            searchVisible = !searchVisible;
            updateSearchVisibility();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.select_friend_search_bar_clear_button)
    void onClearSearchBarButtonClicked() {
        // Setting empty text is itself a text change, so after the debounce an empty query reaches
        // searchFriend.
        clearSearchText();
        clearFocus();
    }

    @Override
    public void injectDependencies() {
        // Builds the component chain from the application object; this activity is passed twice to
        // SelectFriendsPresentationModule.
        PelbezaApplication application = (PelbezaApplication) getApplication();
        application.getMainModuleComponent()
                .getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule(this))
                .getSelectFriendsPresentationComponent(new SelectFriendsPresentationModule(this, this))
                .inject(this);
    }

    @Override
    public void onSelectFriend(UiSelectableFriend friend) {
        // A friend already in the strip is ignored, as is any pick when no spot is left. Otherwise
        // the strip and the adapter are updated together so their selections stay in step.
        if (mSelectedFriendsView.doesntContain(friend)) {
            if (mSelectedFriendsView.isAnySpotLeft(MAX_SELECTABLE_FRIEND)) {
                mSelectedFriendsView.addFriend(friend);
                adapter.selectFriend(friend);
                updateSelectionState();
            }
        }
    }

    @Override
    public void onDeselectFriend(UiSelectableFriend friend) {
        // The strip and the adapter are changed together, then the limit is re-checked so disabled
        // items come back once a spot frees up.
        mSelectedFriendsView.removeFriend(friend);
        adapter.deselectFriend(friend);
        updateSelectionState();
    }

    @Override
    public void onFriendChipClicked(UiSelectableFriend friend) {
        // Tapping a chip undoes a selection the same way as deselecting it in the list.
        mSelectedFriendsView.removeFriend(friend);
        adapter.deselectFriend(friend);
        updateSelectionState();
    }

    @Override
    public void onSendButtonClicked(ArrayList<UiSelectableFriend> selectedFriends) {
        // The ids written into the answer come from the chip strip, not from the list passed in.
        analyticsSender.sendCorrectionRequested();
        saveFriendsToAnswer(getSelectedFriendIds());
        onViewClosing();
    }

    @Override
    public void onSkipButtonClicked() {
        // The analytics event needs the answer's remote id, so it is skipped if the answer never
        // loaded; closing still goes ahead.
        if (writingExerciseAnswer != null) {
            analyticsSender.sendCorrectionRequestDialogSkipped(writingExerciseAnswer.getRemoteId());
        }
        saveFriendsToAnswer(new ArrayList<String>());
        onViewClosing();
    }

    @Override
    public void showLoadingView() {
        // The spinner and the list are never shown together.
        mLoadingView.setVisibility(View.VISIBLE);
        mFriendsList.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        mLoadingView.setVisibility(View.GONE);
        mFriendsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void populateData(List<Friend> placementUserFriends) {
        // Replaces the whole list. Unlike onFriendsSearchFinished, it does not re-mark friends
        // already in the strip.
        selectableFriends = (ArrayList<UiSelectableFriend>) selectableFriendUiDomainMapper.lowerToUpperLayer(placementUserFriends);
        updateAdapterData();
    }

    @Override
    public void onViewClosing() {
        // Passes the answer, null if it never loaded, to the presenter together with any friend
        // ids written to it.
        presenter.onViewClosing(writingExerciseAnswer);
    }

    @Override
    public void onWritingExerciseAnswerLoaded(ConversationExerciseAnswer exerciseAnswer) {
        // The answer is stored before friends are loaded because searchFriend and the close paths
        // read it; friends are requested in the answer's language.
        this.writingExerciseAnswer = exerciseAnswer;
        analyticsSender.sendCorrectionRequestDialogViewed(this.writingExerciseAnswer.getRemoteId());
        presenter.loadFriends(exerciseAnswer.getLanguage());
    }

    @Override
    public void close() {
        // Hides the keyboard before finishing, so it does not stay open over the previous screen.
        hideKeyboard();
        finish();
    }

    @Override
    public void showErrorSearchingFriends() {
        showNetworkError();
    }

    @Override
    public void onFriendsSearchFinished(List<Friend> friends) {
        // Search results are rebuilt from domain friends. markSelectedFriends re-flags those
        // already in the strip so they stay checked, and the enabled state is applied again to the
        // new items.
        List<UiSelectableFriend> uiFriends = selectableFriendUiDomainMapper.lowerToUpperLayer(friends);
        selectableFriends = new ArrayList<>(uiFriends);
        markSelectedFriends();
        updateAdapterData();
        updateSelectionState();
    }

    private void setupViews() {
        setupSelectedFriendsListener();
        setupRecyclerView();
        setupSearchBar();
    }

    private void setupRecyclerView() {
        mFriendsList.setHasFixedSize(true);
        mFriendsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SelectableFriendsAdapter(imageLoader, this);
        mFriendsList.setAdapter(adapter);
    }

    private void setupSelectedFriendsListener() {
        mSelectedFriendsView.setListener(this);
    }

    private void setupSearchBar() {
        // The bar starts hidden; updateSearchVisibility shows it when searchVisible is true.
        setSearchBarVisibility(View.GONE);
        // Debounced search text changes, skipping the initial emission
        searchSubscription = RxTextView.textChanges(mSearchBar)
                .debounce(DEBOUNCE_TIMEOUT_INMILLIS, TimeUnit.MILLISECONDS)
                .skip(1L)
                .subscribe(query -> searchFriend(query),
                        Throwable::printStackTrace);
        // Any editor action, such as pressing search on the keyboard, hides the keyboard and drops
        // focus. Returning false leaves the default action handling in place.
        mSearchBar.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
    }

    /**
     * Text typed before the answer has loaded is logged and dropped. Otherwise each query logs an
     * analytics event and asks the presenter to search in the answer's language.
     */
    private void searchFriend(CharSequence query) throws Exception {
        String queryString = String.valueOf(query);
        Timber.d("Searching friend: " + queryString);
        if (writingExerciseAnswer == null) {
            return;
        }
        analyticsSender.sendCorrectionRequestDialogSearch(writingExerciseAnswer.getRemoteId());
        presenter.searchFriendByName(writingExerciseAnswer.getLanguage(), queryString);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        hideKeyboard();
        clearFocus();
        return false;
    }

    private void updateAdapterData() {
        adapter.setData(selectableFriends);
    }

    /**
     * indexOf depends on UiSelectableFriend.equals. A strip friend missing from the new list gives
     * -1 and is skipped, so it stays in the strip but shows no row.
     */
    private void markSelectedFriends() {
        for (UiSelectableFriend selectedFriend : mSelectedFriendsView.getSelectedFriends()) {
            int index = selectableFriends.indexOf(selectedFriend);
            if (index != -1) {
                UiSelectableFriend friend = selectableFriends.get(index);
                friend.setSelected(true);
            }
        }
    }

    private void updateSelectionState() {
        // With 5 chips every list item is disabled; removing one leaves 4, which is below the
        // limit, so the items are enabled again.
        if (mSelectedFriendsView.getSelectedSize() >= MAX_SELECTABLE_FRIEND) {
            adapter.disableItems();
        } else {
            adapter.enableItems();
        }
    }

    private void saveFriendsToAnswer(List<String> ids) {
        // Without a loaded answer there is nowhere to store the ids, so nothing is written.
        if (writingExerciseAnswer != null) {
            writingExerciseAnswer.setFriends(ids);
        }
    }

    private List<String> getSelectedFriendIds() {
        ArrayList<String> selectedIds = new ArrayList<>();
        // Works on a copy of the strip's list, and each id becomes a string through
        // String.valueOf, so id 42 is sent as "42".
        ArrayList<UiSelectableFriend> selectedFriends = new ArrayList<>(mSelectedFriendsView.getSelectedFriends());
        for (UiSelectableFriend selectedFriend : selectedFriends) {
            selectedIds.add(String.valueOf(selectedFriend.getId()));
        }
        return selectedIds;
    }

    private void clearFocus() {
        mSearchBar.clearFocus();
    }

    /**
     * Showing the bar also opens the keyboard on it. Hiding it clears the text, which after the
     * debounce sends an empty query, and also hides the keyboard and drops focus.
     */
    private void updateSearchVisibility() {
        if (searchVisible) {
            setSearchBarVisibility(View.VISIBLE);
            showKeyboard();
        } else {
            clearSearchText();
            setSearchBarVisibility(View.GONE);
            hideKeyboard();
            clearFocus();
        }
    }

    /**
     * The bar and its clear button always share one visibility.
     */
    private void setSearchBarVisibility(int visibility) {
        mSearchBar.setVisibility(visibility);
        mSearchBarClearButton.setVisibility(visibility);
    }

    private void hideKeyboard() {
        UIUtils.hideKeyboard(this);
    }

    private void showKeyboard() {
        UIUtils.showKeyboard(this, mSearchBar);
    }

    private void clearSearchText() {
        mSearchBar.setText("");
    }
}
