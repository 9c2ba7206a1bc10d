/*
 * Shows a reward screen with a Lottie animation after a writing exercise and passes its button
 * taps to a listener that the host sets. Dagger fills the session preferences in onCreate,
 * ButterKnife binds the views and click handlers in onCreateView, and onViewCreated then schedules
 * the animation and chooses which buttons show. That order matters because setupButtons reads both
 * the preferences and the bound views. On the first visit only Continue shows; on later visits
 * Help someone and No thanks show instead.
 */
package com.pelbeza.android.ui.reward;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class WritingRewardFragment extends Fragment {

    /**
     * Delay in milliseconds between the view being created and the animation starting.
     */
    public static final int SEND_ANIMATION_DELAY_MILLIS = 500;
    /**
     * Stays null until the host calls setRewardActionsListener, and every click handler checks it,
     * so taps before then do nothing.
     */
    private RewardScreenActionsListener rewardActionsListener;

    @BindView(R.id.lottie_animation) LottieAnimationView mLottieAnimationView;
    @BindView(R.id.help_someone_button) View mSocialButton;
    @BindView(R.id.continue_button) View mContinueButton;
    @BindView(R.id.no_thanks_button) View mNoThanksButton;

    private Unbinder unbinder;

    /**
     * Package-private so the members injector can assign it; it is null until onCreate has run the
     * injection.
     */
    SessionPreferencesDataSource sessionPreferencesDataSource;

    /**
     * The component id and learning language go into the arguments Bundle, so they survive the
     * system re-creating the fragment. The listener is not stored there and must be set again
     * after re-creation.
     */
    public static WritingRewardFragment newInstance(String componentId, Language learningLanguage) {
        WritingRewardFragment fragment = new WritingRewardFragment();
        Bundle argument = new Bundle();
        BundleHelper.putComponentId(argument, componentId);
        BundleHelper.putLearningLanguage(argument, learningLanguage);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection needs getActivity() to be non-null and its Application to be a
        // PelbezaApplication, otherwise the cast fails.
        super.onCreate(savedInstanceState);
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writing_reward, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation runs after a delay, so onDestroyView may already have unbound the views by
        // the time it runs; startAnimation guards against that.
        mLottieAnimationView.postDelayed(this::startAnimation, SEND_ANIMATION_DELAY_MILLIS);
        setupButtons();
    }

    private void startAnimation() {
        // unbind sets this field to null, so a delayed call that arrives after the view is
        // destroyed plays nothing.
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        // A second unbind on the same binding throws, so this must run exactly once for each
        // onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void setRewardActionsListener(RewardScreenActionsListener rewardActionsListener) {
        this.rewardActionsListener = rewardActionsListener;
    }

    @OnClick(R.id.help_someone_button)
    public  void onHelpSomeoneClicked() {
        if (rewardActionsListener != null){
            rewardActionsListener.onSocialButtonClicked();
        }
    }

    @OnClick(R.id.no_thanks_button)
    public void onNoThanksClicked(){
        if (rewardActionsListener != null) {
            rewardActionsListener.onNoThanksClicked();
        }
    }

    @OnClick(R.id.continue_button)
    public void onContinueButtonClicked(){
        if (rewardActionsListener != null) {
            rewardActionsListener.onContinueClicked();
        }
    }

    private void setupButtons() {
        // The flag is saved here, when the view is created, so any later view of this fragment
        // (for example after the view is re-created) already shows the social and no-thanks
        // buttons instead of Continue.
        if (sessionPreferencesDataSource.hasSeenWritingExerciseRewardScreen()) {
            showSocialAndNoThanksButtons();
        } else {
            showContinueButtonOnly();
            sessionPreferencesDataSource.saveHasSeenWritingExerciseRewardScreen();
        }
    }

    private void showContinueButtonOnly() {
        mContinueButton.setVisibility(View.VISIBLE);
        mSocialButton.setVisibility(View.GONE);
        mNoThanksButton.setVisibility(View.GONE);
    }

    private void showSocialAndNoThanksButtons() {
        mContinueButton.setVisibility(View.GONE);
        mSocialButton.setVisibility(View.VISIBLE);
        mNoThanksButton.setVisibility(View.VISIBLE);
    }
}
