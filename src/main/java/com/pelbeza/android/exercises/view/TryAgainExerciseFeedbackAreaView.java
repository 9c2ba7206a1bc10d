package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.ExerciseFeedbackInfo;
import unnamed.IdRes4;
import unnamed.LayoutIds2;
import unnamed.ViewBinder;
import unnamed.ViewExtensions;
import unnamed.a09;
import unnamed.c19;
import unnamed.dw8;
import unnamed.e09;
import unnamed.m09;
import unnamed.oy8;
import unnamed.rz8;
import unnamed.wz8;

public final class TryAgainExerciseFeedbackAreaView extends FeedbackAreaView {
    /**
     * Index 0 is the try-again button and 1 its container; the getters rely on this order.
     */
    public static final c19[] bindingProperties;
    public final m09 tryAgainButtonBinding = ViewBinder.bindView(this, IdRes4.try_again_button_feedback_area);
    public final m09 tryAgainButtonsContainerBinding = ViewBinder.bindView(this, IdRes4.try_again_buttons_feedback_area_container);

    static {
        a09 tryAgainProperty = new a09(TryAgainExerciseFeedbackAreaView.class, "tryAgainButton", "getTryAgainButton()Landroid/widget/Button;", 0);
        e09.d(tryAgainProperty);
        a09 tryAgainButtonsContainerProperty = new a09(TryAgainExerciseFeedbackAreaView.class, "tryAgainButtonsContainer", "getTryAgainButtonsContainer()Landroid/view/View;", 0);
        e09.d(tryAgainButtonsContainerProperty);
        bindingProperties = new c19[]{tryAgainProperty, tryAgainButtonsContainerProperty};
    }

    public TryAgainExerciseFeedbackAreaView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wz8.e(context, "context");
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, rz8 marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final Button getTryAgainButton() {
        return (Button) this.tryAgainButtonBinding.getValue(this, bindingProperties[0]);
    }

    private final View getTryAgainButtonsContainer() {
        return (View) this.tryAgainButtonsContainerBinding.getValue(this, bindingProperties[1]);
    }

    @Override
    public void inflateView() {
        View.inflate(getContext(), LayoutIds2.try_again_feedback_area, this);
    }

    /**
     * Like the speech feedback area, but with only a try-again button: no skip-for-now button and
     * no style swap.
     */
    public final void populate(ExerciseFeedbackInfo feedbackInfo, boolean showContinue, oy8<dw8> onContinueCallback, oy8<dw8> onTryAgainCallback) {
        wz8.e(feedbackInfo, "feedbackInfo");
        wz8.e(onContinueCallback, "onContinueCallback");
        wz8.e(onTryAgainCallback, "onTryAgainCallback");
        // The base populate runs before the try-again listener and visibility are set.
        super.populate(feedbackInfo, onContinueCallback);
        getTryAgainButton().setOnClickListener(new TryAgainFeedbackClickListener(onTryAgainCallback));
        showTryAgainButtons(showContinue);
    }

    /**
     * true shows only continue; false hides it and shows the try-again container. Either way
     * exactly one of the two is visible.
     */
    public final void showTryAgainButtons(boolean showContinue) {
        if (showContinue) {
            ViewExtensions.makeVisible(getContinueButton());
            ViewExtensions.makeGone(getTryAgainButtonsContainer());
            return;
        }
        ViewExtensions.makeGone(getContinueButton());
        ViewExtensions.makeVisible(getTryAgainButtonsContainer());
    }
}
