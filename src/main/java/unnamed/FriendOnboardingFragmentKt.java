/*
 * Creates a FriendsLanguageSelectorFragment2 whose arguments Bundle already holds the user
 * languages, source page, total page count and current page number, all written through
 * BundleArguments.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.pelbeza.android.common.analytics.SourcePage;

public final class FriendOnboardingFragmentKt {
    public static final FriendsLanguageSelectorFragment2 createFriendOnboardingLanguageSelectorFragment(UiUserLanguages uiUserLanguages, SourcePage sourcePage, int totalPageNumber, int pageNumber) {
        // A null languages or source page argument fails here with Kotlin's null-check exception.
        // The two page ints are stored without range checks.
        Intrinsics.checkNotNullParameter((Object)uiUserLanguages, (String)"uiUserLanguages");
        Intrinsics.checkNotNullParameter((Object)((Object)sourcePage), (String)"sourcePage");
        FriendsLanguageSelectorFragment2 fragment = new FriendsLanguageSelectorFragment2();
        Bundle bundle = new Bundle();
        BundleArguments.putUserSpokenLanguages(bundle, uiUserLanguages);
        BundleArguments.putSourcePage(bundle, sourcePage);
        BundleArguments.putTotalPageNumber(bundle, totalPageNumber);
        BundleArguments.putPageNumber(bundle, pageNumber);
        // Arguments are attached before the fragment is returned, so they are available once the
        // fragment is created.
        fragment.setArguments(bundle);
        return fragment;
    }
}
