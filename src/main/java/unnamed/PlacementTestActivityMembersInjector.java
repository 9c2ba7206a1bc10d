/*
 * Fills the dependencies of a PlacementTestActivity from twelve providers held by this injector.
 * injectMembers first writes the eight base action-bar fields through
 * BaseActionBarActivityMembersInjector. It then writes the make-user-premium presenter through
 * BasePurchaseActivityMembersInjector, and finally sets the activity's own three fields with this
 * class's static setters. The static create factory forwards its providers to the constructor in
 * the same order.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.course.exercise.PlacementTestActivity;

public final class PlacementTestActivityMembersInjector implements MembersInjector<PlacementTestActivity> {
    /**
     * The providers up to applicationDataSourceProvider serve the base action-bar activity fields.
     */
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final Provider<LocaleController> localeControllerProvider;
    public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider<LifeCycleLogger> lifecycleLogObserverProvider;
    public final Provider<ApplicationDataSource> applicationDataSourceProvider;
    /**
     * Feeds the purchase-level field, written through BasePurchaseActivityMembersInjector rather
     * than here.
     */
    public final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    /**
     * These three providers feed fields declared on PlacementTestActivity itself.
     */
    public final Provider<PlacementTestPresenter> placementTestPresenterProvider;
    public final Provider<ComponentExerciseUIDomainMapper> exerciseUIDomainMapperProvider;
    public final Provider<Language> interfaceLanguageProvider;

    /**
     * The parameter order matches create, which forwards every argument unchanged.
     */
    public PlacementTestActivityMembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<UserDataStorage> sessionPreferencesDataSourceProvider, Provider<LocaleController> localeControllerProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<TimeProvider> clockProvider, Provider<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider<LifeCycleLogger> lifecycleLogObserverProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<PlacementTestPresenter> placementTestPresenterProvider, Provider<ComponentExerciseUIDomainMapper> exerciseUIDomainMapperProvider, Provider<Language> interfaceLanguageProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifecycleLogObserverProvider = lifecycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.placementTestPresenterProvider = placementTestPresenterProvider;
        this.exerciseUIDomainMapperProvider = exerciseUIDomainMapperProvider;
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    /**
     * Gives callers the injector typed only as MembersInjector.
     */
    public static MembersInjector<PlacementTestActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<UserDataStorage> sessionPreferencesDataSourceProvider, Provider<LocaleController> localeControllerProvider, Provider<AbstractAnalyticsTracker> analyticsSenderProvider, Provider<TimeProvider> clockProvider, Provider<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider<LifeCycleLogger> lifecycleLogObserverProvider, Provider<ApplicationDataSource> applicationDataSourceProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<PlacementTestPresenter> placementTestPresenterProvider, Provider<ComponentExerciseUIDomainMapper> exerciseUIDomainMapperProvider, Provider<Language> interfaceLanguageProvider) {
        return new PlacementTestActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifecycleLogObserverProvider, applicationDataSourceProvider, makeUserPremiumPresenterProvider, placementTestPresenterProvider, exerciseUIDomainMapperProvider, interfaceLanguageProvider);
    }

    @Override
    public void injectMembers(PlacementTestActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, this.baseActionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, this.lifecycleLogObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, this.applicationDataSourceProvider.get());
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        injectPlacementTestPresenter(instance, this.placementTestPresenterProvider.get());
        injectExerciseUIDomainMapper(instance, this.exerciseUIDomainMapperProvider.get());
        injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
    }

    /**
     * Assigns the field directly, so placementTestPresenter must be visible to this package.
     */
    public static void injectPlacementTestPresenter(PlacementTestActivity instance, PlacementTestPresenter placementTestPresenter) {
        instance.placementTestPresenter = placementTestPresenter;
    }

    /**
     * Direct field assignment; it needs exerciseUIDomainMapper to be reachable from this package.
     */
    public static void injectExerciseUIDomainMapper(PlacementTestActivity instance, ComponentExerciseUIDomainMapper exerciseUIDomainMapper) {
        instance.exerciseUIDomainMapper = exerciseUIDomainMapper;
    }

    /**
     * Direct field assignment of the interface language on the activity.
     */
    public static void injectInterfaceLanguage(PlacementTestActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
