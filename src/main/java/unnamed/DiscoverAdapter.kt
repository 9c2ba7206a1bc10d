/*
 * Backs a RecyclerView list of conversations to help with, mixed with promotional cards.
 * setExercises replaces the list and then inserts cards: referral cards for premium users, or
 * merchandise cards (optionally alternating with referral cards) for everyone else. It then
 * refreshes the whole view. showLoadingCards fills an empty list with placeholders until real data
 * arrives. getItemViewType returns a layout resource id, which onCreateViewHolder both inflates
 * and uses to choose the holder class, and onBindViewHolder then dispatches on the holder's type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelbeza.android.audio.KAudioPlayer

import java.util.Random

internal class DiscoverAdapter(
    val context: Context,
    private val premium: Boolean,
    private val imageLoader: ImageLoader2,
    private val audioPlayer: KAudioPlayer,
    private val downloadMediaUseCase: DownloadMediaUseCase,
    private val filteredLanguagesSelection: String,
    private val showReferralCards: Boolean,
    private val showSocialCards: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var socialCardCallback: ExerciseInteractionHandler? = null
    private val navigator = NavigatorHolder.navigate()
    private val items = ArrayList<HelpOthersConversation>()
    private val loadingItem = LoadingItem()

    override fun getItemCount() = items.size

    /**
     * Position 0 always gets the language header layout, whatever item sits there, so the first
     * list entry is never shown as a card.
     */
    override fun getItemViewType(position: Int): Int {
        val item = when {
            position == 0 -> SocialLayoutResources.item_discover_header_view
            items[position] is MerchandiseCard -> SocialLayoutResources.view_discover_help_others_merchandise_card
            items[position] is ReferralCard -> SocialLayoutResources.item_referal_card_view
            else -> SocialLayoutResources.view_discover_social_card
        }
        return item
    }

    val isUserPremium: Boolean
        get() = premium

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageHeaderViewHolder) {
            holder.populateView(filteredLanguagesSelection)
        } else if (holder is MerchBannerViewHolder) {
            holder.populateView(items[position] as MerchandiseCard)
        } else if (holder is SocialCardViewHolder) {
            holder.populateView(items[position], socialCardCallback, imageLoader, audioPlayer, downloadMediaUseCase, showSocialCards)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(viewType, viewGroup, false)
        return when (viewType) {
            SocialLayoutResources.item_discover_header_view -> LanguageHeaderViewHolder(view, context)
            SocialLayoutResources.view_discover_help_others_merchandise_card -> MerchBannerViewHolder(view, context, navigator)
            // Referral card layouts get a bare holder that onBindViewHolder leaves untouched.
            SocialLayoutResources.item_referal_card_view -> LoadingViewHolder(view)
            else -> SocialCardViewHolder(view)
        }
    }

    /**
     * Clearing first also drops any loading placeholders; cards are inserted before
     * notifyDataSetChanged so the view sees the final list in one refresh.
     */
    fun setExercises(exercises: List<HelpOthersConversation>) {
        items.clear()
        items.addAll(exercises)
        if (premium) {
            insertReferralCards()
        } else {
            insertMerchandiseCards()
        }
        notifyDataSetChanged()
    }

    /**
     * Acts only on an empty list, adding the same LoadingItem instance four times.
     */
    fun showLoadingCards() {
        if (items.isEmpty()) {
            for (i in 0 until 4) {
                items.add(loadingItem)
            }
            notifyDataSetChanged()
        }
    }

    // Places merchandise cards at randomised intervals, swapping in a referral card every other slot when enabled
    private fun insertMerchandiseCards() {
        // Lists shorter than five items get no merchandise cards at all.
        if (items.size < 5) {
            return
        }

        val indexIncrement = 5
        var merchandiseIndex = 9
        val random = Random()
        // When referral cards are enabled, loop steps alternate between a referral card and a
        // merchandise card, starting with a referral card; otherwise every step adds a merchandise
        // card.
        var showReferralCard = this.showReferralCards

        items.add(3, MerchandiseCard())
        while (merchandiseIndex < items.size) {
            // With 10 items, the insert at 3 gives 11. Index 9 plus a random 0–4, say 13, is
            // capped at 10, where the card goes. The next index, 15, ends the loop.
            merchandiseIndex = (merchandiseIndex + random.nextInt(indexIncrement))
                .coerceAtMost(items.size - 1)
            if (showReferralCard) {
                showReferralCard = false
                items.add(merchandiseIndex, ReferralCard())
            } else {
                items.add(merchandiseIndex, MerchandiseCard())
                showReferralCard = this.showReferralCards
            }
            merchandiseIndex += indexIncrement
        }
    }

    private fun insertReferralCards() {
        // Needs at least two items and the referral flag; otherwise premium users get no extra
        // cards.
        if (items.size < 2 || !showReferralCards) {
            return
        }

        val indexIncrement = 6
        val random = Random()

        items.add(2, ReferralCard())

        var referralIndex = indexIncrement
        while (referralIndex < items.size) {
            // With 7 items, the first card at 2 gives 8. Index 6 plus a random 0–5, say 9, is
            // capped at 7. The next index, 13, stops the loop.
            referralIndex = (referralIndex + random.nextInt(indexIncrement))
                .coerceAtMost(items.size - 1)
            items.add(referralIndex, ReferralCard())
            referralIndex += indexIncrement
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
