/*
 * Provides a base referral card whose subclasses choose the inflated layout, and which shows a
 * horizontal row of friend avatars. showFriends sorts referrals with free-trial users first, pads
 * the list with null slots up to five, and hands it to FriendsAdapter along with the real referral
 * count. Each FriendViewHolder uses that count to fade empty or extra slots, sets the crown and
 * tinted border from the trial state, and sends clicks to the callback stored on the outer card.
 * The row scrolls only when it holds more than five entries.
 */
package com.pelbeza.android.referral.ui.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.referral.R
import com.pelbeza.android.referral.ReferralActivity
import com.google.android.material.card.MaterialCardView
import kotlin.math.abs
import unnamed.ImageLoader
import unnamed.ProfilePageOpener
import unnamed.UserReferralData
import unnamed.getThemeAttributeValue
import unnamed.makeInvisible
import unnamed.makeVisible

abstract class ReferralBaseInviteCardView @JvmOverloads constructor(private val ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : MaterialCardView(ctx, attrs, defStyle) {

    /**
     * Stays null until setOpenUserProfileCallback is called, and clicks before then do nothing.
     * Holders read it at click time, so it can be set after the list is bound.
     */
    private var callback: ProfilePageOpener? = null

    /**
     * Called from init while the base class is being constructed, so implementations must not
     * depend on subclass properties, which are not yet initialized.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    init {
        inflate(getContext(), getLayoutRes(), this)

        setCardBackgroundColor(context.getThemeAttributeValue(R.attr.colorSurfaceElevated))
        radius = resources.getDimension(R.dimen.generic_spacing_medium_large)
        elevation = resources.getDimension(R.dimen.generic_spacing_tiny)
        // Both are disabled so child views can draw beyond the card's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setOpenUserProfileCallback(callback: ProfilePageOpener) {
        this.callback = callback
    }

    /**
     * Lays items out horizontally without reversing them. When isFull is true, horizontal
     * scrolling is refused.
     */
    fun createLayoutManager(isFull: Boolean): LinearLayoutManager = object : LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false) {
        override fun canScrollHorizontally() = !isFull
    }

    fun showFriends(friendsContainer: RecyclerView, referrals: List<UserReferralData>, imageLoader: ImageLoader) {
        val referralItems = referrals
                .sortedWith(FreeTrialFirstComparator())
                .toMutableList<UserReferralData?>()

        // Empty slots fill the list up to five entries
        val newItems: MutableList<UserReferralData?> = MutableList(
                Math.max(0, 5 - referrals.size)
        ) { null }

        // For example, 3 referrals get 2 nulls and make a list of 5. With 7 referrals no nulls are
        // added and the list stays at 7.
        referralItems.addAll(newItems)

        // isFull is true only when there are five or fewer referrals, because padding always makes
        // the list at least five long. ctx must be a ReferralActivity, or the cast throws
        // ClassCastException.
        attachAdapter(
                friendsContainer,
                FriendsAdapter(ctx as ReferralActivity, referralItems, imageLoader, referrals.size),
                isFull = referralItems.size == 5
        )
    }

    fun attachAdapter(
            view: RecyclerView,
            adapter: FriendsAdapter,
            isFull: Boolean
    ) {
        view.layoutManager = createLayoutManager(isFull)
        view.adapter = adapter
    }

    inner class FriendsAdapter(
            private val context: Context,
            private val items: List<UserReferralData?>,
            private val imageLoader: ImageLoader,
            private val referralCount: Int
    ) : RecyclerView.Adapter<FriendViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
            val view = LayoutInflater.from(context).inflate(
                    R.layout.include_item_avatar_image_premium_crown,
                    parent, false)

            // referralCount becomes the holder's limit, the position where real referrals end and
            // padding begins.
            return FriendViewHolder(view, imageLoader, referralCount)
        }

        override fun onBindViewHolder(holder: FriendViewHolder, position: Int) = holder.bind(
                item = items[position],
                position = position
        )
    }

    inner class FriendViewHolder(
            view: View,
            private val imageLoader: ImageLoader,
            private val limit: Int
    ) : RecyclerView.ViewHolder(view) {

        private val avatarView: ImageView = itemView.findViewById(R.id.user_avatar)
        private val premiumView: ImageView = itemView.findViewById(R.id.user_started_premium)
        private val avatarBorder: ProgressBar = itemView.findViewById(R.id.user_avatar_border)

        fun bind(item: UserReferralData?, position: Int) {
            updatePremiumState(item)

            // A null item yields an empty avatar string, which updateAvatarAlpha treats as blank.
            val avatar = item?.avatar.orEmpty()

            updateAvatarAlpha(
                    avatarView,
                    avatar,
                    position
            )

            imageLoader.loadCircular(avatar = avatar, placeHolder = R.drawable.ic_friend, fallbackImage = R.drawable.ic_friend, into = avatarView)

            itemView.setOnClickListener { openProfile(item) }
        }

        /**
         * Empty slots hide both the crown and the border. Free-trial users get the crown and a
         * border tinted pelbeza_blue. Everyone else gets only a border tinted
         * pelbeza_blue_alpha50.
         */
        fun updatePremiumState(data: UserReferralData?) {
            when {
                data == null -> {
                    makeInvisible(premiumView)
                    makeInvisible(avatarBorder)
                }
                data.isInFreeTrial() -> {
                    makeVisible(premiumView)
                    makeVisible(avatarBorder)
                    avatarBorder.progressDrawable.setTint(ContextCompat.getColor(context, R.color.pelbeza_blue))
                }
                else -> {
                    makeInvisible(premiumView)
                    makeVisible(avatarBorder)
                    avatarBorder.progressDrawable.setTint(ContextCompat.getColor(context, R.color.pelbeza_blue_alpha50))
                }
            }
        }

        fun updateAvatarAlpha(
                view: ImageView,
                avatarUrl: String,
                position: Int
        ) {
            // Reset first because a recycled holder keeps the alpha it had at its previous
            // position.
            view.alpha = 1.0f

            if (avatarUrl.isBlank() || position >= limit) {
                // With limit 2, position 2 gives alpha 1.0, position 3 gives 0.85 and position 4
                // gives 0.7. A real referral with a blank avatar at position 0 also gives 0.7. At
                // six slots away the computed 0.1 is raised to the 0.15 floor.
                val fadedBy = limit - position
                val alpha = 1f - (abs(fadedBy) * 0.15f)
                view.alpha = Math.max(alpha, 0.15f)
            }
        }

        fun openProfile(item: UserReferralData?) {
            // Empty slots and items without a userId return early. A card with no callback set
            // also does nothing.
            val userId = item?.userId ?: return

            callback?.openProfilePage(userId)
        }
    }
}
