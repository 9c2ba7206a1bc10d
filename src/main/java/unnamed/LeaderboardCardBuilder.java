/*
 * Builds the leaderboard state card configuration and logs a leaderboard-viewed analytics event
 * for each card it builds. buildLeagueResultCard compares the current and previous league tiers to
 * pick a relegated, promoted or retained card. buildLeaderboardCard picks a no-progress card, a
 * locked card or an all-default config from the active league. Each card carries a nested action
 * that looks up the listener field when it runs, so the listener in place at click time gets the
 * call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;
import com.pelbeza.android.domain_model.leaderboards.LeagueAvailability;
import com.pelbeza.android.domain_model.leaderboards.LeagueMovement;

public final class LeaderboardCardBuilder {

    public final Context context;
    public final AbstractAnalyticsTracker analyticsSender;
    public final UserDataStorage sessionPreferencesDataSource;
    /**
     * Not final, unlike the other fields; the nested actions read it through getListener each time
     * they run, not when the card is built.
     */
    public LeaderboardListener listener;

    /**
     * Action for the learning call-to-action on the no-progress and locked cards; invoke runs it
     * and returns Unit, so it fits a Kotlin zero-argument function.
     */
    public final class LearningCtaAction extends Lambda implements Function0 {
        public LearningCtaAction() {
            super(0);
        }

        public final void run() {
            LeaderboardListener currentListener = LeaderboardCardBuilder.getListener(LeaderboardCardBuilder.this);
            // A null listener makes the click do nothing instead of crashing.
            if (currentListener != null) {
                currentListener.onLearningCtaClicked();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Continue action for the promoted card; the retained and relegated actions below make the
     * same listener call and differ only in which card holds them.
     */
    public final class PromotedContinueAction extends Lambda implements Function0 {
        public PromotedContinueAction() {
            super(0);
        }

        public final void run() {
            LeaderboardListener currentListener = LeaderboardCardBuilder.getListener(LeaderboardCardBuilder.this);
            if (currentListener != null) {
                currentListener.onLeagueResultContinued();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    public final class RetainedContinueAction extends Lambda implements Function0 {
        public RetainedContinueAction() {
            super(0);
        }

        public final void run() {
            LeaderboardListener currentListener = LeaderboardCardBuilder.getListener(LeaderboardCardBuilder.this);
            if (currentListener != null) {
                currentListener.onLeagueResultContinued();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    public final class RelegatedContinueAction extends Lambda implements Function0 {
        public RelegatedContinueAction() {
            super(0);
        }

        public final void run() {
            LeaderboardListener currentListener = LeaderboardCardBuilder.getListener(LeaderboardCardBuilder.this);
            if (currentListener != null) {
                currentListener.onLeagueResultContinued();
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    public LeaderboardCardBuilder(Context context, AbstractAnalyticsTracker analyticsSender, UserDataStorage sessionPreferencesDataSource, LeaderboardListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsSender, "analyticsSender");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.analyticsSender = analyticsSender;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.listener = listener;
    }

    // Bits of mask select defaults: 2 = source page, 4 = movement, 8 = extra value
    public static void sendLeaderboardViewedEventWithDefaults(LeaderboardCardBuilder leaderboardCardBuilder, LeagueAvailability leagueAvailability, SourcePage sourcePage, LeagueMovement leagueMovement, String str, int i, Object obj) {
        // Bit 1 is never tested, so the availability argument is always used as passed. With mask
        // 8 the source page and movement come from the caller and the extra value becomes null;
        // with mask 12 (4 + 8) both movement and extra value become null.
        if ((i & 2) != 0) {
            sourcePage = SourcePage.dashboard;
        }
        if ((i & 4) != 0) {
            leagueMovement = null;
        }
        if ((i & 8) != 0) {
            str = null;
        }
        leaderboardCardBuilder.sendLeaderboardViewedEvent(leagueAvailability, sourcePage, leagueMovement, str);
    }

    /**
     * Static accessor the nested action classes use to read the current listener.
     */
    public static final LeaderboardListener getListener(LeaderboardCardBuilder leaderboardCardBuilder) {
        return leaderboardCardBuilder.listener;
    }

    /**
     * START_CTA selects the start-learning text; every other value falls through to keep-learning.
     */
    public final String getLeaderboardCtaText(LeaderboardUserDynamicVariablesResolver resolver) {
        String string;
        switch (resolver.getCtaTextForLeaderboard()) {
            case START_CTA:
                string = this.context.getString(StringResources.start_learning);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.start_learning)");
                break;
            default:
                string = this.context.getString(StringResources.keep_learning);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.keep_learning)");
                break;
        }
        return string;
    }

    public final String getUnlockSubtitle(LeaderboardUserDynamicVariablesResolver resolver) {
        // Read before the switch even though only the non-START branch uses it; for example, a
        // count of 3 fills the placeholder of the unlock_x_leagues text.
        int leaderboardLessonsCompleted = resolver.getLeaderboardLessonsCompleted();
        String string;
        switch (resolver.getCtaTextForLeaderboard()) {
            case START_CTA:
                string = this.context.getString(StringResources.unlock_leagues_state_subtitle);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…k_leagues_state_subtitle)");
                break;
            default:
                string = this.context.getString(StringResources.unlock_x_leagues_state_subtitle, Integer.valueOf(leaderboardLessonsCompleted));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …nsCompleted\n            )");
                break;
        }
        return string;
    }

    /**
     * Reports the view with the user's stored league mapped through DemotionPolicy to its raw
     * name, or null when the stored name is null or empty. status and the optional movement are
     * sent as their descriptions, movement as null when absent, and str is forwarded unchanged.
     */
    public final void sendLeaderboardViewedEvent(LeagueAvailability status, SourcePage sourcePage, LeagueMovement movement, String str) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        String name = this.sessionPreferencesDataSource.getUserLeague().getName();
        String str2 = null;
        String rawName = (name == null || name.length() == 0) ? null : DemotionPolicy.getLeagueType(name).getRawName();
        String description = status.getDescription();
        if (movement != null) {
            str2 = movement.getDescription();
        }
        this.analyticsSender.sendLeaderboardViewed(rawName, description, str, str2, sourcePage);
    }

    /**
     * A current ordinal below the previous one counts as relegation, above it as promotion, and
     * equal as retention. For example, previous ordinal 3 and current 2 give the relegated card,
     * whose subtitle names the previous league; promotion and retention name the current league.
     */
    public final EmptyStateConfig buildLeagueResultCard(ActiveLeague leagueData, SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(leagueData, "leagueData");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        LeagueTier currentLeagueTier = leagueData.getCurrentLeagueTier();
        // A null tier passes a null name to getLeagueType for its ordinal.
        int ordinal = DemotionPolicy.getLeagueType(currentLeagueTier != null ? currentLeagueTier.getName() : null).ordinal();
        LeagueTier previousTierName = leagueData.getPreviousTierName();
        int ordinal2 = DemotionPolicy.getLeagueType(previousTierName != null ? previousTierName.getName() : null).ordinal();
        LeagueTier currentLeagueTier2 = leagueData.getCurrentLeagueTier();
        // str stays null unless a current tier exists, so each card's icon is null when there is
        // no current tier.
        String str = null;
        String name = currentLeagueTier2 != null ? currentLeagueTier2.getName() : null;
        LeagueTier previousTierName2 = leagueData.getPreviousTierName();
        String name2 = previousTierName2 != null ? previousTierName2.getName() : null;
        if (ordinal < ordinal2) {
            // Each branch logs NOT_STARTED availability with its own movement before building the
            // card.
            sendLeaderboardViewedEventWithDefaults(this, LeagueAvailability.NOT_STARTED, sourcePage, LeagueMovement.RELEGATED, null, 8, null);
            String string = this.context.getString(StringResources.try_again_this_week);
            Context context = this.context;
            String string2 = context.getString(StringResources.pick_up_the_pace_this_week, context.getString(DemotionPolicy.getLeagueType(name2).getTranslatedName()));
            String string3 = this.context.getString(StringResources.continue_);
            LeagueTier currentLeagueTier3 = leagueData.getCurrentLeagueTier();
            if (currentLeagueTier3 != null) {
                str = currentLeagueTier3.getIcon();
            }
            return new EmptyStateConfig(null, string, string2, string3, null, str, new RelegatedContinueAction(), 17, null);
        } else if (ordinal > ordinal2) {
            sendLeaderboardViewedEventWithDefaults(this, LeagueAvailability.NOT_STARTED, sourcePage, LeagueMovement.PROMOTED, null, 8, null);
            String string4 = this.context.getString(StringResources.amazing);
            Context context2 = this.context;
            String string5 = context2.getString(StringResources.your_top_of_the_class, context2.getString(DemotionPolicy.getLeagueType(name).getTranslatedName()));
            String string6 = this.context.getString(StringResources.continue_);
            LeagueTier currentLeagueTier4 = leagueData.getCurrentLeagueTier();
            if (currentLeagueTier4 != null) {
                str = currentLeagueTier4.getIcon();
            }
            return new EmptyStateConfig(null, string4, string5, string6, null, str, new PromotedContinueAction(), 17, null);
        } else {
            sendLeaderboardViewedEventWithDefaults(this, LeagueAvailability.NOT_STARTED, sourcePage, LeagueMovement.RETAINED, null, 8, null);
            String string7 = this.context.getString(StringResources.well_done);
            // Retention text fills in the previous position and the current league's translated
            // name.
            String string8 = this.context.getString(StringResources.same_level_position_placed, leagueData.getPreviousPosition(), this.context.getString(DemotionPolicy.getLeagueType(name).getTranslatedName()));
            String string9 = this.context.getString(StringResources.continue_);
            LeagueTier currentLeagueTier5 = leagueData.getCurrentLeagueTier();
            if (currentLeagueTier5 != null) {
                str = currentLeagueTier5.getIcon();
            }
            return new EmptyStateConfig(null, string7, string8, string9, null, str, new RetainedContinueAction(), 17, null);
        }
    }

    /**
     * Picks one of three outcomes. A non-empty previous tier name with an empty or missing league
     * id gives the no-progress card; otherwise an empty or missing id gives the locked card with
     * unlock texts and the leaderboard image; a league with an id returns the all-default config.
     * When activeLeague is null the previous name is null, the first check is skipped, and the
     * locked card is returned.
     */
    public final EmptyStateConfig buildLeaderboardCard(ActiveLeague activeLeague, SourcePage sourcePage, LeaderboardUserDynamicVariablesResolver leaderboardUserDynamicVariablesResolver) {
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(leaderboardUserDynamicVariablesResolver, "leaderboardUserDynamicVariablesResolver");
        // Built up front but returned only when the league has a non-empty id.
        EmptyStateConfig emptyStateConfig = new EmptyStateConfig(null, null, null, null, null, null, null, 127, null);
        String str = null;
        LeagueTier previousTierName;
        String name = (activeLeague == null || (previousTierName = activeLeague.getPreviousTierName()) == null) ? null : previousTierName.getName();
        if (!(name == null || name.length() == 0)) {
            String id = activeLeague == null
                    ? null
                    : activeLeague.getId();
            if (id == null || id.length() == 0) {
                // Mask 12 drops movement and extra value, so only availability and source page are
                // logged.
                sendLeaderboardViewedEventWithDefaults(this, LeagueAvailability.NOT_STARTED, sourcePage, null, null, 12, null);
                String title = this.context.getString(StringResources.no_progress_state_title);
                String cta = this.context.getString(StringResources.continue_learning);
                if (activeLeague != null) {
                    LeagueTier currentLeagueTier = activeLeague.getCurrentLeagueTier();
                    if (currentLeagueTier != null) {
                        str = currentLeagueTier.getIcon();
                    }
                }
                return new EmptyStateConfig(null, title, null, cta, null, str, new LearningCtaAction(), 21, null);
            }
        }
        // str is reused for the league id; the block above set it only on a path that returned.
        if (activeLeague == null) {
            str = null;
        } else {
            str = activeLeague.getId();
        }
        if (str == null || str.length() == 0) {
            sendLeaderboardViewedEventWithDefaults(this, LeagueAvailability.LOCKED, sourcePage, null, null, 12, null);
            return new EmptyStateConfig(null, this.context.getString(StringResources.unlock_leagues_state_title), getUnlockSubtitle(leaderboardUserDynamicVariablesResolver), getLeaderboardCtaText(leaderboardUserDynamicVariablesResolver), DrawableResources.no_activity_leaderboard_state, null, new LearningCtaAction(), 33, null);
        }
        return emptyStateConfig;
    }
}
