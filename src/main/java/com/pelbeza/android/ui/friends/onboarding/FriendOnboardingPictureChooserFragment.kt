/*
 * One friend onboarding step that asks for a profile picture, built on the social picture chooser.
 * The picture URL travels in the fragment arguments under "key_picture_url". newInstance seeds it,
 * onViewCreated reads it into url, and refreshProfilePic and confirmSocialPicture write the
 * current url back. When a picture exists, the button confirms it and the activity result is set
 * to OK. Otherwise the button opens the chooser and the menu offers a skip action, which hands url
 * to the hosting activity.
 */
package com.pelbeza.android.ui.friends.onboarding

import com.pelbeza.android.ui.friends.onboarding.FriendRecommendationBaseKt.populateFriendRecommandationPageIndicator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button

import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.presentation.profile.SocialPictureChooserListener
import com.pelbeza.android.ui.help_others.SocialPictureChooserFragment
import com.rd.PageIndicatorView

class FriendOnboardingPictureChooserFragment : SocialPictureChooserFragment() {

    private lateinit var uploadPictureButton: Button
    private lateinit var pageIndicator: PageIndicatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so dependencies are in place before the view is set up.
        requireContext().getMainModuleComponent().fragmentComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // A missing argument leaves url as an empty string rather than null.
        url = arguments?.getString("key_picture_url") ?: ""
        uploadPictureButton.setOnClickListener {
            onUploadClicked()
        }
        populateFriendRecommandationPageIndicator(pageIndicator, arguments)
        initToolbar()
        // This has to run after initViews, because refreshProfilePic touches the lateinit button
        // and would throw if it were unset.
        refreshProfilePic()
        analyticsSender.sendFriendOnboardingProfilePictureViewed()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The skip action is offered only while no picture is set; once one exists, the button is
        // the way forward.
        if (!hasProfilePic()) {
            inflater.inflate(R.menu.menu_friends_onboarding_profile_picture, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_skip) skipSocialPicture() else super.onOptionsItemSelected(item)
    }

    override fun refreshProfilePic() {
        super.refreshProfilePic()
        if (hasProfilePic()) {
            requireActivity().setResult(Activity.RESULT_OK)
            uploadPictureButton.setText(R.string.confirm_continue)
            arguments?.putString("key_picture_url", url)
        }
    }

    override fun skipSocialPicture(): Boolean {
        (activity as SocialPictureChooserListener).onSocialPictureChosen(url)
        return true
    }

    override fun confirmSocialPicture(): Boolean {
        arguments?.putString("key_picture_url", url)
        return super.confirmSocialPicture()
    }

    override val sourcePage: SourcePage
        get() = SourcePage.friend_onboarding

    private fun initViews(view: View) {
        uploadPictureButton = view.findViewById(R.id.upload_picture)
        pageIndicator = view.findViewById(R.id.page_indicator)
    }

    internal fun onUploadClicked() {
        if (hasProfilePic()) {
            confirmSocialPicture()
        } else {
            launchPictureChooser()
        }
    }

    override fun getToolbarTitle(): String = ""


    companion object {

        fun newInstance(totalPageNumber: Int, pageNumber: Int, pictureUrl: String?): FriendOnboardingPictureChooserFragment {
            val fragment = FriendOnboardingPictureChooserFragment()
            val args = Bundle().also {
                // Total and current page numbers are stored through BundleHelper so the page
                // indicator can show progress.
                BundleHelper.putTotalPageNumber(it, totalPageNumber)
                BundleHelper.putPageNumber(it, pageNumber)
                it.putString("key_picture_url", pictureUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
