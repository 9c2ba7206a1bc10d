/*
 * Concrete true/false grammar exercise screen. It builds its own arguments, injects itself through
 * the application's component graph, names its layout, and animates the question and instruction
 * in after the base class fills them.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.animation.GrammarExerciseAnimator;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.module.exercise.grammar.GrammarTrueFalseExercisePresentationModule;

public class GrammarTrueFalseExerciseFragment extends GrammarTrueFalseExerciseBaseFragment {

    @BindView(R.id.question_container)
    View mQuestionContainer;

    /**
     * userIsPremium is stored as the access flag that the base class reads back in
     * onExerciseLoadFinished.
     */
    public static GrammarTrueFalseExerciseFragment newInstance(UIExercise exercise, boolean userIsPremium, Language courseLanguage) {
        GrammarTrueFalseExerciseFragment grammarTrueFalseChooseExerciseFragment = new GrammarTrueFalseExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putAccessAllowed(bundle, userIsPremium);
        BundleHelper.putLearningLanguage(bundle, courseLanguage);
        grammarTrueFalseChooseExerciseFragment.setArguments(bundle);
        return grammarTrueFalseChooseExerciseFragment;
    }

    /**
     * Reaches the application object through getContext, so it needs the fragment to be attached.
     * The presentation module receives this fragment as the presenter's view.
     */
    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getGrammarTrueFalsePresentationComponent(new GrammarTrueFalseExercisePresentationModule(this))
                .inject(this);
    }

    @Override
    public void populateUi() {
        // super fills the text first, so the animations run on views that already have their
        // content.
        super.populateUi();
        GrammarExerciseAnimator.drawInInvisibleView(mQuestionContainer, getView());
        GrammarExerciseAnimator.fadeIn(mInstructionText);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound by both view-binding classes, or binding throws.
        return R.layout.fragment_exercise_grammar_truefalse;
    }
}
