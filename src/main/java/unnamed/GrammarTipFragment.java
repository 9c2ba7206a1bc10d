/*
 * Shows a grammar tip exercise: an instruction line, the tip text and a card of examples, followed
 * by a continue button. initViews binds the four views, and the audio player and interface
 * language are filled in through their setters. When the exercise loads, the instruction is set
 * and showTip builds a GrammarTipHelper. The helper writes the tip text at once, but the examples
 * wait for the first layout pass. Each view, player or language field read before it is set throws
 * UninitializedPropertyAccessException instead of returning null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipExercise;

import java.util.HashMap;

public final class GrammarTipFragment extends ExerciseFragment<UIExercise> {

    /**
     * Maps view ids to found views. It is created on first lookup and cleared when the view is
     * destroyed.
     */
    public HashMap viewCache;
    /**
     * These four view fields are assigned only in initViews; every read checks for null first.
     */
    public TextView tipText;
    public ViewGroup examplesLayout;
    public TextView instructionText;
    public View examplesCardView;

    /**
     * The player and interface language must both be set before showTip runs, because the helper
     * is built from them.
     */
    public KAudioPlayer player;

    public Language interfaceLanguage;

    public static final Factory Companion = new Factory((DefaultConstructorMarker)null);

    public GrammarTipFragment() {
        super(Layouts.fragment_exercise_grammar_tip);
    }

    /**
     * Called only from the one-shot layout listener in showTip, so the examples layout has been
     * measured by the time the helper fills it.
     */
    public final void addExamples(GrammarTipHelper helper) {
        ViewGroup layout = this.examplesLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplesLayout");
            throw null;
        } else {
            View cardView = this.examplesCardView;
            if (cardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("examplesCardView");
                throw null;
            } else {
                helper.showExamples(layout, cardView);
                if (mExercise instanceof UIGrammarTipExercise) {
                    // The float dimension is truncated to whole pixels: 20.7 becomes 20. It is
                    // applied left and right only, with top and bottom padding set to 0.
                    int dimension = (int)this.getResources().getDimension(Dimens.generic_spacing_medium_large);
                    ViewGroup paddedLayout = this.examplesLayout;
                    if (paddedLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("examplesLayout");
                        throw null;
                    }

                    paddedLayout.setPadding(dimension, 0, dimension, 0);
                }

            }
        }
    }

    public final void showTip() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        UIExercise exercise = this.mExercise;
        Intrinsics.checkNotNullExpressionValue(exercise, "mExercise");
        KAudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        } else {
            final Language language = this.interfaceLanguage;
            if (language == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
                throw null;
            } else {
                // The factory picks the helper from the context, the exercise, the player and the
                // language. The same helper is reused later for the examples.
                GrammarTipHelper grammarTipHelper = GrammarTipHelperFactory.getGrammarTipHelperInstance(context, exercise, audioPlayer, language);
                TextView tipTextView = this.tipText;
                if (tipTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tipText");
                    throw null;
                } else {
                    grammarTipHelper.showTipText(tipTextView);
                    ViewGroup layout = this.examplesLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("examplesLayout");
                        throw null;
                    } else {
                        // Examples are added once, after the layout has been laid out.
                        layout.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The field is read again when the callback runs, rather than
                                // reusing the local captured earlier.
                                ViewGroup observedLayout = examplesLayout;
                                if (observedLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("examplesLayout");
                                    throw null;
                                }
                                // Global layout fires on every layout pass. Removing the listener
                                // first keeps the examples from being added again each time.
                                observedLayout.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
                                addExamples(grammarTipHelper);
                            }
                        }));
                    }
                }
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is autoboxed to an Integer key. A null stored for a missing view reads as a
        // miss, so a later call searches again.
        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
            throw null;
        } else {
            return language;
        }
    }

    public final KAudioPlayer getPlayer() {
        KAudioPlayer audioPlayer = this.player;
        if (audioPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        } else {
            return audioPlayer;
        }
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked for null and then cast. A layout without these ids fails here
        // with a null-check exception, and a layout whose views have other types fails with a
        // ClassCastException.
        View foundView = view.findViewById(IdRes4.tip_text);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.tip_text)");
        this.tipText = (TextView)foundView;
        foundView = view.findViewById(IdRes4.tip_examples_layout);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.tip_examples_layout)");
        this.examplesLayout = (ViewGroup)foundView;
        foundView = view.findViewById(IdRes4.instruction);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.instruction)");
        this.instructionText = (TextView)foundView;
        foundView = view.findViewById(IdRes4.examples_card_view);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.examples_card_view)");
        this.examplesCardView = foundView;
    }

    @Override
    public void inject() {
        Injector4.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        TextView instructionView = this.instructionText;
        if (instructionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instructionText");
            throw null;
        } else {
            UIExercise currentExercise = this.mExercise;
            Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
            instructionView.setText(currentExercise.getSpannedInstructions());
            this.showTip();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView continueButton = this.getContinueButton();
        if (continueButton != null) {
            ViewExtensionsKt.makeVisible((View)continueButton);
        }

        continueButton = this.getContinueButton();
        if (continueButton != null) {
            continueButton.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    GrammarTipFragment.this.onTipClicked();
                }
            }));
        }
    }

    /**
     * The answer is submitted before moving on, so the next exercise starts after this one is
     * recorded.
     */
    public final void onTipClicked() {
        this.submitExercise();
        this.goToNextExercise();
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public final void setPlayer(KAudioPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(audioPlayer, "<set-?>");
        this.player = audioPlayer;
    }

    /**
     * newInstance packs the exercise and learning language into the argument bundle. The fragment
     * reads them from there, not from constructor parameters.
     */
    public static final class Factory {
        public Factory() {
        }

        public final GrammarTipFragment newInstance(UIExercise exercise, Language learningLanguage) {
            Intrinsics.checkNotNullParameter(exercise, "exercise");
            Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
            GrammarTipFragment fragment = new GrammarTipFragment();
            Bundle bundle = new Bundle();
            BundleArguments.putExercise(bundle, exercise);
            BundleArguments.putLearningLanguage(bundle, learningLanguage);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
