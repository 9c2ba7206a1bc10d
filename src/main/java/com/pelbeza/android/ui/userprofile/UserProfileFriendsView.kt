/*
 * Shows a user's friends row on the profile: a friend count title, a loading shimmer, a row of
 * circular avatars sized to fit the screen width, and the empty-state view and make-friends
 * button. The caller drives it. showLoadingFriends and hideFriendsLoading toggle the shimmer. Then
 * either addFriendsFakeAvatar fills the row with blank placeholders, or populateWithFriends loads
 * real avatars and may end the row with an overflow tile. Both fill methods clear the avatar
 * container first and cap the row at getNumberOfChildrenAllowed.
 */
package com.pelbeza.android.ui.userprofile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiLanguage
import com.pelbeza.android.androidcommon.util.visible
import unnamed.bindView
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.PelbezaShimmer
import com.facebook.shimmer.ShimmerFrameLayout

import io.intercom.android.sdk.commons.utilities.ScreenUtils

import kotlin.math.min

class UserProfileFriendsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val friendsCount by bindView<TextView>(R.id.friends_title)
    private val friendsShimmer by bindView<ShimmerFrameLayout>(R.id.friends_shimmer)
    private val beTheFirst by bindView<View>(R.id.be_the_first_one)
    private val makeFriendsBtn by bindView<Button>(R.id.make_friends_button)

    private val friendsAvatarList by bindView<ViewGroup>(R.id.avatars)
    private val shimmer: PelbezaShimmer

    init {
        // The layout must be inflated before the shimmer is built, because friendsShimmer is
        // looked up by id among the inflated children.
        View.inflate(context, R.layout.user_profile_friends_view, this)
        shimmer = PelbezaShimmer(arrayOf(friendsShimmer))
    }

    /**
     * Integer-divides the screen width, less one fab_size, by the sum of the two margins. For a
     * 1080 px screen, a 56 px fab_size and margins of 32 and 4 px, this gives 1024 / 36 = 28. The
     * result is 0 when the remaining width is smaller than the two margins together.
     */
    private fun getNumberOfChildrenAllowed(): Int {
        val avatarSize = resources.getDimensionPixelSize(R.dimen.fab_size)
        val screenWidth = ScreenUtils.getScreenDimensions(context).x - avatarSize
        val avatarMargin = resources.getDimensionPixelOffset(R.dimen.margin_large)
        val dimenMarginLarge = context.resources.getDimensionPixelOffset(R.dimen.margin_4x_small)

        return (screenWidth / (avatarMargin + dimenMarginLarge))
    }

    fun showLoadingFriends() {
        shimmer.start()
    }

    fun hideFriendsLoading() {
        shimmer.stop()
    }

    fun setFriendsNumber(amount: Int) {
        friendsCount.text = context.getString(R.string.user_friends_title, amount)
    }

    /**
     * Fills the row with up to the allowed number of blank avatar views and loads no images into
     * them.
     */
    fun addFriendsFakeAvatar(amount: Int) {
        friendsAvatarList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (i in 0 until min(amount, getNumberOfChildrenAllowed())) {
            val friendsAvatarView = inflater.inflate(R.layout.item_simple_friends_avatar, friendsAvatarList, false) as ImageView
            friendsAvatarList.addView(friendsAvatarView)
        }
    }

    /**
     * amount is the total friend count and may be larger than friends.size; it is only used for
     * the overflow tile's number.
     */
    fun populateWithFriends(amount: Int, friends: List<Friend>, imageLoader: ImageLoader) {
        friendsAvatarList.removeAllViews()
        val inflater = LayoutInflater.from(context)

        for (i in 0 until min(friends.size, getNumberOfChildrenAllowed())) {
            val friend = friends[i]
            val friendsAvatarView = inflater.inflate(R.layout.item_simple_friends_avatar, friendsAvatarList, false) as ImageView
            imageLoader.loadCircular(friend.avatar, R.drawable.ic_profile_avatar_placeholder, R.drawable.ic_profile_avatar_placeholder, friendsAvatarView)
            friendsAvatarList.addView(friendsAvatarView)
        }

        // When the row is full, the last avatar is replaced by a tile counting the remaining friends
        if (getNumberOfChildrenAllowed() > 0 && friends.size >= getNumberOfChildrenAllowed()) {
            // The > 0 guard is needed because with zero allowed the loop adds nothing, so
            // childCount - 1 would be -1. Example: allowed 5, friends 8, amount 12 gives 5
            // avatars; the fifth is removed and the tile reads 12 - 5 + 1 = 8, so the four shown
            // plus eight make twelve.
            friendsAvatarList.removeViewAt(friendsAvatarList.childCount - 1)
            addOverflowTile(getNumberOfChildrenAllowed(), inflater, amount)
        }
    }

    fun showMakeFriends(sessionPreferences: SessionPreferencesDataSource) {
        val lastLearningLanguage = sessionPreferences.getLastLearningLanguage()
        val uiLanguage = UiLanguage.Companion.withLanguage(lastLearningLanguage)
        // If the last learning language maps to no UiLanguage, the make_friends string is
        // formatted with an empty argument.
        val string = uiLanguage?.let { resources.getString(it.userFacingStringResId) } ?: ""
        makeFriendsBtn.text = resources.getString(R.string.make_friends, string)
        makeFriendsBtn.visible()
    }

    /**
     * Only makes the empty-state view visible; nothing in this class hides it again.
     */
    fun showBeTheFirstOne() {
        beTheFirst.visible()
    }

    private fun addOverflowTile(visibleFriendsCount: Int, inflater: LayoutInflater, amount: Int) {
        val tileLayout = inflater.inflate(R.layout.item_friends_overflow_tile, friendsAvatarList, false)
        val tileNumber = tileLayout.findViewById<TextView>(R.id.overflow_tiles_count)
        // The + 1 counts the avatar that the tile replaced, so the visible avatars plus this
        // number equal amount.
        val numberToDisplay = amount - visibleFriendsCount + 1
        tileNumber.text = resources.getString(R.string.overflow_avatars_tile_number, numberToDisplay)
        friendsAvatarList.addView(tileLayout)
    }
}
