/*
 * Runs an onboarding screen where the user picks a profile picture, uploads it, then confirms or
 * skips. The dependencies are injected in onAttach. Tapping the camera icon starts the chooser
 * activity. A matching result shows the loading state and passes the intent to
 * profilePictureChooser, with a subscriber that calls back into onUserAvatarUploadedSuccess or
 * onUserAvatarUploadedFailure. The shared url field records the uploaded picture, and
 * refreshProfilePic invalidates the options menu so onCreateOptionsMenu picks the menu again.
 */
package com.pelbeza.android.ui.help_others

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.util.fadeOut
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.AlertToast
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.imageloader.ImageLoader
import com.pelbeza.android.presentation.profile.SocialPictureChooserListener
import com.pelbeza.android.presentation.profile.UploadProfilePictureSubscriber
import com.pelbeza.android.presentation.profile.UploadProfilePictureSubscriberInterface
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.settings.edituser.ProfileInfoChanged
import com.pelbeza.android.ui.help_others.view_helper.CollapsingToolbarFragment
import com.pelbeza.android.ui.user.ProfilePictureChooser

open class SocialPictureChooserFragment : CollapsingToolbarFragment(), UploadProfilePictureSubscriberInterface {

    /**
     * These four fields are filled by the inject call in onAttach, so reading them before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var sessionPreferencesDataSource: SessionPreferencesDataSource
    lateinit var profilePictureChooser: ProfilePictureChooser
    lateinit var analyticsSender: AnalyticsSender

    private lateinit var progressBar: View
    private lateinit var profilePic: ImageView
    private lateinit var cameraIcon: ImageView
    /**
     * Keeps the icon's original drawable from initViews, because showLoading replaces it with a
     * transparent color and hideLoading puts it back.
     */
    private var cameraIconDrawable: Drawable? = null
    /**
     * Set here only by onUserAvatarUploadedSuccess, and handed to the host listener on both
     * confirm and skip.
     */
    protected var url: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getMainModuleComponent().getFragmentComponent().inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_picture, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        cameraIcon!!.setOnClickListener { launchPictureChooser() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Before any successful upload url is empty, so the skip menu is inflated; after one, the
        // done menu replaces it once refreshProfilePic invalidates the menu.
        val menuRes = if (hasProfilePic()) R.menu.menu_done else R.menu.menu_skip
        inflater.inflate(menuRes, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // Both handlers return true, so the item counts as consumed and the superclass is not
            // asked.
            R.id.action_done -> return confirmSocialPicture()

            R.id.action_skip -> return skipSocialPicture()

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results with another request code, and cancelled results, are ignored, so the loading
        // state only appears for a real pick.
        if (isPictureChosenResult(resultCode, requestCode)) {
            showLoading()
            // The subscriber wraps this fragment, which routes the upload outcome back to the two
            // callbacks below.
            profilePictureChooser!!.onAvatarPictureChosen(intent, context, UploadProfilePictureSubscriber(this))
        }
    }

    override fun onStop() {
        super.onStop()
        profilePictureChooser!!.onStop()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.partner_photo)
    }

    override fun getToolbar2(): Toolbar {
        return toolbar
    }

    /**
     * The url is stored before refreshing, so hasProfilePic is true inside refreshProfilePic and
     * the new picture is loaded.
     */
    override fun onUserAvatarUploadedSuccess(url: String) {
        this.url = url
        refreshProfilePic()
        // Subclasses can override sourcePage; this class reports social_onboarding.
        analyticsSender!!.sendUserProfileModifiedEvent(ProfileInfoChanged.PHOTO.name, sourcePage)
    }

    /**
     * The url is left unchanged, so hideLoading restores any earlier picture at full opacity.
     */
    override fun onUserAvatarUploadedFailure() {
        hideLoading()
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, Toast.LENGTH_LONG).show()
    }

    protected open fun confirmSocialPicture(): Boolean {
        (activity as SocialPictureChooserListener).onSocialPictureChosen(url)
        return true
    }

    protected open fun skipSocialPicture(): Boolean {
        // The skip flag is saved before the listener runs.
        sessionPreferencesDataSource!!.saveHasSkippedSocialProfilePic()
        (activity as SocialPictureChooserListener).onSocialPictureChosen(url)
        return true
    }

    protected open fun refreshProfilePic() {
        hideLoading()

        if (hasProfilePic()) {
            profilePic.visible()
            profilePic!!.setAlpha(1f)
            imageLoader!!.loadCircular(url, profilePic!!)
        }

        // This makes onCreateOptionsMenu run again, which swaps skip for done after an upload.
        requireActivity().supportInvalidateOptionsMenu()
    }

    protected fun launchPictureChooser() {
        startActivityForResult(profilePictureChooser!!.createIntent(getContext()), REQUEST_CODE_PHOTO)
    }

    protected open val sourcePage: SourcePage
        get() = SourcePage.social_onboarding

    protected fun hasProfilePic(): Boolean {
        // Any non-empty url counts as a picture.
        return url.length > 0
    }

    private fun showLoading() {
        cameraIcon!!.setImageResource(android.R.color.transparent)
        progressBar.visible()
        if (hasProfilePic()) {
            // Fades out an existing picture over 1000 ms while the new upload runs.
            profilePic.fadeOut(1000L)
        }
    }

    private fun hideLoading() {
        progressBar.gone()
        cameraIcon.setImageDrawable(cameraIconDrawable)
        if (hasProfilePic()) {
            // Stops a fade that showLoading started before restoring full opacity.
            profilePic.animate().cancel()
            profilePic.visible()
            profilePic.alpha = 1f
        }
    }

    private fun initViews(view: View) {
        progressBar = view.findViewById(R.id.loading_view)
        profilePic = view.findViewById(R.id.profile_pic)
        cameraIcon = view.findViewById(R.id.camera_icon)
        cameraIconDrawable = cameraIcon.drawable
    }

    private fun isPictureChosenResult(resultCode: Int, requestCode: Int): Boolean {
        // Both the OK result and the matching request code are required.
        return resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Request code sent by launchPictureChooser and checked in onActivityResult.
         */
        private const val REQUEST_CODE_PHOTO = 42151

        fun newInstance(): Fragment {
            // Takes no arguments, so url starts empty and the skip menu shows first.
            return SocialPictureChooserFragment()
        }
    }
}
