/*
 * ButterKnife binding for OfflineFragment: the constructor finds the message TextView and refresh
 * button, stores the fragment and button, and wires a debouncing click listener to
 * onRefreshButtonClicked; unbind reverses all of this.
 */
package com.pelbeza.android.ui.course;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OfflineFragment_ViewBinding implements Unbinder {
    private View refreshButtonView;
    private OfflineFragment target;

    public OfflineFragment_ViewBinding(final OfflineFragment offlineFragment, View view) {
        this.target = offlineFragment;
        // Throws if the id is missing from the view, using the quoted description in the error
        // message.
        offlineFragment.mMessage = Utils.findRequiredViewAsType(view, R.id.message, "field \'mMessage\'", TextView.class);
        View refreshButton = Utils.findRequiredView(view, R.id.refreshButton, "method \'onRefreshButtonClicked\'");
        this.refreshButtonView = refreshButton;
        refreshButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                offlineFragment.onRefreshButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OfflineFragment offlineFragment = this.target;
        // A second unbind throws, because the first one cleared target.
        if (offlineFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        offlineFragment.mMessage = null;
        this.refreshButtonView.setOnClickListener(null);
        this.refreshButtonView = null;
    }
}
