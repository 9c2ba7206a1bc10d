/*
 * A feedback area with a single try-again button. populate first lets FeedbackAreaView.populate
 * handle the feedback info and continue callback, then attaches the try-again callback and picks
 * which controls are visible. Exactly one of the continue button and the try-again container is
 * shown, chosen by showContinue. Unlike the speech variant, it has no skip button and does no
 * restyling.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import unnamed.ExerciseFeedbackInfo;
import com.pelbeza.android.R;
import unnamed.ViewBinder;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TryAgainExerciseFeedbackAreaView extends FeedbackAreaView {
    /**
     * Try-again sits at index 0 and the container at index 1, as read by the two getters.
     */
    public static final KProperty[] bindingProperties;
    public final ReadOnlyProperty tryAgainButtonBinding = ViewBinder.bindView(this, R.id.try_again_button_feedback_area);
    public final ReadOnlyProperty tryAgainButtonsContainerBinding = ViewBinder.bindView(this, R.id.try_again_buttons_feedback_area_container);

    static {
        PropertyReference1Impl tryAgainProperty = new PropertyReference1Impl(TryAgainExerciseFeedbackAreaView.class, "tryAgainButton", "getTryAgainButton()Landroid/widget/Button;", 0);
        Reflection.property1(tryAgainProperty);
        PropertyReference1Impl tryAgainButtonsContainerProperty = new PropertyReference1Impl(TryAgainExerciseFeedbackAreaView.class, "tryAgainButtonsContainer", "getTryAgainButtonsContainer()Landroid/view/View;", 0);
        Reflection.property1(tryAgainButtonsContainerProperty);
        bindingProperties = new KProperty[]{tryAgainProperty, tryAgainButtonsContainerProperty};
    }

    public TryAgainExerciseFeedbackAreaView(Context context) {
        // Mask 6 makes attrs null and defStyleAttr 0; the two-argument constructor's mask 4
        // defaults only defStyleAttr.
        this(context, null, 0, 6, null);
    }

    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Bits 2 and 4 of the mask select the default value for attrs and defStyleAttr.
    public TryAgainExerciseFeedbackAreaView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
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
        // Overrides the base inflateView to place the views of try_again_feedback_area inside this
        // view.
        View.inflate(getContext(), R.layout.try_again_feedback_area, this);
    }

    public final void populate(ExerciseFeedbackInfo feedbackInfo, boolean showContinue, Function0<Unit> onContinueCallback, Function0<Unit> onTryAgainCallback) {
        Intrinsics.checkNotNullParameter(feedbackInfo, "feedbackInfo");
        Intrinsics.checkNotNullParameter(onContinueCallback, "onContinueCallback");
        Intrinsics.checkNotNullParameter(onTryAgainCallback, "onTryAgainCallback");
        // The base populate takes the feedback info and the continue callback; this class adds
        // only the try-again wiring and the visibility choice.
        super.populate(feedbackInfo, onContinueCallback);
        // Uses TryAgainFeedbackClickListener, which runs the callback on each click.
        getTryAgainButton().setOnClickListener(new TryAgainFeedbackClickListener(onTryAgainCallback));
        showTryAgainButtons(showContinue);
    }

    public final void showTryAgainButtons(boolean showContinue) {
        // True shows only the continue button; false hides it and shows the try-again container
        // instead.
        if (showContinue) {
            ViewExtensions.makeVisible(getContinueButton());
            ViewExtensions.makeGone(getTryAgainButtonsContainer());
            return;
        }
        ViewExtensions.makeGone(getContinueButton());
        ViewExtensions.makeVisible(getTryAgainButtonsContainer());
    }
}
