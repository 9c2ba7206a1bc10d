/*
 * Bottom sheet that lists the weekly challenges for one category, read from the fragment
 * arguments. It uses a rounded bottom-sheet theme. onCreateView inflates a LinearLayout root and
 * takes the parent fragment as the click listener. onViewCreated then binds the views and calls
 * showContent, which sends an analytics event, sets the category title and attaches an adapter.
 * Each exercise click is forwarded to the parent fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallengeContent
import javax.inject.Inject

class WeeklyChallengeBottomSheet : AnimatedBottomSheetFragment() {

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogRoundedTheme
    }

    private lateinit var container: LinearLayout

    @Inject
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @Inject
    lateinit var sessionPreferences: UserDataStorage
    @Inject
    lateinit var interfaceLanguage: Language

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach fills analyticsSender and interfaceLanguage before showContent
        // uses them in onViewCreated.
        FragmentInjector.inject(this)
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var weeklyChallengeCategoryTitle: TextView
    private lateinit var adapter: WeeklyChallengeAdapter2
    private var listener: PhotoOfTheWeekBottomSheetListener? = null

    fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.photo_of_week_recycler)
        weeklyChallengeCategoryTitle = view.findViewById(R.id.challenge_category_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root must be a LinearLayout, because the inflated view is cast to that
        // type.
        val parentView = inflater.inflate(R.layout.weekly_challenge_bottom_sheet_fragment, container, false) as LinearLayout
        this.container = parentView
        // The parent fragment must exist and implement PhotoOfTheWeekBottomSheetListener;
        // otherwise this cast throws while the view is created.
        listener = parentFragment as PhotoOfTheWeekBottomSheetListener
        return this.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A resume while the sheet is visible dismisses it, so the sheet does not stay open across a
     * pause and resume.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before showContent, which writes to the lateinit recyclerView and
        // title fields.
        initViews(view)
        val weeklyChallengeContent = BundleArguments.getWeeklyChallengeContent(arguments)
        showContent(weeklyChallengeContent)
    }

    /**
     * A null type, or any type other than Translate or Speak, gets the Answer title. For example,
     * Speak gives the speak title and null gives the answer title.
     */
    private fun getCategoryTitle(type: ChallengeType?): String {
        val activity = requireActivity()
        return when (type) {
            ChallengeType.Translate -> activity.getString(R.string.weekly_challenge_category_title_translate)
            ChallengeType.Speak -> activity.getString(R.string.weekly_challenge_category_title_speak)
            ChallengeType.Answer -> activity.getString(R.string.weekly_challenge_category_title_answer)
            else -> activity.getString(R.string.weekly_challenge_category_title_answer)
        }
    }

    /**
     * The analytics event is sent before any view is updated. A null challenge list becomes an
     * empty list, so the adapter always receives a list.
     */
    fun showContent(weeklyChallengeContent: UiWeeklyChallengeContent) {
        analyticsSender.sendWeeklyChallengePickerViewed(weeklyChallengeContent.type.toEventName())
        weeklyChallengeCategoryTitle.text = getCategoryTitle(weeklyChallengeContent.type)
        val activity = requireActivity()
        adapter = WeeklyChallengeAdapter2(
            activity,
            weeklyChallengeContent.challenges ?: emptyList(),
            interfaceLanguage,
            { weeklyChallengeExercise -> listener?.onWeeklyChallengedExerciseClicked(weeklyChallengeExercise) }
        )
        // Each call creates a new adapter and a new layout manager, replacing whatever the
        // RecyclerView held before.
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
