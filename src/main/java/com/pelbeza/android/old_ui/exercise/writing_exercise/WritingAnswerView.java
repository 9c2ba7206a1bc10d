/*
 * Drives the written-answer panel. It binds its views from the given root, reveals the panel with
 * a circular animation, and keeps a word counter that enables the submit button only once the
 * exercise's required word count is reached. onCreate must be called with the exercise before the
 * learner types, because the text watcher it adds is what updates the counter. getAnswer returns
 * the raw text without trimming.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.animation.Animator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.exercise.UIConversationExercise;
import com.pelbeza.android.base_ui.util.SimpleTextWatcher;
import com.pelbeza.android.domain_model.course.Language;

public class WritingAnswerView {

    @BindView(R.id.conversation_answer_writing)
    View mConversationAnswerWriting;

    @BindView(R.id.writing_controller)
    View mWritingController;

    @BindView(R.id.submit)
    ImageView mSubmitButton;

    @BindView(R.id.answer_edit_text)
    EditText mAnswerEditText;

    @BindView(R.id.word_counter_text)
    TextView mWordCounterTextView;

    private final Resources mResources;

    public WritingAnswerView(View view) {
        // Binds the views before reading resources; the root view must contain all five bound ids.
        ButterKnife.bind(this, view);
        mResources = view.getResources();
    }

    public void hide() {
        // The panel becomes INVISIBLE and keeps its space, while the controller becomes GONE and
        // gives its space up.
        mConversationAnswerWriting.setVisibility(View.INVISIBLE);
        mWritingController.setVisibility(View.GONE);
    }

    public void showWithAnimation() {
        // Posting waits until after layout, so that the width and height used for the reveal are
        // measured.
        mConversationAnswerWriting.post(() -> animateReveal());
    }

    private void animateReveal() {
        mWritingController.setVisibility(View.VISIBLE);
        mConversationAnswerWriting.setVisibility(View.VISIBLE);
        // The reveal is centred at the bottom middle and grows from radius 0 to half the width.
        // For a 400 px wide panel the centre is (200, height) and the radius reaches 200 over 200
        // ms.
        Animator mAnimator = ViewAnimationUtils.createCircularReveal(mConversationAnswerWriting,
                mConversationAnswerWriting.getWidth() / 2, mConversationAnswerWriting.getHeight(),
                0, mConversationAnswerWriting.getWidth() / 2);
        mAnimator.setDuration(200);
        mAnimator.start();
    }

    public void onCreate(final UIConversationExercise exercise, Language learningLanguage) {
        setHintForLanguage(learningLanguage);
        updateWordCounterVisibility(exercise);

        // The button starts disabled, and every text change recomputes the counter and the button
        // state.
        mSubmitButton.setEnabled(false);
        mAnswerEditText.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateWordCounter(exercise);
            }
        });
    }

    public String getAnswer() {
        return mAnswerEditText.getText().toString();
    }

    final void updateWordCounter(UIConversationExercise exercise) {
        // Example: with 5 words required and 3 typed, 2 are left, so the plural text shows and the
        // button stays disabled. With 5 typed, the "enough words" text shows and the button is
        // enabled. An empty answer always keeps the button disabled, even when 0 words are
        // required.
        int wordsLeftCount = exercise.getWordsCount() - getWordCount();
        if (wordsLeftCount <= 0 && getWordCount() > 0) {
            mWordCounterTextView.setText(R.string.writing_enough_words);
            mSubmitButton.setImageResource(R.drawable.ic_send_enabled);
            mSubmitButton.setEnabled(true);
        } else {
            mWordCounterTextView.setText(mResources.getQuantityString(R.plurals.words_left,
                    wordsLeftCount,
                    wordsLeftCount));
            mSubmitButton.setImageResource(R.drawable.ic_send_disabled);
            mSubmitButton.setEnabled(false);
        }
    }

    private int getWordCount() {
        // Empty or whitespace-only text counts as 0; without this check, splitting "" would count
        // as 1 word.
        if (mAnswerEditText.getText().toString().trim().isEmpty()) {
            return 0;
        } else {
            return mAnswerEditText.getText().toString().trim().split(" ").length;
        }
    }

    private void setHintForLanguage(Language learningLanguage) {
        // Looks up the display-name resource for the learning language, which fills the
        // placeholder in the hint text.
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(learningLanguage);
        mAnswerEditText.setHint(mResources.getString(R.string.write_your_answer_in, mResources.getString(
                uiLanguage.getUserFacingStringResId())));
    }

    private void updateWordCounterVisibility(UIConversationExercise exercise) {
        // If 0 or fewer words are required, the counter is hidden but keeps its space. Otherwise
        // it first shows the full required count as words left.
        if (exercise.getWordsCount() <= 0) {
            mWordCounterTextView.setVisibility(View.INVISIBLE);
        } else {
            mWordCounterTextView.setVisibility(View.VISIBLE);
            mWordCounterTextView.setText(mResources.getQuantityString(R.plurals.words_left,
                    exercise.getWordsCount(),
                    exercise.getWordsCount()));
        }
    }

}
