/*
 * Shows one community-details fragment for an exercise, built from the launching intent's extras,
 * and reports what happened back to the caller as an activity result. A delete ends with RESULT_OK
 * and an empty intent. A give-back dismissal ends with result code 7912 and no data. The social
 * button also ends with 7912, but its result intent carries a social deep-link action.
 */
package com.pelbeza.android.ui.exercise_details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelbeza.android.PelbezaApplication
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.domain.reward.ConversationOrigin
import com.pelbeza.android.en.R
import com.pelbeza.libraries.core.DeepLinkType
import unnamed.DeepLinkAction
import unnamed.DeleteCallbackListener
import unnamed.IntentExtras
import unnamed.ProfilePageOpener
import unnamed.SocialScreenListener

class ExerciseDetailsActivitySecondLevel : BaseActionBarActivity(), ProfilePageOpener, DeleteCallbackListener, SocialScreenListener {

    override fun getTitleText(): String = ""

    override fun injectDependencies() {
        val personalComponent = (application as PelbezaApplication).mainModuleComponent
        val activitiesComponent = personalComponent.getActivitiesComponent()
        activitiesComponent.inject(this)
    }

    override fun initViews() {
        setContentView(R.layout.activity_exercise_details_second_level)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigator = navigator
        val exerciseId = IntentExtras.getExerciseId(intent)
        val interactionId = IntentExtras.getInteractionId(intent)
        val sourcePage = IntentExtras.getSourcePage(intent)
        val conversationOrigin = IntentExtras.getConversationOrigin(intent)
        // A missing interaction id becomes an empty string, and a missing conversation origin
        // falls back to ConversationOrigin.SOCIAL_TAB, so the fragment factory never receives null
        // for either.
        val communityDetailsFragment = navigator.newInstanceCommunityDetailsFragmentSecondLevel(exerciseId, interactionId
                ?: "", sourcePage, true, conversationOrigin
                ?: ConversationOrigin.SOCIAL_TAB)
        openFragment(communityDetailsFragment, false)
    }

    /**
     * The profile opens as its own second-level activity on top of this one, so this activity
     * stays on the back stack.
     */
    override fun openProfilePage(userId: String) {
        navigator.openUserProfileActivitySecondLevel(this, userId)
    }

    override fun onDeleteCalled() {
        // An empty Intent is attached so the caller's onActivityResult receives RESULT_OK with
        // non-null data.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onGiveBackDismissed() {
        // This uses the same code as onSocialButtonClicked but sends no data intent, so the caller
        // can only tell the two apart by whether data is present.
        setResult(7912)
        finish()
    }

    override fun onSocialButtonClicked() {
        val dataToSend = Intent()
        val action = DeepLinkAction.Social(DeepLinkType.SOCIAL)
        // The deep-link action and the cleared start-after-registration extra travel in the result
        // intent, and the caller reads them when it handles result code 7912.
        IntentExtras.putDeepLinkAction(dataToSend, action)
        IntentExtras.clearStartAfterRegistration(dataToSend)
        setResult(7912, dataToSend)
        finish()
    }
}
