/*
 * Injection component that assembles the certificate reward screen: it builds presenters and use
 * cases from dependencies supplied by an app-wide component and writes them into a given activity.
 * Instances come from the nested Builder, which needs both the app component and the activity
 * before build. Each factory method creates new objects on every call, so every injection gets
 * fresh presenters and use cases. Every value taken from the app component goes through
 * InjectionChecks.checkNotNull, with a message saying a non-@Nullable component method returned
 * null.
 */
package unnamed;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.reward.LoadCertificateResultUseCase;
import com.pelbeza.android.presentation.reward.CertificateRewardPresenter;
import com.pelbeza.android.ui.reward.CertificateRewardActivity;

public final class CertificateRewardComponent implements RewardComponent {

    /**
     * Source of every shared dependency; each factory method reads it again on every call.
     */
    public final AppComponent appComponent;
    /**
     * The activity being injected; it is also passed to the certificate presenter's constructor.
     */
    public final CertificateRewardActivity activity;

    public CertificateRewardComponent(
        AppComponent appComponentParam, CertificateRewardActivity activityParam) {
      this.appComponent = appComponentParam;
      this.activity = activityParam;
    }

    /**
     * Callers set appComponent and activity on the returned Builder, then call build.
     */
    public static RewardComponent.Builder builder() {
      return new Builder();
    }

    /**
     * Combines a new SubscriptionGroup, new promotion and study-plan use cases, and the app's
     * promotion holder; injectMembers calls it, so each injection gets its own instance.
     */
    public final BaseActionBarPresenter baseActionBarPresenter() {
      return new BaseActionBarPresenter(
          new SubscriptionGroup(),
          createPromotionUseCase(),
          createCertificateUseCase(),
          InjectionChecks.checkNotNull(
              appComponent.getPromotionHolder(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Combines a new composite subscription, the held activity and a new use case from
     * createCourseProgressUseCase.
     */
    public final CertificateRewardPresenter certificatePresenter() {
      return new CertificateRewardPresenter(
          new PelbezaCompositeSubscription(), activity, createCourseProgressUseCase());
    }

    /**
     * Returns a new LoadCertificateResultUseCase built from the post-execution thread and the
     * progress and course repositories.
     */
    public final LoadCertificateResultUseCase createCourseProgressUseCase() {
      return new LoadCertificateResultUseCase(
          InjectionChecks.checkNotNull(
              appComponent.getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getCourseRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a new LoadPromotionUseCase built from the post-execution thread and the promotion
     * repository.
     */
    public final LoadPromotionUseCase createPromotionUseCase() {
      return new LoadPromotionUseCase(
          InjectionChecks.checkNotNull(
              appComponent.getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getPromotionRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new LoadStudyPlanDataUseCase from thirteen app-level dependencies, passed in the
     * order its constructor takes them.
     */
    public final LoadStudyPlanDataUseCase createCertificateUseCase() {
      return new LoadStudyPlanDataUseCase(
          InjectionChecks.checkNotNull(
              appComponent.getPostExecutionThread(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getUserRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getNotificationRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getProgressRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getInternalMediaDataSource(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getCourseRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getLoadProgressUseCase(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getLoadCourseUseCase(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getAppBoyDataManager(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getFriendRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getVocabRepository(),
              "Cannot return null from a non-@Nullable component method"),
          InjectionChecks.checkNotNull(
              appComponent.getCourseConfigRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the base-activity fields first, then the screen's own presenter and interface language,
     * and returns the same instance it was given.
     */
    public final CertificateRewardActivity injectMembers(CertificateRewardActivity instance) {
      BaseActivityInjector.injectUserRepository(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectSessionPreferencesDataSource(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLocaleController(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getLocaleController(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectAnalyticsSender(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectClock(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      // This presenter is built by this component, not fetched from the app component, so each
      // injection creates a new one.
      BaseActivityInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter());
      BaseActivityInjector.injectLifeCycleLogObserver(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getLifeCycleLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectApplicationDataSource(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getApplicationDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      // A new certificate presenter is created on every call.
      CertificateRewardActivityInjector.injectMPresenter(instance, certificatePresenter());
      CertificateRewardActivityInjector.injectMInterfaceLanguage(
          instance,
          InjectionChecks.checkNotNull(
              appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(CertificateRewardActivity certificateRewardActivity) {
      // The return value is ignored, because injection works by setting fields on the argument.
      injectMembers(certificateRewardActivity);
    }

    /**
     * Collects the two required inputs; each setter passes its argument through requireNotNull
     * before storing it and returns the builder for chaining.
     */
    public static final class Builder implements RewardComponent.Builder {
      public AppComponent appComponent;
      public CertificateRewardActivity activity;

      @Override
      public Builder appComponent(AppComponent appComponentParam) {
        this.appComponent = InjectionChecks.requireNotNull(appComponentParam);
        return this;
      }

      @Override
      public Builder activity(CertificateRewardActivity activityParam) {
        this.activity = InjectionChecks.requireNotNull(activityParam);
        return this;
      }

      @Override
      public RewardComponent build() {
        // Both fields are checked with their classes before construction, so a builder on which a
        // setter was never called does not silently yield a component with null inputs.
        InjectionChecks.checkBuilderRequirement(appComponent, AppComponent.class);
        InjectionChecks.checkBuilderRequirement(activity, CertificateRewardActivity.class);
        return new CertificateRewardComponent(appComponent, activity);
      }
    }
  }
