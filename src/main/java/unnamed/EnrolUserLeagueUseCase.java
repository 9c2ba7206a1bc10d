/*
 * Passes the caller's enrol flag to the leaderboard repository and hands back its Completable for
 * the base use case to run.
 */
package unnamed;

public final class EnrolUserLeagueUseCase extends BaseUseCase<EnrolUserLeagueUseCase.Params> {
    public final LeaderboardRepository leaderboardRepository;

    public EnrolUserLeagueUseCase(PostExecutionThread postExecutionThread, LeaderboardRepository leaderboardRepository) {
        super(postExecutionThread);
        this.leaderboardRepository = leaderboardRepository;
    }

    @Override
    public Completable buildUseCaseObservable(Params baseInteractionArgument) {
        // The flag goes to the repository unchanged, so what false means is left to the
        // repository's enrollUserInLeague.
        return this.leaderboardRepository.enrollUserInLeague(baseInteractionArgument.getShouldEnroll());
    }

    public static final class Params extends BaseInteractionArgument {
        public final boolean shouldEnroll;

        public Params(boolean z) {
            this.shouldEnroll = z;
        }

        public final boolean getShouldEnroll() {
            return this.shouldEnroll;
        }
    }
}
