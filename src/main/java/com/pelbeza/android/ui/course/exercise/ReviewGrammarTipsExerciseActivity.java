/*
 * An activity that shows a stack of grammar tips inside a bottom sheet. It takes the exercise list
 * from the saved state, or from the launching intent on first start. It then injects dependencies,
 * makes the background tap and the toolbar home button dismiss the sheet, and inflates one tip
 * view per exercise into a vertical layout. Each tip is bound only after its examples layout has
 * been laid out. Bottom sheet state changes drive the toolbar: dragging hides it, expanding shows
 * it, and hiding finishes the activity. On save, the tip list is written back to the bundle so a
 * recreated activity shows the same tips.
 */
package com.pelbeza.android.ui.course.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipExercise;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.ActivityDelegates;
import unnamed.AndroidHelpersKt;
import unnamed.BundleHelper;
import androidx.core.content.ContextCompat;
import unnamed.ExerciseInjector;
import unnamed.GrammarTipHelper;
import unnamed.GrammarTipHelperFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class ReviewGrammarTipsExerciseActivity extends AppCompatActivity {
    /**
     * Property metadata used by the view getters. Each getter passes a fixed index into this
     * array, so the entry order set in the static block must not change.
     */
    public static final KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;
    /**
     * Lazy view bindings created in the constructor. They are resolved by id on first access,
     * which has to happen after setContentView.
     */
    public final ReadOnlyProperty background$delegate;
    public final ReadOnlyProperty bottomSheet$delegate;
    /**
     * Assigned in setupBottomSheet. setPeekHeight, which runs later, throws if it is still unset.
     */
    public BottomSheetBehavior<View> bottomSheetBehaviour;
    public Language interfaceLanguage;
    /**
     * Set in onCreate from the bundle or the intent. populateTips and onSaveInstanceState throw if
     * it is unset.
     */
    public ArrayList<UIExercise> tipsList;
    public KAudioPlayer player;
    public final ReadOnlyProperty tipsLayout$delegate;
    public final ReadOnlyProperty toolbar$delegate;

    static {
        // The indices here match the getters: 0 is tipsLayout, 1 is bottomSheet, 2 is background
        // and 3 is toolbar.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl tipsLayoutProperty = new PropertyReference1Impl(ReviewGrammarTipsExerciseActivity.class, "tipsLayout", "getTipsLayout()Landroid/widget/LinearLayout;", 0);
        Reflection.d(tipsLayoutProperty);
        properties[0] = tipsLayoutProperty;
        PropertyReference1Impl bottomSheetProperty = new PropertyReference1Impl(ReviewGrammarTipsExerciseActivity.class, "bottomSheet", "getBottomSheet()Landroid/view/View;", 0);
        Reflection.d(bottomSheetProperty);
        properties[1] = bottomSheetProperty;
        PropertyReference1Impl backgroundProperty = new PropertyReference1Impl(ReviewGrammarTipsExerciseActivity.class, "background", "getBackground()Landroid/view/View;", 0);
        Reflection.d(backgroundProperty);
        properties[2] = backgroundProperty;
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(ReviewGrammarTipsExerciseActivity.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.d(toolbarProperty);
        properties[3] = toolbarProperty;
        $$delegatedProperties = properties;
    }

    public ReviewGrammarTipsExerciseActivity() {
        // Only the view ids are recorded here, because the content view does not exist until
        // onCreate.
        this.tipsLayout$delegate = ActivityDelegates.bindView(this, R.id.tips);
        this.bottomSheet$delegate = ActivityDelegates.bindView(this, R.id.bottom_sheet);
        this.background$delegate = ActivityDelegates.bindView(this, R.id.background);
        this.toolbar$delegate = ActivityDelegates.bindView(this, R.id.toolbar);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each id is looked up once and reused. A null result is stored, but it is looked up again on
     * the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after finish, so the exit also uses the fade animations.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language != null) {
            return language;
        }
        // Reading the language before injection has set it throws instead of returning null.
        // getPlayer behaves the same way.
        Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        throw null;
    }

    public final KAudioPlayer getPlayer() {
        KAudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            return audioPlayer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void hideToolbar() {
        // The fade starts only from full opacity. Repeated drag callbacks while the toolbar is
        // already fading or faded therefore do nothing.
        if (getToolbar().getAlpha() == 1.0f) {
            // Fades over 200 ms. The default mask 2 leaves the second argument at its default.
            ViewExtensionsKt.fadeOut$default(getToolbar(), 200, null, 2, null);
        }
    }

    public final void initToolbar() {
        // Prepares the toolbar and dims the status bar icons before installing the toolbar as the
        // support action bar. The action bar calls below are null-guarded because
        // getSupportActionBar may return null.
        KeyboardUtils.prepareToolbar(getToolbar());
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        ViewExtensionsKt.dimStatusBarIcons(window);
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.t(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.w(R.drawable.ic_clear_blue);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.y(true);
        }
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        // The status bar color is resolved from resources against this activity's context.
        window2.setStatusBarColor(ContextCompat.d(this, R.color.pelbeza_black));
    }

    public final void dismissTips() {
        // Slides the sheet down by its own height over 200 ms.
        getBottomSheet().animate().setDuration(200).yBy((float) getBottomSheet().getHeight()).start();
        // The delay matches the 200 ms slide, so the activity closes only once the sheet has moved
        // out of view.
        AndroidHelpersKt.doDelayed(200, () -> {
            finish();
            return Unit.a;
        });
    }

    /**
     * Requires player and interfaceLanguage to be set, and throws otherwise. This is why
     * injectDependencies runs before populateTips.
     */
    public final void addTipView(UIExercise exercise) {
        KAudioPlayer audioPlayer = this.player;
        if (audioPlayer != null) {
            Language language = this.interfaceLanguage;
            if (language != null) {
                GrammarTipHelper grammarTipHelperInstance = GrammarTipHelperFactory.getGrammarTipHelperInstance(this, exercise, audioPlayer, language);
                // Passing the tips layout as parent gives the tip correct layout params.
                // attachToRoot is false because the view is added explicitly below.
                View tipView = LayoutInflater.from(this).inflate(R.layout.include_grammar_tip, (ViewGroup) getTipsLayout(), false);
                View examplesLayoutView = tipView.findViewById(R.id.tip_examples_layout);
                Intrinsics.checkNotNullExpressionValue(examplesLayoutView, "tipView.findViewById(R.id.tip_examples_layout)");
                ViewGroup examplesLayout = (ViewGroup) examplesLayoutView;
                getTipsLayout().addView(tipView);
                // The tip is bound only once its examples layout has been laid out
                examplesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Global layout fires on every layout pass. Removing the listener first
                        // makes each tip bind exactly once.
                        examplesLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        bindTipView(exercise, grammarTipHelperInstance, tipView, examplesLayout);
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sets the enter animation to match the fade used in finish.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_stacked_grammar_tip);
        // A saved state takes precedence, so a recreated activity keeps its own tip list instead
        // of rereading the intent.
        if (bundle != null) {
            restoreState(bundle);
        } else {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            ArrayList<UIExercise> parcelableExerciseList = BundleHelper.getParcelableExerciseList(intent.getExtras());
            Intrinsics.checkNotNullExpressionValue(parcelableExerciseList, "BundleHelper.getParcelab\u2026erciseList(intent.extras)");
            this.tipsList = parcelableExerciseList;
        }
        // The order matters. Dependencies must exist before the tips are built, and the views used
        // by the later steps exist only after setContentView.
        injectDependencies();
        setupCloseButton();
        setupBottomSheet();
        initToolbar();
        populateTips();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home button dismisses with the slide animation. Every other item, and a null
        // item, goes to the default handling.
        if (menuItem == null || menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        dismissTips();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Saving throws if the tip list was never set. Otherwise the list is stored under the same
        // helper key that restoreState reads.
        ArrayList<UIExercise> tips = this.tipsList;
        if (tips != null) {
            BundleHelper.putParcelableExerciseList(bundle, tips);
            super.onSaveInstanceState(bundle);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tipsList");
        throw null;
    }

    public final View getBackground() {
        return (View) this.background$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final View getBottomSheet() {
        return (View) this.bottomSheet$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final LinearLayout getTipsLayout() {
        return (LinearLayout) this.tipsLayout$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Runs 200 ms after setupBottomSheet, from the delayed task scheduled there. It throws if the
     * behavior was never assigned.
     */
    public final void setPeekHeight() {
        BottomSheetBehavior<View> bottomSheetBehavior = this.bottomSheetBehaviour;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.J((int) getResources().getDimension(R.dimen.exercises_bottom_sheet_peek_height));
            BottomSheetBehavior<View> bottomSheetBehavior2 = this.bottomSheetBehaviour;
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.N(4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
            throw null;
        }
    }

    /**
     * Sets the title, then rebuilds the stack from scratch.
     */
    public final void populateTips() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.C(getString(R.string.exercise_tips_stacked));
        }
        // Clearing first means a second call does not duplicate tips. Each exercise then adds one
        // view in list order, and an empty list leaves the stack empty.
        getTipsLayout().removeAllViews();
        ArrayList<UIExercise> tips = this.tipsList;
        if (tips != null) {
            Iterator<UIExercise> iterator = tips.iterator();
            while (iterator.hasNext()) {
                addTipView(iterator.next());
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tipsList");
        throw null;
    }

    /**
     * Reloads the tip list from the saved bundle.
     */
    public final void restoreState(Bundle bundle) {
        ArrayList<UIExercise> parcelableExerciseList = BundleHelper.getParcelableExerciseList(bundle);
        Intrinsics.checkNotNullExpressionValue(parcelableExerciseList, "BundleHelper.getParcelab…eList(savedInstanceState)");
        this.tipsList = parcelableExerciseList;
        if (parcelableExerciseList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipsList");
            throw null;
        } else if (parcelableExerciseList.isEmpty()) {
            finish();
        }
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    public final void setPlayer(KAudioPlayer audioPlayer) {
        Intrinsics.checkNotNullParameter(audioPlayer, "<set-?>");
        this.player = audioPlayer;
    }

    public final void showToolbar() {
        ViewExtensionsKt.fadeIn(getToolbar(), 200);
    }

    public final void setupBottomSheet() {
        // The behavior is attached to the bottom sheet view and kept in bottomSheetBehaviour for
        // setPeekHeight and the callback.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.s(getBottomSheet());
        Intrinsics.checkNotNullExpressionValue(behavior, "BottomSheetBehavior.from(bottomSheet)");
        this.bottomSheetBehaviour = behavior;
        if (behavior != null) {
            behavior.N(5);
            // The peek height is applied 200 ms later, not immediately.
            AndroidHelpersKt.doDelayed(200, () -> {
                setPeekHeight();
                return Unit.a;
            });
            BottomSheetBehavior<View> bottomSheetBehavior = this.bottomSheetBehaviour;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.C(new BottomSheetBehavior.f() {

                    @Override
                    public void onSlide(View view, float slideOffset) {
                        Intrinsics.checkNotNullParameter(view, "bottomSheet");
                    }

                    @Override
                    public void onStateChanged(View view, int newState) {
                        Intrinsics.checkNotNullParameter(view, "bottomSheet");
                        // The newState values are BottomSheetBehavior states. 1 (dragging) hides
                        // the toolbar, 3 (expanded) shows it, 5 (hidden) finishes the activity,
                        // and any other state is ignored.
                        if (newState != 1) {
                            if (newState != 3) {
                                if (newState == 5) {
                                    ReviewGrammarTipsExerciseActivity.this.finish();
                                    return;
                                }
                                return;
                            }
                            ReviewGrammarTipsExerciseActivity.this.showToolbar();
                            return;
                        }
                        ReviewGrammarTipsExerciseActivity.this.hideToolbar();
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
            throw null;
        }
    }

    public final void setupCloseButton() {
        // Tapping the background view dismisses the sheet the same way the home button does.
        getBackground().setOnClickListener(view -> dismissTips());
    }

    public final void injectDependencies() {
        // Must run before populateTips, because addTipView reads player and interfaceLanguage.
        ExerciseInjector.inject(this);
    }

    /**
     * Called from the layout listener once the examples layout has been laid out. The helper fills
     * the tip text and examples, and the exercise supplies the instruction text.
     */
    public final void bindTipView(UIExercise exercise, GrammarTipHelper grammarTipHelper, View view, ViewGroup examplesLayout) {
        View instructionView = view.findViewById(R.id.instruction);
        Intrinsics.checkNotNullExpressionValue(instructionView, "tipView.findViewById(R.id.instruction)");
        TextView instructionText = (TextView) instructionView;
        View tipTextView = view.findViewById(R.id.tip_text);
        Intrinsics.checkNotNullExpressionValue(tipTextView, "tipView.findViewById(R.id.tip_text)");
        TextView tipText = (TextView) tipTextView;
        View examplesCardView = view.findViewById(R.id.examples_card_view);
        Intrinsics.checkNotNullExpressionValue(examplesCardView, "tipView.findViewById(R.id.examples_card_view)");
        ViewGroup examplesCard = (ViewGroup) examplesCardView;
        instructionText.setText(exercise.getSpannedInstructions());
        grammarTipHelper.showTipText(tipText);
        grammarTipHelper.showExamples(examplesLayout, examplesCard);
        if (exercise instanceof UIGrammarTipExercise) {
            // Only grammar tip exercises get this horizontal padding. The call also sets top and
            // bottom padding to 0.
            int padding = (int) getResources().getDimension(R.dimen.generic_spacing_medium_large);
            examplesLayout.setPadding(padding, 0, padding, 0);
        }
    }
}
