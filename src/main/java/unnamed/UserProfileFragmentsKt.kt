/*
 * Builds a UserProfileSecondLevelFragment whose arguments Bundle holds the user id and the
 * back-arrow flag. The source page is added only when one is given; otherwise that key is left
 * unset.
 */
package unnamed

import android.os.Bundle
import com.pelbeza.android.common.analytics.SourcePage

fun createUserProfileSecondLevelFragment(userId: String, shouldShowBackArrow: Boolean, sourcePage: SourcePage? = null): UserProfileSecondLevelFragment {
    val fragment = UserProfileSecondLevelFragment()
    val bundle = Bundle()
    BundleArguments.putUserId(bundle, userId)
    sourcePage?.let { BundleArguments.putSourcePage(bundle, sourcePage) }
    BundleArguments.putShouldShowBackArrow(bundle, shouldShowBackArrow)
    fragment.arguments = bundle
    return fragment
}
