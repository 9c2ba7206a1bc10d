/*
 * An abstract fragment that lists a user's exercises or corrections and switches between loading,
 * list, empty, placeholder and offline views. onAttach injects dependencies, onCreateView inflates
 * the subclass layout and binds views, onViewCreated gets the activity-scoped UserProfileViewModel
 * and builds the list, and onDestroyView releases the bindings. Subclasses supply the layout,
 * header plural, empty message and injection, and they drive the screen by calling showLoading,
 * showExercises or showLoadingExercisesError. The offline retry button runs the Action passed to
 * setOnUserRefresh.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.lifecycle.ViewModelProviders;

/**
 * The adapter receives this fragment as its SocialCardViewCallback, so taps on cards come back
 * here and go on to the host activity.
 */
public abstract class UserExercisesCorrectionsBaseFragment extends AudioPlayerBaseFragment implements SocialCardViewCallback {


    @BindView(R.id.user_exercises_list)
    RecyclerView mExercisesView;

    @BindView(R.id.user_exercises_empty_view)
    View mEmptyView;

    @BindView(R.id.discover_offline)
    View mOfflineView;

    @BindView(R.id.offline_view_message)
    TextView mOfflineViewMessage;

    @BindView(R.id.placeholder_empty_exercises)
    TextView mPlaceholderEmptyExercises;

    @BindView(R.id.loading_view)
    View mLoadingView;

    /**
     * Scoped to the activity, so every fragment of the same activity shares one instance and its
     * data.
     */
    protected UserProfileViewModel userProfileViewModel;

    private UserProfileExercisesCorrectionsAdapter mExercisesAdapter;
    private Unbinder unbinder;

    @Inject
    SessionPreferencesDataSource sessionPreferencesDataSource;

    /**
     * Optional; while it is null, a retry only switches back to the list view.
     */
    private Action onUserRefresh;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, so sessionPreferencesDataSource is set before any view
        // callback uses it in isOwnProfile.
        inject(((PelbezaApplication) getActivity().getApplicationContext()).getMainModuleComponent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userProfileViewModel = ViewModelProviders.of(getActivity())
                .get(UserProfileViewModel.class);

        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        mExercisesView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mExercisesAdapter = new UserProfileExercisesCorrectionsAdapter(getActivity(), this,
                getHeaderText());
        mExercisesView.setAdapter(mExercisesAdapter);
        // The adapter is built first, then content is shown and the loading view is raised over
        // it, so a new view always starts in the loading state.
        setOfflineMessage();
        showContent();
        showLoading();
    }

    private void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Also called by subclasses whenever a new load begins; it clears both the empty view and the
     * offline view before it shows the spinner.
     */
    protected void showLoading() {
        hideEmptyView();
        showContent();
        mLoadingView.setVisibility(View.VISIBLE);
    }

    private void setOfflineMessage() {
        mOfflineViewMessage.setText(R.string.offline_user_profile);
    }

    /**
     * The count from the arguments is both the plural quantity and the format argument, so a count
     * of 1 picks the singular form and puts 1 into it.
     */
    private String getHeaderText() {
        return getResources().getQuantityString(getHeaderPluralResId(),
                BundleHelper.getExercisesCorrectionsCount(getArguments()),
                BundleHelper.getExercisesCorrectionsCount(getArguments()));
    }

    @Override
    public void onDestroyView() {
        // After unbinding, the bound fields are null; this is why showContent and showOfflineView
        // check mOfflineView first.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Wired by the generated binding to the offline button; it asks for a reload, then hides the
     * offline view.
     */
    @OnClick(R.id.discover_offline_button)
    public void refreshUserExercises() {
        if (onUserRefresh!=null) {
            onUserRefresh.run();
        }
        showContent();
    }

    public void setOnUserRefresh(Action onUserRefresh) {
        this.onUserRefresh = onUserRefresh;
    }

    /**
     * The offline view replaces the list only when no network is available; otherwise only the
     * toast appears and the list keeps its current visibility.
     */
    public void showLoadingExercisesError() {
        mLoadingView.setVisibility(View.GONE);
        showLoadingErrorToast();

        if (!Platform.isNetworkAvailable(getContext())) {
            showOfflineView();
        }
    }

    /**
     * A null or empty list becomes an empty one and leads to the empty state; a non-empty list
     * replaces the adapter's data and shows the list.
     */
    public void showExercises(List<SocialSummary> exercises, String userName) {
        List<SocialSummary> socialSummaryList = exercises;
        if (CollectionUtils.isEmpty(socialSummaryList)) {
            socialSummaryList = new ArrayList<>();
        }

        hideLoading();

        if (CollectionUtils.isEmpty(socialSummaryList)) {
            showEmptyView(userName);
        } else {
            mExercisesAdapter.setExercises(socialSummaryList);
            mExercisesAdapter.notifyDataSetChanged();
            hideLoading();
            hideEmptyView();
            mPlaceholderEmptyExercises.setVisibility(View.GONE);
            mExercisesView.setVisibility(View.VISIBLE);
        }
    }

    public void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * On the user's own profile the empty view is shown; on anyone else's profile the placeholder
     * text, formatted with their name, is shown.
     */
    public void showEmptyView(String userName) {
        mExercisesView.setVisibility(View.GONE);
        if (isOwnProfile()) {
            mEmptyView.setVisibility(View.VISIBLE);
            mPlaceholderEmptyExercises.setVisibility(View.GONE);
        } else {
            mPlaceholderEmptyExercises.setVisibility(View.VISIBLE);
            mPlaceholderEmptyExercises.setText(getEmptyMessage(userName));
            mEmptyView.setVisibility(View.GONE);
        }
    }

    protected abstract String getEmptyMessage(String userName);

    /**
     * The logged-in id is compared with the user id stored in the fragment arguments.
     */
    private boolean isOwnProfile() {
        return sessionPreferencesDataSource.getLoggedUserId().equals(
                BundleHelper.getUserId(getArguments()));
    }

    private void showContent() {
        if (mOfflineView != null) {
            mExercisesView.setVisibility(View.VISIBLE);
            mOfflineView.setVisibility(View.GONE);
        }
    }

    private void showOfflineView() {
        if (mOfflineView != null) {
            mExercisesView.setVisibility(View.GONE);
            mOfflineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openReferralDashboard() {

    }

    /**
     * The host activity must implement OpenExerciseDetailsCallback, or this cast throws
     * ClassCastException.
     */
    @Override
    public void showExerciseDetails(String exerciseId) {
        ((OpenExerciseDetailsCallback) getActivity()).openExerciseDetails(exerciseId);
    }

    /**
     * The host activity must implement OpenUserProfileCallback for the same reason.
     */
    @Override
    public void showUserProfile(String userId) {
        ((OpenUserProfileCallback) getActivity()).openProfilePage(userId);
    }

    @Override
    public void onPlayingAudioError() {
        showLoadingErrorToast();
    }

    protected abstract void inject(MainModuleComponent inject);

    protected abstract int getHeaderPluralResId();

    protected abstract int getLayoutId();
}
