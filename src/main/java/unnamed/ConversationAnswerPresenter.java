/*
 * Drives the answer step of a conversation exercise, where the learner picks either a spoken or a
 * written answer. Clicking a choice fades the other button out and slides the chosen one. When the
 * slide ends, the matching input view is shown and the choice is stored in chosenAnswerType;
 * resetAnswerChoice and back presses undo this. That field is the shared state: getAnswer reads it
 * to fill a ConversationAnswer, onBackPressed uses it to decide whether back is consumed, and the
 * save and restore methods carry it and the recording count across recreation.
 * restoreInstanceState must run before onCreate, because onCreate replays whatever choice the
 * field holds.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.pelbeza.android.base_ui.view.audio.RecordAudioControllerView;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIConversationExercise;
import com.pelbeza.android.ui_model.exercises.UIPhotoOfTheWeekExercise;

public final class ConversationAnswerPresenter {

    /**
     * Receives one event for each recording start, stop, deletion or tooltip shown, each tagged
     * with the exercise id the constructor passes to setupAudioCallbacks.
     */
    public final AnalyticsSender analyticsSender;

    /**
     * Counts recording starts so that only the first sends the started-recording event and later
     * ones send started-again. It survives recreation through the saved state bundle.
     */
    public int startRecordingCount;

    /**
     * Filled by bindViews. A view stays null if its id is missing from the layout, and uses
     * guarded by a null check then throw UninitializedPropertyAccessException through the Kotlin
     * intrinsic.
     */
    public View conversationAnswerChoice;
    public View writeButton;
    public View speakButton;
    public View spacePadding;
    public View sendButton;
    public ScrollView scrollView;

    public final RecordAudioControllerView audioController;
    public final WrittenAnswerView writtenAnswerView;

    /**
     * The answer the learner is on. It starts NOT_CHOSEN, the show methods set it to SPOKEN or
     * WRITTEN, and resetAnswerChoice sets it back. It is null after restoring a bundle that lacks
     * the key; every switch on it guards against null and then skips.
     */
    public ConversationType chosenAnswerType;

    public ConversationAnswerPresenter(View view,
                                       AnalyticsSender analyticsSender,
                                       Language learningLanguage, final String exerciseId) {
        this.analyticsSender = analyticsSender;
        this.chosenAnswerType = ConversationType.NOT_CHOSEN;
        // Views must be bound before anything below touches them. writtenAnswerView is assigned
        // last, so resetAnswerChoice and the show methods must not be called from this
        // constructor.
        bindViews(view);

        UiLanguage uiLanguage = LanguageMappingsKt.toUi(learningLanguage);
        Context context = view.getContext();
        // The recording hint embeds the user-facing name of the learning language, taken from its
        // UI mapping.
        String holdToRecordAnswer = context.getString(R.string.hold_to_record_answer, context.getString(uiLanguage.getUserFacingStringResId()));
        String reviewYourAnswer = context.getString(R.string.review_your_answer);

        // Visibility callback from the audio controller. On true, the send button appears and the
        // scroll view jumps to the bottom so the button is on screen. On false, the button is
        // removed from the layout.
        audioController = new RecordAudioControllerView(view, new IntegerCallback() {

            // The callback receives a boxed Boolean.
            @Override
            public void call(Object value) {
                // Unboxes the value and forwards it to the typed overload below.
                call(((Boolean) value).booleanValue());
            }

            public final void call(boolean show) {
                if (show) {
                    ViewExtensionsKt.makeVisible(sendButton);
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    ViewExtensionsKt.makeGone(sendButton);
                }
            }
        }, holdToRecordAnswer, reviewYourAnswer);
        // Must run after audioController is assigned, because it registers listeners on it.
        setupAudioCallbacks(exerciseId);
        writtenAnswerView = new WrittenAnswerView(view);
    }

    /**
     * A 200 ms decelerating fade from opaque to transparent. The listener sets the view INVISIBLE
     * when the fade ends, so the view stays hidden instead of returning to full alpha.
     */
    public final AlphaAnimation createFadeOutAnimation(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setAnimationListener(new ViewHideAnimationListener(view));
        return alphaAnimation;
    }

    /**
     * Reuses the fade-out's 1-to-0 alpha and 200 ms duration. Only the interpolator and the end
     * listener change, and that listener makes the view VISIBLE when the animation finishes.
     */
    public final AlphaAnimation createFadeInAnimation(View view) {
        AlphaAnimation alphaAnimation = createFadeOutAnimation(view);
        alphaAnimation.setInterpolator(new AccelerateInterpolatorCompat());
        alphaAnimation.setAnimationListener(new ViewShowAnimationListener(view));
        return alphaAnimation;
    }

    // Horizontal slide that starts after one duration's delay and keeps its end position.
    public final TranslateAnimation createSlideAnimation(float delta, Callback3 callback) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, delta, 0, 0);
        long duration = 200;
        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillAfter(true);
        // The delay equals the duration, so in the click paths the other button's 200 ms fade
        // finishes first. The slide then runs from 200 to 400 ms, and the callback fires at about
        // 400 ms.
        translateAnimation.setStartOffset(duration);
        translateAnimation.setAnimationListener(new CallbackAnimationListener(callback));
        return translateAnimation;
    }

    /**
     * Looks up the six views by id under the given root. It is called once, from the constructor.
     */
    public final void bindViews(View view) {
        conversationAnswerChoice = view.findViewById(R.id.conversation_answer_choice);
        writeButton = view.findViewById(R.id.write);
        speakButton = view.findViewById(R.id.speak);
        spacePadding = view.findViewById(R.id.space_padding);
        sendButton = view.findViewById(R.id.send);
        scrollView = view.findViewById(R.id.scroll_view);
    }

    /**
     * Wires the recording, delete and tooltip actions of the audio controller to analytics, all
     * tagged with exerciseId.
     */
    public final void setupAudioCallbacks(final String exerciseId) {
        audioController.setOnStartRecordingAction(new IntegerCallback() {

            // The callback receives a boxed Boolean.
            @Override
            public void call(Object value) {
                call(((Boolean) value).booleanValue());
            }

            public final void call(boolean startRecording) {
                if (startRecording) {
                    // Example: the first start, with the count at 0, sends started-recording and
                    // raises the count to 1. Every later start, including one after a restore that
                    // brought back 1, sends started-again.
                    if (startRecordingCount < 1) {
                        getAnalyticsSender().sendEventConversationStartedRecording(exerciseId);
                    } else {
                        getAnalyticsSender().sendEventConversationStartedRecordingAgain(exerciseId);
                    }
                    startRecordingCount++;
                } else {
                    // Stops are reported every time and do not touch the count.
                    getAnalyticsSender().sendEventConversationStoppedRecording(exerciseId);
                }
            }
        });
        audioController.setOnDeleteActionCallback(new Callback3() {
            public final void call() {
                getAnalyticsSender().sendEventConversationDeleteAudioFile(exerciseId);
            }
        });
        audioController.setOnShowToolTipActionCallback(new Callback3() {
            public final void call() {
                getAnalyticsSender().sendEventConversationSpokenToolTipShown(exerciseId);
            }
        });
    }

    /**
     * Shows the choice row again and hides both answer views. It then animates the buttons
     * according to the previous choice and finally clears the choice.
     */
    public final void resetAnswerChoice() {
        View view = conversationAnswerChoice;
        if (view != null) {
            ViewExtensionsKt.makeVisible(view);
            writtenAnswerView.hide();
            audioController.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("conversationAnswerChoice");
            throw null;
        }

        // The choice is read before it is cleared at the end, because it decides which button
        // slides and which fades.
        ConversationType conversationType = this.chosenAnswerType;
        if (conversationType != null) {
            switch (conversationType) {
                case SPOKEN: {
                    View speakView = speakButton;
                    if (speakView != null) {
                        // Integer halves are summed and then widened: a 301 px button with 41 px
                        // padding gives 150 + 20 = 170.0.
                        float speakWidth = (speakView.getWidth() / 2) + (spacePadding.getWidth() / 2);
                        // When this slide ends, the method runs again. By then chosenAnswerType is
                        // already NOT_CHOSEN, so that second pass only re-shows the choice row and
                        // hides both answer views.
                        TranslateAnimation translateAnimation = createSlideAnimation(-speakWidth, new Callback3() {
                            public final void call() {
                                ConversationAnswerPresenter.this.resetAnswerChoice();
                            }
                        });
                        // Swaps in an accelerating curve for the decelerating one that
                        // createSlideAnimation sets.
                        translateAnimation.setInterpolator(new AccelerateInterpolatorCompat());
                        speakButton.startAnimation(translateAnimation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("speak");
                        throw null;
                    }

                    View writeView = writeButton;
                    if (writeView != null) {
                        AlphaAnimation alphaAnimation = createFadeInAnimation(writeView);
                        // Replaces the fade's zero offset. With the slide starting at 200 ms, the
                        // fade begins 100 ms into the slide.
                        alphaAnimation.setStartOffset(300);
                        writeButton.startAnimation(alphaAnimation);
                        // Only the spoken branch resets the audio controller.
                        audioController.resetState();
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("write");
                        throw null;
                    }
                }
                // Nothing was chosen, so no button is animated.
                case NOT_CHOSEN: {
                    break;
                }
                case WRITTEN: {
                    View writeButton = this.writeButton;
                    if (writeButton != null) {
                        // A positive delta slides the write button right by half its width plus
                        // half the padding, mirroring the speak button's leftward slide.
                        float writeWidth = (writeButton.getWidth() / 2) + (spacePadding.getWidth() / 2);
                        TranslateAnimation translateAnimation2 = createSlideAnimation(writeWidth, new Callback3() {
                            @Override
                            public final void call() {
                                ConversationAnswerPresenter.this.resetAnswerChoice();
                            }
                        });
                        translateAnimation2.setInterpolator(new AccelerateInterpolatorCompat());
                        View view3 = this.writeButton;
                        if (view3 != null) {
                            view3.startAnimation(translateAnimation2);
                            View speakView = this.speakButton;
                            if (speakView != null) {
                                AlphaAnimation alphaAnimation2 = createFadeInAnimation(speakView);
                                alphaAnimation2.setStartOffset(300);
                                View view4 = this.speakButton;
                                if (view4 != null) {
                                    view4.startAnimation(alphaAnimation2);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("speak");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("speak");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("write");
                        throw null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("write");
                        throw null;
                    }
                }
            }
        }

        // Cleared after the animations are started, so their end callbacks that re-enter this
        // method see NOT_CHOSEN.
        this.chosenAnswerType = ConversationType.NOT_CHOSEN;
    }

    /**
     * End of the spoken click path. The choice is stored first, then the choice row fades out
     * while the audio controller animates itself in.
     */
    public final void showSpokenAnswer() {
        this.chosenAnswerType = ConversationType.SPOKEN;
        View view = this.conversationAnswerChoice;
        if (view != null) {
            AlphaAnimation alphaAnimation = createFadeOutAnimation(view);
            view.startAnimation(alphaAnimation);
            audioController.showWithAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("conversationAnswerChoice");
            throw null;
        }
    }

    /**
     * Fades the write button out and slides the speak button left by half its width plus half the
     * padding. After about 400 ms it calls showSpokenAnswer, which stores the choice.
     */
    public final void onSpeakClicked() {
        View view = this.speakButton;
        if (view != null) {
            float speakWidth = (view.getWidth() / 2) + (this.spacePadding.getWidth() / 2);
            TranslateAnimation translateAnimation = createSlideAnimation(-speakWidth, new Callback3() {
                @Override
                public final void call() {
                    ConversationAnswerPresenter.this.showSpokenAnswer();
                }
            });
            // The audio controller is reset before the slide starts, not when the spoken view is
            // shown.
            audioController.resetState();
            View speakButton = this.speakButton;
            if (speakButton != null) {
                speakButton.startAnimation(translateAnimation);
                View writeButton = this.writeButton;
                if (writeButton != null) {
                    writeButton.startAnimation(createFadeOutAnimation(writeButton));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("write");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("speak");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("speak");
            throw null;
        }
    }

    /**
     * End of the written click path. It stores WRITTEN, fades out the choice row, shows the text
     * input and smoothly scrolls to the write button's bottom edge.
     */
    public final void showWrittenAnswer() {
        this.chosenAnswerType = ConversationType.WRITTEN;
        View view = this.conversationAnswerChoice;
        if (view != null) {
            AlphaAnimation alphaAnimation = createFadeOutAnimation(view);
            view.startAnimation(alphaAnimation);
            writtenAnswerView.showWithAnimation();
            ScrollView scrollView = this.scrollView;
            // The current horizontal offset is kept, so only the vertical position changes.
            int scrollX = scrollView.getScrollX();
            if (this.writeButton != null) {
                scrollView.smoothScrollTo(scrollX, writeButton.getBottom());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("write");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("conversationAnswerChoice");
            throw null;
        }
    }

    /**
     * Mirrors onSpeakClicked: the speak button fades, the write button slides right, and
     * showWrittenAnswer runs when the slide ends. The audio controller is not reset on this path.
     */
    public final void onWriteClicked() {
        View view = this.writeButton;
        if (view != null) {
            float writeWidth = (view.getWidth() / 2) + (this.spacePadding.getWidth() / 2);
            TranslateAnimation translateAnimation = createSlideAnimation(writeWidth, new Callback3() {
                @Override
                public final void call() {
                    ConversationAnswerPresenter.this.showWrittenAnswer();
                }
            });
            View writeButton = this.writeButton;
            if (writeButton != null) {
                writeButton.startAnimation(translateAnimation);
                View view3 = this.speakButton;
                if (view3 != null) {
                    view3.startAnimation(createFadeOutAnimation(view3));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("speak");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("write");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("write");
            throw null;
        }
    }

    /**
     * Builds a ConversationAnswer from whichever input the choice points at. For NOT_CHOSEN or a
     * null choice, only the language and exercise id are set and no type is assigned.
     */
    public final ConversationAnswer getAnswer(Language interfaceLanguage, String analyticsExerciseId) {
        ConversationAnswer conversationAnswer =
                new ConversationAnswer(interfaceLanguage, analyticsExerciseId);
        ConversationType conversationType = this.chosenAnswerType;
        if (conversationType != null) {
            switch (conversationType) {
                case SPOKEN: {
                    // A spoken answer carries the recorded file path and its duration instead of
                    // text.
                    conversationAnswer.setAudioFilePath(audioController.getAudioFilePath());
                    conversationAnswer.setDurationInSeconds(audioController.getAudioDurationInSeconds());
                    conversationAnswer.setType(ConversationType.SPOKEN);
                    break;
                }
                case WRITTEN: {
                    conversationAnswer.setAnswer(writtenAnswerView.getAnswer());
                    conversationAnswer.setType(ConversationType.WRITTEN);
                    break;
                }
                case NOT_CHOSEN:
                    break;
            }
        }
        return conversationAnswer;
    }

    /**
     * Returns whether back was consumed. While recording, back is swallowed with no other effect.
     * Otherwise a chosen answer is dismissed through resetAnswerChoice. With no choice it returns
     * false, so the caller handles back.
     */
    public final boolean onBackPressed() {
        ConversationType conversationType = this.chosenAnswerType;
        boolean handled = false;
        if (conversationType != null) {
            switch (conversationType) {
                case SPOKEN: {
                    if (this.audioController.isRecording()) {
                        return true;
                    }
                    // Playback is stopped before the reset hides the audio view.
                    this.audioController.stopPlaying();
                    this.resetAnswerChoice();
                    handled = true;
                    break;
                }
                case WRITTEN: {
                    this.resetAnswerChoice();
                    handled = true;
                    break;
                }
                case NOT_CHOSEN:
                    break;
            }
        }
        return handled;
    }

    /**
     * Hands the exercise to the written view, then shows the screen for the current choice without
     * the click animations. showSpokenAnswer does not hide the written view, hence the explicit
     * hide; NOT_CHOSEN and null fall through to resetAnswerChoice.
     */
    public final void onCreate(UIConversationExercise exercise, Language learningLanguage) {
        writtenAnswerView.onCreate(exercise, learningLanguage);
        ConversationType conversationType = this.chosenAnswerType;
        if (conversationType != null) {
            switch (conversationType) {
                case SPOKEN: {
                    showSpokenAnswer();
                    writtenAnswerView.hide();
                    return;
                }
                case WRITTEN: {
                    showWrittenAnswer();
                    return;
                }
                case NOT_CHOSEN:
                    break;
            }
        }

        resetAnswerChoice();
    }

    /**
     * Same flow for a photo-of-the-week exercise. Its explicit NOT_CHOSEN branch ends in the same
     * resetAnswerChoice call as a null choice.
     */
    public final void onCreate(UIPhotoOfTheWeekExercise exercise, Language learningLanguage) {
        writtenAnswerView.onCreate(exercise, learningLanguage);

        ConversationType conversationType = this.chosenAnswerType;
        if (conversationType != null) {
            switch (conversationType) {
                case SPOKEN: {
                    showSpokenAnswer();
                    writtenAnswerView.hide();
                    return;
                }
                case WRITTEN: {
                    showWrittenAnswer();
                    return;
                }
                case NOT_CHOSEN: {
                    resetAnswerChoice();
                    return;
                }
            }
        }

        resetAnswerChoice();
    }

    public final void onDestroy() {
        audioController.onDestroy();
    }

    /**
     * Only playback is stopped here.
     */
    public final void onPause() {
        audioController.stopPlaying();
    }

    /**
     * With a null bundle, the defaults stay: NOT_CHOSEN and a count of 0. A bundle lacking the
     * keys yields a null choice and a count of 0.
     */
    public final void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        chosenAnswerType = (ConversationType) savedInstanceState.getSerializable(
                "extra_chosen_answer_type");
        startRecordingCount = savedInstanceState.getInt("extra_start_recording_count");
        audioController.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Writes the same two keys that restoreInstanceState reads. The int count is stored boxed as a
     * serializable and read back with getInt.
     */
    public final void saveInstanceState(Bundle outState) {
        outState.putSerializable("extra_chosen_answer_type", chosenAnswerType);
        outState.putSerializable("extra_start_recording_count", startRecordingCount);
        audioController.onSaveInstanceState(outState);
    }

    public final AnalyticsSender getAnalyticsSender() {
        return analyticsSender;
    }

    /**
     * Sets the choice directly, with no animation. onCreate then shows whichever view it names.
     */
    public final void setChosenAnswerType(ConversationType chosenAnswerType) {
        this.chosenAnswerType = chosenAnswerType;
    }
}
