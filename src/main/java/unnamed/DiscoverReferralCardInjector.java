/*
 * Fills the injected fields of a referral card view, using a component built from the app
 * component that the view's own context provides.
 */
package unnamed;

import com.pelbeza.android.social.discover.fragment.DiscoverSocialReferralCardView;

public final class DiscoverReferralCardInjector {
    public static final void inject(DiscoverSocialReferralCardView view) {
        ReferralCardComponent.builder()
                .appComponent(ContextExtensionsKt.getAppComponent(view.getContext()))
                .build()
                .inject(view);
    }
}
