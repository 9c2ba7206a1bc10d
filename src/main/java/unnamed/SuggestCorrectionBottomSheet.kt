/*
 * Shows a bottom-sheet dialog where the user suggests a correction to another user's exercise,
 * combining an editable written correction, a comment, a star rating and an optional audio
 * recording. The exercise details are read again from the fragment arguments each time they are
 * needed. After onViewCreated wires the views, every edit, rating change or recorder change is
 * passed to CorrectOthersPresenter, which uses the CorrectOthersView callbacks here to toggle the
 * send button, show or hide sections and report progress. Sending builds a CorrectionRequest for
 * the presenter, which then drives the loading dialog, errors, analytics and the final dismissal
 * that reports the result to a parent CommunityActionListener.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.base_ui.view.PelbezaRatingBar
import com.pelbeza.android.base_ui.view.audio.RecordAudioControllerView
import com.pelbeza.android.social.correct.view.GreenCorrectionEditText
import com.pelbeza.android.ui_model.mappers.SendRequestErrorCauseUiDomainMapper
import com.pelbeza.android.ui_model.social.UiCorrectionResultData
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SuggestCorrectionBottomSheet : AnimatedBottomSheetFragment(), CorrectOthersView {
    override fun getTheme(): Int = StyleResources.BottomSheetDialogRoundedTheme
    /**
     * These lateinit dependencies are never assigned in this class; reading one before it has been
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CorrectOthersPresenter
    lateinit var audioPlayer: KAudioPlayer
    lateinit var downloadMediaUseCase: DownloadMediaUseCase
    lateinit var analyticsSender: AbstractAnalyticsTracker
    /**
     * Stays null when the parent fragment does not implement CommunityActionListener;
     * closeWithSuccessfulResult then only dismisses.
     */
    private var listener: CommunityActionListener? = null
    /**
     * The inflated root view; the onCreateView parameter also named container shadows it, which is
     * why that method writes this.container.
     */
    private lateinit var container: LinearLayout
    private lateinit var starsRatingView: PelbezaRatingBar
    private lateinit var writtenCorrectionView: WrittenCorrectionView
    private lateinit var commentView: EditText
    private lateinit var sendButton: ImageButton
    private lateinit var closeButton: ImageView
    private lateinit var correctionView: GreenCorrectionEditText
    private lateinit var recorderView: View
    /**
     * Built in initRecordAudioController around recorderView, so it exists only after initViews
     * has run.
     */
    private lateinit var recordAudioControllerView: RecordAudioControllerView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view callback, so whatever the injector assigns is present by the time
        // onViewCreated wires the presenter.
        SuggestCorrectionInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.container = inflater.inflate(
            LayoutResources.correct_others_bottom_sheet,
            container,
            false
        ) as LinearLayout
        // Resizing on the soft keyboard keeps the text fields visible while typing; the
        // null-checked calls skip this when there is no dialog or window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return this.container
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is dropped so the destroyed sheet no longer references its parent fragment.
        presenter.onDestroy()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews assigns recorderView, which the recorder controller needs;
        // the listeners call buildCorrectionInfo, which reads that controller; loading details
        // last lets the presenter's callbacks find every view ready.
        initViews(view)
        initRecordAudioController()
        initListeners()
        loadExerciseDetails()
    }

    private fun initTextListeners() {
        // Each edit rebuilds the whole payload so the presenter judges the send button on the
        // current state of every field, not only the one that changed.
        onTextChanged(correctionView) { presenter.shouldEnableSendButton(buildCorrectionInfo()) }
        onTextChanged(commentView) { presenter.shouldEnableSendButton(buildCorrectionInfo()) }

        starsRatingView.setPelbezaRatingBarListener(object : PelbezaRatingBar.RatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // Rating changes go to a separate presenter entry point instead of re-evaluating
                // the send button.
                presenter.onStarRatingEdited(rating)
            }
        })
    }

    private fun initListeners() {
        // A parent that does not implement the interface yields null through as?, without
        // throwing.
        listener = parentFragment as? CommunityActionListener
        sendButton.setOnClickListener {
            // The rating is passed on its own, next to the request, since CorrectionRequest does
            // not carry it.
            presenter.onSendClicked(
                buildCorrection(),
                starsRatingView.rating
            )
        }
        closeButton.setOnClickListener { dismiss() }
        initTextListeners()
    }

    private fun initRecordAudioController() {
        // The Boolean argument is ignored; any recorder change just re-runs the send-button check.
        val callback: IntegerCallback<Boolean> = object : IntegerCallback<Boolean> {
            override fun call(it: Boolean) {
                presenter.shouldEnableSendButton(buildCorrectionInfo())
            }
        }
        val holdToRecord = getString(StringResources.hold_to_record_correction)
        val reviewCorrection = getString(StringResources.review_your_correction)
        recordAudioControllerView = RecordAudioControllerView(
            recorderView,
            callback,
            holdToRecord,
            reviewCorrection
        )
        // The request is made from this fragment, so its result comes back to
        // onRequestPermissionsResult below.
        recordAudioControllerView.setOnPermissionNotGrantedAction(object : Callback3 {
            override fun call() {
                AudioPermissionExtension.requestAudioPermission(this@SuggestCorrectionBottomSheet)
            }
        })
    }

    /**
     * Snapshot used for enabling checks: unlike buildCorrection it reads the raw editor text and
     * does not blank an unchanged answer.
     */
    private fun buildCorrectionInfo(): UiCorrectionPayload {
        val exerciseDetails: SocialExerciseDetails? = exerciseDetails
        val correctionText = correctionView.text.toString()
        val commentText = commentView.text.toString()
        val vote = starsRatingView.rating
        val wasAudioRecorded = hasAudioRecording()
        return UiCorrectionPayload(
            exerciseDetails,
            correctionText,
            commentText,
            vote,
            wasAudioRecorded
        )
    }

    private fun buildCorrection(): CorrectionRequest {
        val exerciseDetails: SocialExerciseDetails? = exerciseDetails
        val exerciseId = exerciseDetails?.id
        // The marked-up text is what gets sent; fromHtml turns it into plain text only for the
        // comparison, and a null answer never equals it, so the text is kept when details are
        // missing.
        var correctionFinalText = writtenCorrectionView.cleanedHtmlText
        val answer = exerciseDetails?.answer
        // an unchanged answer is not sent as a written correction
        if (answer == fromHtml(correctionFinalText).toString()) {
            correctionFinalText = ""
        }
        // Set before the request is returned, so the presenter knows about feedback before
        // onSendClicked receives the request.
        presenter.setCorrectionContainsFeedback(hasFeedback())
        val comment = commentView.text.toString()
        // An empty path means nothing was recorded, which is the same test hasAudioRecording uses.
        val audioFilePath: String = recordAudioControllerView.audioFilePath
        val audioDuration: Float = recordAudioControllerView.audioDurationInSeconds
        return CorrectionRequest(
            exerciseId,
            correctionFinalText,
            audioFilePath,
            audioDuration,
            comment
        )
    }

    private fun expandBottomSheet() {
        // Posted to the current thread's queue so the expansion runs after onShow returns.
        Handler().post(object : Runnable {
            override fun run() {
                val dialog: AnimatedBottomSheetDialog? = dialog as? AnimatedBottomSheetDialog
                // If the sheet view is missing or is not a FrameLayout, nothing is changed and the
                // sheet keeps its default state.
                val bottomSheet: FrameLayout? =
                    dialog?.findViewById<View>(IdResources.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // 3 is BottomSheetBehavior.STATE_EXPANDED
                    behavior.N(3)
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // Runs on every show, so the sheet opens expanded each time.
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {
                expandBottomSheet()
            }
        })
        return dialog
    }

    private fun initViews(view: View) {
        correctionView =
            view.findViewById(IdResources.written_correction_view) as GreenCorrectionEditText
        val bottomSheetScroll = view.findViewById(IdResources.bottom_sheet) as NestedScrollView
        sendButton = view.findViewById(IdResources.send_correction_button)
        starsRatingView = view.findViewById(IdResources.ratings) as PelbezaRatingBar
        commentView = view.findViewById(IdResources.correction_comment) as EditText
        closeButton = view.findViewById(IdResources.close_panel_icon) as ImageView
        recorderView = view.findViewById(IdResources.recorder_view)
        writtenCorrectionView = WrittenCorrectionView(correctionView)
        // Send starts disabled until the presenter enables it.
        disableSendButton()
    }

    private fun loadExerciseDetails() {
        val exerciseDetails = exerciseDetails
        // Without details in the arguments, the presenter never gets onUiReady and no view event
        // is sent.
        if (exerciseDetails != null) {
            presenter.onUiReady(exerciseDetails)
            analyticsSender.sendOtherConversationExerciseViewed(
                exerciseDetails.id,
                exerciseDetails.type,
                getSourcePage(arguments),
                exerciseDetails.author.isFriend
            )
        }
    }

    /**
     * Not cached; each access reads the arguments again, so callers copy it into a local to read
     * it once.
     */
    private val exerciseDetails: SocialExerciseDetails?
        private get() {
            var exerciseDetails: SocialExerciseDetails? = null
            val arguments = arguments
            if (arguments != null) {
                exerciseDetails = BundleExtras.getSocialExerciseDetails(arguments)
            }
            return exerciseDetails
        }

    private fun hasAudioRecording(): Boolean {
        return recordAudioControllerView.audioFilePath.length > 0
    }

    private fun hasTextCorrection(): Boolean {
        // Whether the text counts as a correction is decided by the presenter, not by this view.
        return presenter.wasTextCorrectionAdded(buildCorrectionInfo())
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun showSending() {
        DialogUtils.showDialogFragment(
            requireActivity(),
            LoadingDialogFragment.newInstance(getString(StringResources.sending)),
            "Loading"
        )
    }

    override fun hideSending() {
        // The tag must match the one used in showSending; with no activity attached nothing is
        // dismissed.
        activity?.let { DialogUtils.dismissDialogFragment(it, "Loading") }
    }

    override fun disableSendButton() {
        // The button is dimmed as well as disabled, so its look shows the state.
        sendButton.alpha = 0.4f
        sendButton.isEnabled = false
    }

    override fun enableSendButton() {
        sendButton.alpha = 1.0f
        sendButton.isEnabled = true
    }

    override fun hideExercisePlayer() {
        makeGone(recorderView)
    }

    override fun hideWrittenCorrection() {
        writtenCorrectionView.hide()
    }

    override fun populateCorrectionText(text: String?) {
        correctionView.initEditText(text)
    }

    override val starsVote: Int
        get() = starsRatingView.rating

    override fun onErrorSendingCorrection(throwable: Throwable) {
        // Forwarded together with the current rating.
        presenter.onErrorSendingCorrection(throwable, starsVote)
    }

    override fun closeWithSuccessfulResult(correctionEvaluationResult: UiCorrectionResultData?) {
        // Dismisses first, then notifies; with no listener only the dismissal happens.
        dismiss()
        listener?.correctionSubmitted(correctionEvaluationResult)
    }

    override fun showSendCorrectionFailedError(throwable: Throwable?) {
        // When online, the message comes from the error cause; when offline, a generic
        // network-needed alert is shown.
        if (isNetworkAvailable(requireActivity())) {
            Toast.makeText(
                requireActivity(),
                SendRequestErrorCauseUiDomainMapper.getMessageRes(throwable!!),
                Toast.LENGTH_LONG
            ).show()
        } else {
            AlertToast.makeText(
                requireActivity(),
                StringResources.error_network_needed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun showAudioCorrection() {
        makeVisible(recorderView)
    }

    override fun sendCorrectionSentEvent() {
        val exerciseDetails = exerciseDetails
        if (exerciseDetails != null) {
            val exerciseType = exerciseDetails.type
            val exerciseId = exerciseDetails.id
            // Two events are sent per correction; the second passes the lowercase type twice and
            // the fixed source label suggest_correction.
            analyticsSender.sendCorrectButtonClicked(
                exerciseDetails.typeLowerCase,
                exerciseId,
                getSourcePage(arguments)
            )
            analyticsSender.sendCorrectionClicked(
                exerciseType.lowerCaseName,
                exerciseType.lowerCaseName,
                exerciseId,
                getSourcePage(arguments),
                "suggest_correction"
            )
        }
    }

    override fun showWrittenCorrection() {
        writtenCorrectionView.show()
        // The keyboard opens on the comment field, not on the correction editor.
        KeyboardUtils.showKeyboard(context, commentView)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        val window = dialog?.window
        // The dialog's decor view is used as the snackbar anchor, so the snackbar is placed in the
        // dialog window.
        val sheetContainer = window?.decorView
        // Runs only when the dialog window exists, the request code matches and the permission was
        // not granted. A rationale means
        // the user can still be asked again. Otherwise the settings variant points them to app
        // settings.
        if (sheetContainer != null && requestCode == 1 &&
            grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED
        ) {
            // Also reached when grantResults is empty, because firstOrNull then gives null, which
            // is not PERMISSION_GRANTED.
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                AudioPermissionExtension.createAudioPermissionSnackbar(
                    requireActivity(),
                    sheetContainer
                ).Q()
            } else {
                AudioPermissionExtension.createAudioPermissionSettingsSnackbar(
                    requireActivity(),
                    sheetContainer
                ).Q()
            }
        }
    }

    override fun sendAddedCommentEvent() {
        val exerciseDetails = exerciseDetails
        if (exerciseDetails != null) {
            val exerciseType = exerciseDetails.type
            val exerciseId = exerciseDetails.id
            // Uses the same fixed source label as the correction events.
            analyticsSender.sendExerciseCommentAdded(
                exerciseType.lowerCaseName,
                exerciseId,
                "suggest_correction"
            )
        }
    }

    override fun sendStarsVoteSentEvent(stars: Int) {
        val exerciseDetails = exerciseDetails
        if (exerciseDetails != null) {
            val exerciseType = exerciseDetails.type
            val exerciseId = exerciseDetails.id
            // The star count comes from the presenter's call; the lowercase type is passed twice,
            // as in the correction event.
            analyticsSender.sendExerciseRatingAdded(
                stars,
                exerciseType.lowerCaseName,
                exerciseType.lowerCaseName,
                exerciseId,
                "suggest_correction"
            )
        }
    }

    override fun onCorrectionSent(
        points: Int,
        correctionId: String?,
        correctionSentData: UiCorrectionResultData,
    ) {
        // The interaction is cached before the presenter handles the result, using an exercise id
        // read again from the arguments.
        saveInteraction(correctionSentData.interactionId, exerciseDetails?.id)
        presenter.onCorrectionSent(points, correctionId, correctionSentData)
    }

    private fun saveInteraction(interactionId: Int?, exerciseId: String?) {
        // A null or empty id skips caching, for example when the arguments carry no exercise
        // details.
        if (exerciseId != null && exerciseId.length != 0) {
            presenter.saveInteractionInCache(interactionId, exerciseId)
        }
    }

    private fun hasFeedback(): Boolean {
        // Short-circuits: an audio recording alone counts as feedback, and the presenter is then
        // not asked about the text.
        return hasAudioRecording() || hasTextCorrection()
    }
}
