/*
 * Bundles weak vocabulary and grammar counts with weekly-challenge and session-cache state.
 */
package unnamed

data class NextUpButtonState(
    val weakVocabCount: Int,
    val weakGrammarCount: Int,
    val hasCompletedAWeeklyChallenge: Boolean = false,
    val sessionCache: NextUpSessionState = NextUpSessionState()
)
