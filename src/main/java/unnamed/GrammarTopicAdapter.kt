/*
 * Shows a RecyclerView list that mixes level header rows with grammar topic rows, choosing the row
 * kind by the runtime type of each element of items. getItemViewType returns a layout resource id,
 * which onCreateViewHolder inflates directly and also uses to pick the holder class, so the two
 * methods must agree on the header layout. Topic rows show a name, a description, a strength icon,
 * a learned status and a premium marker for non-premium users. Taps on a topic row are forwarded
 * to onTopicClicked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic

class GrammarTopicAdapter(
    private val context: Context,
    var items: List<StringRef>,
    private val isPremiumUser: Boolean,
    private val onTopicClicked: ((UiGrammarTopic) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(items[position] as HeaderUiGrammarTopic)
            }
            is TopicViewHolder -> {
                holder.bind(items[position] as UiGrammarTopic)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id doubles as the view type: a header element yields item_topic_level_header,
     * which onCreateViewHolder inflates and pairs with HeaderViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is HeaderUiGrammarTopic)
            R.layout.item_topic_level_header else R.layout.item_grammar_topic_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        return if (viewType == R.layout.item_topic_level_header)
            HeaderViewHolder(view) else TopicViewHolder(view)
    }

    inner class TopicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tileText: TextView = itemView.findViewById(R.id.topic_tile)
        private val phraseText: TextView = itemView.findViewById(R.id.topic_phrase)

        private val strengthIcon: ImageView = itemView.findViewById(R.id.strength)
        private val statusText: TextView = itemView.findViewById(R.id.topic_status)
        private val rootView: View = itemView.findViewById(R.id.topic_root_view)
        private val premiumStatusView: View = itemView.findViewById(R.id.premium_status_view)

        fun bind(item: UiGrammarTopic) {
            tileText.text = item.name
            phraseText.text = item.description

            showStrengthIcon(item)

            // Learned topics hide the status text and unlearned topics show it.
            if (item.learned)
                makeInvisible(statusText)
            else makeVisible(statusText)

            showPremiumState(item)
            rootView.setOnClickListener { notifyTopicClicked(item) }
        }

        /**
         * Acts only for a premium topic shown to a non-premium user, where it shows the premium
         * marker, replaces the status text with the premium label and hides the strength icon; in
         * every other case it changes nothing.
         */
        private fun showPremiumState(item: UiGrammarTopic) {
            val isTopicPremium = item.premium
            if (isTopicPremium && !isPremiumUser) {
                makeVisible(premiumStatusView)
                statusText.text = context.getString(R.string.premium)
                makeInvisible(strengthIcon)
            }
        }

        private fun showStrengthIcon(item: UiGrammarTopic) {
            // Unlearned topics get the not-learned icon. Learned topics are checked for strong
            // first, then medium, and fall back to the weak icon.
            val iconResForLearningStrength = if (!item.learned)
                R.drawable.ic_not_learned_strenght else {
                if (isStrongStrength(item))
                    R.drawable.ic_strong_words_icon else if (isMediumStrength(item))
                    R.drawable.ic_medium_words_icon else R.drawable.ic_weak_words_icon
            }
            strengthIcon.setImageResource(iconResForLearningStrength)
        }

        /**
         * Does nothing when no click callback was supplied.
         */
        private fun notifyTopicClicked(topic: UiGrammarTopic) {
            onTopicClicked?.invoke(topic)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val levelText = itemView.findViewById<TextView>(R.id.topic_level)

        fun bind(item: HeaderUiGrammarTopic) {
            val levelTitle = levelTitle(item.level)
            levelText.text = levelTitle
        }

    }

    /**
     * Maps "a1", "a2" and "b1" to their long level names; any other value falls back to the
     * b21_user_facing_name_long string.
     */
    private fun levelTitle(level: String): String {
        return when (level) {
            "a1" -> context.getString(R.string.a11_user_facing_name_long)
            "a2" -> context.getString(R.string.a21_user_facing_name_long)
            "b1" -> context.getString(R.string.b11_user_facing_name_long)
            else -> context.getString(R.string.b21_user_facing_name_long)
        }
    }
}
