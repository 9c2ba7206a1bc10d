/*
 * Connects the typing fragment's view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id under the given root, checks its type and stores it on
 * the fragment. unbind nulls every one of those fields, so the fragment holds no view references
 * once its layout is gone.
 */
package com.pelbeza.android.old_ui.exercise.typing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.audio.MediaButton;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class TypingExerciseFragment_ViewBinding implements Unbinder {
    private TypingExerciseFragment target;

    /**
     * Each lookup fails at once when the id is missing or the view has the wrong class; the quoted
     * field name is only used in that error message.
     */
    public TypingExerciseFragment_ViewBinding(TypingExerciseFragment target, View source) {
        this.target = target;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.exercise_image, "field 'mImageView'", ImageView.class);
        target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.exercise_answer_text, "field 'mAnswerView'", TextView.class);
        // Stored as a plain View, so no type check is made for this one.
        target.mContainerPhraseView = Utils.findRequiredView(source, R.id.layout_title_answer, "field 'mContainerPhraseView'");
        target.mExerciseMainContainer = Utils.findRequiredViewAsType(source, R.id.exercise_main_container, "field 'mExerciseMainContainer'", LinearLayout.class);
        target.mPhraseContentView = Utils.findRequiredViewAsType(source, R.id.flex_layout_phrase, "field 'mPhraseContentView'", FlexboxLayout.class);
        target.mMissingLettersView = Utils.findRequiredViewAsType(source, R.id.flex_layout_missing_letters, "field 'mMissingLettersView'", FlexboxLayout.class);
        target.mAnswerTextView = Utils.findRequiredViewAsType(source, R.id.exercise_title_text, "field 'mAnswerTextView'", TextView.class);
        target.mMediaButton = Utils.findRequiredViewAsType(source, R.id.exercise_audio_button, "field 'mMediaButton'", MediaButton.class);
        target.mInstructionsText = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'mInstructionsText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one set target to null, so each binding can be
        // unbound exactly once.
        TypingExerciseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mImageView = null;
            target.mAnswerView = null;
            target.mContainerPhraseView = null;
            target.mExerciseMainContainer = null;
            target.mPhraseContentView = null;
            target.mMissingLettersView = null;
            target.mAnswerTextView = null;
            target.mMediaButton = null;
            target.mInstructionsText = null;
        }
    }
}
