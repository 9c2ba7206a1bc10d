/*
 * Shows a grammar true/false exercise with an image above it, reusing the base fragment's question
 * handling. The factory stores the exercise, the access flag and the learning language in the
 * arguments bundle. The host later calls the injection hook, which pulls a component from the
 * application object and fills the fields. When the UI is populated, the base content is drawn
 * first, then the image is loaded and the instruction text fades in.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.animation.GrammarExerciseAnimator;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.module.exercise.grammar.GrammarTrueFalseExercisePresentationModule;

import timber.log.Timber;

public class GrammarTrueFalseExerciseWithImageFragment extends GrammarTrueFalseExerciseBaseFragment {
    @BindView(R.id.exercise_image)
    ImageView mExerciseImageView;

    /**
     * Set by this class's members injector. populateUi reads the base class's field of the same
     * name instead.
     */
    ResourceDataSource resourceDataSource;

    /**
     * Builds the fragment only through arguments, so the platform can rebuild it with the same
     * exercise, access flag and learning language after it is destroyed.
     */
    public static GrammarTrueFalseExerciseWithImageFragment newInstance(UIExercise exerciseFragment, boolean accessAllowed, Language learningLanguage) {
        GrammarTrueFalseExerciseWithImageFragment fragment = new GrammarTrueFalseExerciseWithImageFragment();
        Bundle arguments = new Bundle();

        BundleHelper.putExercise(arguments, exerciseFragment);
        BundleHelper.putAccessAllowed(arguments, accessAllowed);
        BundleHelper.putLearningLanguage(arguments, learningLanguage);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Needs an attached context, because it casts the application context to the app's application
     * class to reach the component graph.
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
        // Runs before the image code so that the base class has already bound the exercise and
        // shown the shared content.
        super.populateUi();
        try {
            // Takes the drawable for the exercise's image URL from the base class's data source. A
            // ResourceIOException is logged and ignored, so a failed load never stops the rest of
            // the screen from showing.
            BitmapDrawable bitmap = super.resourceDataSource.getDrawable(exercise.getImageUrl());
            mExerciseImageView.setImageDrawable(bitmap);
        } catch (ResourceIOException e) {
            Timber.e(e, "Error loading the image");
        }
        // Made visible even when loading failed, so the view then keeps whatever drawable it
        // already had.
        mExerciseImageView.setVisibility(View.VISIBLE);
        GrammarExerciseAnimator.fadeIn(mInstructionText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_true_false_with_image;
    }
}
