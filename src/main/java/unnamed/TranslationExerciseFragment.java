/*
 * Runs a typed translation or dictation exercise: it shows an instruction, an optional phrase and
 * media, takes typed input, and checks it on the continue button. initViews binds the layout
 * views, onViewCreated installs listeners, and onActivityCreated schedules the keyboard.
 * onExerciseLoadFinished stores the exercise and fills every view from it. onUserTyped shows or
 * hides the continue button, and onContinueButtonClicked grades the answer, then rewires the
 * button to move on. resolveLanguage decides whether the learning language from the arguments or
 * the injected interface language applies. Fields accessed before they are set throw
 * UninitializedPropertyAccessException rather than returning null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.common.course.model.TypingExerciseType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.view.ExerciseImageAudioView;
import com.pelbeza.android.exercises.view.ExerciseRoundedInputTextView;
import com.pelbeza.android.exercises.view.FeedbackAreaView;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UITranslationExercise;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TranslationExerciseFragment extends ExerciseFragment<UITranslationExercise> implements AudioPlaybackListener, TypingInputListener {

    /**
     * Maps view ids to found views; it is created lazily on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void inject() {
        // Must run before any getter below is used, because they throw while their fields are
        // unset.
        FragmentInjection.inject(this);
    }

    /**
     * The next three fields are supplied from outside through their setters or injection; their
     * getters throw while a field is unset.
     */
    public AbstractAnalyticsTracker analyticsSender;
    public Language interfaceLanguage;
    public MonolingualCourseChecker monolingualCourseChecker;
    /**
     * Set by initViews from the inflated layout; the methods below throw if it runs later than
     * they do.
     */
    public TextView instructionView;
    public TextView entityView;
    public ExerciseImageAudioView imageAudioView;
    public ExerciseRoundedInputTextView roundedInputView;
    public ScrollView scrollView;
    public ConstraintLayout contentScrolling;

    public TranslationExerciseFragment() {
        // Passes the layout resource to ExerciseFragment, which supplies the view that initViews
        // binds.
        super(R.layout.fragment_translation_exercise);
    }

    /**
     * Each lookup is checked for null, so a layout lacking one of these ids fails here with the
     * lookup expression in the message instead of failing later.
     */
    @Override
    public void initViews(View view) {
        // Unlike the other views, the continue button is stored without a null check, which is why
        // later code tests getContinueButton for null.
        setContinueButton((TextView) view.findViewById(R.id.button_continue));
        View findViewById = view.findViewById(R.id.instruction);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.instruction)");
        this.instructionView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.entity);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.entity)");
        this.entityView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.image_audio);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.image_audio)");
        this.imageAudioView = (ExerciseImageAudioView) findViewById3;
        View findViewById4 = view.findViewById(R.id.input);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.input)");
        this.roundedInputView = (ExerciseRoundedInputTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.scroll_view)");
        this.scrollView = (ScrollView) findViewById5;
        View findViewById6 = view.findViewById(R.id.content_scrolling_view);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.content_scrolling_view)");
        this.contentScrolling = (ConstraintLayout) findViewById6;
    }

    /**
     * Pads the scrolling content so its bottom can scroll above the feedback area: large spacing
     * on both sides, none on top, and feedback height plus medium-large spacing at the bottom. For
     * example, a 300 px feedback area and 24 px spacing give 324 px of bottom padding. The height
     * is read at call time, so an unmeasured feedback area contributes 0.
     */
    @Override
    public void addExtraBottomPadding() {
        int resources = getResources().getDimensionPixelSize(R.dimen.generic_spacing_medium_large);
        int i = getResources().getDimensionPixelSize(R.dimen.generic_spacing_large);
        ConstraintLayout constraintLayout = this.contentScrolling;
        if (constraintLayout != null) {
            FrameLayout frameLayout = getFeedbackAreaView();
            Intrinsics.checkNotNull(frameLayout);
            constraintLayout.setPadding(i, 0, i, frameLayout.getHeight() + resources);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentScrolling");
        throw null;
    }

    @Override
    public EditText getEditText() {
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            return exerciseRoundedInputTextView.getEditText();
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
        throw null;
    }

    @Override
    public void updatePhoneticsViews() {
        super.updatePhoneticsViews();
        FeedbackAreaView view = getFeedbackAreaView();
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(mExercise, "mExercise");
            view.showPhonetics(((UITranslationExercise) mExercise).isPhonetics());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedBundle) {
        // Hands ShowKeyboardIfNeeded to FragmentExtensions.doDelayedFragment with a 0L delay.
        super.onActivityCreated(savedBundle);
        FragmentExtensions.doDelayedFragment(this, 0L, new ShowKeyboardIfNeeded(), 1, null);
    }

    /**
     * Adapts showKeyboardIfNeeded to a Kotlin Function0 that returns Unit, so the delay helper can
     * run it.
     */
    private final class ShowKeyboardIfNeeded extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invokeShowKeyboard();
            return Unit.INSTANCE;
        }

        public final void invokeShowKeyboard() {
            TranslationExerciseFragment.this.showKeyboardIfNeeded();
        }

        ShowKeyboardIfNeeded() {
            super(0);
        }
    }

    /**
     * Opens the keyboard only when the input is focusable, does not already have focus, and
     * KeyboardUtils reports no visible keyboard. This avoids re-showing a keyboard that is already
     * up.
     */
    public final void showKeyboardIfNeeded() {
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            if (exerciseRoundedInputTextView.isViewFocusable()) {
                ExerciseRoundedInputTextView exerciseRoundedInputTextView2 = this.roundedInputView;
                if (exerciseRoundedInputTextView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
                    throw null;
                }
                if (!exerciseRoundedInputTextView2.hasFocus() && !KeyboardUtils.isKeyboardVisible(requireActivity())) {
                    Context context = getContext();
                    ExerciseRoundedInputTextView exerciseRoundedInputTextView3 = this.roundedInputView;
                    if (exerciseRoundedInputTextView3 != null) {
                        KeyboardUtils.showKeyboard(context, exerciseRoundedInputTextView3.getEditText());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
            throw null;
        }
    }

    /**
     * Reads views bound by initViews, so it must run after them. The fragment itself becomes the
     * audio and input listener. If there is no continue button, the method returns without a click
     * handler and no error.
     */
    public final void initListeners() {
        ExerciseImageAudioView exerciseImageAudioView = this.imageAudioView;
        if (exerciseImageAudioView != null) {
            exerciseImageAudioView.setAudioPlaybackListener(this);
            ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
            if (exerciseRoundedInputTextView != null) {
                exerciseRoundedInputTextView.setOnInputListener(this);
                TextView continueButton = getContinueButton();
                if (continueButton != null) {
                    // The first press checks the answer; onContinueButtonClicked later replaces
                    // this handler.
                    continueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            TranslationExerciseFragment.this.onContinueButtonClicked();
                        }
                    });
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A missed lookup searches the root view and caches the result, even when that result is null,
     * so a null entry is searched again on every call. When the fragment has no view, it returns
     * null without caching anything.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the cache after the base teardown so views from the destroyed hierarchy are never
        // returned.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are installed only after the base onViewCreated has run.
        super.onViewCreated(view, bundle);
        initListeners();
    }

    /**
     * Throws if the interface language was never set; resolveLanguage and
     * localizeInterfaceLanguage depend on it.
     */
    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language != null) {
            return language;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    public final void setInterfaceLanguage(Language language) {
        // Rejects null, so once this field is set it stays non-null.
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public final MonolingualCourseChecker getMonolingualCourseChecker() {
        MonolingualCourseChecker monolingualCourseChecker2 = this.monolingualCourseChecker;
        if (monolingualCourseChecker2 != null) {
            return monolingualCourseChecker2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
        throw null;
    }

    /**
     * Rejects null; showEntityPhrase, populateAudioAndImage and populateInstructions all read this
     * value.
     */
    public final void setMonolingualCourseChecker(MonolingualCourseChecker monolingualCourseChecker2) {
        Intrinsics.checkNotNullParameter(monolingualCourseChecker2, "<set-?>");
        this.monolingualCourseChecker = monolingualCourseChecker2;
    }

    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    /**
     * Rejects null like the other setters.
     */
    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    @Override
    public String getSubTypeName() {
        // Reports the exercise subtype by its toString form, for example the name of the dictation
        // constant.
        return ((UITranslationExercise) this.mExercise).getSubType().toString();
    }

    @Override
    public String getInputText(String data) {
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            return exerciseRoundedInputTextView.getText();
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
        throw null;
    }

    @Override
    public void onMainPlayerAudioPlaying() {
    }

    @Override
    public void onUserTyped(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ScrollView scrollView2 = this.scrollView;
        if (scrollView2 != null) {
            scrollView2.smoothScrollTo(0, scrollView2.getBottom());
            if (StringsKt.trim((CharSequence) input).toString().length() == 0) {
                TextView continueButton = getContinueButton();
                Intrinsics.checkNotNull(continueButton);
                ViewExtensionsKt.makeGone(continueButton);
                return;
            }
            TextView continueButton2 = getContinueButton();
            Intrinsics.checkNotNull(continueButton2);
            if (ViewExtensionsKt.isNotVisible(continueButton2)) {
                showContinueButton();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scroll");
        throw null;
    }

    @Override
    public void playAudio() {
        ExerciseImageAudioView exerciseImageAudioView = this.imageAudioView;
        if (exerciseImageAudioView != null) {
            if (exerciseImageAudioView.hasAudio()) {
                ExerciseImageAudioView exerciseImageAudioView2 = this.imageAudioView;
                if (exerciseImageAudioView2 != null) {
                    exerciseImageAudioView2.resumeAudioPlayer();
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

    @Override
    public void onIDontKnowClicked() {
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            exerciseRoundedInputTextView.disable();
            TextView continueButton = getContinueButton();
            if (continueButton != null) {
                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        TranslationExerciseFragment.this.continueToNextExercise();
                    }
                });
            }
            super.onIDontKnowClicked();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
        throw null;
    }

    /**
     * Requires a learning language in the arguments and throws NullPointerException without one.
     * Only Correct and CorrectWithAlternative count as passed. The answer status is stored before
     * populateFeedbackArea runs. The last step swaps the click handler, so a second press advances
     * instead of grading again.
     */
    public final void onContinueButtonClicked() {
        Language learningLanguage = BundleArguments.getLearningLanguage(getArguments());
        if (learningLanguage != null) {
            ExerciseAnswer checkAnswer = checkAnswer(learningLanguage);
            boolean passed = (checkAnswer instanceof ExerciseAnswer.CorrectWithAlternative) || Intrinsics.areEqual(checkAnswer, ExerciseAnswer.Correct.INSTANCE);
            if (passed) {
                this.mExercise.setPassed();
            }
            UIExercise uIExercise = this.mExercise;
            Intrinsics.checkNotNullExpressionValue(uIExercise, "mExercise");
            ((UITranslationExercise) uIExercise).setAnswerStatus(checkAnswer);
            populateFeedbackArea();
            KeyboardUtils.hideKeyboard(requireActivity(), getEditText());
            // The sound, the input's finished state and the exercise's passed mark all follow the
            // same passed flag.
            playSound(passed);
            disableDontKnowButton();
            ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
            if (exerciseRoundedInputTextView != null) {
                exerciseRoundedInputTextView.onExerciseFinished(passed);
                TextView continueButton = getContinueButton();
                if (continueButton != null) {
                    continueButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            TranslationExerciseFragment.this.continueToNextExercise();
                        }
                    });
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Grades the typed text in the language that resolveLanguage picks for this subtype, so
     * dictation compares it in the learning language.
     */
    public final ExerciseAnswer checkAnswer(Language language) {
        UITranslationExercise uITranslationExercise = (UITranslationExercise) this.mExercise;
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            return uITranslationExercise.isAnswerCorrect(exerciseRoundedInputTextView.getText(), resolveLanguage(((UITranslationExercise) this.mExercise).getSubType(), language));
        }
        Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
        throw null;
    }

    @Override
    public void disableDontKnowButton() {
        super.disableDontKnowButton();
        FragmentActivity requireActivity = requireActivity();
        if (!(requireActivity instanceof ExercisesCompletedView)) {
            requireActivity = null;
        }
        ExercisesCompletedView exercisesCompletedView = (ExercisesCompletedView) requireActivity;
        if (exercisesCompletedView != null) {
            exercisesCompletedView.disableIdontKnowButton();
        }
    }

    @Override
    public void onExerciseLoadFinished(UITranslationExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        this.mExercise = exercise;
        populateInstructions();
        showEntityPhrase();
        populateHint();
        populateAudioAndImage();
        playAudio();
    }

    /**
     * Shows the interface-language phrase only for non-monolingual courses whose exercise marks it
     * visible; otherwise the entity view is left untouched.
     */
    public final void showEntityPhrase() {
        MonolingualCourseChecker monolingualCourseChecker2 = this.monolingualCourseChecker;
        if (monolingualCourseChecker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
            throw null;
        } else if (!monolingualCourseChecker2.isMonolingual() && ((UITranslationExercise) this.mExercise).isEntityPhraseVisible()) {
            TextView textView = this.entityView;
            if (textView != null) {
                ViewExtensionsKt.makeVisible(textView);
                TextView textView2 = this.entityView;
                if (textView2 != null) {
                    textView2.setText(((UITranslationExercise) this.mExercise).getPhraseInInterfaceLanguage());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("entity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("entity");
                throw null;
            }
        }
    }

    /**
     * Builds the input hint by formatting type_in with the resolved language's name. It throws
     * NullPointerException if there is no learning-language argument or if UiLanguage has no entry
     * for that language.
     */
    public final String getTypingHint(TypingExerciseType typingExerciseType) {
        Language learningLanguage = BundleArguments.getLearningLanguage(getArguments());
        if (learningLanguage != null) {
            Language resolveLanguage = resolveLanguage(typingExerciseType, learningLanguage);
            UiLanguage withLanguage = UiLanguage.Companion.withLanguage(resolveLanguage);
            Integer valueOf = withLanguage != null ? Integer.valueOf(withLanguage.getUserFacingStringResId()) : null;
            Intrinsics.checkNotNull(valueOf);
            String string = getString(R.string.type_in, getString(valueOf.intValue()));
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.type_\u2026String(uiLanguageName!!))");
            return string;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final void populateHint() {
        ExerciseRoundedInputTextView exerciseRoundedInputTextView = this.roundedInputView;
        if (exerciseRoundedInputTextView != null) {
            exerciseRoundedInputTextView.setHint(getTypingHint(((UITranslationExercise) this.mExercise).getSubType()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("roundedInputView");
            throw null;
        }
    }

    /**
     * Dictation and translation_to_course return the learning language passed in; every other
     * subtype returns the interface language. For example, (dictation, L) gives L, while any other
     * subtype gives interfaceLanguage and throws if it is unset.
     */
    public final Language resolveLanguage(TypingExerciseType typingExerciseType, Language language) {
        switch (typingExerciseType) {
            case dictation:
            case translation_to_course:
                return language;
            default:
                Language language2 = this.interfaceLanguage;
                if (language2 != null) {
                    return language2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
                throw null;
        }
    }

    /**
     * Monolingual courses pass both URLs without checking the visibility flags. Other courses pass
     * null for any media the exercise marks hidden.
     */
    public final void populateAudioAndImage() {
        MonolingualCourseChecker monolingualCourseChecker2 = this.monolingualCourseChecker;
        if (monolingualCourseChecker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
            throw null;
        } else if (monolingualCourseChecker2.isMonolingual()) {
            ExerciseImageAudioView exerciseImageAudioView = this.imageAudioView;
            if (exerciseImageAudioView != null) {
                exerciseImageAudioView.populate(((UITranslationExercise) this.mExercise).getAudioUrl(), ((UITranslationExercise) this.mExercise).getImageUrl());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
                throw null;
            }
        } else {
            ExerciseImageAudioView exerciseImageAudioView2 = this.imageAudioView;
            if (exerciseImageAudioView2 != null) {
                exerciseImageAudioView2.populate(((UITranslationExercise) this.mExercise).isAudioVisible() ? ((UITranslationExercise) this.mExercise).getAudioUrl() : null, ((UITranslationExercise) this.mExercise).isImageVisible() ? ((UITranslationExercise) this.mExercise).getImageUrl() : null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
                throw null;
            }
        }
    }

    public final void populateInstructions() {
        // Without instructions, the instruction view is hidden and the placeholder localization
        // never runs.
        if (!((UITranslationExercise) this.mExercise).hasInstructions()) {
            TextView textView = this.instructionView;
            if (textView != null) {
                ViewExtensionsKt.makeGone(textView);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instruction");
            throw null;
        }
        MonolingualCourseChecker monolingualCourseChecker2 = this.monolingualCourseChecker;
        if (monolingualCourseChecker2 != null) {
            // The chosen text goes through toString before being set, so any spans in the spanned
            // instructions are dropped.
            Object monolingualInstructionInterface = monolingualCourseChecker2.isMonolingual() ? ((UITranslationExercise) this.mExercise).getMonolingualInstructionInterface() : ((UITranslationExercise) this.mExercise).getSpannedInstructions();
            TextView textView2 = this.instructionView;
            if (textView2 != null) {
                textView2.setText(localizePlaceholders(monolingualInstructionInterface.toString()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("instruction");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
            throw null;
        }
    }

    /**
     * Fills the interface placeholder first and then the course one. If the two names were English
     * and Spanish, "From {interface_language} to {course_language}" would become "From English to
     * Spanish".
     */
    public final String localizePlaceholders(String str) {
        return localizeCourseLanguage(localizeInterfaceLanguage(str));
    }

    public final String localizeInterfaceLanguage(String str) {
        Integer valueOf;
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
            throw null;
        }
        // A language with no UiLanguage entry fails on the null check below instead of leaving the
        // placeholder in place.
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(language);
        if (withLanguage != null) {
            valueOf = Integer.valueOf(withLanguage.getUserFacingStringResId());
        } else {
            valueOf = null;
        }
        Intrinsics.checkNotNull(valueOf);
        String string = getString(valueOf.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(uiLanguageName!!)");
        // Replaces every occurrence of the placeholder, matching case exactly.
        return StringsKt.replace(str, "{interface_language}", string, false);
    }

    public final String localizeCourseLanguage(String str) {
        Integer valueOf;
        // Requires a learning-language argument; without one, the null check throws before any
        // replacement happens.
        Language learningLanguage = BundleArguments.getLearningLanguage(getArguments());
        Intrinsics.checkNotNull(learningLanguage);
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(learningLanguage);
        if (withLanguage != null) {
            valueOf = Integer.valueOf(withLanguage.getUserFacingStringResId());
        } else {
            valueOf = null;
        }
        Intrinsics.checkNotNull(valueOf);
        String string = getString(valueOf.intValue());
        Intrinsics.checkNotNullExpressionValue(string, "getString(uiLanguageName!!)");
        // Same case-sensitive, replace-all behaviour as the interface placeholder, applied to the
        // course placeholder.
        return StringsKt.replace(str, "{course_language}", string, false);
    }
}
