/*
 * Shows a non-cancelable alert after a loading failure in a placement test, and the Reason stored
 * by newInstance picks a reconnect dialog or a restart dialog. Restart opens the placement test
 * disclaimer screen and finishes the current activity, while reconnect asks a
 * PlacementTestActivity host to retry loading. Quit goes through QuitPlacementTestPresenter, which
 * reports back through onBackendNotified or showErrorNotifyingBackend.
 */
package com.pelbeza.android.ui.course.exercise

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.en.R
import javax.inject.Inject
import androidx.appcompat.app.AlertDialog
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.BaseDialogFragment
import com.pelbeza.android.module.presentation.QuitPlacementTestPresentationModule
import com.pelbeza.android.presentation.course.navigation.QuitPlacementTestPresenter
import com.pelbeza.android.presentation.course.navigation.SkipPlacementTestView

class NetworkErrorPlacementTestDialogFragment : BaseDialogFragment(), SkipPlacementTestView {

    @Inject
    lateinit var quitPlacementTestPresenter: QuitPlacementTestPresenter

    /**
     * Dismisses first, then finishes the host activity; requireActivity throws if the fragment is
     * already detached.
     */
    fun closeWindow() {
        dismiss()
        requireActivity().finish()
    }

    private fun buildRestartDialog(message: String): AlertDialog.Builder {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogFragment)
        builder
            .setCancelable(false)
            .setPositiveButton(R.string.restart_test) { _, _ ->
                val lastLearningLanguage = BundleHelper.getLearningLanguage(arguments)
                // Opens the disclaimer for the language stored by newInstance, then finishes the
                // current activity.
                mNavigator.openPlacementTestDisclaimerScreenKeepingBackstack(
                    activity,
                    lastLearningLanguage,
                    SourcePage.placement_test,
                )
                activity.finish()
            }
            .setNegativeButton(R.string.quit_test, null)
            .setMessage(message)
        return builder
    }

    private fun buildReconnectDialog(message: String): AlertDialog.Builder {
        val activity = requireActivity()
        val builder = AlertDialog.Builder(activity, R.style.AlertDialogFragment)
        builder
            .setCancelable(false)
            .setPositiveButton(R.string.reconnect) { _, _ ->
                retryConnection()
            }
            .setNeutralButton(R.string.restart_test) { _, _ ->
                val lastLearningLanguage = BundleHelper.getLearningLanguage(arguments)
                mNavigator.openPlacementTestDisclaimerScreenKeepingBackstack(
                    activity,
                    lastLearningLanguage,
                    SourcePage.placement_test,
                )
                activity.finish()
            }
            .setNegativeButton(R.string.quit_test, null)
            .setMessage(message)
        return builder
    }

    private fun retryConnection() {
        val activity = activity
        // With any other host activity the Reconnect button does nothing.
        if (activity is PlacementTestActivity) {
            activity.retryLoading()
        }
    }

    @Inject
    lateinit var mInterfaceLanguage: com.pelbeza.android.domain_model.course.Language

    override fun inject() {
        // The cast assumes the application class is PelbezaApplication and throws otherwise.
        val applicationContext = requireContext().applicationContext as PelbezaApplication
        // Passing this to the presentation module supplies the fragment as the presenter's view,
        // so results arrive in onBackendNotified and showErrorNotifyingBackend.
        applicationContext.getMainModuleComponent()
            .getDialogFragmentComponent()
            .getQuitPlacementTestPresentation(QuitPlacementTestPresentationModule(this))
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or null reason falls through to the else branch and shows the restart dialog,
        // the same as BACKEND.
        val reason: Reason? =
            requireArguments().getSerializable("reason") as Reason?

        val builder = when (reason) {
            Reason.CONNECTION ->
                buildReconnectDialog(getString(R.string.looks_like_connection_problem))

            Reason.BACKEND ->
                buildRestartDialog(getString(R.string.error_comms))

            else ->
                buildRestartDialog(getString(R.string.error_comms))

        }

        val dialog = builder.create()

        // Setting the button's own click listener after show replaces AlertDialog's default
        // handler, so Quit does not dismiss the dialog; it stays open until the presenter calls
        // back. The learning language must be in the arguments, because the !! throws otherwise.
        dialog.setOnShowListener { di ->
            (di as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener {
                    quitPlacementTestPresenter.quitTest(
                        BundleHelper.getPlacementTestTransactionId(arguments),
                        mInterfaceLanguage,
                        BundleHelper.getLearningLanguage(arguments)!!,
                    )
                }
        }

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forwards the view teardown to the presenter.
        quitPlacementTestPresenter.onDestroy()
    }

    /**
     * Called after the quit reaches the backend: opens the bottom bar screen, then dismisses and
     * finishes the test activity.
     */
    override fun onBackendNotified() {
        val activity = requireActivity()

        mNavigator.openBottomBarScreenFromDeeplink(
            activity,
            null,
            false,
        )
        dismiss()
        requireActivity().finish()
    }

    /**
     * The dialog stays open on failure, so the user can tap Quit again.
     */
    override fun showErrorNotifyingBackend() {
        Toast.makeText(activity, R.string.error_network_needed, Toast.LENGTH_LONG).show()
    }

    companion object {
        fun newInstance(
            transactionId: String?,
            language: com.pelbeza.android.domain_model.course.Language?,
            reason: Reason?,
        ): BaseDialogFragment {
            val dialogFragment = NetworkErrorPlacementTestDialogFragment()
            val argument = Bundle()
            BundleHelper.putLearningLanguage(argument, language)
            BundleHelper.putPlacementTestTransactionId(argument, transactionId)
            // Stored under the same "reason" key that onCreateDialog reads back.
            argument.putSerializable("reason", reason)
            dialogFragment.arguments = argument
            return dialogFragment
        }
    }

    enum class Reason {
        CONNECTION, BACKEND
    }
}
