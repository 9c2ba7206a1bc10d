/*
 * Shows a grammar true/false exercise: the player hears optional audio, reads an instruction and a
 * statement, and taps one of two buttons. initViews binds the views, labels the buttons and wires
 * the taps. Once the base class reports the exercise loaded, the text and media are filled in and
 * audio starts. A tap compares the chosen value with the exercise's expected value, records the
 * result on the shared mExercise, marks both buttons, locks them and continues after a short
 * delay. Every view field is null until initViews runs, and each method that reads one before then
 * throws an uninitialized-property exception.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.view.ExerciseImageAudioView;
import com.pelbeza.android.exercises.view.buttons.AnswerState;
import com.pelbeza.android.exercises.view.buttons.NewExerciseButton;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTrueFalseExercise;

import java.util.HashMap;

public final class ExerciseTrueFalseFragment extends ExerciseFragment<UIGrammarTrueFalseExercise> implements AudioPlaybackListener {

    /**
     * Single shared factory; the static newInstance below only delegates to it.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Lazily created map from view id to the View found for it; emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    public ExerciseImageAudioView exerciseImageAudioView;
    public NewExerciseButton falseButton;
    public TextView entityText;
    public TextView instructionText;
    public TextView questionText;
    public ScrollView scrollView;
    public NewExerciseButton trueButton;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructor) {
            this();
        }

        /**
         * Builds a fragment whose arguments bundle carries the exercise, the access flag z and the
         * learning language. The exercise and the language must be non-null or
         * checkNotNullParameter throws before any fragment is made.
         */
        public final ExerciseTrueFalseFragment newInstance(UIExercise exercise, boolean z, Language language) {
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            Intrinsics.checkNotNullParameter(language, "learningLanguage");
            ExerciseTrueFalseFragment exerciseTrueFalseFragment = new ExerciseTrueFalseFragment();
            Bundle bundle = new Bundle();
            BundleArguments.putExercise(bundle, exercise);
            BundleArguments.putAccessAllowed(bundle, z);
            BundleArguments.putLearningLanguage(bundle, language);
            Unit unit = Unit.a;
            exerciseTrueFalseFragment.setArguments(bundle);
            return exerciseTrueFalseFragment;
        }
    }

    public ExerciseTrueFalseFragment() {
        // Passes the layout for this exercise to the base fragment.
        super(LayoutIds2.fragment_true_false_exercise);
    }

    public static final ExerciseTrueFalseFragment newInstance(UIExercise exercise, boolean z, Language language) {
        return Companion.newInstance(exercise, z, language);
    }

    /**
     * Picks the state for the button the player did not tap, where z says whether the tapped
     * answer was right: a right answer leaves the other button shown as incorrect_not_selected, a
     * wrong one reveals it as correct_not_selected.
     */
    public final AnswerState answerStateFor(boolean z) {
        return z ? AnswerState.incorrect_not_selected : AnswerState.correct_not_selected;
    }

    /**
     * Right answers map to the shared Correct instance; each wrong one gets a freshly built
     * IncorrectAnswer.
     */
    public final ExerciseAnswer answerStatusFor(boolean z) {
        return z ? ExerciseAnswer.Correct.INSTANCE : new ExerciseAnswer.IncorrectAnswer(null, 1, null);
    }

    /**
     * Sets localized labels on both buttons; the true button is checked first, so if neither is
     * bound the error names trueButton.
     */
    public final void bindButtonLabels() {
        NewExerciseButton trueButton2 = this.trueButton;
        if (trueButton2 != null) {
            String string = getString(StringRes4.true_false_exercise_button_true);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.true_\u2026lse_exercise_button_true)");
            trueButton2.setText(string);
            NewExerciseButton falseButton2 = this.falseButton;
            if (falseButton2 != null) {
                String string2 = getString(StringRes4.true_false_exercise_button_false);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.true_\u2026se_exercise_button_false)");
                falseButton2.setText(string2);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("falseButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trueButton");
        throw null;
    }

    /**
     * Locks both buttons after an answer so a further tap cannot reach onAnswerSelected again.
     */
    public final void disableAnswers() {
        FrameLayout frameLayout = this.trueButton;
        if (frameLayout != null) {
            frameLayout.setEnabled(false);
            FrameLayout frameLayout2 = this.falseButton;
            if (frameLayout2 != null) {
                frameLayout2.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("falseButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trueButton");
            throw null;
        }
    }

    /**
     * Tapping the true button answers true and the false button answers false; both go through
     * onAnswerSelected.
     */
    public final void initListeners() {
        FrameLayout frameLayout = this.trueButton;
        if (frameLayout != null) {
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onAnswerSelected(true);
                }
            });
            FrameLayout frameLayout2 = this.falseButton;
            if (frameLayout2 != null) {
                frameLayout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        onAnswerSelected(false);
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("falseButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trueButton");
        throw null;
    }

    /**
     * z is the value the player tapped and z2 whether it was right. The tapped button is the one
     * matching z and gets correct_selected or incorrect_selected with the flag true; the other
     * gets answerStateFor(z2) with the flag false. Example: the expected value is true and the
     * player taps False, so z=false and z2=false, falseButton shows incorrect_selected and
     * trueButton shows correct_not_selected.
     */
    public final void markButtons(boolean z, boolean z2) {
        NewExerciseButton newExerciseButton;
        NewExerciseButton newExerciseButton2;
        if (z) {
            newExerciseButton = this.trueButton;
            if (newExerciseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trueButton");
                throw null;
            }
        } else {
            newExerciseButton = this.falseButton;
            if (newExerciseButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("falseButton");
                throw null;
            }
        }
        if (z) {
            newExerciseButton2 = this.falseButton;
            if (newExerciseButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("falseButton");
                throw null;
            }
        } else {
            newExerciseButton2 = this.trueButton;
            if (newExerciseButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trueButton");
                throw null;
            }
        }
        AnswerState incorrect_selected = z2 ? AnswerState.correct_selected : AnswerState.incorrect_selected;
        AnswerState answerStateFor = answerStateFor(z2);
        newExerciseButton.markAnswer(incorrect_selected, true);
        newExerciseButton2.markAnswer(answerStateFor, false);
    }

    public final void onAnswerSelected(boolean z) {
        Object obj = this.mExercise;
        Intrinsics.checkNotNullExpressionValue(obj, "mExercise");
        // Right when the tapped value equals the exercise's expected boolean; tapping True on a
        // statement whose expected value is false gives z2=false.
        boolean z2 = z == ((UIGrammarTrueFalseExercise) obj).getTrueFalseAnswer().getValue();
        ((UIGrammarTrueFalseExercise) this.mExercise).setPassed(z2);
        ((UIGrammarTrueFalseExercise) this.mExercise).setAnswerStatus(answerStatusFor(z2));
        // Passed flag and answer status are stored on mExercise before the feedback area, the
        // button marks and the lock are applied.
        populateFeedbackArea();
        markButtons(z, z2);
        // Buttons are disabled at once, before the 350 ms wait, so taps during the delay are
        // ignored.
        disableAnswers();
        // after a short delay, continue and play the sound for the given answer
        AndroidHelpersKt.doDelayedFragment(this, 350L, () -> {
            onAnswerDelayFinished();
            playSound(z2);
            return Unit.a;
        });
    }

    /**
     * Shows the exercise's spanned instructions in the instruction view.
     */
    public final void populateInstruction() {
        TextView textView = this.instructionText;
        if (textView != null) {
            textView.setText(((UIGrammarTrueFalseExercise) this.mExercise).getSpannedInstructions());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("instructionText");
            throw null;
        }
    }

    /**
     * entityText gets the question and questionText gets the title expressions.
     */
    public final void populateQuestion() {
        TextView textView = this.entityText;
        if (textView != null) {
            textView.setText(((UIGrammarTrueFalseExercise) this.mExercise).getQuestion());
            TextView textView2 = this.questionText;
            if (textView2 != null) {
                textView2.setText(((UIGrammarTrueFalseExercise) this.mExercise).getTitleExpressions());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("questionText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("entity");
            throw null;
        }
    }

    /**
     * An empty image URL is passed on as null instead of an empty string, while the audio URL goes
     * through unchanged.
     */
    public final void setUpImageAudio() {
        String str;
        String s = ((UIGrammarTrueFalseExercise) this.mExercise).getImageUrl();

        if (s.length() == 0) {
            str = null;
        } else {
            str = ((UIGrammarTrueFalseExercise) this.mExercise).getImageUrl();
        }
        ExerciseImageAudioView exerciseImageAudioView2 = this.exerciseImageAudioView;
        if (exerciseImageAudioView2 != null) {
            exerciseImageAudioView2.populate(((UIGrammarTrueFalseExercise) this.mExercise).getAudioUrl(), str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }

    /**
     * A null map means nothing was ever cached, so there is nothing to clear.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i, searching the current view on a miss. With no view yet it
     * returns null and caches nothing. A search that finds nothing stores null, which the next
     * call treats as a miss and searches again.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        View view = (View) hashMap.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            hashMap.put(i, findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Hands the scroll view to the base helper so its content gets extra bottom padding.
     */
    @Override
    public void addExtraBottomPadding() {
        ScrollView scrollView2 = this.scrollView;
        if (scrollView2 != null) {
            addExtraBottomPaddingToScrollView(scrollView2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
    }

    /**
     * Binds the seven views from the inflated layout, each cast to its widget type; an id that
     * finds no view fails the not-null check.
     */
    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(IdRes4.image_player);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.image_player)");
        this.exerciseImageAudioView = (ExerciseImageAudioView) findViewById;
        View findViewById2 = view.findViewById(IdRes4.instruction);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.instruction)");
        this.instructionText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(IdRes4.entity_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.entity_text)");
        this.entityText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(IdRes4.entity_question);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.entity_question)");
        this.questionText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(IdRes4.button_true);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.button_true)");
        this.trueButton = (NewExerciseButton) findViewById5;
        View findViewById6 = view.findViewById(IdRes4.button_false);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.button_false)");
        this.falseButton = (NewExerciseButton) findViewById6;
        View findViewById7 = view.findViewById(IdRes4.scroll_view);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.scroll_view)");
        this.scrollView = (ScrollView) findViewById7;
        // Labels and listeners come only after the assignments above, since both read the button
        // fields and would throw otherwise; the fragment then registers itself for playback
        // callbacks.
        bindButtonLabels();
        initListeners();
        ExerciseImageAudioView exerciseImageAudioView2 = this.exerciseImageAudioView;
        if (exerciseImageAudioView2 != null) {
            exerciseImageAudioView2.setAudioPlaybackListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }

    @Override
    public void inject() {
        // Dependency injection is delegated to Injector4.
        Injector4.inject(this);
    }

    /**
     * Stops playback before the base teardown, then clears the view cache so views from the
     * destroyed hierarchy are not handed out later.
     */
    @Override
    public void onDestroyView() {
        ExerciseImageAudioView exerciseImageAudioView2 = this.exerciseImageAudioView;
        if (exerciseImageAudioView2 != null) {
            exerciseImageAudioView2.stopAudioPlayer();
            super.onDestroyView();
            _$_clearFindViewByIdCache();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
        throw null;
    }

    /**
     * The argument is only null-checked; the steps read mExercise. Order is instruction, image and
     * audio, question text, then playback starts.
     */
    @Override
    public void onExerciseLoadFinished(UIGrammarTrueFalseExercise uIGrammarTrueFalseExercise) {
        Intrinsics.checkNotNullParameter(uIGrammarTrueFalseExercise, "exercise");
        populateInstruction();
        setUpImageAudio();
        populateQuestion();
        playAudio();
    }

    /**
     * This screen does nothing when the main player starts playing.
     */
    @Override
    public void onMainPlayerAudioPlaying() {
    }

    /**
     * Resumes the media view's player only when it holds audio; with no audio nothing happens.
     */
    @Override
    public void playAudio() {
        ExerciseImageAudioView exerciseImageAudioView2 = this.exerciseImageAudioView;
        if (exerciseImageAudioView2 != null) {
            if (exerciseImageAudioView2.hasAudio()) {
                ExerciseImageAudioView exerciseImageAudioView3 = this.exerciseImageAudioView;
                if (exerciseImageAudioView3 != null) {
                    exerciseImageAudioView3.resumeAudioPlayer();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }

    /**
     * Stops the media view's audio player.
     */
    @Override
    public void stopAudio() {
        ExerciseImageAudioView exerciseImageAudioView2 = this.exerciseImageAudioView;
        if (exerciseImageAudioView2 != null) {
            exerciseImageAudioView2.stopAudioPlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
            throw null;
        }
    }

    /**
     * After the base phonetics update, the entity text is set again from the exercise's current
     * question.
     */
    @Override
    public void updatePhoneticsViews() {
        super.updatePhoneticsViews();
        TextView textView = this.entityText;
        if (textView != null) {
            textView.setText(((UIGrammarTrueFalseExercise) this.mExercise).getQuestion());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("entity");
            throw null;
        }
    }
}
