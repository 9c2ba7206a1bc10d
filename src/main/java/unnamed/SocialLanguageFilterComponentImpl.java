/*
 * Injects SocialLanguageFilterActivity with dependencies drawn from an ApplicationComponent
 * supplied through the Builder. inject calls injectMembers, which sets the activity's base fields
 * from application-level getters. The action bar presenter is the one exception:
 * createBaseActionBarPresenter builds it, along with its two use cases, on every call. Each getter
 * result goes through Preconditions.checkNotNull, so a null from the application component fails
 * during injection with the given message.
 */
package unnamed;

import com.pelbeza.android.social.languagefilter.SocialLanguageFilterActivity;

public final class SocialLanguageFilterComponentImpl implements SocialLanguageFilterComponent {
    /**
     * Source of every dependency this component hands out. It is final and is set once from the
     * builder.
     */
    public final ApplicationComponent appComponent;

    public SocialLanguageFilterComponentImpl(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
    }


    /**
     * The setter rejects a null component, and build rejects a builder whose component was never
     * set, so a component is only built from a non-null ApplicationComponent.
     */
    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        public Builder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * build does not clear appComponent, so repeated calls give separate components that share
         * one ApplicationComponent.
         */
        public SocialLanguageFilterComponent build() {
            Preconditions.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            return new SocialLanguageFilterComponentImpl(this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public final BaseActionBarPresenter createBaseActionBarPresenter() {
        // The presenter takes a newly constructed wv1, a fresh promotion use case and a fresh
        // LoadStudyPlanDataUseCase, so no presenter is shared between injected activities.
        return new BaseActionBarPresenter(new wv1(), createPromotionUseCase(), createSocialUseCases(), (PromotionHolder) Preconditions.checkNotNull(this.appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadPromotionUseCase createPromotionUseCase() {
        // PostExecutionThread is fetched here and again in createSocialUseCases. Whether both get
        // the same instance is decided by the application component.
        return new LoadPromotionUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (PromotionRepository) Preconditions.checkNotNull(this.appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final LoadStudyPlanDataUseCase createSocialUseCases() {
        // Builds a LoadStudyPlanDataUseCase from thirteen application-level dependencies passed in
        // constructor order. If any getter returns null, its check throws and the use case is not
        // built.
        return new LoadStudyPlanDataUseCase((PostExecutionThread) Preconditions.checkNotNull(this.appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), (NotificationRepository) Preconditions.checkNotNull(this.appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"), (ProgressRepository) Preconditions.checkNotNull(this.appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"), (SessionPreferencesDataSource) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"), (InternalMediaDataSource) Preconditions.checkNotNull(this.appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"), (CourseRepository) Preconditions.checkNotNull(this.appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"), (LoadProgressUseCase) Preconditions.checkNotNull(this.appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"), (LoadCourseUseCase) Preconditions.checkNotNull(this.appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"), (AppBoyDataManager) Preconditions.checkNotNull(this.appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions.checkNotNull(this.appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"), (VocabRepository) Preconditions.checkNotNull(this.appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"), (CourseConfigRepository) Preconditions.checkNotNull(this.appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets eight fields on the activity and returns the same instance. Only the action bar
     * presenter is newly built here; the other seven are fetched from the application component.
     */
    public final SocialLanguageFilterActivity injectMembers(SocialLanguageFilterActivity socialLanguageFilterActivity) {
        BaseActivityInjector.injectUserRepository(socialLanguageFilterActivity, (UserRepository) Preconditions.checkNotNull(this.appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectSessionPreferencesDataSource(socialLanguageFilterActivity, (SessionPreferencesDataSource) Preconditions.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectLocaleController(socialLanguageFilterActivity, (LocaleController) Preconditions.checkNotNull(this.appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectAnalyticsSender(socialLanguageFilterActivity, (AnalyticsSender) Preconditions.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectClock(socialLanguageFilterActivity, (Clock) Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectBaseActionBarPresenter(socialLanguageFilterActivity, createBaseActionBarPresenter());
        BaseActivityInjector.injectLifeCycleLogObserver(socialLanguageFilterActivity, (LifeCycleLogger) Preconditions.checkNotNull(this.appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector.injectApplicationDataSource(socialLanguageFilterActivity, (ApplicationDataSource) Preconditions.checkNotNull(this.appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
        return socialLanguageFilterActivity;
    }

    @Override
    public void inject(SocialLanguageFilterActivity socialLanguageFilterActivity) {
        // The returned activity is ignored because the fields are set on the passed instance.
        injectMembers(socialLanguageFilterActivity);
    }
}
