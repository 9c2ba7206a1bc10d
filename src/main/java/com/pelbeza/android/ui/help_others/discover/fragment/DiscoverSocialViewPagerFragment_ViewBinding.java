/*
 * Binds the fragment's pager from the inflated view after the base binding has run, and on unbind
 * clears it before the base fields.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager;

import butterknife.internal.Utils;

public class DiscoverSocialViewPagerFragment_ViewBinding extends DiscoverSocialBaseFragment_ViewBinding {
    private DiscoverSocialViewPagerFragment othersActivity;

    public DiscoverSocialViewPagerFragment_ViewBinding(DiscoverSocialViewPagerFragment target, View source) {
        super(target, source);
        this.othersActivity = target;
        // Throws if the layout lacks this id or holds a view of another type, so mViewPager is
        // non-null once binding succeeds.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.discover_social_view_pager, "field 'mViewPager'", ScaleTransformationViewPager.class);
    }

    @Override
    public void unbind() {
        DiscoverSocialViewPagerFragment target = this.othersActivity;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.othersActivity = null;
        target.mViewPager = null;
        super.unbind();
    }
}
