/*
 * Shows a leaderboard in a RecyclerView where each entry is either a user row or a relegation
 * divider. getItemViewType returns the row's layout resource, onCreateViewHolder inflates that
 * layout and picks the matching holder, and onBindViewHolder casts the entry to the type that
 * holder binds. User rows take colours and backgrounds from the entry's position data, style the
 * logged-in user separately, and report taps to the optional click callback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class LeaderboardAdapter(
    private val context: Context,
    items: List<UserListItem?>,
    private val imageLoader: ImageLoader2,
    private val onItemClick: ((LeaderboardUserItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries in display order, indexed directly by RecyclerView positions and set once from the
     * constructor in init.
     */
    private var items: List<UserListItem?>

    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val userName: TextView = itemView.findViewById(R.id.user_name)
        private val points: TextView = itemView.findViewById(R.id.user_points)
        private val avatar: ImageView = itemView.findViewById(R.id.user_leaderboard_avatar)
        private val position: TextView = itemView.findViewById(R.id.user_position)
        private val rootView: View = itemView.findViewById(R.id.user_item_root_view)

        fun bind(item: LeaderboardUserItem) {
            applyItemBackground(item, rootView)
            imageLoader.load(item.avatar, avatar, R.drawable.user_avatar_placeholder)
            position.setTextColor(
                ContextCompat.getColor(
                    context,
                    item.positionDataUI.numberTextColor
                )
            )
            // The logged-in user's position number gets no circle background, while other users
            // get the circle drawable from their position data.
            position.background =
                if (item.isLoggedUser) null else ContextCompat.getDrawable(context, item.positionDataUI.circlePositionBackground
                )
            position.text = item.userPositionValue
            userName.text = item.name
            points.text = item.points.toString()
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            rootView.setOnClickListener { onRowClicked(item) }
        }

        private fun onRowClicked(item: LeaderboardUserItem) {
            onItemClick?.invoke(item)
        }

    }

    inner class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dividerText: TextView = itemView.findViewById(R.id.relegation_text)

        fun bind(items: RelegationDivider) {
            dividerText.text = context.getString(items.dividerMessage)
        }

    }

    /**
     * Picks a confetti drawable for the logged-in user in a Top position, flat grey for the
     * logged-in user elsewhere, and the position data's drawable for everyone else. The Top branch
     * must come first because the second branch also matches any logged-in user.
     */
    fun applyItemBackground(
        item: LeaderboardUserItem,
        view: View
    ) {
        if (item.isLoggedUser && item.positionDataUI is UserPositionFactory.Top) {
            view.background =
                ContextCompat.getDrawable(context, R.drawable.ic_confetti_background_user)
        } else if (item.isLoggedUser) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.pelbeza_grey_xlite3
                )
            )
        } else {
            view.background = ContextCompat.getDrawable(context, item.positionDataUI.itemBackground)
        }
    }

    init {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any entry that is not a RelegationDivider is given the user layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is RelegationDivider) dividerLayout() else userLayout()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is DividerViewHolder) {
            holder.bind(items[position] as RelegationDivider)
        } else if (holder is UserViewHolder) {
            holder.bind(items[position] as LeaderboardUserItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type is the layout resource of the row.
        val layout = viewType
        val view = LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
        val holder: RecyclerView.ViewHolder
        // Any view type other than the user layout produces a divider holder.
        if (layout == userLayout()) {
            holder = UserViewHolder(view)
        } else {
            holder = DividerViewHolder(view)
        }
        return holder
    }
}
