/*
 * Profile-picture step of friend onboarding, built on a picture chooser base. Once the view
 * exists, it restores any picture URL from the arguments, wires the upload button and page
 * indicator, and refreshes the picture. The arguments bundle carries the current URL under
 * key_picture_url and is updated when a picture is chosen or refreshed. Skipping hands the current
 * URL straight to the host activity as the chosen picture.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.pelbeza.android.common.analytics.SourcePage
import com.rd.PageIndicatorView

class FriendOnboardingPictureFragment : HelpOthersPictureChooserFragment(){
    private lateinit var uploadPictureButton: Button
    private lateinit var pageIndicator: PageIndicatorView

    private fun initViews(view: View) {
        uploadPictureButton = view.findViewById(IdResources.upload_picture)
        pageIndicator = view.findViewById(IdResources.page_indicator)
    }

    override fun notifySocialPictureChosen(): Boolean {
        // Stores the URL in the arguments before the base class handles the choice, so the
        // arguments already reflect it.
        arguments?.putString("key_picture_url", profilePictureUrl)
        return super.notifySocialPictureChosen()
    }

    override fun refreshProfilePicture() {
        super.refreshProfilePicture()
        // Once a picture exists, the activity result becomes OK and the button switches to the
        // continue label.
        if (hasProfilePicture()) {
            requireActivity().setResult(Activity.RESULT_OK)
            uploadPictureButton.setText(StringResources.continue_)
            arguments?.putString("key_picture_url", profilePictureUrl)
        }
    }

    fun onUploadButtonClicked() {
        if (hasProfilePicture())
            notifySocialPictureChosen()
        else
            openPictureChooser()
    }

    override fun getSourcePage(): SourcePage {
        return SourcePage.friend_onboarding
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FriendOnboardingInjector.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The skip action is offered only while no picture is set.
        if (!hasProfilePicture()) {
            inflater.inflate(MenuResources.actions_skip, menu)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == IdResources.action_skip) {
            skipProfilePicture()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Reads the saved URL before refreshProfilePicture runs, so the earlier picture state is
        // restored.
        profilePictureUrl = arguments?.getString("key_picture_url") ?: ""
        uploadPictureButton.setOnClickListener { onUploadButtonClicked() }
        populateFriendRecommandationPageIndicator(pageIndicator, arguments)
        setUpViews()
        refreshProfilePicture()
        analyticsSender.sendFriendOnboardingProfilePictureViewed()
    }

    override fun skipProfilePicture(): Boolean {
        // The host activity must implement SocialPictureChooserListener, or this cast throws.
        val listener = activity as SocialPictureChooserListener
        listener.onSocialPictureChosen(profilePictureUrl)
        return true
    }
}
