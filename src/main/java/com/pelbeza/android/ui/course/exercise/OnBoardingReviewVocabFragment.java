/*
 * Onboarding page that shows one message and one image, both taken from the UIOnboardingType
 * passed to newInstance, and passes a click on its start view to the host activity. The type
 * travels in the fragment arguments. Views are bound in onCreateView, filled in onViewCreated and
 * released in onDestroyView.
 */
package com.pelbeza.android.ui.course.exercise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;

public class OnBoardingReviewVocabFragment extends BaseFragment {

    private Unbinder unbinder;

    @BindView(R.id.onboarding_item_message)
    TextView mOnBoardingMessage;
    @BindView(R.id.onboarding_item_image)
    ImageView mOnBoardingIcon;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; its state
     * then comes back from the arguments.
     */
    public OnBoardingReviewVocabFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_review_vocab_onboarding, container, false);
        // Keep the Unbinder, because onDestroyView needs it; calling unbind a second time throws.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public static OnBoardingReviewVocabFragment newInstance(UIOnboardingType onboardingItem) {
        OnBoardingReviewVocabFragment fragment = new OnBoardingReviewVocabFragment();
        Bundle args = new Bundle();
        BundleHelper.putOnboardingType(args, onboardingItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding in onCreateView has succeeded, so both view fields are non-null here.
        populateUI();
    }

    private void populateUI() {
        UIOnboardingType onboardingType = BundleHelper.getOnboardingType(getArguments());
        mOnBoardingMessage.setText(onboardingType.getMessageId());
        mOnBoardingIcon.setImageResource(onboardingType.getResourceId());
    }

    /**
     * Precondition: the host activity must be an OnBoardingExerciseActivity, or the cast throws
     * ClassCastException.
     */
    @OnClick
    public void onStartComponent() {
        // Goes on to the review, as the other onboardings go on to their exercises.
        ((OnBoardingExerciseActivity) getActivity()).onContinueButtonClicked();
    }
}
