/*
 * Shows one user's exercise corrections. It reads the user id and name from the fragment
 * arguments, observes the view model's correction data for that id, and passes each result state
 * to the base class's error, loading or exercise-list display. The empty-view button goes to
 * whichever host activity type can open the social or help-others screen. Build it with
 * newInstance so the arguments hold the values that onViewCreated reads.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.pelbeza.android.userprofile.ui.UserProfileActivitySecondLevel

class CorrectionsSummariesFragment : BaseCorrectionsSummariesFragment(R.layout.fragment_community_corrections_summaries) {

    private lateinit var userId: String
    private lateinit var username: String

    override fun inject() {
        CorrectionsSummariesInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userId = BundleHelper.getUserId(arguments)
        // If the helper returns null, Kotlin's toString gives the literal text "null", so the name
        // is never null here.
        username = BundleHelper.getUserName(arguments).toString()
        view.findViewById<View>(R.id.emptyViewCta).setOnClickListener {
            openSocialTab()
        }

        viewModel.correctionLiveData(userId).observe(viewLifecycleOwner) {
            handleCorrectionsState(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openSocialTab() {
        // With any other host activity, or with no activity, the click does nothing.
        when (val firstActivity = activity) {
            is SocialNavigator -> {
                firstActivity.onSocialTabClicked()
            }
            is UserProfileActivitySecondLevel -> {
                firstActivity.onHelpOthersClicked()
            }
        }
    }

    private fun handleCorrectionsState(correctionTab: CorrectionTab) {
        val result = correctionTab.exercises

        when (result) {
            is Result.Error -> {
                showLoadingExercisesError()
            }
            is Result.Empty -> {
                // An Empty result shows the loading state, not an empty list.
                showLoading()
            }
            is Result.Content -> {
                showExercises(result.data.exercisesList, username)
            }
        }
    }

    override fun onPlayingAudioError() {
        showLoadingErrorToast()
    }

    override fun getCorrectionsNumberResId() = R.plurals.user_profile_corrections_number

    override fun getNotCorrectedMessage(userName: String) = getString(R.string.user_has_not_corrected_exercises, userName)

    companion object {
        fun newInstance(userId: String?, exercisesCorrectionsCount: Int, username: String) = CorrectionsSummariesFragment().apply {
            arguments = Bundle().apply {
                BundleHelper.putUserId(this, userId)
                BundleHelper.putExercisesCorrectionsCount(this, exercisesCorrectionsCount)
                BundleHelper.putUserName(this, username)
            }
        }
    }
}
