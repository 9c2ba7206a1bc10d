/*
 * Forwards a debounced click on the offline refresh button to the fragment's
 * onOfflineRefreshButtonClicked, which hides the offline view and reloads. The fragment's binding
 * attaches this listener and its unbind detaches it.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiscoverSocialBaseFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final DiscoverSocialBaseFragment_ViewBinding binding;
    final DiscoverSocialBaseFragment target;

    DiscoverSocialBaseFragment_ViewBinding$1(DiscoverSocialBaseFragment_ViewBinding binding, DiscoverSocialBaseFragment discoverSocialBaseFragment) {
        this.binding = binding;
        this.target = discoverSocialBaseFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onOfflineRefreshButtonClicked();
    }
}
