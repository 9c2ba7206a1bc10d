/*
 * Builds a SinglePagePaywallFragment and places its tier and status bar height in the arguments
 * Bundle under fixed keys; whatever reads the arguments has to use the same keys.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.domain_model.premium.Tier;

public final class SinglePagePremiumPaywallFragmentFactory {
    public static final SinglePagePaywallFragment createSinglePagePremiumPaywallFragment(Tier tier, int statusBarHeight) {
        // A null tier throws here, before any Bundle or fragment is created.
        Intrinsics.checkNotNullParameter(tier, "tier");
        Bundle bundle = new Bundle();
        // putSerializable requires Tier to be Serializable.
        bundle.putSerializable("page_tier.key", tier);
        bundle.putInt("status_bar_height_key.key", statusBarHeight);
        SinglePagePaywallFragment singlePagePaywallFragment = new SinglePagePaywallFragment();
        singlePagePaywallFragment.setArguments(bundle);
        return singlePagePaywallFragment;
    }
}
