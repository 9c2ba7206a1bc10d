/*
 * Declares the navigation actions the community screen can request: opening exercise details,
 * profiles and friend requests, reloading the feed, hiding flagged content, and reading a result
 * left by a previous fragment.
 */
package unnamed

import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.help_others.model.FlagAbuseType
import com.pelbeza.android.common.notifications.FriendRequest
import com.pelbeza.android.ui.FragmentResultData as FragmentResult

import java.util.ArrayList

interface CommunityNavigator {

    fun openExerciseDetails(exerciseId: String, sourcePage: SourcePage)

    /**
     * Called with no arguments, the int defaults to 0 and the source page to null.
     */
    fun reloadCommunity(i: Int? = 0, sourcePage: SourcePage? = null)

    fun getResultFromPreviousFragment(): FragmentResult

    fun openProfilePage(userId: String)

    fun openFriendRequestsPage(arrayList: ArrayList<FriendRequest>)

    fun hideFlaggedEntity(type: FlagAbuseType, success: Boolean?)
}
