/*
 * Binds the four placeholder and offline views of a DiscoverSocialBaseFragment by id and wires the
 * offline refresh button's click to the fragment. unbind undoes both steps. Only the refresh
 * button is kept in this object, since its listener must be removed later. A second unbind throws
 * because target is already null.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.fixed.FixButton;

import butterknife.internal.Utils;

public class DiscoverSocialBaseFragment_ViewBinding implements Unbinder {
    private DiscoverSocialBaseFragment target;
    private View offlineRefreshView;

    public DiscoverSocialBaseFragment_ViewBinding(DiscoverSocialBaseFragment target, View view) {
        this.target = target;
        target.mPlaceholderView = Utils.findRequiredView(view, R.id.discover_placeholder, "field 'mPlaceholderView'");
        target.mPlaceHolderButton = Utils.findRequiredViewAsType(view, R.id.discover_placeholder_button, "field 'mPlaceHolderButton'", FixButton.class);
        target.mPlaceholderText = Utils.findRequiredViewAsType(view, R.id.discover_placeholder_text, "field 'mPlaceholderText'", TextView.class);
        target.mOfflineView = Utils.findRequiredView(view, R.id.discover_offline, "field 'mOfflineView'");
        // The refresh button is never stored on the fragment; it is looked up only to carry the
        // listener.
        View refreshButton = Utils.findRequiredView(view, R.id.discover_offline_button, "method 'onOfflineRefreshButtonClicked'");
        this.offlineRefreshView = refreshButton;
        refreshButton.setOnClickListener(new DiscoverSocialBaseFragment_ViewBinding$1(this, target));
    }

    @Override
    public void unbind() {
        DiscoverSocialBaseFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mPlaceholderView = null;
            target.mPlaceHolderButton = null;
            target.mPlaceholderText = null;
            target.mOfflineView = null;
            // Removing the listener drops its reference to the fragment.
            this.offlineRefreshView.setOnClickListener(null);
            this.offlineRefreshView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
