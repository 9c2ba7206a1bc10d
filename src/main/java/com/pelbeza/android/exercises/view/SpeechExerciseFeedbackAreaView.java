/*
 * A feedback area for speech exercises that adds a try-again button and a skip-for-now button to
 * what FeedbackAreaView.populate sets up, wiring each to a caller callback. populate then picks
 * which controls show: either the continue button alone or the container holding the try-again
 * buttons. It also styles the pair so that one of them looks filled. When skip is to be
 * highlighted, it first swaps the two buttons' vertical positions, which happens at most once per
 * view because buttonsSwapped is never cleared.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;
import unnamed.ExerciseFeedbackInfo;
import unnamed.ViewBinder;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechExerciseFeedbackAreaView extends FeedbackAreaView {
    /**
     * Order is try-again at 0, skip-for-now at 1 and the container at 2, matching the indexes used
     * by the three getters.
     */
    public static final KProperty[] bindingProperties;
    public final ReadOnlyProperty tryAgainButtonBinding = ViewBinder.bindView(this, R.id.try_again_button_feedback_area);
    public final ReadOnlyProperty skipForNowButtonBinding = ViewBinder.bindView(this, R.id.skip_for_now_feedback_area);
    public final ReadOnlyProperty tryAgainButtonsContainerBinding = ViewBinder.bindView(this, R.id.try_again_buttons_feedback_area_container);
    /**
     * Set once the buttons have traded Y positions; it keeps a second highlightSkip call from
     * swapping them back.
     */
    public boolean buttonsSwapped;

    static {
        PropertyReference1Impl tryAgainProperty = new PropertyReference1Impl(SpeechExerciseFeedbackAreaView.class, "tryAgainButton", "getTryAgainButton()Landroid/widget/Button;", 0);
        Reflection.property1(tryAgainProperty);
        PropertyReference1Impl skipForNowProperty = new PropertyReference1Impl(SpeechExerciseFeedbackAreaView.class, "skipForNowButton", "getSkipForNowButton()Landroid/widget/Button;", 0);
        Reflection.property1(skipForNowProperty);
        PropertyReference1Impl tryAgainButtonsContainerProperty = new PropertyReference1Impl(SpeechExerciseFeedbackAreaView.class, "tryAgainButtonsContainer", "getTryAgainButtonsContainer()Landroid/view/View;", 0);
        Reflection.property1(tryAgainButtonsContainerProperty);
        bindingProperties = new KProperty[]{tryAgainProperty, skipForNowProperty, tryAgainButtonsContainerProperty};
    }

    public SpeechExerciseFeedbackAreaView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr; the two-argument form below uses mask 4 to
        // default only defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public SpeechExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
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
        // Replaces the base class's inflateView to put the views of view_speech_feedback_area into
        // this view.
        View.inflate(getContext(), R.layout.view_speech_feedback_area, this);
    }

    public final void populate(ExerciseFeedbackInfo feedbackInfo, boolean highlightSkip, boolean showContinue, Function0<Unit> onContinueCallback, Function0<Unit> onTryAgainCallback, Function0<Unit> onSkipCallback) {
        Intrinsics.checkNotNullParameter(feedbackInfo, "feedbackInfo");
        Intrinsics.checkNotNullParameter(onContinueCallback, "onContinueCallback");
        Intrinsics.checkNotNullParameter(onTryAgainCallback, "onTryAgainCallback");
        Intrinsics.checkNotNullParameter(onSkipCallback, "onSkipCallback");
        // The base populate runs first with the feedback info and the continue callback;
        // getContinueButton, used by showTryAgainButtons below, comes from the base class.
        super.populate(feedbackInfo, onContinueCallback);
        getTryAgainButton().setOnClickListener(new TryAgainClickListener(onTryAgainCallback));
        getSkipForNowButton().setOnClickListener(new SkipForNowClickListener(onSkipCallback));
        // Visibility is settled before styling; with showContinue true the styled buttons are
        // hidden but are still restyled.
        showTryAgainButtons(showContinue);
        applyFeedbackColors(highlightSkip);
    }

    public final void applyFeedbackColors(boolean highlightSkip) {
        // With highlightSkip true, skip-for-now gets white text on the rounded blue background and
        // try-again gets blue text on a transparent background; with false the two styles trade
        // places.
        if (highlightSkip) {
            // Swapping only happens on the highlight path, and a later call with false restyles
            // the buttons without moving them back.
            swapButtonPositions();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            setSkipForNowStyle(context, R.color.white, R.drawable.background_rounded_blue);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            setTryAgainStyle(context2, R.color.pelbeza_blue, android.R.color.transparent);
            return;
        }
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        setSkipForNowStyle(context3, R.color.pelbeza_blue, android.R.color.transparent);
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        setTryAgainStyle(context4, R.color.white, R.drawable.background_rounded_blue);
    }

    public final void setSkipForNowStyle(Context context, int textColorResId, int backgroundResId) {
        // The colour resource is resolved through the given context, while the background is
        // applied straight from its resource id.
        getSkipForNowButton().setTextColor(ContextCompat.getColor(context, textColorResId));
        getSkipForNowButton().setBackgroundResource(backgroundResId);
    }

    public final void setTryAgainStyle(Context context, int textColorResId, int backgroundResId) {
        getTryAgainButton().setTextColor(ContextCompat.getColor(context, textColorResId));
        getTryAgainButton().setBackgroundResource(backgroundResId);
    }

    public final void showTryAgainButtons(boolean showContinue) {
        // The two are exclusive: true shows only continue, and false shows only the try-again
        // container.
        if (showContinue) {
            ViewExtensions.makeVisible(getContinueButton());
            ViewExtensions.makeGone(getTryAgainButtonsContainer());
            return;
        }
        ViewExtensions.makeGone(getContinueButton());
        ViewExtensions.makeVisible(getTryAgainButtonsContainer());
    }

    public final void swapButtonPositions() {
        if (!this.buttonsSwapped) {
            // Saves the skip button's Y before it is overwritten, then gives each button the
            // other's Y, so the buttons trade places on screen without changing their layout
            // order.
            float skipForNowButtonY = getSkipForNowButton().getY();
            getSkipForNowButton().setY(getTryAgainButton().getY());
            getTryAgainButton().setY(skipForNowButtonY);
            this.buttonsSwapped = true;
        }
    }
}
