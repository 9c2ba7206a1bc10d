/*
 * Performs field injection for the user-profile preferences activity. It keeps one provider per
 * dependency and, on every injectMembers call, pulls one value from each provider and writes it
 * into the activity. Fields that belong to other activity types are written through those types'
 * injector helpers. The five fields of this activity are written through the public static setters
 * declared here, which can also be called without an instance of this class.
 */
package unnamed;

import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.oldui.preferences.PreferencesUserProfileActivity;

public final class PreferencesActivityMembersInjector implements MembersInjector<PreferencesUserProfileActivity> {
    /**
     * Fifteen providers, one per injected field, stored in the same order as the constructor and
     * create parameters. None is queried when stored: get() is called only inside injectMembers,
     * so each injection receives whatever the provider returns at that moment.
     */
    public final Provider2<UserRepository> userRepositoryProvider;
    public final Provider2<UserDataStorage> sessionPreferencesDataSourceProvider;
    public final Provider2<LocaleController> localeControllerProvider;
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<TimeProvider> clockProvider;
    public final Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider;
    public final Provider2<LifeCycleLogger> lifeCycleLogObserverProvider;
    public final Provider2<ApplicationDataSource> applicationDataSourceProvider;
    public final Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
    public final Provider2<PromotionsPresenter> crownActionBarPresenterProvider;
    public final Provider2<SendVoucherCodePresenter> presenterProvider;
    public final Provider2<FacebookSessionOpenerHelper> facebookHelperProvider;
    public final Provider2<SessionClosePresenter> sessionPresenterProvider;
    public final Provider2<PelbezaDatabase> databaseProvider;
    public final Provider2<GoogleSignInHelper> googleSessionOpenerHelperProvider;

    /**
     * Only assigns. No provider is called and no argument is checked, so a null provider shows up
     * later as a NullPointerException in injectMembers.
     */
    public PreferencesActivityMembersInjector(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider2<PromotionsPresenter> crownActionBarPresenterProvider, Provider2<SendVoucherCodePresenter> presenterProvider, Provider2<FacebookSessionOpenerHelper> facebookHelperProvider, Provider2<SessionClosePresenter> sessionPresenterProvider, Provider2<PelbezaDatabase> databaseProvider, Provider2<GoogleSignInHelper> googleSessionOpenerHelperProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
        this.localeControllerProvider = localeControllerProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
        this.clockProvider = clockProvider;
        this.baseActionBarPresenterProvider = baseActionBarPresenterProvider;
        this.lifeCycleLogObserverProvider = lifeCycleLogObserverProvider;
        this.applicationDataSourceProvider = applicationDataSourceProvider;
        this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
        this.crownActionBarPresenterProvider = crownActionBarPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.facebookHelperProvider = facebookHelperProvider;
        this.sessionPresenterProvider = sessionPresenterProvider;
        this.databaseProvider = databaseProvider;
        this.googleSessionOpenerHelperProvider = googleSessionOpenerHelperProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as the
     * MembersInjector interface. Every provider has a different generic type, so a misordered
     * argument fails to compile.
     */
    public static MembersInjector<PreferencesUserProfileActivity> create(Provider2<UserRepository> userRepositoryProvider, Provider2<UserDataStorage> sessionPreferencesDataSourceProvider, Provider2<LocaleController> localeControllerProvider, Provider2<AbstractAnalyticsTracker> analyticsSenderProvider, Provider2<TimeProvider> clockProvider, Provider2<BaseActionBarPresenter> baseActionBarPresenterProvider, Provider2<LifeCycleLogger> lifeCycleLogObserverProvider, Provider2<ApplicationDataSource> applicationDataSourceProvider, Provider2<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider2<PromotionsPresenter> crownActionBarPresenterProvider, Provider2<SendVoucherCodePresenter> presenterProvider, Provider2<FacebookSessionOpenerHelper> facebookHelperProvider, Provider2<SessionClosePresenter> sessionPresenterProvider, Provider2<PelbezaDatabase> databaseProvider, Provider2<GoogleSignInHelper> googleSessionOpenerHelperProvider) {
        return new PreferencesActivityMembersInjector(userRepositoryProvider, sessionPreferencesDataSourceProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, baseActionBarPresenterProvider, lifeCycleLogObserverProvider, applicationDataSourceProvider, makeUserPremiumPresenterProvider, crownActionBarPresenterProvider, presenterProvider, facebookHelperProvider, sessionPresenterProvider, databaseProvider, googleSessionOpenerHelperProvider);
    }

    /**
     * Assigns the activity field directly with no check, so a null argument is stored as null; the
     * four setters below follow the same pattern for their own fields.
     */
    public static void injectGoogleSessionOpenerHelper(PreferencesUserProfileActivity instance, GoogleSignInHelper googleSessionOpenerHelper) {
        instance.googleSessionOpenerHelper = googleSessionOpenerHelper;
    }

    public static void injectMDatabase(PreferencesUserProfileActivity instance, PelbezaDatabase mDatabase) {
        instance.mDatabase = mDatabase;
    }

    public static void injectMFacebookHelper(PreferencesUserProfileActivity instance, FacebookSessionOpenerHelper mFacebookHelper) {
        instance.mFacebookHelper = mFacebookHelper;
    }

    public static void injectMPresenter(PreferencesUserProfileActivity instance, SendVoucherCodePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMSessionPresenter(PreferencesUserProfileActivity instance, SessionClosePresenter mSessionPresenter) {
        instance.mSessionPresenter = mSessionPresenter;
    }

    /**
     * Calls each provider's get() exactly once and writes the results in this order: eight fields
     * through BaseActionBarActivityMembersInjector, the premium presenter through
     * BasePurchaseActivityMembersInjector, the promotions presenter through
     * CrownActionBarInjector, and then this class's own five fields. If a provider throws, every
     * field after it stays unset.
     */
    @Override
    public void injectMembers(PreferencesUserProfileActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, this.sessionPreferencesDataSourceProvider.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, this.localeControllerProvider.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, this.analyticsSenderProvider.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, this.clockProvider.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, this.baseActionBarPresenterProvider.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, this.lifeCycleLogObserverProvider.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, this.applicationDataSourceProvider.get());
        // The premium-upgrade presenter is written by the purchase activity injector, not by the
        // base action-bar one.
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, this.makeUserPremiumPresenterProvider.get());
        // crownActionBarPresenterProvider supplies a PromotionsPresenter, and that value is what
        // goes into the crown action bar presenter field.
        CrownActionBarInjector.injectCrownActionBarPresenter(instance, this.crownActionBarPresenterProvider.get());
        // From here on, this class's own static setters are used rather than another type's
        // injector.
        injectMPresenter(instance, this.presenterProvider.get());
        injectMFacebookHelper(instance, this.facebookHelperProvider.get());
        injectMSessionPresenter(instance, this.sessionPresenterProvider.get());
        injectMDatabase(instance, this.databaseProvider.get());
        injectGoogleSessionOpenerHelper(instance, this.googleSessionOpenerHelperProvider.get());
    }
}
