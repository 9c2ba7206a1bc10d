/*
 * Draws a fill-in-the-missing-letters typing exercise and forwards taps to a
 * TypingExercisePresenter, which calls back through ITypingExerciseView. The phrase is built one
 * character view at a time into horizontal LinearLayout rows inside a FlexboxLayout. A row ends
 * after a space or when an estimated width passes the screen limit. The letters to pick sit in a
 * second FlexboxLayout, each tagged with its position. Tapping a letter disables it and reports
 * its character and position; tapping a filled phrase character reports an undo. The fragment is
 * retained across configuration changes, so the presenter outlives recreated views, while the
 * media controller is rebuilt with each view.
 */
package com.pelbeza.android.old_ui.exercise.typing;

import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UITypingExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.google.android.flexbox.FlexboxLayout;

import timber.log.Timber;
import androidx.core.content.ContextCompat;

/**
 * The base class is used without a type argument, so exercise is cast to UITypingExercise wherever
 * typing data is needed.
 */
public class TypingExerciseFragment extends ExerciseWithContinueButtonFragment implements ITypingExerciseView {

    @BindView(R.id.phrase_content_view)
    FlexboxLayout mPhraseContentView;
    @BindView(R.id.missing_letters_view)
    FlexboxLayout mMissingLettersView;
    @BindView(R.id.instructions_text_view)
    TextView mInstructionsText;
    @BindView(R.id.media_button)
    MediaButton mMediaButton;
    @BindView(R.id.exercise_main_container)
    LinearLayout mExerciseMainContainer;
    @BindView(R.id.answer_text)
    TextView mAnswerTextView;
    @BindView(R.id.answer_tv)
    TextView mAnswerView;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.container_phrase_view)
    View mContainerPhraseView;

    AnalyticsSender mAnalyticsSender;
    ResourceDataSource resourceDataSource;

    /**
     * Created in onViewCreated, which is why playback callbacks that may run without a view check
     * it for null.
     */
    private MediaButtonController mediaButtonController;
    /**
     * Row that addPhraseCharacter appends to. It is null after clearPhraseView, so the next
     * character starts a fresh row.
     */
    private LinearLayout currentPhraseRow;
    /**
     * Number of characters counted in the current row, used to estimate its width. It resets with
     * each new view, after a space and on a width wrap.
     */
    private int charsInRow;

    private TypingExercisePresenter presenter;

    public static TypingExerciseFragment newInstance(UIExercise exercise, Language language) {
        TypingExerciseFragment fragment = new TypingExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, language);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, and the presenter created next, across
        // configuration changes, while onViewCreated still runs for each new view hierarchy.
        setRetainInstance(true);
        presenter = new TypingExercisePresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new controller is built for each view hierarchy because it wraps the freshly bound
        // MediaButton. charsInRow restarts at zero for the new layout.
        mediaButtonController = createMediaButtonController(mMediaButton, false);
        mMediaButton.setTouchListener(mediaButtonController);
        charsInRow = 0;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_typing_exercise;
    }

    @Override
    public void playAudio() {
        if (mediaButtonController != null) {
            mediaButtonController.autoPlayWhenVisible(true);
        }
    }

    @Override
    public void stopAudio() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        presenter.onTypingExerciseLoadFinished((UITypingExercise) exercise);
    }

    @Override
    public void onPause() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mediaButtonController.onDestroy();
        // Clears the presenter's view reference, which was set to this fragment in onCreate.
        presenter.setTypingView(null);
        super.onDestroy();
    }

    @Override
    public void showImage(String remoteId) {
        // Null or empty ids are logged and skipped without asking resourceDataSource.
        if (remoteId == null || remoteId.isEmpty()) {
            Timber.e("Url was invalid");
            return;
        }

        try {
            mImageView.setImageDrawable(resourceDataSource.getDrawable(remoteId));
        } catch (ResourceIOException e) {
            // image could not be loaded, the view is left unchanged
        }
    }

    @Override
    public void showInstructions(Spanned instructions) {
        mInstructionsText.setText(instructions);
    }

    @Override
    public void updateViewOfCharacterInPhrase(int position, char letter) {
        // Turns the phrase view at this position into a raised, tappable tile. Its tag becomes the
        // position so a later tap can report it. A position with no view is ignored.
        TextView view = (TextView) findPhraseViewAt(position);
        if (view != null) {
            view.setText(String.valueOf(letter));
            view.setTag(String.valueOf(position));
            view.setOnClickListener(view1 -> onPhraseCharacterClicked(view, view1));
            setTypingCharStyle(view);
        }
    }

    private void onPhraseCharacterClicked(TextView textView, View view) {
        // Sends the tapped character and its position to the presenter as an undo. The tag must
        // hold an integer string, as set in updateViewOfCharacterInPhrase.
        presenter.onUndoSelection(textView.getText().charAt(0), Integer.valueOf((String) textView.getTag()));
    }

    @Override
    public void updateViewOfLetter(int position, boolean isDisabled) {
        // Finds the letter tile by the position tag given in showTypingCharacter and disables it
        // whatever isDisabled is. isDisabled only chooses between the selected drawable and the
        // flat gap look.
        TextView view = (TextView) mMissingLettersView.findViewWithTag(String.valueOf(position));
        view.setEnabled(false);
        setCharacterViewState(view, isDisabled);
    }

    @Override
    public void showPassedFeedback() {
        int colorRes = ContextCompat.getColor(getActivity(), R.color.pelbeza_green);
        mAnswerTextView.setBackgroundColor(colorRes);
        exercise.setPassed(true);
    }

    @Override
    public void showFailedFeedback() {
        // Besides the orange colour and the cleared passed flag, a failure also reveals the
        // expected phrase under the answer.
        int colorRes = ContextCompat.getColor(getActivity(), R.color.pelbeza_orange);
        mAnswerTextView.setBackgroundColor(colorRes);
        exercise.setPassed(false);
        showAnswerText();
    }

    /**
     * Assumes exercise is a UITypingExercise, as onExerciseLoadFinished also casts.
     */
    private void showAnswerText() {
        mAnswerView.setText(((UITypingExercise) exercise).getPhraseCourseLanguage());
        mAnswerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExerciseFinished(UITypingExercise exercise) {
        // Submits first, then freezes the screen. It hides the letter tiles, raises the answer bar
        // to show the user's input, and hides the phrase rows with INVISIBLE so the layout keeps
        // its height. The analytics event reports the parameter's isPassed().
        submitExercise();
        mMissingLettersView.setVisibility(View.GONE);
        float elevation = getResources().getDimension(R.dimen.sixteen_dp);
        mAnswerTextView.setElevation(elevation);
        mAnswerTextView.setText(exercise.getUserInput());
        int colorRes = ContextCompat.getColor(getActivity(), R.color.exercise_checked_text);
        mAnswerTextView.setTextColor(colorRes);
        hidePhraseViews();
        sendSubmittedAnalytics(exercise);
    }


    @Override
    public void hideAudio() {
        mMediaButton.setVisibility(View.GONE);
    }

    @Override
    public void setUpExerciseAudio(String url) {
        AudioResource audioResource = AudioResource.create(url);
        mediaButtonController.setSoundResource(audioResource);
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent().inject(this);
    }

    @Override
    public void playPassedSound() {
        rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void playFailedSound() {
        rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void showCharacterInPhrase(char character) {
        addPhraseCharacter(character, true);
    }

    @Override
    public void showTypingCharacter(char character, int position) {
        // Letter tiles are square, typing_char_width on both sides, and tagged with their position
        // so updateViewOfLetter can find them later.
        TextView view = new TextView(getActivity());

        int size = (int) getResources().getDimension(R.dimen.typing_char_width);
        int horizontalPadding = (int) getResources().getDimension(R.dimen.typing_char_horizontal_padding);
        setCharViewLayout(view, size, size, horizontalPadding);
        setTypingCharStyle(view);

        mMissingLettersView.addView(view);
        view.setText(String.valueOf(character));
        view.setTag(String.valueOf(position));
        view.setOnClickListener(view1 -> onMissingLetterClicked(view1));
    }

    private void onMissingLetterClicked(View view) {
        TextView textView = (TextView) view;
        // Disabled at once, so a second tap on the same tile does nothing, and so
        // findMissingLetterView can later recognise it as used.
        textView.setEnabled(false);
        presenter.onMissingLetterClicked(textView.getText().charAt(0), Integer.valueOf((String) textView.getTag()));
    }

    @Override
    public void showGapInPhrase(char character) {
        addPhraseCharacter(character, false);
    }

    @Override
    public void updateViewOfGapInPhrase(char character, int position) {
        // Fills the gap at this position with the character and keeps the flat gap look.
        TextView view = (TextView) findPhraseViewAt(position);
        if (view != null) {
            view.setText(String.valueOf(character));
            setCharacterViewState(view, false);
        }
    }

    // Character views are spread over several row layouts; position counts across all rows
    private View findPhraseViewAt(int position) {
        // For example, rows holding 3 and 2 views give positions 0–2 in the first row and 3–4 in
        // the second; position 5 or higher returns null. Empty rows add nothing.
        int index = 0;
        for (int i = 0; i < mPhraseContentView.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) mPhraseContentView.getChildAt(i);
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                if (index == position) {
                    return linearLayout.getChildAt(j);
                }
                index++;
            }
        }
        return null;
    }

    @Override
    public void clearPhraseView() {
        mPhraseContentView.removeAllViews();
        currentPhraseRow = null;
    }

    @Override
    public void clearTypingCharViews() {
        mMissingLettersView.removeAllViews();
    }

    @Override
    public void updateViewOfGapInPhraseByTag(char character, int position) {
        // Looks up the view by its position tag, so it only finds characters already retagged by
        // updateViewOfCharacterInPhrase; phrase views start out tagged with their own character.
        TextView view = (TextView) mPhraseContentView.findViewWithTag(String.valueOf(position));
        view.setText(String.valueOf(character));
        setCharacterViewState(view, false);
    }

    @Override
    public void updateViewOfGap(char character) {
        // Undo path: re-enables the first used tile holding this character and restores its raised
        // style. With duplicate letters, the earliest used tile in child order comes back.
        TextView view = findMissingLetterView(character);
        if (view != null) {
            view.setEnabled(true);
            setTypingCharStyle(view);
        }
    }

    private TextView findMissingLetterView(char character) {
        for (int i = 0; i < mMissingLettersView.getChildCount(); i++) {
            TextView letterView = (TextView) mMissingLettersView.getChildAt(i);
            if (letterView.getText().charAt(0) == character && !letterView.isEnabled()) {
                return letterView;
            }
        }
        return null;
    }

    private void setCharViewLayout(TextView view, int charSize, int height, int horizontalPadding) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.phrase_char_font_size));
        view.setWidth(charSize);
        view.setHeight(height);
        view.setGravity(Gravity.CENTER);

        // These are margins, not padding. With a value of 4px, each tile takes 8px of extra width
        // and has 8px below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = horizontalPadding;
        layoutParams.rightMargin = horizontalPadding;
        layoutParams.bottomMargin = horizontalPadding * 2;
        view.setLayoutParams(layoutParams);
    }

    private void sendSubmittedAnalytics(UITypingExercise exercise) {
        mAnalyticsSender.sendReviewExerciseSubmittedEvent(ComponentType.typing, exercise.getId(), exercise.isPassed());
    }

    private void hidePhraseViews() {
        for (int i = 0; i < mPhraseContentView.getChildCount(); i++) {
            View child = mPhraseContentView.getChildAt(i);
            if (child != null) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setTypingCharStyle(TextView view) {
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_button_with_elevation));
        view.setElevation(10f);
    }

    private void setCharacterViewState(TextView view, boolean isDisabled) {
        // True sets the selected drawable and leaves elevation as it was; false gives a flat
        // coloured gap with zero elevation.
        if (isDisabled) {
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.typing_char_div_selected));
        } else {
            int gapColor = ContextCompat.getColor(getActivity(), R.color.phrase_gap_background);
            view.setBackgroundColor(gapColor);
            view.setElevation(0f);
        }
    }


    private void addPhraseCharacter(char character, boolean isLetter) {
        if (currentPhraseRow == null) {
            createPhraseRow();
        }

        TextView view = new TextView(getActivity());

        // Letters and gaps differ in width and side margin but share the phrase height. Every
        // phrase view starts out tagged with its own character.
        int charSize = isLetter ? (int) getResources().getDimension(R.dimen.phrase_char_width) : (int) getResources().getDimension(R.dimen.phrase_gap_width);
        int height = (int) getResources().getDimension(R.dimen.phrase_view_height);

        int horizontalPadding = (int) getResources().getDimension(R.dimen.phrase_horizontal_padding);
        view.setTag(String.valueOf(character));

        if (isLetter) {
            view.setText(String.valueOf(character));
        } else {
            // Gaps start with no text; the presenter fills them later through the update methods.
            view.setText("");
            horizontalPadding = (int) getResources().getDimension(R.dimen.phrase_gap_horizontal_padding);
            setCharacterViewState(view, false);
        }

        setCharViewLayout(view, charSize, height, horizontalPadding);
        currentPhraseRow.addView(view);

        // A space letter ends the row without being counted, because the first check
        // short-circuits. Any other character is counted, and the row wraps once the estimate
        // passes the limit. The new row is created at once, so a phrase that ends on a break
        // leaves one empty row at the end.
        if (shouldBreakRowAfter(character, isLetter) || shouldWrapRow()) {
            createPhraseRow();
        }
    }

    private boolean shouldBreakRowAfter(char character, boolean isLetter) {
        if (character == ' ' && isLetter) {
            charsInRow = 0;
            return true;
        }

        return false;
    }

    private boolean shouldWrapRow() {
        charsInRow++;
        // Example: with a 40px slot, a 1080px screen and 32px padding, the limit is 1080 - 32 - 40
        // = 1008. Twenty-five characters give 1000 and stay in the row; the 26th gives 1040 and
        // wraps.
        if (currentRowWidth() > availableRowWidth()) {
            charsInRow = 0;
            return true;
        }
        return false;
    }

    private float currentRowWidth() {
        return charsInRow * getCharSlotWidth();
    }

    /**
     * The estimate uses the letter-tile dimensions, not the phrase ones, and counts the horizontal
     * padding once per slot.
     */
    private float getCharSlotWidth() {
        float characterWidth = getResources().getDimension(R.dimen.typing_char_width);
        float horizontalPadding = getResources().getDimension(R.dimen.typing_char_horizontal_padding);
        return characterWidth + horizontalPadding;
    }

    private float availableRowWidth() {
        int screenWidth = Platform.getScreenX(getActivity());
        // Subtracting one slot makes the row wrap before one more character would reach the screen
        // edge.
        return screenWidth - getPhraseHorizontalPadding() - getCharSlotWidth();
    }

    private float getPhraseHorizontalPadding() {
        return getResources().getDimension(R.dimen.horizontal_padding);
    }

    private void createPhraseRow() {
        // Rows wrap their content and align to the start; the FlexboxLayout arranges the rows
        // themselves.
        currentPhraseRow = new LinearLayout(getActivity());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        lp.gravity = Gravity.START;

        currentPhraseRow.setLayoutParams(lp);
        currentPhraseRow.setOrientation(LinearLayout.HORIZONTAL);
        mPhraseContentView.addView(currentPhraseRow);
    }
}
