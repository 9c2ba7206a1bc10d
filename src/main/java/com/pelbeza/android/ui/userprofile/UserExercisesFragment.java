/*
 * Shows one user's exercises and builds on the base fragment's list and state handling.
 * newInstance stores the exercise count, user id and username in the arguments. onViewCreated
 * reads them and observes the shared view model's exercise data for that user. Each emitted tab is
 * turned into a loading, error or list state, and the keep-learning button switches the host
 * activity to its course tab.
 */
package com.pelbeza.android.ui.userprofile;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.profile.model.UserProfileExercises;
import com.pelbeza.android.common.profile.model.UserProfileTabPage;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;

public class UserExercisesFragment extends UserExercisesCorrectionsBaseFragment {

    private String userId;
    private String username;

    /**
     * The values go into the argument Bundle rather than fields, so they are still there when the
     * system recreates the fragment.
     */
    public static UserExercisesFragment newInstance(int exercisesCount, String userId,
                                                    String username) {
        UserExercisesFragment fragment = new UserExercisesFragment();
        Bundle arguments = new Bundle();
        BundleHelper.putExercisesCorrectionsCount(arguments, exercisesCount);
        BundleHelper.putUserId(arguments, userId);
        BundleHelper.putUserName(arguments, username);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read after super.onViewCreated, because that call sets userProfileViewModel, which the
        // observer below needs.
        userId = BundleHelper.getUserId(getArguments());
        username = BundleHelper.getUserName(getArguments());

        // Observed with the view as lifecycle owner, so updates stop when the view is destroyed.
        userProfileViewModel.exerciseLiveData(userId)
                .observe(getViewLifecycleOwner(), this::bindExercises);


    }

    @Override
    protected void inject(MainModuleComponent inject) {
        inject.getFragmentComponent().inject(this);
    }

    /**
     * Content shows the list with the username for the empty message; Error and Loading are
     * singletons compared by reference; any other state leaves the views as they are.
     */
    private void bindExercises(UserProfileTabPage.ExerciseTab exerciseTab) {
        Lce<UserProfileExercises> extLce = exerciseTab.getExercises();

        if (extLce instanceof Lce.Content)
            showExercises(((UserProfileExercises) ((Lce.Content) extLce).getData()).getExercisesList(), username);
        else if (extLce == Lce.Error.INSTANCE) {
            showLoadingExercisesError();
        }
        else if (extLce == Lce.Loading.INSTANCE) {
            showLoading();
        }
    }

    @Override
    protected String getEmptyMessage(String userName) {
        return getString(R.string.user_has_no_exercises, userName);
    }

    @Override
    protected int getHeaderPluralResId() {
        return R.plurals.exercises_count;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_exercises;
    }

    /**
     * The host activity must be a BottomBarActivity, or this cast throws ClassCastException.
     */
    @OnClick(R.id.user_exercises_keep_learning)
    public void onKeepLearningClicked() {
        ((BottomBarActivity) getActivity()).onCourseTabClicked();
    }
}
