/*
 * Binds the disclaimer layout to PlacementTestDisclaimerActivity. It sets the time-estimate text
 * field and the start button field, and routes the button's click to onStartButtonClicked. unbind
 * clears both fields and the listener once.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.fixed.FixButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacementTestDisclaimerActivity_ViewBinding implements Unbinder {
    private PlacementTestDisclaimerActivity target;
    private View startTestButtonView;

    public PlacementTestDisclaimerActivity_ViewBinding(PlacementTestDisclaimerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlacementTestDisclaimerActivity_ViewBinding(final PlacementTestDisclaimerActivity target, View source) {
        this.target = target;
        target.mTimeEstimationText = Utils.findRequiredViewAsType(source, R.id.time_estimation, "field 'mTimeEstimationText'", TextView.class);
        // One lookup serves both the field and the click target. The description names both so a
        // missing view is reported for each use.
        View view = Utils.findRequiredView(source, R.id.start_test_button, "field 'mStartTestButton' and method 'onStartButtonClicked'");
        // castView throws if the view with this id is not a FixButton, so the layout must use that
        // class.
        target.mStartTestButton = Utils.castView(view, R.id.start_test_button, "field 'mStartTestButton'", FixButton.class);
        this.startTestButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onStartButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the target first makes any later call hit the null check and throw.
        PlacementTestDisclaimerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTimeEstimationText = null;
            target.mStartTestButton = null;
            // Detaching the listener drops its captured reference to the activity.
            this.startTestButtonView.setOnClickListener(null);
            this.startTestButtonView = null;
        }
    }
}
