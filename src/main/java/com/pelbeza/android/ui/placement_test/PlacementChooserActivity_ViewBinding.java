/*
 * Binds the placement chooser layout to PlacementChooserActivity. The constructor copies six views
 * into the activity's fields and wires two buttons to the activity's click handlers. unbind
 * reverses this once. The button views are kept in fields so unbind can detach their listeners.
 */
package com.pelbeza.android.ui.placement_test;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlacementChooserActivity_ViewBinding implements Unbinder {
    private PlacementChooserActivity target;
    private View beginnerButtonView;
    private View placementTestButtonView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs. Otherwise each required lookup fails.
     */
    public PlacementChooserActivity_ViewBinding(PlacementChooserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlacementChooserActivity_ViewBinding(final PlacementChooserActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has a different class. The
        // quoted text only labels the field in that exception's message.
        target.mBeginnerText = Utils.findRequiredViewAsType(source, R.id.beginner_text, "field 'mBeginnerText'", TextView.class);
        target.mPlacementTestText = Utils.findRequiredViewAsType(source, R.id.placement_test_text, "field 'mPlacementTestText'", TextView.class);
        target.mEstimationText = Utils.findRequiredViewAsType(source, R.id.estimation_time_text, "field 'mEstimationText'", TextView.class);
        target.mPlacementChooserTitle = Utils.findRequiredViewAsType(source, R.id.placement_chooser_title_text, "field 'mPlacementChooserTitle'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", ProgressBar.class);
        // The button itself is not stored on the activity. Only its click is routed to
        // beginnerButtonClicked.
        View view = Utils.findRequiredView(source, R.id.start_beginner_course_button, "method 'beginnerButtonClicked'");
        this.beginnerButtonView = view;
        // The debouncing listener suppresses rapid repeat taps, so a double tap starts the
        // beginner flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.beginnerButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.start_placement_test_button, "method 'placementTestButtonClicked'");
        this.placementTestButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.placementTestButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind call reaches the null check
        // and throws instead of running again.
        PlacementChooserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBeginnerText = null;
            target.mPlacementTestText = null;
            target.mEstimationText = null;
            target.mPlacementChooserTitle = null;
            target.mContentView = null;
            target.mLoadingView = null;
            // Removing the listener drops the anonymous class that captures the activity. The
            // button view then no longer holds the activity.
            this.beginnerButtonView.setOnClickListener(null);
            this.beginnerButtonView = null;
            this.placementTestButtonView.setOnClickListener(null);
            this.placementTestButtonView = null;
        }
    }
}
