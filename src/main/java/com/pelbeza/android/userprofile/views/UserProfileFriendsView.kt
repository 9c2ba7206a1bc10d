/*
 * Renders a profile's friends row. It holds a count label, a shimmer shown while the friends load,
 * and a strip of avatar tiles sized to the screen width. The strip can hold real avatars, empty
 * placeholder tiles, or make way for a button to find speakers of the last learned language. The
 * numberOfChildrenAllowed getter limits how many tiles fit. When the friends list fills that
 * limit, the last avatar gives way to a "+N" tile for the remaining friends.
 */
package com.pelbeza.android.userprofile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.math.min
import unnamed.DimenRes3
import unnamed.DrawableRes3
import unnamed.Friend
import unnamed.IdRes3
import unnamed.ImageLoader2
import unnamed.LayoutRes3
import unnamed.SessionPreferencesDataSource
import unnamed.ShimmerGroup
import unnamed.StringRes3
import unnamed.UiLanguage
import unnamed.bindView
import unnamed.getScreenDimensions
import unnamed.makeInvisible
import unnamed.makeVisible

class UserProfileFriendsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val friendsCount by bindView<TextView>(IdRes3.user_profile_friends_count)
    private val friendsShimmer by bindView<ShimmerFrameLayout>(IdRes3.shimmer_user_profile_friends_list)
    private val beTheFirst by bindView<View>(IdRes3.user_profile_be_the_first)
    private val makeFriendsBtn by bindView<Button>(IdRes3.user_profile_make_friends_by_helping)
    private val friendsAvatarList by bindView<ViewGroup>(IdRes3.user_profile_friends_list)
    private val friendsShimmerGroup: ShimmerGroup

    init {
        View.inflate(
            context,
            LayoutRes3.include_user_friends_container,
            this
        )
        // Built after inflation because it wraps a shimmer view taken from the inflated layout.
        friendsShimmerGroup = ShimmerGroup(friendsShimmer)
    }

    fun showLoadingFriends()  = friendsShimmerGroup.start()

    fun hideFriendsLoading()  = friendsShimmerGroup.stop()

    fun setFriendsNumber(numberOfFriends: Int) {
        friendsCount.text = context.getString(StringRes3.friends_number, numberOfFriends)

    }

    fun showBeTheFirstOne() = beTheFirst.makeVisible()

    /**
     * When UiLanguage.withLanguage finds no match, an empty language name is formatted into the
     * button text. The avatar strip is hidden but keeps its space.
     */
    fun showMakeFriends(sessionPreferences: SessionPreferencesDataSource) {
        val courseLanguage = sessionPreferences.lastLearningLanguage
        val uiLanguage = UiLanguage.withLanguage(courseLanguage)
        val uiLanguageName = uiLanguage?.let { resources.getString(it.userFacingStringResId) } ?: ""
        makeFriendsBtn.text = resources.getString(StringRes3.find_lang_speakers, uiLanguageName)
        makeFriendsBtn.makeVisible()
        friendsAvatarList.makeInvisible()
    }

    /**
     * Clears the strip first, so repeated calls replace the avatars rather than adding to them. An
     * empty friends list leaves the strip visible but empty. An allowance of 0 adds no tiles and
     * skips the "+N" tile.
     */
    fun populateWithFriends(numberOfFriendsReceived: Int, friends: List<Friend>, imageLoader: ImageLoader2) {
        friendsAvatarList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val childrenAllowed = numberOfChildrenAllowed
        for (i in 0 until min(friends.size, childrenAllowed)) {
            val imageLayout = inflater.inflate(LayoutRes3.include_item_avatar_image, friendsAvatarList, false) as ViewGroup
            imageLoader.loadCircular(
                friends[i].avatar,
                DrawableRes3.user_avatar_placeholder,
                DrawableRes3.user_avatar_placeholder,
                imageLayout.findViewById(IdRes3.user_avatar)
            )
            friendsAvatarList.addView(imageLayout)
        }
        // Runs when the list fills every slot. With 7 slots, 7 friends received and 20 in total,
        // the seventh avatar is removed and replaced by a "+14" tile. That gives 6 avatars plus 14
        // more, which equals 20.
        if (numberOfChildrenAllowed > 0 && friends.size >= numberOfChildrenAllowed) {
            friendsAvatarList.removeViewAt(friendsAvatarList.childCount - 1)
            addMoreFriendsAvatar(numberOfChildrenAllowed, inflater, numberOfFriendsReceived)
        }
        friendsAvatarList.makeVisible()
        makeFriendsBtn.makeInvisible()
    }

    /**
     * Adds up to the slot limit of empty avatar tiles with no image loaded and no "+N" tile, as
     * many as showReceivedFriends asks.
     */
    fun addFriendsFakeAvatar(showReceivedFriends: Int) {
        friendsAvatarList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val childrenAllowed = numberOfChildrenAllowed
        for (i in 0 until min(showReceivedFriends, childrenAllowed)) {
            val imageLayout = inflater.inflate(LayoutRes3.include_item_avatar_image, friendsAvatarList, false)
            friendsAvatarList.addView(imageLayout)
        }
        friendsAvatarList.makeVisible()
        makeFriendsBtn.makeInvisible()
    }

    /**
     * Recomputed on each read from the screen width minus outer spacing, divided by the avatar
     * width plus its gap, using integer division. For example, (1080 - 48) / (120 + 16) = 7 slots.
     */
    private val numberOfChildrenAllowed: Int
        get() = (getScreenDimensions(context).x - resources.getDimensionPixelSize(DimenRes3.generic_spacing_medium_large)) /
                (resources.getDimensionPixelOffset(DimenRes3.social_avatar) + context.resources.getDimensionPixelOffset(DimenRes3.generic_spacing_small))

    fun addMoreFriendsAvatar(
        numberToStartFrom: Int,
        inflater: LayoutInflater,
        totalNumberOfFriends: Int
    ) {
        val moreFriendsLayout =
            inflater.inflate(LayoutRes3.include_item_more_users, friendsAvatarList, false)
        val moreFriendsCount = moreFriendsLayout.findViewById<TextView>(IdRes3.more_friends)
        // The +1 counts the avatar slot that the caller has just given up. Starting from 7 with 20
        // in total gives 14.
        val numberMoreUsers = totalNumberOfFriends - numberToStartFrom + 1
        moreFriendsCount.text = resources.getString(StringRes3.plus_number, numberMoreUsers)
        friendsAvatarList.addView(moreFriendsLayout)
    }
}
