/*
 * Builds an ActionBarFragment2 whose argument Bundle carries the exercise and interaction ids, the
 * back-arrow flag, the conversation origin and, when given, the source page.
 */
package unnamed

import android.os.Bundle

import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain.reward.ConversationOrigin

fun createCommunityDetailsSecondLevelFragment(
    exerciseId: String,
    interactionId: String,
    shouldShowBackArrow: Boolean,
    page: SourcePage? = null,
    conversationOrigin: ConversationOrigin,
): ActionBarFragment2 {
    val fragment = ActionBarFragment2().apply {
        arguments = Bundle().apply {
            putExerciseId(this, exerciseId)
            putInteractionId(this, interactionId)
            // A null page leaves no source-page entry in the bundle, so whoever reads these
            // arguments must handle its absence.
            page?.let { putSourcePage(this, it) }
            putShouldShowBackArrow(this, shouldShowBackArrow)
            ConversationBundleHelper.putConversationOrigin(this, conversationOrigin)
        }
    }
    return fragment
}
