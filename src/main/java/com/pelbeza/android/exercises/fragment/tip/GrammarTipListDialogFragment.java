/*
 * Shows a list of grammar tips in a dialog over a dimmed background. The exercise list travels in
 * the arguments bundle, and onViewCreated reads it, sets the instruction from the first exercise,
 * and adds one tip block per exercise, each filled by a helper from GrammarTipViewHelperFactory.
 * The okay button only dismisses the dialog, and the current list is written into the saved state
 * bundle.
 */
package com.pelbeza.android.exercises.fragment.tip;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.exercises.fragment.tip.helper.GrammarTipViewHelper;
import com.pelbeza.android.exercises.fragment.tip.helper.GrammarTipViewHelperFactory;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import dagger.android.support.AndroidSupportInjection;

public class GrammarTipListDialogFragment extends BaseDialogFragment {

    private TextView mInstructionText;
    private ViewGroup tipsContainer;
    private ArrayList<UIExercise> exercises;

    /**
     * Stores the list under BundleHelper's parcelable exercise list entry, and onViewCreated reads
     * it back from these same arguments.
     */
    public static GrammarTipListDialogFragment newInstance(ArrayList<UIExercise> grammarTipExercise) {
        GrammarTipListDialogFragment fragment = new GrammarTipListDialogFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putParcelableExerciseList(bundle, grammarTipExercise);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void inject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The same layout as the single-tip screen is reused here, but the tips container is
        // filled by populateTips with one block per exercise.
        View view = inflater.inflate(R.layout.fragment_exercise_grammar_tip, container, false);
        tipsContainer = (ViewGroup) view.findViewById(R.id.tipsLayout);
        mInstructionText = (TextView) view.findViewById(R.id.instruction);
        view.findViewById(R.id.tipOkay).setOnClickListener(v -> onOkayClicked(v));
        return view;
    }

    private void onOkayClicked(View view) {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading has to come first, because showInstruction and populateTips both read the
        // exercises field.
        loadExercises(getArguments());
        showInstruction();
        populateTips();
    }

    private void loadExercises(Bundle savedInstanceState) {
        // The arguments bundle is used whenever it exists, and fragments built by newInstance
        // always have one.
        Bundle bundle = getArguments() != null ? getArguments() : savedInstanceState;
        exercises = BundleHelper.getParcelableExerciseList(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the translucent status bar theme and sets the black_35_alpha
        // color as the window background.
        Dialog dialog = new Dialog(getActivity(), R.style.PelbezaTheme_TranslucentStatusBar);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_35_alpha);
        return dialog;
    }

    private void populateTips() {
        // With no attached activity there is no context for inflation or for the helpers, so
        // nothing is drawn.
        if (getActivity() == null) {
            return;
        }

        // Clearing first means a repeated call replaces the tip blocks instead of stacking
        // duplicates.
        tipsContainer.removeAllViews();

        // Each exercise gets its own helper and its own inflated block, so plain and table tips
        // can be mixed in one list.
        for (UIExercise exercise : exercises) {
            GrammarTipViewHelper helper = GrammarTipViewHelperFactory
                    .getInstance(getActivity(), exercise);
            View tipView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.include_grammar_tip, tipsContainer, false);

            helper.showTipText((TextView) tipView.findViewById(R.id.tipText));
            helper.showExamples((ViewGroup) tipView.findViewById(R.id.tipExamplesLayout));

            tipsContainer.addView(tipView);
        }
    }

    private void showInstruction() {
        // Only the first exercise's instructions are shown, so the list must hold at least one
        // exercise. Null, empty or whitespace-only instructions leave the view unchanged.
        final Spanned instructions = exercises.get(0).getSpannedInstructionInInterfaceLanguage();
        if (StringUtils.isNotBlank(instructions)) {
            mInstructionText.setText(instructions);
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the current list before the superclass saves its own state.
        BundleHelper.putParcelableExerciseList(outState, exercises);
        super.onSaveInstanceState(outState);
    }

}
