/*
 * Creates a FriendOnboardingPictureFragment whose argument Bundle carries the total page count,
 * the current page number and the picture URL under "key_picture_url".
 */
package unnamed;

import android.os.Bundle;

public final class FriendOnboardingFragmentFactory {
    public static final FriendOnboardingPictureFragment createFriendOnboardingPictureChooserFragment(int totalPageNumber, int pageNumber, String pictureUrl) {
        FriendOnboardingPictureFragment friendOnboardingPictureFragment = new FriendOnboardingPictureFragment();
        Bundle bundle = new Bundle();
        BundleArguments.putTotalPageNumber(bundle, totalPageNumber);
        BundleArguments.putPageNumber(bundle, pageNumber);
        bundle.putString("key_picture_url", pictureUrl);
        Unit unit = Unit.a;
        // Arguments are attached before the fragment is returned; Android requires fragment
        // arguments to be set before the fragment is attached.
        friendOnboardingPictureFragment.setArguments(bundle);
        return friendOnboardingPictureFragment;
    }
}
