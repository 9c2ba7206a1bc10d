/*
 * Wires the placement test disclaimer activity from an ApplicationComponent supplied through the
 * nested Builder. inject hands the activity to injectDisclaimerActivity, which sets eight
 * dependencies through BaseActionBarActivityMembersInjector, all but one read straight from
 * appComponent. The exception is the presenter, which baseActionBarPresenter builds from a new
 * CompositeSubscription, two use cases assembled by the create methods, and the promotion holder.
 * Nothing is cached, so every injection builds new use cases and a new presenter while reusing
 * whatever appComponent returns.
 */
package unnamed;

import com.pelbeza.android.placement_test.disclaimer.PlacementTestDisclaimerActivity;

public final class DaggerDisclaimerComponent implements ActivityInjector {
    /**
     * The only state; every dependency in this class is pulled from it on demand, so what is
     * shared across injections depends on what its getters return.
     */
    public final ApplicationComponent appComponent;

    /**
     * Stores the argument as given; Builder.appComponent and build run the Preconditions checks
     * before reaching here.
     */
    public DaggerDisclaimerComponent(ApplicationComponent appComponentParam) {
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns nothing; the instance that injectDisclaimerActivity returns is dropped because
     * injection sets fields on the activity passed in.
     */
    @Override
    public void inject(PlacementTestDisclaimerActivity activity) {
        this.injectDisclaimerActivity(activity);
    }

    /**
     * Arguments follow the order SendPromotionEventUseCase's constructor declares them: post
     * execution thread, then promotion repository. Each is passed through
     * Preconditions.checkNotNull with the component-method message, and a new use case is built
     * per call.
     */
    public final SendPromotionEventUseCase createPromotionUseCase() {
        return new SendPromotionEventUseCase(
                Preconditions.checkNotNull(
                        this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getPromotionRepository(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Builds a fresh SessionCloseUseCase from thirteen appComponent getters passed positionally,
     * so this order must track that constructor's parameter order. Some of the same getters, such
     * as user repository and session preferences, are read again by injectDisclaimerActivity.
     */
    public final SessionCloseUseCase createSessionCloseUseCase() {
        return new SessionCloseUseCase(
                Preconditions.checkNotNull(
                        this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getNotificationRepository(),
                        "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                        this.appComponent.getProgressRepository(),
                        "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                        this.appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                        this.appComponent.getInternalMediaDataSource(),
                        "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                        this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getLoadProgressUseCase(),
                        "Cannot return null from a non-@Nullable component method"
                ),
                Preconditions.checkNotNull(
                        this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        this.appComponent.getCourseConfigRepository(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Creates a new CompositeSubscription for each presenter, so no two presenters built here
     * share one. The two use cases are also built fresh, and only the promotion holder comes
     * straight from appComponent.
     */
    public final BaseActionBarPresenter baseActionBarPresenter() {
        return new BaseActionBarPresenter(
                new CompositeSubscription(),
                this.createPromotionUseCase(),
                this.createSessionCloseUseCase(),
                Preconditions.checkNotNull(
                        this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"
                )
        );
    }

    /**
     * Sets eight members on the given activity, one per BaseActionBarActivityMembersInjector call,
     * and returns the same instance so it can be chained.
     */
    public final PlacementTestDisclaimerActivity injectDisclaimerActivity(PlacementTestDisclaimerActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getSessionPreferencesDataSource(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        BaseActionBarActivityMembersInjector.injectLocaleController(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method")
        );
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method")
        );
        BaseActionBarActivityMembersInjector.injectClock(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"
                )
        );
        // The only member not read directly from appComponent; baseActionBarPresenter builds it,
        // along with both use cases, at this point.
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(
                instance,
                this.baseActionBarPresenter()
        );
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"
                )
        );
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(
                instance,
                Preconditions.checkNotNull(
                        this.appComponent.getApplicationDataSource(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        return instance;
    }

    /**
     * Collects the single required ApplicationComponent; appComponent may be called more than
     * once, and the last value is the one kept.
     */
    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent appComponentParam) {
            // Runs Preconditions.checkNotNull on the argument when it is set, before build is
            // reached.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ActivityInjector build() {
            // Runs checkBuilderRequirement on the field, naming ApplicationComponent, for the case
            // where appComponent was never called and the field is still null.
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new DaggerDisclaimerComponent(this.appComponent);
        }
    }
}
