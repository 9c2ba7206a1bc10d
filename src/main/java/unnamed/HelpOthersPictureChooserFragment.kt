/*
 * Lets the user pick and upload a profile picture, or skip this step, and then hands the result to
 * the host activity. Tapping the camera icon starts the chooser activity. A successful result
 * starts the upload, and the fragment shows a progress state until the listener callbacks report
 * success or failure. profilePictureUrl is the shared state: it switches the menu between Skip and
 * Done, decides whether the current picture fades during loading, and is what gets sent to
 * SocialPictureListener.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.ui_model.user.UiProfileInfoChanged

open class HelpOthersPictureChooserFragment : ToolbarFragment(LayoutResources.fragment_help_others_picture_chooser),
    UserAvatarUploadListener {

    lateinit var analyticsSender: AbstractAnalyticsTracker
    lateinit var imageLoader: ImageLoader2
    private lateinit var progressBar: View
    private lateinit var profilePic: ImageView
    private lateinit var cameraIcon: ImageView
    /**
     * Captured in initViews so hideLoading can put the icon back after showLoading replaces it
     * with a transparent image.
     */
    private var cameraIconDrawable: Drawable? = null
    lateinit var profilePictureChooser: ProfilePictureChooser
    lateinit var sessionPreferencesDataSource: UserDataStorage
    /**
     * A non-empty value counts as having a picture; only a successful upload changes it in the
     * code shown here.
     */
    var profilePictureUrl: String = ""

    override val toolbarTitle: String
        get() = getString(StringResources.help_others_add_photo_title)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ProfilePictureInjector.inject(this)
    }

    override fun findToolbar(): Toolbar? {
        return getToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu depends on whether a URL is set, and refreshProfilePicture invalidates the menu
        // so this runs again; for example, after a successful upload the Skip action becomes Done.
        inflater.inflate(
            if (hasProfilePicture()) MenuResources.actions_done else MenuResources.actions_skip,
            menu
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both handlers return true, which marks the item as consumed.
            IdResources3.action_done -> notifySocialPictureChosen()
            IdResources3.action_skip -> skipProfilePicture()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        initViews(view)
        cameraIcon.setOnClickListener(View.OnClickListener {
            openPictureChooser()
        })
        analyticsSender.sendAddProfilePictureViewed(sourcePage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only an OK result carrying the chooser's request code starts an upload; a cancelled pick
        // or any other request is ignored here.
        if (isPictureChooserResult(resultCode, requestCode)) {
            showLoading()
            // Loading stays visible until hideLoading runs, either in onUserAvatarUploadedFailure
            // or through refreshProfilePicture on success; the callback is given this fragment as
            // the upload listener.
            profilePictureChooser.onAvatarPictureChosen(
                intent, context,
                AvatarChosenCallback(this)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        profilePictureChooser.onStop()
    }

    override fun onUserAvatarUploadedFailure() {
        hideLoading()
        // A picture exists only when one was faded by showLoading, so the fade is undone only in
        // that case.
        if (hasProfilePicture()) {
            // Stops a fade that showLoading started before restoring full opacity.
            profilePic.animate().cancel()
            makeVisible(profilePic)
            profilePic.alpha = 1.0f
        }
        AlertToast.makeText(
            requireActivity(),
            StringResources.error_uploading_picture,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onUserAvatarUploadedSuccess(url: String) {
        // Stored before the refresh so that hasProfilePicture turns true, the new image loads and
        // the menu switches to Done.
        profilePictureUrl = url
        refreshProfilePicture()

        analyticsSender.sendUserProfileModifiedEvent(
            UiProfileInfoChanged.PHOTO.name,
            sourcePage
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Overridable so that subclasses can report a different page in both the viewed and the
     * profile-modified analytics events.
     */
    open val sourcePage: SourcePage
        get() = SourcePage.social_onboarding

    open fun skipProfilePicture(): Boolean {
        // Records the skip before notifying the activity; the URL passed on may still be empty.
        sessionPreferencesDataSource.saveHasSkippedSocialProfilePic()
        val activity = this.activity as SocialPictureListener
        activity.onSocialPictureChosen(profilePictureUrl)
        return true
    }

    open fun notifySocialPictureChosen(): Boolean {
        val activity = this.activity as SocialPictureListener
        activity.onSocialPictureChosen(profilePictureUrl)
        return true
    }

    private fun openPictureChooser() {
        val intent = profilePictureChooser.createIntent(context)
        // This request code must match the one checked in isPictureChooserResult, or the result is
        // ignored.
        startActivityForResult(intent, 42151)
    }

    open fun refreshProfilePicture() {
        hideLoading()
        if (hasProfilePicture()) {
            makeVisible(profilePic)
            profilePic.alpha = 1.0f
            imageLoader.loadCircular(profilePictureUrl, profilePic)
        }
        requireActivity().supportInvalidateOptionsMenu()
    }

    fun initViews(view: View) {
        progressBar = view.findViewById(IdResources3.loading_view)
        profilePic = view.findViewById(IdResources3.profile_pic)
        cameraIcon = view.findViewById(IdResources3.camera_icon)
        cameraIconDrawable = cameraIcon.drawable
    }

    private fun isPictureChooserResult(resultCode: Int, requestCode: Int): Boolean {
        return resultCode == Activity.RESULT_OK &&
                requestCode == 42151
    }

    private fun hasProfilePicture(): Boolean {
        return profilePictureUrl.isNotEmpty()
    }

    private fun showLoading() {
        // Blanks the camera icon while the progress bar is visible; hideLoading restores the
        // drawable saved in initViews.
        cameraIcon.setImageResource(android.R.color.transparent)
        makeVisible(progressBar)
        if (hasProfilePicture()) {
            // Fades the existing picture over 1000 ms; on failure this animation is cancelled and
            // alpha is reset to 1.
            fadeOut(profilePic, 1000L)
        }
    }

    private fun hideLoading() {
        makeGone(progressBar)
        cameraIcon.setImageDrawable(cameraIconDrawable)
    }

    companion object {
        fun newInstance(): Fragment {
            return HelpOthersPictureChooserFragment()
        }
    }
}
