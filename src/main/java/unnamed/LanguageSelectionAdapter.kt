/*
 * Supplies a RecyclerView with course languages, each paired with a subtitle string. The list is
 * built at construction but shows zero rows until populate() is called. showLanguageFirst can move
 * one language to the top with a subtitle, whether it is called before or after populate().
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.domain_model.course.Language

class LanguageSelectionAdapter(val listener: LanguageSelectionListener,
                               private val showSubtitles: Boolean) : RecyclerView.Adapter<LanguageViewHolder>() {
    private var items: MutableList<Pair<UiLanguage, String>>
    private var populated: Boolean = false

    init {
        val courseLanguages = UiLanguage.getCourseLanguages()
        // Dutch is left out, and every other course language starts with an empty subtitle.
        items = courseLanguages.filterNot {
            it == UiLanguage.DutchUi }.mapTo(ArrayList()) { it to "" }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): LanguageViewHolder? {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.language_selection_item_view, parent, false)
        return LanguageViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = items[position]
        holder.bind(language.component1(), language.component2(), showSubtitles)
    }

    /**
     * Until populate() sets the flag, no rows are bound even though items is already filled.
     */
    override fun getItemCount(): Int = if (populated) items.size else 0

    fun populate() {
        populated = true
        notifyDataSetChanged()
    }

    fun showLanguageFirst(language: Language, subTitle: String = "") {
        // single throws if no entry has this language or more than one does. The matched pair is
        // then replaced at index 0 by a copy that carries the new subtitle.
        val cta = items.single { it.first.getLanguage() == language }
        items.remove(cta)
        items.add(0, cta.copy(second = subTitle))
        notifyDataSetChanged()
    }
}
