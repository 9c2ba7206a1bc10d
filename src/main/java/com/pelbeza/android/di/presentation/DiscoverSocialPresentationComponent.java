/*
 * Declares two inject overloads, one for the discover view-pager fragment and one for the recycler
 * fragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialRecyclerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialViewPagerFragment;

public interface DiscoverSocialPresentationComponent {

    /**
     * Java overload resolution uses the static type at the call site to choose between these two
     * overloads.
     */
    void inject(DiscoverSocialViewPagerFragment discoverSocialViewPagerFragment);

    void inject(DiscoverSocialRecyclerFragment discoverSocialRecyclerFragment);
}
