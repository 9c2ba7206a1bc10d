/*
 * Chooses which next-up action to offer, based on counts of weak vocabulary and grammar and on
 * session flags. Weak grammar wins when vocabulary is under its threshold. Otherwise smart review
 * is offered unless it was started or ignored this session. The fallback is the next unit, shown
 * collapsed after enough button interactions.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.apptimize.ApptimizeVar;

public final class NextUpResolver implements NextUpStateResolver {
    public SessionPreferencesDataSource sessionPrefs;

    public NextUpResolver(SessionPreferencesDataSource sessionPrefs) {
        Intrinsics.checkNotNullParameter(sessionPrefs, "sessionPrefs");
        this.sessionPrefs = sessionPrefs;
    }

    public final NextUpState resolveNextUpState() {
        if (isNextUpCollapsed()) {
            return NextUpState.CollapsedNextUnit.INSTANCE;
        }
        return NextUpState.NextUnit.INSTANCE;
    }

    public final boolean isVocabThresholdReached(int weakVocabCount) {
        // Six or more weak vocabulary items reach the threshold, and five do not.
        return weakVocabCount >= 6;
    }

    public final boolean isGrammarThresholdReached(int weakGrammarCount) {
        // Any weak grammar, one item or more, reaches the threshold.
        return weakGrammarCount >= 1;
    }

    public final boolean isNextUpCollapsed() {
        // The collapse limit is an Apptimize variable that defaults to 5. With 5 stored
        // interactions and the default limit, the button is collapsed.
        ApptimizeVar<Integer> nextUnitInteractionsBeforeCollapse = ApptimizeVar.createInteger("next_up_button_interactions", 5);
        int nextUnitButtonInteractions = this.sessionPrefs.getNextUnitButtonInteractions();
        Object value = nextUnitInteractionsBeforeCollapse.value();
        Intrinsics.checkNotNullExpressionValue(value, "nextUnitInteractionsBeforeCollapse.value()");
        return nextUnitButtonInteractions >= ((Number) value).intValue();
    }

    public final SessionPreferencesDataSource getSessionPrefs() {
        return this.sessionPrefs;
    }

    @Override
    public NextUpState resolveNextUp(NextUpButtonState nextUpButtonState) {
        Intrinsics.checkNotNullParameter(nextUpButtonState, "nextUpButtonState");
        // Example: 3 weak vocabulary and 2 weak grammar items give WeakGrammarReview. With 6 and
        // 2, this branch is skipped.
        if (!isVocabThresholdReached(nextUpButtonState.getWeakVocabCount()) && isGrammarThresholdReached(nextUpButtonState.getWeakGrammarCount())) {
            return NextUpState.WeakGrammarReview.INSTANCE;
        }
        // The non-short-circuit | evaluates all three parts, so both session flags are read every
        // time. SmartReview follows only when the vocabulary threshold is reached and neither flag
        // is set.
        if ((!isVocabThresholdReached(nextUpButtonState.getWeakVocabCount())) | this.sessionPrefs.hasStartedSmartReviewActivityThisSession() | this.sessionPrefs.hasIgnoredSmartReviewPromptThisSession()) {
            return resolveNextUpState();
        }
        // Records that the prompt was shown this session before SmartReview is returned.
        this.sessionPrefs.saveHasSeenSmartReviewPromptThisSession(true);
        return NextUpState.SmartReview.INSTANCE;
    }

    public final void setSessionPrefs(SessionPreferencesDataSource sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "<set-?>");
        this.sessionPrefs = sessionPreferencesDataSource;
    }
}
