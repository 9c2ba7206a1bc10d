/*
 * Runs the answer-mode picker of a conversation exercise, where the user taps "write" or "speak"
 * and then sees the matching input area. `answerType` holds the choice. The tap handlers animate
 * the picker away and set it, `resetAnswerChoice` (reached through back presses) undoes it, and
 * the instance-state methods persist it so `onCreate` can re-apply it. Recording events from
 * `RecordAudioControllerView` are relayed to `AnalyticsSender`, keyed by the exercise id.
 * `getAnswer` builds the result from whichever input view matches the current choice.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.exercise.UIConversationExercise;
import com.pelbeza.android.base_ui.animation.ReverseInterpolator;
import com.pelbeza.android.base_ui.animation.SimpleAnimationListener;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.presentation.Action;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;
import com.pelbeza.android.ui.spoken_exercise.RecordAudioControllerView;

public class ChooserConversationAnswerView {
    private final RecordAudioControllerView recordAudioController;
    @BindView(R.id.conversation_answer_choice)
    View mConversationAnswerChoice;
    @BindView(R.id.write)
    View mWrite;
    @BindView(R.id.speak)
    View mSpeak;
    @BindView(R.id.space)
    View mSpace;
    @BindView(R.id.send_conversation_answer)
    View mSendButton;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    /**
     * Filled by `ChooserConversationAnswerView_MembersInjector` inside the constructor. They are
     * package-private so the injector, which sits in the same package, can assign them.
     */
    AnalyticsSender mAnalyticsSender;
    SessionPreferencesDataSource sessionPreferencesDataSource;
    LanguageUiDomainMapper languageUiDomainMapper;
    private final WritingAnswerView writingAnswerView;
    /**
     * Starts as `NOT_CHOSEN`, becomes `WRITTEN` or `SPOKEN` when an answer view is shown, and
     * returns to `NOT_CHOSEN` at the end of `resetAnswerChoice`.
     */
    private ConversationType answerType = ConversationType.NOT_CHOSEN;
    /**
     * Counts recording starts so that only the first one is reported as a plain start. It is saved
     * and restored with the instance state, so a restored screen keeps reporting restarts.
     */
    private int startRecordingCount;

    public ChooserConversationAnswerView(View rootView, Language interfaceLanguage, String conversationExerciseId) {
        // Views are bound first and dependencies injected next, because `languageUiDomainMapper`
        // is read two lines later and would still be null before injection.
        ButterKnife.bind(this, rootView);
        ((PelbezaApplication) rootView.getContext().getApplicationContext()).getMainModuleComponent().inject(this);
        UiLanguage interfaceUILanguage = languageUiDomainMapper.lowerToUpperLayer(interfaceLanguage);
        Context context = rootView.getContext();
        // The speech tooltip text embeds the interface language's user-facing name, found by
        // mapping the domain `Language` to its UI counterpart.
        String tooltip = context.getString(R.string.byou_short_text_speech_prompt, context.getString(interfaceUILanguage.getUserFacingStringResId()));
        String tooltipAction = context.getString(R.string.got_it);
        // The controller calls `updateSendButtonVisibility` to show or hide the send button. It
        // must exist before `setUpRecordingCallbacks` runs, since that method registers listeners
        // on it.
        recordAudioController = new RecordAudioControllerView(rootView, this::updateSendButtonVisibility, tooltip, tooltipAction);
        setUpRecordingCallbacks(conversationExerciseId);
        writingAnswerView = new WritingAnswerView(rootView);
    }

    /**
     * When shown, the send button is made visible and the scroll view jumps to its bottom so the
     * button is on screen; otherwise it is removed from layout with `GONE`.
     */
    private void updateSendButtonVisibility(Boolean show) {
        if (show) {
            mSendButton.setVisibility(View.VISIBLE);
            mScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            mSendButton.setVisibility(View.GONE);
        }
    }

    private void setUpRecordingCallbacks(String conversationExerciseId) {
        recordAudioController.setOnStartRecordingAction(show -> onRecordingToggled(conversationExerciseId, show));
        recordAudioController.setOnDeleteActionCallback(() -> onDeleteAudioFile(conversationExerciseId));
        recordAudioController.setOnShowToolTipActionCallback(() -> onSpokenToolTipShown(conversationExerciseId));
    }

    private void onRecordingToggled(String conversationExerciseId, Boolean show) {
        if (show) {
            // With a count of 0 the first start sends the "started recording" event; once
            // incremented to 1, every later start sends "started recording again".
            if (startRecordingCount >= 1) {
                mAnalyticsSender.sendEventConversationStartedRecordingAgain(conversationExerciseId);
            } else {
                mAnalyticsSender.sendEventConversationStartedRecording(conversationExerciseId);
            }
            startRecordingCount++;
        } else {
            mAnalyticsSender.sendEventConversationStoppedRecording(conversationExerciseId);
        }
    }

    private void onDeleteAudioFile(String conversationExerciseId) {
        mAnalyticsSender.sendEventConversationDeleteAudioFile(conversationExerciseId);
    }

    private void onSpokenToolTipShown(String conversationExerciseId) {
        mAnalyticsSender.sendEventConversationSpokenToolTipShown(conversationExerciseId);
    }

    /**
     * Reads `answerType`, so `restoreInstanceState` has to run before this for a restored choice
     * to be re-shown.
     */
    public void onCreate(UIConversationExercise conversationExercise, Language interfaceLanguage) {
        writingAnswerView.onCreate(conversationExercise, interfaceLanguage);

        // `WRITTEN` and `SPOKEN` replay the show animations. Any other value falls to
        // `resetAnswerChoice`, which for `NOT_CHOSEN` just shows the picker and hides both answer
        // views without animating.
        switch (answerType) {
            case WRITTEN:
                showWrittenAnswer();
                break;
            case SPOKEN:
                showSpokenAnswer();
                // Only the spoken branch hides the writing view explicitly.
                writingAnswerView.hide();
                break;
            default:
                resetAnswerChoice();
        }
    }

    public ConversationType getAnswerType() {
        return answerType;
    }

    /**
     * These keys must match those read in `restoreInstanceState`. The record controller adds its
     * own state to the same bundle.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putSerializable("extra_chosen_answer_type", answerType);
        outState.putSerializable("extra_start_recording_count", startRecordingCount);
        recordAudioController.onSaveInstanceState(outState);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle leaves the default `NOT_CHOSEN` choice and a zero count.
        if (savedInstanceState != null) {
            answerType = (ConversationType) savedInstanceState.getSerializable("extra_chosen_answer_type");
            startRecordingCount = savedInstanceState.getInt("extra_start_recording_count");
            recordAudioController.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void onPause() {
        recordAudioController.stopPlaying();
    }

    public void onDestroy() {
        recordAudioController.onDestroy();
    }

    /**
     * For `NOT_CHOSEN` the answer carries only the course language and exercise id, with no type,
     * text or audio set.
     */
    public ConversationExerciseAnswer getAnswer(Language courseLanguage, String conversationExerciseId) {
        ConversationExerciseAnswer answer = new ConversationExerciseAnswer(courseLanguage, conversationExerciseId);
        switch (getAnswerType()) {
            case WRITTEN:
                answer.setAnswer(writingAnswerView.getAnswer());
                answer.setType(ConversationType.WRITTEN);
                break;
            case SPOKEN:
                answer.setAudioFilePath(recordAudioController.getAudioFilePath());
                answer.setDurationInSeconds(recordAudioController.getAudioDurationInSeconds());
                answer.setType(ConversationType.SPOKEN);
                break;
            default:
                break;
        }
        return answer;
    }

    /**
     * Returns true when the back press was consumed by going back to the picker. While a recording
     * is in progress it is consumed but nothing changes. With no choice made it returns false so
     * the caller can handle it.
     */
    public boolean onBackPressed() {
        switch (getAnswerType()) {
            case WRITTEN:
                resetAnswerChoice();
                return true;
            case SPOKEN:
                if (recordAudioController.isRecording()) {
                    return true;
                } else {
                    recordAudioController.stopPlaying();
                    resetAnswerChoice();
                    return true;
                }
            default:
                return false;
        }
    }

    public void onWriteClicked() {
        // The write option slides right by half the spacer plus half its own width, in integer
        // pixels. For example, a spacer 100 wide and a button 80 wide give 50 + 40 = 90. The sum
        // is truncated before conversion, so a width of 101 contributes 50.
        TranslateAnimation animation = createSlideAnimation(
                mSpace.getWidth() / 2 + mWrite.getWidth() / 2,
                () -> showWrittenAnswer());
        mWrite.startAnimation(animation);
        mSpeak.startAnimation(createFadeOutAnimation(mSpeak));
    }

    public void onSpeakClicked() {
        float xMovement = mSpace.getWidth() / 2 + mSpeak.getWidth() / 2;

        // The recorder is reset before the slide starts, so a previous recording is not carried
        // into the newly opened spoken view.
        recordAudioController.resetState();

        // Negative distance: the speak option slides left toward the centre by the same
        // half-widths formula as the write option.
        TranslateAnimation animation = createSlideAnimation(
                -xMovement,
                () -> showSpokenAnswer());
        mSpeak.startAnimation(animation);
        mWrite.startAnimation(createFadeOutAnimation(mWrite));
    }

    private void showWrittenAnswer() {
        answerType = ConversationType.WRITTEN;
        AlphaAnimation animation = createFadeOutAnimation(mConversationAnswerChoice);
        mConversationAnswerChoice.startAnimation(animation);
        writingAnswerView.showWithAnimation();
    }

    private void showSpokenAnswer() {
        answerType = ConversationType.SPOKEN;
        AlphaAnimation animation = createFadeOutAnimation(mConversationAnswerChoice);
        mConversationAnswerChoice.startAnimation(animation);
        recordAudioController.showWithAnimation();
    }

    /**
     * Both slide animations end by calling this method again. By then `answerType` is already
     * `NOT_CHOSEN`, so the second pass only re-shows the picker and hides both answer views.
     */
    private void resetAnswerChoice() {
        mConversationAnswerChoice.setVisibility(View.VISIBLE);
        writingAnswerView.hide();
        recordAudioController.hide();

        // Slide the chosen option back and fade the other one in again
        switch (answerType) {
            case WRITTEN:
                TranslateAnimation writeAnimation = createSlideAnimation(mSpace.getWidth() / 2 + mWrite.getWidth() / 2,
                        () -> resetAnswerChoice());
                writeAnimation.setInterpolator(new ReverseInterpolator());
                mWrite.startAnimation(writeAnimation);

                AlphaAnimation animation = createFadeInAnimation(mSpeak);
                // The fade-in of the other option waits 300 ms, which is longer than the slide's
                // 200 ms offset.
                animation.setStartOffset(300);
                mSpeak.startAnimation(animation);
                break;
            case SPOKEN:
                TranslateAnimation speakAnimation = createSlideAnimation(-(mSpace.getWidth() / 2 + mSpeak.getWidth() / 2),
                        () -> resetAnswerChoice());
                speakAnimation.setInterpolator(new ReverseInterpolator());
                mSpeak.startAnimation(speakAnimation);

                AlphaAnimation animation1 = createFadeInAnimation(mWrite);
                animation1.setStartOffset(300);
                mWrite.startAnimation(animation1);

                // Discards the recorded state when leaving spoken mode, matching the reset done on
                // entry in `onSpeakClicked`.
                recordAudioController.resetState();
                break;
        }
        // Assigned after the switch, because the switch needs the old choice to know which option
        // to animate back.
        answerType = ConversationType.NOT_CHOSEN;
    }

    /**
     * 200 ms alpha fade from opaque to transparent. At the end the view is set to `INVISIBLE`, not
     * `GONE`, so it keeps its layout space and the widths used for slide distances stay valid.
     */
    private AlphaAnimation createFadeOutAnimation(final View view) {
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                super.onAnimationEnd(anim);
                view.setVisibility(View.INVISIBLE);
            }
        });
        return animation;
    }

    private AlphaAnimation createFadeInAnimation(final View view) {
        // Reuses the fade-out's duration and alpha range, swaps in `ReverseInterpolator`, and
        // replaces the listener so the view ends `VISIBLE` instead of `INVISIBLE`.
        AlphaAnimation animation = createFadeOutAnimation(view);
        animation.setInterpolator(new ReverseInterpolator());
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                super.onAnimationEnd(anim);
                view.setVisibility(View.VISIBLE);
            }
        });
        return animation;
    }

    /**
     * Horizontal-only move from 0 to `destinationX` in absolute pixels. The given action runs when
     * the animation ends.
     */
    private TranslateAnimation createSlideAnimation(float destinationX, final Action action) {
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, destinationX, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        // Fill-after keeps the view drawn at its destination instead of snapping back once the
        // animation finishes.
        animation.setFillAfter(true);
        // The 200 ms delay equals the fade duration, so the slide begins only after the other
        // option has faded out.
        animation.setStartOffset(200);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation anim) {
                action.run();
            }
        });
        return animation;
    }
}
