/*
 * Shows a user's corrections tab on top of a shared exercises/corrections base fragment.
 * newInstance stores the user id, correction count and user name in the arguments. onViewCreated
 * reads the id and name back and observes the view model's correction data for that id. Each
 * emitted tab is rendered as content, error or loading.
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

public class UserCorrectionsFragment extends UserExercisesCorrectionsBaseFragment {

    private String username;
    private String userId;

    public static UserCorrectionsFragment newInstance(String userId, int correctionsCount, String userName) {
        UserCorrectionsFragment fragment = new UserCorrectionsFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putUserId(bundle, userId);
        BundleHelper.putExercisesCorrectionsCount(bundle, correctionsCount);
        BundleHelper.putUserName(bundle, userName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.userId = BundleHelper.getUserId(getArguments());
        this.username = BundleHelper.getUserName(getArguments());
        // The name is read before observing because renderCorrectionTab uses it. The observer is
        // tied to the view's lifecycle, so it stops when the view is destroyed, and a recreated
        // view registers a new one.
        userProfileViewModel.correctionLiveData(userId).observe(getViewLifecycleOwner(), result -> renderCorrectionTab(result));
    }

    @Override
    protected void inject(MainModuleComponent mainModuleComponent) {
        mainModuleComponent.getFragmentComponent()
                           .inject(this);
    }

    private void renderCorrectionTab(UserProfileTabPage.CorrectionTab correctionTab) {
        Lce<UserProfileExercises> corrections = correctionTab.getExercises();
        if (corrections instanceof Lce.Content) {
            UserProfileExercises userProfileExercises = ((Lce.Content<UserProfileExercises>) corrections).getData();
            showExercises(userProfileExercises.getExercisesList(), username);
        } else if (corrections == Lce.Error.INSTANCE) {
            showLoadingExercisesError();
        } else if (corrections == Lce.Loading.INSTANCE) {
            showLoading();
        }
    }

    @Override
    protected String getEmptyMessage(String userName) {
        // The user's name fills the placeholder in the empty-list message.
        return getString(R.string.user_has_no_exercises_yet, userName);
    }

    @Override
    protected int getHeaderPluralResId() {
        return R.plurals.corrections_count;
    }

    @OnClick(R.id.social)
    public void onSocialClicked() {
        // Requires the host to be a BottomBarActivity; any other host makes the cast throw.
        BottomBarActivity activity = (BottomBarActivity) getActivity();
        activity.onSocialTabClicked();
    }

    @Override
    public void onPlayingAudioError() {
        showLoadingErrorToast();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_corrections;
    }
}
