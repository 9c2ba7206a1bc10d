/*
 * Shows one grammar tip as an exercise screen. The fragment inflates its layout, adds one tip
 * block into the tips container, and then fills the tip text and examples through a helper that
 * GrammarTipViewHelperFactory picks for the inherited exercise. The views are bound in
 * onCreateView and used in onViewCreated, so that order has to hold. Tapping the okay button
 * reports the exercise as finished and then updates progress.
 */
package com.pelbeza.android.exercises.fragment.tip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.exercises.fragment.tip.helper.GrammarTipViewHelper;
import com.pelbeza.android.exercises.fragment.tip.helper.GrammarTipViewHelperFactory;

import dagger.android.support.AndroidSupportInjection;

public class GrammarTipExerciseFragment extends ExerciseFragment {

    private TextView mInstructionText;
    private TextView tipText;
    private ViewGroup tipExamplesLayout;
    private View bulbView;

    /**
     * Puts the exercise and the course language into the arguments bundle through BundleHelper, so
     * both stay attached to the fragment rather than to a constructor.
     */
    public static ExerciseFragment newInstance(UIExercise grammarTipExercise,
            Language courseLanguage) {
        GrammarTipExerciseFragment fragment = new GrammarTipExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, grammarTipExercise);
        BundleHelper.putLearningLanguage(bundle, courseLanguage);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout comes from getLayoutId, so a subclass that overrides it must still provide
        // the tipsLayout, tipOkay and instruction ids used here and in bindViews.
        View view = inflater.inflate(getLayoutId(), container, false);
        ViewGroup tipsLayout = (ViewGroup) view.findViewById(R.id.tipsLayout);
        // The tip block is inflated with attachToRoot false and then added by hand, so the
        // tipText, tipExamplesLayout and bulb ids that bindViews looks up are found inside this
        // block.
        tipsLayout.addView(inflater.inflate(R.layout.include_grammar_tip, tipsLayout, false));

        bindViews(view);

        return view;
    }

    private void bindViews(View view) {
        tipText = (TextView) view.findViewById(R.id.tipText);
        tipExamplesLayout = (ViewGroup) view.findViewById(R.id.tipExamplesLayout);
        bulbView = view.findViewById(R.id.bulb);
        mInstructionText = (TextView) view.findViewById(R.id.instruction);

        view.findViewById(R.id.tipOkay).setOnClickListener(v -> onOkayClicked(v));
    }

    private void onOkayClicked(View view) {
        completeTip();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showInstruction();

        // The helper follows the runtime class of the exercise: a table tip gets a header row and
        // example rows, and a plain tip gets one text view per example.
        GrammarTipViewHelper helper = GrammarTipViewHelperFactory.getInstance(getActivity(),
                exercise);

        helper.showTipText(tipText);
        helper.showExamples(tipExamplesLayout);

        if (bulbView != null) {
            // The relayout request runs on the UI thread no sooner than 50 ms later, and
            // requestBulbLayout checks for null again when it runs.
            bulbView.postDelayed(() -> requestBulbLayout(), 50L);
        }
    }

    private void requestBulbLayout() {
        if (bulbView != null) {
            bulbView.requestLayout();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_grammar_tip;
    }

    private void completeTip() {
        // The finish notification goes out before progress is updated; both calls come from
        // ExerciseFragment.
        notifyExerciseFinished();
        updateCompletedProgress();
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        //nothing here
    }

    private void showInstruction() {
        // Without instructions the instruction view keeps whatever text the layout gives it.
        if (exercise.hasInstructions()) {
            mInstructionText.setText(exercise.getSpannedInstructionInInterfaceLanguage());
        }
    }

}
