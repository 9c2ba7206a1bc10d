/*
 * Builds a UserProfileFragment with its user id, back-arrow flag and optional source page packed
 * into a new arguments Bundle.
 */
package unnamed

import android.os.Bundle
import com.pelbeza.android.common.analytics.SourcePage

fun createUserProfileFragment(
    userId: String,
    shouldShowBackArrow: Boolean,
    sourcePage: SourcePage? = null
): UserProfileFragment {
    return UserProfileFragment().apply {
        val bundle = Bundle()
        BundleArguments.putUserId(bundle, userId)
        BundleArguments.putShouldShowBackArrow(bundle, shouldShowBackArrow)
        BundleArguments.putSourcePage(bundle, sourcePage)
        arguments = bundle
    }
}
