/*
 * Binds the result layout to PlacementTestResultActivity. Four view fields are filled and the
 * continue button's click is routed to onContinueClick. unbind clears them once.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacementTestResultActivity_ViewBinding implements Unbinder {
    private PlacementTestResultActivity target;
    private View continueButtonView;

    public PlacementTestResultActivity_ViewBinding(PlacementTestResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlacementTestResultActivity_ViewBinding(final PlacementTestResultActivity target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.placement_test_result_title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.placement_test_result_subtitle, "field 'mSubTitle'", TextView.class);
        // The two layout containers are bound as plain View with no type check, so any view class
        // with these ids is accepted.
        target.mLevelResultViewLayout = Utils.findRequiredView(source, R.id.level_result_layout, "field 'mLevelResultViewLayout'");
        target.mContainerLevelsList = Utils.findRequiredView(source, R.id.container_levels_list, "field 'mContainerLevelsList'");
        // The continue button is not stored on the activity. It is kept here only so unbind can
        // remove its listener.
        View view = Utils.findRequiredView(source, R.id.continue_button, "method 'onContinueClick'");
        this.continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        PlacementTestResultActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTitle = null;
            target.mSubTitle = null;
            target.mLevelResultViewLayout = null;
            target.mContainerLevelsList = null;
            // Clearing the listener releases the anonymous class that holds the activity.
            this.continueButtonView.setOnClickListener(null);
            this.continueButtonView = null;
        }
    }
}
