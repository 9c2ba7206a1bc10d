/*
 * Pager adapter with four fixed tutorial pages, each a fragment that inflates one layout chosen by
 * its position. pageResource maps positions 0 to 3 to those layouts and returns -1 for any other
 * position. Each page fragment keeps a lazily built cache of looked-up views, which is cleared
 * when its view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class TutorialPagerAdapter extends BaseFragmentPagerAdapter {
    public TutorialPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    }

    /**
     * A new fragment is built on every call, and no instance is reused by this adapter.
     */
    @Override
    public Fragment getItem(int position) {
        return new TutorialPageFragment(pageResource(position));
    }

    @Override
    public int getCount() {
        return 4;
    }

    public final int pageResource(int position) {
        switch (position) {
            case 0:
				return R.layout.page_help_others_tutorial_0;
            case 1:
				return R.layout.page_help_others_tutorial_1;
            case 2:
				return R.layout.page_help_others_tutorial_2;
            case 3:
				return R.layout.page_help_others_tutorial_3;
        }

        return -1;
    }

    public static final class TutorialPageFragment extends Fragment {
        public final int layoutRes;
        public HashMap viewCache;

        /**
         * Looks up a view by id under the fragment's root and caches it by id. While the fragment
         * has no view it returns null without caching. A null lookup result is cached but looked
         * up again on the next call.
         */
        public View _$_findCachedViewById(int viewId) {
            if (viewCache == null) {
                viewCache = new HashMap();
            }

            View view = (View) viewCache.get(viewId);
            if (view == null) {
                View root = this.getView();
                if (root == null) {
                    return null;
                }

                view = root.findViewById(viewId);
                viewCache.put(viewId, view);
            }

            return view;
        }

        public void _$_clearFindViewByIdCache() {
            HashMap cache = this.viewCache;
            if (cache != null) {
                cache.clear();
            }

        }

        public TutorialPageFragment(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public final int getLayoutRes() {
            return this.layoutRes;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Passing false keeps the inflated layout from being attached to the container here,
            // leaving that to the fragment machinery.
            return inflater.inflate(this.layoutRes, container, false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Dropping cached views from the destroyed hierarchy makes later lookups search the
            // next view instead.
            this._$_clearFindViewByIdCache();
        }
    }
}
