/*
 * Binds the recycler view and swipe-refresh layout of a DiscoverSocialRecyclerFragment from its
 * inflated view, after the base binding has bound the shared views, and clears them again on
 * unbind.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class DiscoverSocialRecyclerFragment_ViewBinding extends DiscoverSocialBaseFragment_ViewBinding {
    private DiscoverSocialRecyclerFragment einsteinActivity;

    public DiscoverSocialRecyclerFragment_ViewBinding(DiscoverSocialRecyclerFragment target, View source) {
        super(target, source);
        this.einsteinActivity = target;
        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_social_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DiscoverSocialRecyclerFragment target = this.einsteinActivity;
        // A second unbind throws, so the owner must call it exactly once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.einsteinActivity = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        super.unbind();
    }
}
