package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.ColorIds;
import unnamed.DrawableResources;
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
import unnamed.q7;
import unnamed.rz8;
import unnamed.wz8;

public final class SpeechExerciseFeedbackAreaView extends FeedbackAreaView {
    /**
     * The getters fix this order: 0 is the try-again button, 1 the skip-for-now button, 2 the
     * container holding both.
     */
    public static final c19[] bindingProperties;
    public final m09 tryAgainButtonBinding = ViewBinder.bindView(this, IdRes4.try_again_button_feedback_area);
    public final m09 skipForNowButtonBinding = ViewBinder.bindView(this, IdRes4.skip_for_now_feedback_area);
    public final m09 tryAgainButtonsContainerBinding = ViewBinder.bindView(this, IdRes4.try_again_buttons_feedback_area_container);
    public boolean buttonsSwapped;

    static {
        a09 tryAgainProperty = new a09(SpeechExerciseFeedbackAreaView.class, "tryAgainButton", "getTryAgainButton()Landroid/widget/Button;", 0);
        e09.d(tryAgainProperty);
        a09 skipForNowProperty = new a09(SpeechExerciseFeedbackAreaView.class, "skipForNowButton", "getSkipForNowButton()Landroid/widget/Button;", 0);
        e09.d(skipForNowProperty);
        a09 tryAgainButtonsContainerProperty = new a09(SpeechExerciseFeedbackAreaView.class, "tryAgainButtonsContainer", "getTryAgainButtonsContainer()Landroid/view/View;", 0);
        e09.d(tryAgainButtonsContainerProperty);
        bindingProperties = new c19[]{tryAgainProperty, skipForNowProperty, tryAgainButtonsContainerProperty};
    }

    public SpeechExerciseFeedbackAreaView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wz8.e(context, "context");
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, rz8 marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final Button getSkipForNowButton() {
        return (Button) this.skipForNowButtonBinding.getValue(this, bindingProperties[1]);
    }

    private final Button getTryAgainButton() {
        return (Button) this.tryAgainButtonBinding.getValue(this, bindingProperties[0]);
    }

    private final View getTryAgainButtonsContainer() {
        return (View) this.tryAgainButtonsContainerBinding.getValue(this, bindingProperties[2]);
    }

    @Override
    public void inflateView() {
        View.inflate(getContext(), LayoutIds2.view_speech_feedback_area, this);
    }

    /**
     * highlightSkip moves skip-for-now into the try-again position and gives it the filled style.
     * showContinue chooses between the continue button and the try-again pair.
     */
    public final void populate(ExerciseFeedbackInfo feedbackInfo, boolean highlightSkip, boolean showContinue, oy8<dw8> onContinueCallback, oy8<dw8> onTryAgainCallback, oy8<dw8> onSkipCallback) {
        wz8.e(feedbackInfo, "feedbackInfo");
        wz8.e(onContinueCallback, "onContinueCallback");
        wz8.e(onTryAgainCallback, "onTryAgainCallback");
        wz8.e(onSkipCallback, "onSkipCallback");
        // The base populate runs first, then this view's listeners, visibility and colors are
        // applied on top.
        super.populate(feedbackInfo, onContinueCallback);
        getTryAgainButton().setOnClickListener(new TryAgainClickListener(onTryAgainCallback));
        getSkipForNowButton().setOnClickListener(new SkipForNowClickListener(onSkipCallback));
        showTryAgainButtons(showContinue);
        applyFeedbackColors(highlightSkip);
    }

    /**
     * The two branches mirror each other: the highlighted button gets white text on the rounded
     * blue background, the other gets blue text on a transparent one.
     */
    public final void applyFeedbackColors(boolean highlightSkip) {
        if (highlightSkip) {
            // The swap runs before styling, and the style calls address the buttons themselves,
            // not their positions.
            swapButtonPositions();
            Context context = getContext();
            wz8.d(context, "context");
            setSkipForNowStyle(context, ColorIds.white, DrawableResources.background_rounded_blue);
            Context context2 = getContext();
            wz8.d(context2, "context");
            setTryAgainStyle(context2, ColorIds.pelbeza_blue, android.R.color.transparent);
            return;
        }
        Context context3 = getContext();
        wz8.d(context3, "context");
        setSkipForNowStyle(context3, ColorIds.pelbeza_blue, android.R.color.transparent);
        Context context4 = getContext();
        wz8.d(context4, "context");
        setTryAgainStyle(context4, ColorIds.white, DrawableResources.background_rounded_blue);
    }

    public final void setSkipForNowStyle(Context context, int textColorResId, int backgroundResId) {
        getSkipForNowButton().setTextColor(q7.d(context, textColorResId));
        getSkipForNowButton().setBackgroundResource(backgroundResId);
    }

    public final void setTryAgainStyle(Context context, int textColorResId, int backgroundResId) {
        getTryAgainButton().setTextColor(q7.d(context, textColorResId));
        getTryAgainButton().setBackgroundResource(backgroundResId);
    }

    /**
     * Exactly one of the continue button and the try-again container is visible after this call.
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

    /**
     * The flag limits the swap to once per instance. Later calls, including ones with
     * highlightSkip false, leave the exchanged Y positions as they are.
     */
    public final void swapButtonPositions() {
        if (!this.buttonsSwapped) {
            // The skip-for-now Y is saved first because the next line overwrites it.
            float skipForNowButtonY = getSkipForNowButton().getY();
            getSkipForNowButton().setY(getTryAgainButton().getY());
            getTryAgainButton().setY(skipForNowButtonY);
            this.buttonsSwapped = true;
        }
    }
}
