/*
 * Runs a grammar gap-fill typing exercise. The learner types into a hidden text field, each change
 * is reported to the presenter, and submitting checks the trimmed text against the exercise and
 * hands the result to the presenter. The presenter drives the screen back through the view methods
 * here: showing or hiding the image, audio and submit button, filling texts, and giving right or
 * wrong feedback. The fragment keeps userAnswer and answerCorrect, and onExerciseLoadFinished
 * passes them to onRestoreState. The continue button first submits, and after setAnswerState it
 * finishes the exercise. Showing the keyboard is deferred through the scroll view's queue and
 * depends on whether the exercise sits inside a collection.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTypingExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.base_ui.animation.TranslateAnimator;
import com.pelbeza.android.base_ui.util.SimpleTextWatcher;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.module.exercise.grammar.GrammarTypingExercisePresentationModule;
import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.typing.GrammarTypingExerciseView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.List;

import timber.log.Timber;
import androidx.core.content.ContextCompat;

public class GrammarTypingExerciseFragment extends ExerciseWithContinueButtonFragment<UIGrammarTypingExercise> implements GrammarTypingExerciseView {
  /**
   * Three states: null before any submit, then true or false. It is passed unchanged to
   * onRestoreState.
   */
  private Boolean answerCorrect;
  
  @BindView(R.id.grammar_typing_correct_answer)
  TextView mCorrectAnswer;
  
  @BindView(R.id.grammar_typing_hidden_edit_text)
  EditText mHiddenEditText;
  
  @BindView(R.id.grammar_typing_hint)
  TextView mHint;
  
  @BindView(R.id.grammar_typing_image)
  ImageView mImage;
  
  @BindView(R.id.grammar_typing_image_and_audio_container)
  View mImageAndAudioContainer;
  
  @BindView(R.id.grammar_typing_instructions)
  TextView mInstructions;
  
  @BindView(R.id.media_button)
  MediaButton mMediaButton;
  
  @BindView(R.id.grammar_typing_other_answers)
  ViewGroup mOtherAnswersLayout;
  
  @BindView(R.id.grammar_typing_possible_answer)
  TextView mPossibleAnswer;
  
  @BindView(R.id.grammar_typing_root)
  ScrollView mRootView;
  
  @BindView(R.id.grammar_typing_sentence)
  TextView mSentence;
  
  /**
   * Created in setUpMediaController and null before that, so playAudio, stopAudio and
   * onDestroyView check it first.
   */
  private MediaButtonController mediaButtonController;
  
  GrammarTypingExercisePresenter presenter;
  
  ResourceDataSource resourceDataSource;
  
  SessionPreferencesDataSource sessionPreferencesDataSource;
  
  /**
   * Cleared once an answer is judged, so a later onViewCreated hides the keyboard instead of
   * scheduling it.
   */
  private boolean showKeyboardOnStart = true;
  
  /**
   * Latest text from the hidden field, written by the watcher. It stays null until the first text
   * change.
   */
  String userAnswer;
  
  /**
   * On ResourceIOException this only logs, and the image view keeps whatever it showed before.
   */
  private void loadImage(String imageUrl) {
    try {
      BitmapDrawable bitmapDrawable = this.resourceDataSource.getDrawable(imageUrl);
      this.mImage.setImageDrawable(bitmapDrawable);
    } catch (ResourceIOException resourceIOException) {
      Timber.e(resourceIOException, "Cant get drawable for typing exercise: " + imageUrl);
    } 
  }
  
  /**
   * The bundle carries the exercise and the learning language. The language is read back from
   * getArguments in onExerciseLoadFinished.
   */
  public static GrammarTypingExerciseFragment newInstance(UIExercise exercise, Language language) {
    GrammarTypingExerciseFragment grammarTypingExerciseFragment = new GrammarTypingExerciseFragment();
    Bundle bundle = new Bundle();
    BundleHelper.putExercise(bundle, exercise);
    BundleHelper.putLearningLanguage(bundle, language);
    grammarTypingExerciseFragment.setArguments(bundle);
    return grammarTypingExerciseFragment;
  }
  
  private void onContinueClicked(View view) {
    super.notifyExerciseFinished();
  }
  
  private void onSubmitClicked(View view) {
    // The answer is trimmed for both the check and the presenter call, so " was " is judged and
    // reported as "was". answerCorrect is stored before the presenter reacts.
    boolean bool = this.exercise.isAnswerCorrect(this.userAnswer.trim());
    this.answerCorrect = Boolean.valueOf(bool);
    this.presenter.onAnswerSubmitted(bool, this.userAnswer.trim(), ((UIGrammarTypingExercise)this.exercise).getPossibleAnswers());
  }
  
  private void scheduleShowKeyboard() {
    // Posted with a 200 ms delay. showKeyboardNow checks the edit text for null, because the view
    // may already be unbound when the callback runs.
    this.mRootView.postDelayed(() -> showKeyboardNow(), 200L);
  }
  
  private void scrollRootViewDown() {
    // 130 = View.FOCUS_DOWN, scrolls to the bottom
    if (this.mRootView != null)
      this.mRootView.fullScroll(130); 
  }
  
  private void scrollToBottom() {
    // Runs scrollRootViewDown 50 ms later. That method checks the root view for null for the same
    // reason.
    this.mRootView.postDelayed(() -> scrollRootViewDown(), 50L);
  }
  
  /**
   * Shared by both outcomes. It records pass or fail on the exercise, submits, disables input and
   * swaps the continue button's listener from submit to finish. A further tap then moves on
   * instead of judging the answer again.
   */
  private void setAnswerState(boolean passed) {
    this.showKeyboardOnStart = false;
    this.exercise.setPassed(passed);
    submitExercise();
    this.mHiddenEditText.setEnabled(false);
    getContinueButton().setOnClickListener(view -> onContinueClicked(view));
    hideKeyboard();
  }
  
  private void showCorrectAnswer(String correctAnswer) {
    // Fills the sentence with the expected answer, using two color spans, and shows it in the
    // separate correct-answer view.
    Spannable spannable = this.exercise.getSentenceWithColorizedAnswer(correctAnswer, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.reputation_item_text)), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.partner_splash_logo_background)));
    this.mCorrectAnswer.setVisibility(View.VISIBLE);
    this.mCorrectAnswer.setText(spannable);
  }
  
  private void showKeyboardNow() {
    if (this.mHiddenEditText != null) {
      UIUtils.showKeyboard(getActivity(), this.mHiddenEditText);
      scrollToBottom();
    } 
  }
  
  private void hideKeyboard() {
    UIUtils.hideKeyboard(getActivity());
  }
  
  @Override
  public void hideImage() {
    this.mImage.setVisibility(View.GONE);
  }
  
  @Override
  public void hideImageAndAudioContainer() {
    this.mImageAndAudioContainer.setVisibility(View.GONE);
  }
  
  @Override
  public void hideMediaButton() {
    this.mMediaButton.setVisibility(View.GONE);
  }
  
  @Override
  public void hideSubmitButton() {
    // Skipped when the fragment is not attached.
    if (isAdded())
      getContinueButton().setVisibility(View.GONE); 
  }
  
  @Override
  public void injectDependencies() {
    ((PelbezaApplication)getContext().getApplicationContext()).getMainModuleComponent().getExerciseFragmentComponent().getGrammarTypingExercisePresentationComponent(new GrammarTypingExercisePresentationModule(this)).inject(this);
  }
  
  @Override
  public void allowKeyboardSuggestions() {
    this.mHiddenEditText.setInputType(InputType.TYPE_CLASS_TEXT);
  }
  
  @Override
  public void blockKeyboardSuggestions() {
    this.mHiddenEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
  }
  
  @Override
  public int getLayoutId() {
    return R.layout.fragment_grammar_typing_exercise;
  }
  
  @Override
  public void onAnswerCorrect() {
    if (isAdded()) {
      // Only when attached. setAnswerState runs first, then the sentence is redrawn with the
      // learner's own text in the correct-answer color.
      setAnswerState(true);
      Spannable spannable = this.exercise.getSentenceWithColorizedAnswer(this.userAnswer, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.reputation_item_text)), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.partner_splash_logo_background)));
      this.mSentence.setText(spannable);
    } 
  }
  
  @Override
  public void onAnswerWrong(String correctAnswer) {
    if (isAdded()) {
      // Same steps as onAnswerCorrect, but the learner's text gets the wrong-answer color and the
      // expected answer is shown below it.
      setAnswerState(false);
      Spannable spannable = this.exercise.getSentenceWithColorizedAnswer(this.userAnswer, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.grammar_answer_wrong)), new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.partner_splash_logo_background)));
      this.mSentence.setText(spannable);
      showCorrectAnswer(correctAnswer);
    } 
  }
  
  @Override
  public void onDestroyView() {
    // Hides the keyboard and releases the media controller before super tears the view down.
    hideKeyboard();
    if (this.mediaButtonController != null)
      this.mediaButtonController.onDestroy(); 
    super.onDestroyView();
  }
  
  @Override
  public void onExerciseLoadFinished(UIGrammarTypingExercise loadedExercise) {
    // The audio flag given to the presenter is the negation of isInsideCollection. Next, the
    // stored answer state and the possible answers are replayed through onRestoreState.
    this.presenter.onExerciseLoadFinished(this.exercise.getAudioUrl(), this.exercise.getImageUrl(), !this.exercise.isInsideCollection(), BundleHelper.getLearningLanguage(getArguments()));
    this.presenter.onRestoreState(this.answerCorrect, this.userAnswer, ((UIGrammarTypingExercise)this.exercise).getPossibleAnswers());
  }
  
  @Override
  public void onPause() {
    super.onPause();
    this.presenter.onPause();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A standalone exercise that is not yet answered gets the keyboard scheduled. Otherwise the
    // keyboard is hidden, and a collection exercise gets it from setUserVisibleHint instead.
    if (!this.exercise.isInsideCollection() && this.showKeyboardOnStart) {
      scheduleShowKeyboard();
      return;
    } 
    hideKeyboard();
  }
  
  @Override
  public void playAnswerCorrectSound() {
    this.rightWrongAudioPlayer.playSoundRight();
  }
  
  @Override
  public void playAnswerWrongSound() {
    this.rightWrongAudioPlayer.playSoundWrong();
  }
  
  @Override
  public void playAudio() {
    if (this.mediaButtonController != null)
      this.mediaButtonController.forcePlay(); 
  }
  
  @Override
  public void populateHint() {
    // A null or empty hint hides the view. The text is still set either way.
    if (TextUtils.isEmpty(this.exercise.getHint()))
      this.mHint.setVisibility(View.GONE); 
    this.mHint.setText(this.exercise.getHint());
  }
  
  @Override
  public void populateInstructions() {
    Spanned spanned = this.exercise.getSpannedInstructionInInterfaceLanguage();
    this.mInstructions.setText(spanned);
  }
  
  @Override
  public void populateSentence() {
    this.mSentence.setText(this.exercise.getSpannedGappedSentence());
  }
  
  @Override
  public void setUpInputMaxLengthFilter() {
    // Caps input at the exercise's maximum answer length. With a limit of 12, a thirteenth typed
    // character is dropped.
    this.mHiddenEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(this.exercise.getMaxAnswersLength()) });
  }
  
  @Override
  public void setUpMediaController(String audioUrl) {
    // The controller and touch listener are set up even without audio. With a null or empty URL
    // the button is disabled and an error is logged.
    this.mediaButtonController = createMediaButtonController(this.mMediaButton, false);
    this.mMediaButton.setTouchListener(this.mediaButtonController);
    if (audioUrl != null && !audioUrl.isEmpty()) {
      AudioResource audioResource = AudioResource.create(audioUrl);
      this.mediaButtonController.setSoundResource(audioResource);
      return;
    } 
    this.mMediaButton.setEnabled(false);
    Timber.e("Can't set up audio");
  }
  
  @Override
  public void setUpUserInputListeners() {
    this.mHiddenEditText.addTextChangedListener(new SimpleTextWatcher() {
          @Override
          public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Null text leaves userAnswer unchanged, but the presenter is told on every change
            // anyway.
            if (text != null)
              GrammarTypingExerciseFragment.this.userAnswer = text.toString(); 
            GrammarTypingExerciseFragment.this.presenter.onUserTyped(GrammarTypingExerciseFragment.this.userAnswer);
          }
        });
    // The button starts out as submit. setAnswerState later replaces this listener.
    getContinueButton().setOnClickListener(view -> onSubmitClicked(view));
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Inside a collection, the keyboard appears when the page becomes visible rather than at view
    // creation.
    if (isVisibleToUser && this.exercise.isInsideCollection())
      scheduleShowKeyboard(); 
  }
  
  @Override
  public void showImage(String imageUrl) {
    this.mImage.setVisibility(View.VISIBLE);
    loadImage(imageUrl);
  }
  
  @Override
  public void showMediaButton() {
    this.mMediaButton.setVisibility(View.VISIBLE);
  }
  
  @Override
  public void showOtherPossibleAnswers(List<String> answers) {
    if (isAdded()) {
      this.mOtherAnswersLayout.setVisibility(View.VISIBLE);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      // Each answer becomes a full sentence with the answer colored. Newlines go only between
      // entries, so two answers give two lines with no trailing break. An empty list leaves the
      // text empty while the layout is still shown.
      for (String answer : answers) {
        Spannable spannable = this.exercise.getSpannableSentenceWithAnswer(answer, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.partner_splash_logo_background)));
        if (builder.length() > 0)
          builder.append("\n"); 
        builder.append(spannable);
      } 
      this.mPossibleAnswer.setText(builder);
    } 
  }
  
  @Override
  public void showSentenceWithUserInput() {
    if (isAdded()) {
      // Redraws the sentence filled with the current typed text in its own color.
      Spannable spannable = this.exercise.getSpannableSentenceWithAnswer(this.userAnswer, new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.language_flag_progress)));
      this.mSentence.setText(spannable);
    } 
  }
  
  @Override
  public void showSubmitButton() {
    // The visibility check makes the enter animation play only on the change from hidden to
    // visible, not on repeated calls.
    if (isAdded() && getContinueButton().getVisibility() != View.VISIBLE) {
      getContinueButton().setVisibility(View.VISIBLE);
      TranslateAnimator.animateEnterFromBottom(getContinueButton(), 300L);
    } 
  }
  
  @Override
  public void stopAudio() {
    if (this.mediaButtonController != null)
      this.mediaButtonController.forceStop(); 
  }
}
