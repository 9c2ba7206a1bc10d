/*
 * Creates a FriendRecommendationOnboardingFragment whose arguments bundle holds the learning
 * language and the source page, after checking that both are non-null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public final class FriendsOnboardingFragmentKt {
    public static final FriendRecommendationOnboardingFragment createFriendsOnboardingFragment(Language language, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(language, "learningLanguage");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        FriendRecommendationOnboardingFragment fragment = new FriendRecommendationOnboardingFragment();
        Bundle bundle = new Bundle();
        BundleArguments.putLearningLanguage(bundle, language);
        BundleArguments.putSourcePage(bundle, sourcePage);
        Unit unit = Unit.a;
        // The arguments are attached before the fragment is returned, so they are in place before
        // the caller adds it.
        fragment.setArguments(bundle);
        return fragment;
    }
}
