/*
 * Shows a confirmation that cannot be cancelled when the user leaves the placement test, offering
 * to quit or restart. Dependencies are injected in onAttach, so the lateinit fields can be used
 * only after attach. Quitting passes the transaction id and both languages to the presenter, and
 * the overrides below implement the router and view interfaces the presenter's module is built
 * with. Restarting stays local, with analytics and navigation. The closing paths differ: some
 * dismiss and finish the host activity, some only finish it, and one only dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier
import com.pelbeza.android.en.R
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary

class QuitPlacementTestDialog : BaseDialogFragment(), DashboardRouterView, QuitPlacementTestView {

    lateinit var quitPlacementTestPresenter: QuitPlacementTestPresenter

    lateinit var interfaceLanguage: Language

    lateinit var analyticsSender: AnalyticsSender

    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    /**
     * Builds the presentation component with a module bound to this dialog and fills the lateinit
     * fields. The cast fails if the application is not a PelbezaApplication.
     */
    fun inject() {
        val mainModuleComponent = (requireContext().applicationContext as PelbezaApplication).mainModuleComponent
        mainModuleComponent
            .dialogFragmentComponent
            .getQuitPlacementTestPresentation(QuitPlacementTestModule(this))
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireActivity(), R.style.AlertDialogFragment)
            .setTitle(R.string.are_you_sure_about_leaving_test)
            .setCancelable(false)
            .setPositiveButton(R.string.quit_test, null)
            .setNegativeButton(R.string.restart_test) { _: DialogInterface, _: Int -> restartTest() }
            .setMessage(R.string.take_placement_test_later)
            .create()
            .apply {
                // The positive button's listener is replaced once shown so a click does not dismiss the dialog by itself
                setOnShowListener {
                    val dialog = it as AlertDialog
                    val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    // This listener replaces the button's default handling, so the dialog stays
                    // open after the click until a callback closes it.
                    positiveButton.setOnClickListener {
                        quitTest()
                    }
                }
            }
    }

    fun quitTest() {
        val placementTestResultId = BundleHelper.getPlacementTestTransactionId(arguments)
        val interfaceLanguage = this.interfaceLanguage
        // The !! throws if the arguments lack a learning language, for example when the dialog was
        // not created through newInstance.
        val learningLang = BundleHelper.getLearningLanguage(arguments)!!
        quitPlacementTestPresenter.quitTest(placementTestResultId, interfaceLanguage, learningLang)
    }

    fun restartTest() {
        // The reattempt event carries the number of times the test has been taken so far, read
        // before any navigation.
        analyticsSender.sendPlacementTestReattempted(
            sessionPreferencesDataSource.placementTestTakenTimes
        )
        // The new welcome screen opens only during onboarding, but the dialog and its activity
        // close in either case.
        if (sessionPreferencesDataSource.isUserInOnboardingFlow) {
            navigator.openNewPlacementWelcomeScreen(requireActivity())
        }
        closeWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        quitPlacementTestPresenter.onDestroy()
    }

    override fun closeWindow() {
        dismiss()
        finishActivity()
    }

    fun finishActivity() {
        requireActivity().finish()
    }

    override fun openDashboard() {
        // The abandonment event uses the completed-exercise count that newInstance stored.
        val exercisesCompleted = BundleHelper.getNumExercisesCompleted(arguments)
        analyticsSender.sendPlacementTestAbandoned(exercisesCompleted)
        navigator.openBottomBarScreenFromDeeplink(requireActivity(), null, false)
        closeWindow()
    }

    override fun openStudyPlanOnboarding(
        uiStudyPlanSummary: UiStudyPlanSummary?,
        courseLanguage: Language,
        interfaceLanguage: Language?,
        source: StudyPlanOnboardingSource,
        tier: Tier?
    ) {
        // The navigator takes these values in a different order from this callback: source comes
        // before interfaceLanguage, and the summary comes last.
        navigator.openStudyPlanOnboarding(
            requireContext(),
            courseLanguage,
            source,
            interfaceLanguage,
            tier,
            uiStudyPlanSummary,
        )
        finishActivity()
    }

    override fun openStudyPlanSummary(
        summary: UiStudyPlanSummary,
        isFree: Boolean
    ) {
        navigator.openStudyPlanSummary(requireContext(), summary, isFree)
        finishActivity()
    }

    override fun openStudyPlanOnboarding(language: Language) {
        val exercisesCompleted = BundleHelper.getNumExercisesCompleted(arguments)
        analyticsSender.sendPlacementTestAbandoned(exercisesCompleted)
        // Routes to the study plan through the presenter with a free-trial source, passing null
        // and true as the last two values. It then only dismisses and does not finish the
        // activity.
        quitPlacementTestPresenter.navigateToStudyPlan(
            language,
            StudyPlanOnboardingSource.FREE_TRIAL,
            null,
            true,
        )
        dismiss()
    }

    override fun showErrorNotifyingBackend() {
        AlertToast.makeText(requireActivity(), R.string.error_network_needed, Toast.LENGTH_LONG)
            .show()
    }

    companion object {
        /**
         * Stores the learning language, exercise count and transaction id in the arguments, where
         * quitTest and the abandonment events read them back.
         */
        fun newInstance(
            placementTestResultId: String,
            learningLang: Language,
            exercisesCompleted: Int
        ): BaseDialogFragment {
            val dialog = QuitPlacementTestDialog()
            val bundle = Bundle()
            BundleHelper.putLearningLanguage(bundle, learningLang)
            BundleHelper.putExerciseCompletedCount(bundle, exercisesCompleted)
            BundleHelper.putPlacementTestTransactionId(bundle, placementTestResultId)
            dialog.arguments = bundle
            return dialog
        }
    }
}
