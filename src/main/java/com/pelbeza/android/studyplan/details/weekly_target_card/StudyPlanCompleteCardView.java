/*
 * Shows the end-of-plan card: the week number and date range, up to three tick lines about the
 * reached level and the next one, and buttons to share success or create a new goal. The
 * constructor inflates the layout, binds every child in bindViews, and wires the two buttons to
 * notify methods that forward to an optional Callback. populate fills the texts, decides whether
 * the next-level items show, and finally swaps the loading view for the content. Each view field
 * read checks for null and throws an uninitialized-property error, so bindViews must have set the
 * fields before populate or the button wiring runs.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.studyplan.UiFinishedStudyPlan;
import unnamed.ViewExtensionsKt;

public final class StudyPlanCompleteCardView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * Receiver of button clicks. It is null until setCallback is called, and clicks that arrive
     * before then are dropped.
     */
    public Callback callback;
    /**
     * contentView and loadingView are swapped by showContent once the card is filled.
     */
    public View contentView;
    public Button createNewGoalButton;
    public View loadingView;
    public Button shareSuccessButton;
    public TextView tick1TextView;
    public TextView tick2TextView;
    public TextView tick3TextView;
    public View tick3View;
    public TextView weekRangeView;
    public TextView weekTitleView;

    /**
     * Click events for the host to implement. Each method runs once per click on its button, and
     * only while a callback is set.
     */
    public interface Callback {
        void onCreateNewGoalClicked();

        void onSharedSuccessClicked();
    }

    /**
     * Clears the id cache if it exists; later lookups fill it again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lookup as the other cards: stored nulls read as misses, so an absent id calls
     * findViewById every time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Resolves all ten child views by id. A missing id makes checkNotNullExpressionValue throw at
     * once, and a view of another type makes its cast throw.
     */
    public final void bindViews() {
        View weekTitle = findViewById(R.id.week_title);
        Intrinsics.checkNotNullExpressionValue(weekTitle, "findViewById(R.id.week_title)");
        this.weekTitleView = (TextView) weekTitle;
        View weekRange = findViewById(R.id.week_range);
        Intrinsics.checkNotNullExpressionValue(weekRange, "findViewById(R.id.week_range)");
        this.weekRangeView = (TextView) weekRange;
        View shareSuccess = findViewById(R.id.share_success);
        Intrinsics.checkNotNullExpressionValue(shareSuccess, "findViewById(R.id.share_success)");
        this.shareSuccessButton = (Button) shareSuccess;
        View createNewGoal = findViewById(R.id.create_new_goal);
        Intrinsics.checkNotNullExpressionValue(createNewGoal, "findViewById(R.id.create_new_goal)");
        this.createNewGoalButton = (Button) createNewGoal;
        View loading = findViewById(R.id.loading_view);
        Intrinsics.checkNotNullExpressionValue(loading, "findViewById(R.id.loading_view)");
        this.loadingView = loading;
        View content = findViewById(R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(R.id.content)");
        this.contentView = content;
        View tick1Text = findViewById(R.id.tick1_text);
        Intrinsics.checkNotNullExpressionValue(tick1Text, "findViewById(R.id.tick1_text)");
        this.tick1TextView = (TextView) tick1Text;
        View tick2Text = findViewById(R.id.tick2_text);
        Intrinsics.checkNotNullExpressionValue(tick2Text, "findViewById(R.id.tick2_text)");
        this.tick2TextView = (TextView) tick2Text;
        View tick3Text = findViewById(R.id.tick3_text);
        Intrinsics.checkNotNullExpressionValue(tick3Text, "findViewById(R.id.tick3_text)");
        this.tick3TextView = (TextView) tick3Text;
        View tick3 = findViewById(R.id.tick3);
        Intrinsics.checkNotNullExpressionValue(tick3, "findViewById(R.id.tick3)");
        this.tick3View = tick3;
    }

    /**
     * The reached-level text is resolved once and shared by tick lines one and two. The third tick
     * text, its icon and the create-goal button are only made visible when a next level exists.
     * Otherwise they are hidden, so populating with no next level after a call that had one clears
     * them.
     */
    public final void populate(UiFinishedStudyPlan uiFinishedStudyPlan) {
        Intrinsics.checkNotNullParameter(uiFinishedStudyPlan, "studyPlan");
        // The reached-level text is resolved once here and reused by both of the first two tick
        // lines.
        String string = getContext().getString(uiFinishedStudyPlan.getLevelReachedRes());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(studyPlan.levelReachedRes)");
        TextView textView = this.weekTitleView;
        if (textView != null) {
            // The week number is boxed and substituted into the week title format string.
            textView.setText(getContext().getString(R.string.study_plan_details_week_number, new Object[]{Integer.valueOf(uiFinishedStudyPlan.getWeekNumber())}));
            TextView textView2 = this.weekRangeView;
            if (textView2 != null) {
                textView2.setText(uiFinishedStudyPlan.getWeekRangeDate());
                TextView textView3 = this.tick1TextView;
                if (textView3 != null) {
                    textView3.setText(getContext().getString(R.string.level_reached, new Object[]{string}));
                    TextView textView4 = this.tick2TextView;
                    if (textView4 != null) {
                        // The second tick uses another format string with the same reached-level
                        // text as its argument.
                        textView4.setText(getContext().getString(R.string.mcgraw_hill_education_level_certificate, new Object[]{string}));
                        // A null next-level resource marks a plan with no level after this one,
                        // which selects the hiding branch below.
                        Number nextLevelRes = uiFinishedStudyPlan.getNextLevelRes();
                        if (nextLevelRes != null) {
                            int intValue = nextLevelRes.intValue();
                            TextView textView5 = this.tick3TextView;
                            if (textView5 != null) {
                                // The next level's resource is resolved to text first, then
                                // substituted into the ready-for-next-level string.
                                textView5.setText(getContext().getString(R.string.ready_for_next_level, new Object[]{getContext().getString(intValue)}));
                                TextView textView6 = this.tick3TextView;
                                if (textView6 != null) {
                                    ViewExtensionsKt.visible(textView6);
                                    View view = this.tick3View;
                                    if (view != null) {
                                        ViewExtensionsKt.visible(view);
                                        Button button = this.createNewGoalButton;
                                        if (button != null) {
                                            ViewExtensionsKt.visible(button);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("createNewGoal");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tick3");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tick3Text");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tick3Text");
                                throw null;
                            }
                        } else {
                            ViewExtensionsKt.gone(this.tick3TextView);
                            ViewExtensionsKt.gone(this.tick3View);
                            ViewExtensionsKt.gone(this.createNewGoalButton);
                        }
                        // This runs only after every text has been set, so the content is already
                        // filled when it replaces the loading view.
                        showContent();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tick2Text");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tick1Text");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("weekRange");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("weekTitle");
        throw null;
    }

    /**
     * Makes the content visible and hides the loading view. Either field still unbound throws,
     * naming the view.
     */
    public final void showContent() {
        View content = this.contentView;
        if (content != null) {
            ViewExtensionsKt.visible(content);
            View loading = this.loadingView;
            if (loading != null) {
                ViewExtensionsKt.gone(loading);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    /**
     * Replaces any earlier callback. A null argument fails the check, so this method cannot clear
     * the callback.
     */
    public final void setCallback(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Forwards a create-goal click to the callback if one is set; otherwise nothing happens.
     */
    public final void notifyCreateNewGoalClicked() {
        Callback currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onCreateNewGoalClicked();
        }
    }

    /**
     * Forwards a share-success click the same way, doing nothing while no callback is set.
     */
    public final void notifySharedSuccessClicked() {
        Callback currentCallback = this.callback;
        if (currentCallback != null) {
            currentCallback.onSharedSuccessClicked();
        }
    }

    public StudyPlanCompleteCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_study_plan_complete_card, this);
        // Binding must come before the listeners below, because they are attached to the buttons
        // it stores.
        bindViews();
        Button button = this.shareSuccessButton;
        if (button != null) {
            // The listeners go through the notify methods, which read the callback at click time,
            // so setCallback may be called after construction.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    StudyPlanCompleteCardView.this.notifySharedSuccessClicked();
                }
            });
            Button button2 = this.createNewGoalButton;
            if (button2 != null) {
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        StudyPlanCompleteCardView.this.notifyCreateNewGoalClicked();
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("createNewGoal");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shareSuccess");
            throw null;
        }
    }

    public StudyPlanCompleteCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits in mask choose defaults. Bit 2 makes attributeSet null and bit 4 makes the style 0,
        // so 6 defaults both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Mask 4 keeps the given attributes and defaults only the style to 0.
     */
    public StudyPlanCompleteCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Mask 6 defaults both the attributes and the style.
     */
    public StudyPlanCompleteCardView(Context context) {
        this(context, null, 0, 6, null);
    }
}
