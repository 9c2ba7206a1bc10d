/*
 * Wires the subscription details activity by hand from an ApplicationComponent and the activity
 * itself, then sets the activity's injected fields. The nested Builder collects both inputs, and
 * build stops if either is missing. inject calls the create methods, which build new presenters
 * and use cases on every call and cache nothing. Every dependency taken from the application
 * component passes a null check that fails with the same message. Presenters receive the activity
 * given to the builder, not necessarily the instance being injected.
 */
package unnamed;

import com.pelbeza.android.cancellation.subscription_details.SubscriptionDetailsActivity;

public final class SubscriptionDetailsComponent implements SubscriptionDetailsComponentInterface {

    /**
     * Source of every repository, data source, thread handle and helper; the create methods call
     * its getters afresh each time.
     */
    public final ApplicationComponent appComponent;
    /**
     * Set once by the builder and passed to the presenters that need the activity; inject does not
     * replace it.
     */
    public final SubscriptionDetailsActivity activity;

    public SubscriptionDetailsComponent(ApplicationComponent applicationComponent, SubscriptionDetailsActivity subscriptionDetailsActivity) {
      appComponent = applicationComponent;
      activity = subscriptionDetailsActivity;
    }
    @Override
    public void inject(SubscriptionDetailsActivity activityToInject) {
        // The activity passed here receives the fields, but presenters are still built with the
        // stored activity field.
        injectSubscriptionDetailsActivity(activityToInject);
    }

    public static SubscriptionDetailsComponentInterface.Builder builder() {
      return new Builder();
    }

    /**
     * Each call builds its own SendPromotionEventUseCase and SessionCloseUseCase, so this
     * presenter shares no use case object with the others.
     */
    public final BaseActionBarPresenter createPromotionPresenter() {
      return new BaseActionBarPresenter(new SubscriptionCollection(), createPromotionUseCase(), createCourseOverviewUseCase(), Preconditions7.checkNotNull(appComponent.getPromotionHolder(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a CancelSubscriptionUseCase from the post-execution thread and the purchase
     * repository; createSubscriptionDetailsPresenter is its only caller here.
     */
    public final CancelSubscriptionUseCase createPurchasePresenter() {
      return new CancelSubscriptionUseCase(Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getPurchaseRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a GetUserSubscriptionUseCase over the user repository;
     * createSubscriptionDetailsPresenter is its only caller here.
     */
    public final GetUserSubscriptionUseCase createUserPresenter() {
      return new GetUserSubscriptionUseCase(Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the stored activity field, not the instance given to inject, plus a new upgrade use
     * case.
     */
    public final MakeUserPremiumPresenter createMakeUserPremiumPresenter() {
      return new MakeUserPremiumPresenter(new SubscriptionCollection(), activity, createUserUseCase());
    }

    /**
     * Builds an UpgradeToPremiumPlusUseCase; createMakeUserPremiumPresenter is its only caller
     * here.
     */
    public final UpgradeToPremiumPlusUseCase createUserUseCase() {
      return new UpgradeToPremiumPlusUseCase(Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendPromotionEventUseCase createPromotionUseCase() {
      return new SendPromotionEventUseCase(Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getPromotionRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * All thirteen dependencies come from the application component in this fixed order. The
     * arguments are evaluated left to right, so the first null throws before any later getter is
     * called.
     */
    public final SessionCloseUseCase createCourseOverviewUseCase() {
      return new SessionCloseUseCase(Preconditions7.checkNotNull(appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getNotificationRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getProgressRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getCourseRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getLoadProgressUseCase(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getLoadCourseUseCase(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getAppBoyDataManager(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getVocabRepository(), "Cannot return null from a non-@Nullable component method"),
      Preconditions7.checkNotNull(appComponent.getCourseConfigRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Like the other presenters, this one gets a new SubscriptionCollection of its own, so no
     * collection is shared between presenters.
     */
    public final SubscriptionDetailsPresenter createSubscriptionDetailsPresenter() {
      return new SubscriptionDetailsPresenter(new SubscriptionCollection(), activity, createPurchasePresenter(), createUserPresenter());
    }

    public final SubscriptionDetailsActivity injectSubscriptionDetailsActivity(SubscriptionDetailsActivity instance) {
      // Fields are set in a fixed order: the base action bar members, then the premium presenter,
      // then this screen's presenter and price formatter. A null from any getter stops injection
      // partway, leaving the earlier fields already set.
      BaseActionBarActivityMembersInjector.injectUserRepository(instance, Preconditions7.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, Preconditions7.checkNotNull(appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions7.checkNotNull(appComponent.getLocaleController(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, Preconditions7.checkNotNull(appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions7.checkNotNull(appComponent.getClock(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, createPromotionPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, Preconditions7.checkNotNull(appComponent.getLifeCycleLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, Preconditions7.checkNotNull(appComponent.getApplicationDataSource(), "Cannot return null from a non-@Nullable component method"));
      BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, createMakeUserPremiumPresenter());
      SubscriptionDetailsMembersInjector.injectPresenter(instance, createSubscriptionDetailsPresenter());
      // The price formatter is built directly here with no dependencies, and each injection gets a
      // new one.
      SubscriptionDetailsMembersInjector.injectPriceHelper(instance, new PriceFormatter());
      return instance;
    }

    public static final class Builder implements SubscriptionDetailsComponentInterface.Builder {
      public ApplicationComponent appComponent;

      public SubscriptionDetailsActivity activity;

      @Override
      public Builder appComponent(ApplicationComponent applicationComponent) {
        // A null argument is rejected when the setter is called, while build separately checks
        // that each setter was called at all.
        this.appComponent = Preconditions7.requireNonNull(applicationComponent);
        return this;
      }

      @Override
      public Builder activity(SubscriptionDetailsActivity subscriptionDetailsActivity) {
        this.activity = Preconditions7.requireNonNull(subscriptionDetailsActivity);
        return this;
      }

      @Override
      public SubscriptionDetailsComponentInterface build() {
        // Both inputs are required, so build fails if either setter was skipped; each successful
        // build returns a new component.
        Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
        Preconditions7.checkBuilderRequirement(activity, SubscriptionDetailsActivity.class);
        return new SubscriptionDetailsComponent(appComponent, activity);
      }
    }
  }
