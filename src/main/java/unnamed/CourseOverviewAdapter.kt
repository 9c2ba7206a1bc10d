/*
 * Shows a course list with a "you are learning" title, one expandable row per language the user is
 * learning, a second title, and then the remaining languages, each row listing that language's
 * course packs. populate() loads the data and the click listener, and opens one row. Each language
 * row's header click flips that row's entry in expandedList, rebinds the row and may ask the
 * listener to scroll to it. updateOfflineLanguages() dims course packs that can't be used offline
 * and rebinds every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.domain_model.course.Language
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

/**
 * populate() must run before any language row is bound, because binding reads the lateinit
 * languageClickListener.
 */
class CourseOverviewAdapter(private val imageLoader: ImageLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var offlineLanguagesEnabled: Boolean = false
    private var uiCourseOverview: UiCourseOverview = UiCourseOverview(emptyMap())
    /**
     * Holds one entry per language, indexed like uiCourseOverview.getPair(), not by adapter
     * position; toLanguageIndex() converts between the two.
     */
    private var expandedList: MutableList<Boolean> = mutableListOf()
    private lateinit var languageClickListener: LanguageClickListener
    private var learningCoursePackId: String? = null

    /**
     * The title rows are counted on top of the language rows, so the count is coursesSize plus one
     * or two.
     */
    override fun getItemCount(): Int = uiCourseOverview.coursesSize + getHeaderItemCount()

    override fun getItemViewType(position: Int): Int =
        when (position) {
            // Position 0 is the first title; the second title comes right after the learning
            // languages, e.g. 2 learning languages put it at position 3.
            0, getLearnOtherLanguagesItemPosition() -> R.layout.course_overview_item_title
            else -> R.layout.course_overview_item_layout
        }

    fun getLearnOtherLanguagesItemPosition() = uiCourseOverview.learningLanguagesCount + 1

    /**
     * With every language being learned there is no "other languages" section, so only the first
     * title row is counted.
     */
    private fun getHeaderItemCount() =
        if (uiCourseOverview.isLearningAllLanguages) 1 else 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(position)
            is LanguageGroupViewHolder -> {
                val index = toLanguageIndex(position)
                // The expanded state is passed in, so a recycled holder shows this language's
                // state and not the state of the row it last showed.
                holder.bind(uiCourseOverview.getPair(index), expandedList[index], offlineLanguagesEnabled)
                holder.onLanguageClicked = createLanguageToggleListener(holder, position)
                holder.onCourseClicked = languageClickListener::onCourseClicked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == R.layout.course_overview_item_title) {
            createTitleViewHolder(inflater, parent)
        } else {
            createLanguageViewHolder(inflater, parent)
        }
    }

    private fun createTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        TitleViewHolder(inflater.inflate(R.layout.course_overview_item_title, parent, false))

    private fun createLanguageViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        LanguageGroupViewHolder(inflater.inflate(R.layout.course_overview_item_layout, parent, false), imageLoader)

    fun populate(
        uiCourseOverview: UiCourseOverview,
        learningCoursePackId: String,
        currentLanguagePosition: Int,
        onLanguageClickListener: LanguageClickListener,
    ) {
        this.uiCourseOverview = uiCourseOverview
        this.languageClickListener = onLanguageClickListener
        this.learningCoursePackId = learningCoursePackId
        // The expanded state is rebuilt on each call, so toggles made before a repopulate are
        // lost.
        initExpandedState(uiCourseOverview, currentLanguagePosition)
        notifyDataSetChanged()
    }

    private fun initExpandedState(courseOverview: UiCourseOverview, currentLanguagePosition: Int) {
        val coursesSize = courseOverview.coursesSize
        // currentLanguagePosition must lie in 0 until coursesSize; any other value, or an empty
        // overview, throws IndexOutOfBoundsException.
        expandedList = MutableList(coursesSize) { false }
        expandedList[currentLanguagePosition] = true
    }

    fun updateOfflineLanguages(offlineLanguagesEnabled: Boolean) {
        this.offlineLanguagesEnabled = offlineLanguagesEnabled
        notifyDataSetChanged()
    }

    private fun createLanguageToggleListener(viewHolder: LanguageGroupViewHolder, position: Int): (Language) -> Unit {
        val index = toLanguageIndex(position)
        // The index and position are captured at bind time; the notify below rebinds the row,
        // which replaces this listener with a fresh one.
        return {
            expandedList[index] = !expandedList[index]
            viewHolder.expandOrCollapse(expandedList[index])
            // The rebind calls expandOrCollapse again with the same state, after the animation
            // above has already started.
            notifyItemChanged(viewHolder.adapterPosition)
            if (expandedList[index]) languageClickListener.scrollToItem(position)
        }
    }

    // Skips the header items that precede the given adapter position
    private fun toLanguageIndex(position: Int) =
        if (position > uiCourseOverview.learningLanguagesCount) {
            // Past the second title, two title rows come first: with 2 learning languages,
            // position 4 maps to index 2.
            position - 2
        } else {
            // Inside the first section, only the first title precedes the row: position 1 maps to
            // index 0.
            position - 1
        }

    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = itemView.findViewById(R.id.title)

        fun bind(i: Int) {
            // Any position other than 0 is treated as the second title.
            val resId = if (i == 0) R.string.you_are_learning else R.string.learn_another_language
            title.text = itemView.context.getString(resId)
        }
    }

    /**
     * Inner so that it can read learningCoursePackId when it marks the current course pack.
     */
    inner class LanguageGroupViewHolder(
        view: View,
        val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(view) {

        private val flag: ImageView = itemView.findViewById(R.id.flag)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val coursesList: LinearLayout = itemView.findViewById(R.id.list)
        private val headerView: View = itemView.findViewById(R.id.header_view)
        private val arrow: View = itemView.findViewById(R.id.arrow)

        var onLanguageClicked: ((Language) -> Unit)? = null
        var onCourseClicked: ((Language, UiCoursePack, Boolean) -> Unit)? = null

        fun bind(course: Pair<Language, List<UiCoursePack>>, isExpanded: Boolean, allLanguagesAvailable: Boolean) {
            // The !! throws if UiLanguage.withLanguage() returns null for this language.
            val language = UiLanguage.withLanguage(course.first)!!
            flag.setImageResource(language.flagResId)
            title.setText(language.userFacingStringResId)
            headerView.setOnClickListener {
                onLanguageClicked?.invoke(course.first)
            }
            populateCourses(course.first, course.second, allLanguagesAvailable)
            expandOrCollapse(isExpanded)
        }

        private fun populateCourses(language: Language, courses: List<UiCoursePack>, allLanguagesAvailable: Boolean) {
            // Holders are recycled, so old sub-items are cleared; the new ones are inflated fresh,
            // so the highlight below never carries over to another pack.
            coursesList.removeAllViews()
            for ((i, coursePack) in courses.withIndex()) {
                val inflate = View.inflate(itemView.context, R.layout.course_overview_subitem_layout, null)
                val courseTitle = inflate.findViewById<TextView>(R.id.course_title)
                val courseSubtitle = inflate.findViewById<TextView>(R.id.course_subtitle)
                val image = inflate.findViewById<ShapeableImageView>(R.id.image)
                val newBadge = inflate.findViewById<TextView>(R.id.new_pack_badge)
                val subitem_root_view = inflate.findViewById<ConstraintLayout>(R.id.subitem_root_view)

                courseTitle.text = coursePack.title
                courseSubtitle.text = coursePack.description
                imageLoader.load(coursePack.imageUrl, image)
                // Packs that can't be used are drawn at half opacity, but they stay clickable; the
                // listener receives isOfflineAvailable.
                inflate.alpha = if (isCourseAvailable(allLanguagesAvailable, coursePack)) 1.0f else 0.5f
                newBadge.visibility = if (coursePack.isNew) View.VISIBLE else View.GONE

                // Only the pack the user is currently learning gets the outlined background, the
                // inset image margins and the rounded image corners.
                if (coursePack.id == learningCoursePackId) {
                    subitem_root_view.setBackgroundResource(R.drawable.background_white_rectangle_stroke_blue_rounded_8dp)

                    val context = image.context
                    val margin = context.resources.getDimensionPixelOffset(R.dimen.generic_spacing_2)

                    val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, margin, margin, margin)
                    image.layoutParams = layoutParams

                    val cornerSize = image.context.resources.getDimension(R.dimen.generic_8)
                    val shapeBuilder = image.shapeAppearanceModel.toBuilder()
                    shapeBuilder.E(CornerFamily.ROUNDED, cornerSize)
                    shapeBuilder.u(CornerFamily.ROUNDED, cornerSize)
                    image.shapeAppearanceModel = shapeBuilder.build()
                }

                inflate.setOnClickListener {
                    onCourseClicked?.invoke(language, coursePack, coursePack.isOfflineAvailable)
                }
                addCourseView(inflate, i)
            }
        }

        private fun isCourseAvailable(allLanguagesAvailable: Boolean, coursePack: UiCoursePack) =
            allLanguagesAvailable || (!allLanguagesAvailable && coursePack.isOfflineAvailable)

        private fun addCourseView(componentTutorial: View, position: Int) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = itemView.resources.getDimensionPixelOffset(R.dimen.generic_spacing_small_medium)

            // Inserting at index i keeps the sub-items in the same order as the courses list.
            coursesList.addView(componentTutorial, position, layoutParams)
        }

        fun expandOrCollapse(isExpanded: Boolean) {
            if (isExpanded) {
                makeVisible(coursesList)
                fadeIn(coursesList, duration = 500)
                arrow.animate().rotation(180f).start()
            } else {
                // Alpha is reset to 0 on collapse, so the next expand fades the list in from
                // transparent.
                coursesList.alpha = 0f
                makeGone(coursesList)
                arrow.animate().rotation(0f).start()
            }
        }
    }
}
