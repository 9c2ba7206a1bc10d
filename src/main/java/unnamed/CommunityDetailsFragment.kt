/*
 * Builds a HelpOthersDetailsFragment and fills its arguments bundle with the exercise and
 * interaction ids, the back-arrow flag and the conversation origin. The source page is added only
 * when one is given, and the fragment is returned ready to be attached.
 */
package unnamed

import android.os.Bundle
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.domain.reward.ConversationOrigin

const val REFRESH_CORRECTIONS_RESULT_CODE = 2222

fun createCommunityDetailsFragment(
    exerciseId: String,
    interactionId: String,
    shouldShowBackArrow: Boolean,
    sourcePage: SourcePage? = null,
    conversationOrigin: ConversationOrigin
): HelpOthersDetailsFragment {
    val fragment = HelpOthersDetailsFragment()
    val args = Bundle()
    args.putExerciseId(exerciseId)
    args.putInteractionId(interactionId)
    // A null source page is left out of the bundle entirely rather than stored as null.
    if (sourcePage != null) {
        args.putSourcePage(sourcePage)
    }
    args.putShouldShowBackArrow(shouldShowBackArrow)
    ConversationBundleHelper.putConversationOrigin(args, conversationOrigin)
    fragment.arguments = args
    return fragment
}
