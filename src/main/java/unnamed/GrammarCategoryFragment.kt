/*
 * Shows one grammar category. It reads a UiCategory from the arguments, binds its icon, name and
 * description, and lists its topics under level headings. Tapping a topic opens either the paywall
 * or the topic tips in the host activity, and both paths set reloadOnResume so the next onResume
 * asks the presenter for fresh data. The presenter replies through showAllGrammar, which rebuilds
 * the list from the category with the same id. The host activity must implement
 * OpenGrammarCallback and BottomBarEventListener, since it is cast to both.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.view.NextUpButton
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.common.vocab.GrammarActivityType
import com.pelbeza.android.common.vocab.SmartReviewType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.smart_review.UiCategory
import com.pelbeza.android.ui_model.smart_review.UiGrammarTopic

class GrammarCategoryFragment : BaseFragment2(LayoutResources.fragment_grammar_category), GrammarCategoryView, GrammarReviewView, ChipScrollView {

    lateinit var analyticsSender: AnalyticsSender

    lateinit var imageLoader: ImageLoader2
    private lateinit var categoryIcon: ImageView
    private lateinit var categoryTitle: TextView
    private lateinit var categoryDescription: TextView

    lateinit var presenter: GrammarReviewPresenter
    lateinit var interfaceLanguage: Language

    private lateinit var topicsRecyclerView: RecyclerView

    private lateinit var reviewButton: NextUpButton
    private lateinit var toolbar: Toolbar

    private lateinit var category: UiCategory
    private lateinit var categoryListAdapter: GrammarTopicAdapter
    private var reloadOnResume: Boolean = false
    lateinit var premiumChecker: PremiumChecker
    lateinit var offlineChecker: OfflineChecker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onViewCreated reads lateinit fields such as
        // imageLoader, premiumChecker and analyticsSender.
        FragmentInjector8.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)

        // The arguments must hold a UiCategory under this key, or the !! throws. Views are found
        // first and category is set next, because bindCategory, updateReviewButton and
        // sendCategoryViewed use both.
        category =
            arguments?.getParcelable<UiCategory>("UI_CATEGORY_ARGS_KEY")!!

        bindCategory(category)
        showCategory(category)
        updateReviewButton()
        sendCategoryViewed()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title is taken from category.name on every resume rather than from
        // getToolbarTitle.
        updateToolbarTitle()
        reloadIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, not when its view
        // is destroyed.
        presenter.onDestroy()
    }

    fun initViews(view: View) {
        view.findViewById<View>(IdResources.loading_view)
        topicsRecyclerView = view.findViewById(IdResources.topics_recycler_view)
        reviewButton = view.findViewById(IdResources.review_button)
        categoryIcon = view.findViewById(IdResources.category_icon)
        categoryTitle = view.findViewById(IdResources.category_title)
        categoryDescription = view.findViewById(IdResources.category_description)
        toolbar = view.findViewById(IdResources.toolbar)
    }

    private fun containsLearnedTopic(list: List<UiGrammarTopic>): Boolean {
        // Returns false for an empty list.
        return list.any { it.learned }
    }

    override fun getToolbarTitle(): String = ""

    override fun getToolbar(): Toolbar {
        return toolbar
    }

    private fun showCategory(category: UiCategory) {
        val topics = category.grammarTopics
        val context = requireActivity()
        val topicsGroupByLanguage = topics.groupTopicsByLevel()
        // Premium status is read once, when the adapter is built. It is refreshed only when
        // showCategory runs again, for example from showAllGrammar.
        val userHasPremium = premiumChecker.isUserPremium()
        categoryListAdapter =
                GrammarTopicAdapter(context, topicsGroupByLanguage, userHasPremium) { topic ->
                    openTopic(topic)
                }
        topicsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        topicsRecyclerView.adapter = categoryListAdapter
    }

    // Flattens the topics into a list with a level title item before each level's topics
    private fun List<UiGrammarTopic>.groupTopicsByLevel(): List<StringRef> {
        val grammarItems = mutableListOf<StringRef>()
        // groupBy keeps levels in the order they first appear in the topic list.
        val grammarTopicPerLevel = groupBy { it.level }
        // index always equals the list size at this point, so each title lands just before its own
        // topics. For example, level A with 2 topics and level B with 1 gives [A, a1, a2, B, b1]:
        // index goes 0, then 3, then 4.
        var index = 0
        grammarTopicPerLevel.forEach { (level, topics) ->
            grammarItems.add(index, LevelTitleItem(level))
            grammarItems.addAll(topics)
            index += topics.size + 1
        }
        return grammarItems
    }

    private fun openTopic(topic: UiGrammarTopic) {
        // Either branch sets reloadOnResume, so returning from the paywall or the tips screen
        // reloads the review through the presenter.
        if (userNeedsPremium(topic)) {
            navigator.openPaywallScreen(requireActivity(), SourcePage.smart_review)
            reloadOnResume = true
        } else {
            (requireActivity() as OpenGrammarCallback).openTopicTipsInReviewSection(
                topic,
                SourcePage.topic_list
            )
            reloadOnResume = true
        }
    }

    private fun userNeedsPremium(topic: UiGrammarTopic) =
        topic.premium && !premiumChecker.isUserPremium()

    private fun bindCategory(category: UiCategory) {
        val icon = category.iconUrl
        imageLoader.load(
            icon,
            categoryIcon,
            DrawableResources.ic_category_placeholder
        )
        categoryTitle.text = category.name
        categoryDescription.text = category.description
    }


    private fun updateReviewButton() {
        // This only ever shows the button. With no learned topic it keeps whatever visibility the
        // layout gives it.
        if (containsLearnedTopic(category.grammarTopics)) {
            reviewButton.makeVisible()
            reviewButton.refreshShape(NextupButtonState.Default, SourcePage.smart_review, category.name)
            reviewButton.setListener(this)
        }
    }

    override fun onNextUpButtonClicked(nextUp: NextUp) {
        if (offlineChecker.isOnline()) {
            // Passes null with the category id, so the presenter starts a review for this
            // category; the result returns through launchGrammarReviewExercise.
            presenter.onReviewGrammarbFabClicked(null, category.id)
            reloadOnResume = true
        } else {
            // When offline, the same warning toast used for review-loading errors is shown.
            showErrorLoadingReviewGrammar()
        }
    }

    override fun hideBottomBar(distance: Float) {
        (requireActivity() as BottomBarEventListener).hideBottomBar()
        // Keeps the review button in step with the bottom bar by shifting it down the same
        // distance.
        reviewButton.moveDown(distance)
    }

    override fun showBottomBar() {
        (requireActivity() as BottomBarEventListener).showBottomBar()
        reviewButton.moveToInitialPosition()
    }

    private fun reloadIfNeeded() {
        // Nothing here sets reloadOnResume back to false, so once any action has set it, every
        // later resume reloads.
        if (reloadOnResume) {
            presenter.loadGrammarReview()
        }
    }

    override fun showErrorLoadingGrammar() {

    }

    override fun showErrorLoadingReviewGrammar() {
        AlertToast.makeText(requireActivity(), StringResources.error_unspecified, 0, AlertToast.Style.WARNING).show()
    }

    override fun reloadFromApi() {

    }

    override fun showGrammarExercises(exercises: List<UIExercise>) {

    }

    override fun showAllGrammar(grammarReview: UiGrammarReview) {
        // first throws NoSuchElementException if the reloaded review no longer contains a category
        // with this id.
        val newCategory = grammarReview.grammarCategories.first { it.id == category.id }
        showCategory(newCategory)
    }

    override fun showEmptyView() {

    }

    override fun hideEmptyView() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun launchGrammarReviewExercise(
        reviewGrammarRemoteId: String,
        courseLanguage: Language
    ) {
        // The screen opens as a practice of all review types for this category, with category_list
        // given as the source page.
        navigator.openGrammarReviewExercisesScreen(
            requireActivity(),
            reviewGrammarRemoteId,
            courseLanguage,
            SmartReviewType.all,
            GrammarActivityType.practice,
            SourcePage.category_list,
            categoryId = category.id
        )
    }

    private fun sendCategoryViewed() {
        // Sent once per view creation, from onViewCreated.
        analyticsSender.sendGrammarCategoryViewed(category.id)
    }

    private fun updateToolbarTitle() {
        setToolbarTitle(category.name)
    }
}
