/*
 * Shows one of three fixed onboarding pages, chosen by a page number stored in the fragment's
 * arguments. newInstance puts the page number and user name into a Bundle. onViewCreated reads
 * them back, maps the number to a page descriptor and resolves the title, inserting the user name
 * only on the first page. It then fills the views the base class located and reports the screen to
 * analytics with a one-based index. Injection runs in onAttach, which the fragment lifecycle calls
 * before onViewCreated, so the analytics sender is set by the time it is used.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.di.MainModuleComponent;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HowPelbezaWorksOnboardingFragment extends SimpleOnboardingFragment {
    /**
     * Maps view ids to views. It is created on the first lookup and emptied when the view
     * hierarchy is destroyed.
     */
    private HashMap _$_findViewCache;
    public static final Companion Companion = new Companion(null);

    // Illustration, title and description resources shown on one onboarding page.
    static abstract class Pages {
        private final int description;
        private final int illustration;
        private final int title;

        /**
         * Subclasses reach this constructor through the overload below, passing a null marker that
         * is only forwarded and never read.
         */
        private Pages(int illustration, int title, int description) {
            this.illustration = illustration;
            this.title = title;
            this.description = description;
        }

        public Pages(int illustration, int title, int description, DefaultConstructorMarker defaultConstructorMarker) {
            this(illustration, title, description);
        }

        public final int getDescription() {
            return this.description;
        }

        public final int getIllustration() {
            return this.illustration;
        }

        public final int getTitle() {
            return this.title;
        }
    }

    public static final class SecondPage extends Pages {
        public static final SecondPage INSTANCE = new SecondPage();

        private SecondPage() {
            super(R.drawable.how_pelbeza_works_page_2, R.string.how_pelbeza_works_title_2, R.string.how_pelbeza_works_text_2, null);
        }
    }

    public static final class ThirdPage extends Pages {
        public static final ThirdPage INSTANCE = new ThirdPage();

        private ThirdPage() {
            super(R.drawable.how_pelbeza_works_page_3, R.string.how_pelbeza_works_title_3, R.string.how_pelbeza_works_text_3, null);
        }
    }

    /**
     * Page for position 0. Its title string is formatted with the user name as an argument.
     */
    public static final class FirstPage extends Pages {
        public static final FirstPage INSTANCE = new FirstPage();

        private FirstPage() {
            super(R.drawable.how_pelbeza_works_page_1, R.string.how_pelbeza_works_title_1, R.string.how_pelbeza_works_text_1, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The page number and user name travel in the arguments Bundle rather than in fields, so
         * they are still there when the system recreates the fragment. A null userName throws
         * before anything is built.
         */
        public final HowPelbezaWorksOnboardingFragment newInstance(int pageNumber, String userName) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            HowPelbezaWorksOnboardingFragment howPelbezaWorksOnboardingFragment = new HowPelbezaWorksOnboardingFragment();
            Bundle bundle = new Bundle();
            BundleHelper.putPageNumber(bundle, pageNumber);
            BundleHelper.putUserName(bundle, userName);
            howPelbezaWorksOnboardingFragment.setArguments(bundle);
            return howPelbezaWorksOnboardingFragment;
        }
    }

    /**
     * The title arrives already resolved because only one page needs a format argument. The three
     * view getters throw unless the base onViewCreated has run first.
     */
    private final void bindPage(String title, Pages pages) {
        getTitle().setText(title);
        TextView descriptionView = getDescriptionView();
        descriptionView.setText(requireContext().getString(pages.getDescription()));
        getIllustrationView().setImageResource(pages.getIllustration());
    }

    /**
     * 0 maps to FirstPage and 1 to SecondPage. Every other value, including negatives, maps to
     * ThirdPage; for example, 5 shows the third page.
     */
    private final Pages getPageForPosition(int position) {
        return position != 0 ? position != 1 ? ThirdPage.INSTANCE : SecondPage.INSTANCE : FirstPage.INSTANCE;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when there is no view yet. A miss stores whatever findViewById returned, so an
     * id that is absent stores null and is searched again on the next call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_how_pelbeza_works;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache here keeps views from the destroyed hierarchy from being returned
        // after the view is recreated.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int pageNumber = BundleHelper.getPageNumber(getArguments());
        Pages pageForPosition = getPageForPosition(pageNumber);
        // On page 0 the user name fills the title's format argument, for example greeting the user
        // by name; on other pages the plain string is used.
        String title = pageNumber == 0 ? requireContext().getString(pageForPosition.getTitle(), BundleHelper.getUserName(getArguments())) : requireContext().getString(pageForPosition.getTitle());
        bindPage(title, pageForPosition);
        // The index is reported one-based, so page 0 is sent as 1 and page 2 as 3.
        getAnalyticsSender().sendOnboardingInfoScreenViewed(pageNumber + 1);
    }

    public static final HowPelbezaWorksOnboardingFragment newInstance(int pageNumber, String userName) {
        return Companion.newInstance(pageNumber, userName);
    }

    @Override
    public void inject(MainModuleComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.getFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Resolves the component from the context and injects this fragment, filling the analytics
        // sender used in onViewCreated.
        inject(InjectionUtilsKt.getMainModuleComponent(context));
    }
}
