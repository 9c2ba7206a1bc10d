package unnamed;

/**
 * Dependency factory that builds a DailyFreeLessonExperiment from four providers. get asks every
 * provider for a value on each call and passes the values to newInstance, which constructs a new
 * experiment each time, so nothing is cached here. create is only a static shortcut for the
 * constructor.
 */
public final class ComponentFactory2 implements Factory3<DailyFreeLessonExperiment> {
    public final Provider2<AbTestExperiment> experimentProvider;
    public final Provider2<ProgressRepository> otherProvider;
    public final Provider2<PremiumChecker> paramProvider;
    public final Provider2<UserDataStorage> userProvider;

    public ComponentFactory2(Provider2<AbTestExperiment> experimentProvider, Provider2<UserDataStorage> userProvider,
            Provider2<PremiumChecker> paramProvider, Provider2<ProgressRepository> otherProvider) {
        this.experimentProvider = experimentProvider;
        this.userProvider = userProvider;
        this.paramProvider = paramProvider;
        this.otherProvider = otherProvider;
    }

    public static ComponentFactory2 create(Provider2<AbTestExperiment> experimentProvider, Provider2<UserDataStorage> userProvider,
            Provider2<PremiumChecker> paramProvider, Provider2<ProgressRepository> otherProvider) {
        return new ComponentFactory2(experimentProvider, userProvider, paramProvider, otherProvider);
    }

    /**
     * Argument order is experiment, user storage, premium checker, progress repository, matching
     * the order in which get reads the providers.
     */
    public static DailyFreeLessonExperiment newInstance(AbTestExperiment experiment, UserDataStorage userDataStorage,
            PremiumChecker premiumChecker, ProgressRepository progressRepository) {
        return new DailyFreeLessonExperiment(experiment, userDataStorage, premiumChecker, progressRepository);
    }

    @Override
    public DailyFreeLessonExperiment get() {
        return ComponentFactory2.newInstance(this.experimentProvider.get(), this.userProvider.get(), this.paramProvider.get(), this.otherProvider.get());
    }
}
