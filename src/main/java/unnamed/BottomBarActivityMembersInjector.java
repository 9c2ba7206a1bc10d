/*
 * Fills the dependency fields of a BottomBarActivity from fifteen providers held in this object. A
 * caller builds the injector through create or the constructor, then calls injectMembers on an
 * activity. That method takes one value from every provider and hands it to a static setter. The
 * setters for inherited fields live in the injectors for BaseActionBarActivity,
 * BasePurchaseActivity and the crown action bar, and the last five setters are defined here, so
 * each layer of the activity's class hierarchy is filled by its own helper.
 */
package unnamed;

import com.pelbeza.android.base_ui.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.domain_model.course.Language;

/**
 * Holds providers rather than values, so every injectMembers call asks them again; whether two
 * activities share a value depends on the provider.
 */
public final class BottomBarActivityMembersInjector implements MembersInjector<BottomBarActivity> {
    /**
     * The first eight providers feed fields set through BaseActionBarActivityMembersInjector, and
     * injectMembers reads them in this order.
     */
    public final Provider<UserRepository> userRepository;

    public final Provider<SessionPreferencesDataSource> sessionPreferencesDataSource;

    public final Provider<LocaleController> localeController;

    public final Provider<AbstractAnalyticsTracker> analyticsSender;

    public final Provider<TimeProvider> clock;

    public final Provider<BaseActionBarPresenter> baseActionBarPresenter;

    public final Provider<LifeCycleLogger> lifeCycleLogObserver;

    public final Provider<ApplicationDataSource> applicationDataSource;

    public final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter;

    /**
     * Its PromotionsPresenter value is passed to
     * CrownActionBarInjector.injectCrownActionBarPresenter.
     */
    public final Provider<PromotionsPresenter> crownActionBarPresenter;

    /**
     * This provider and the next four feed the fields written by the static setters at the end of
     * this class.
     */
    public final Provider<MainPresenter> presenter;

    public final Provider<Language> interfaceLanguage;

    public final Provider<ChurnDataSource> churnDataSource;

    public final Provider<CommunityPresenter> communityPresenter;

    public final Provider<BottomBarController> bottomBarManager;

    /**
     * Only stores the providers; none of them is asked for a value until injectMembers runs.
     */
    public BottomBarActivityMembersInjector(
            Provider<UserRepository> userRepository,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LocaleController> localeController,
            Provider<AbstractAnalyticsTracker> analyticsSender,
            Provider<TimeProvider> clock,
            Provider<BaseActionBarPresenter> baseActionBarPresenter,
            Provider<LifeCycleLogger> lifeCycleLogObserver,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
            Provider<PromotionsPresenter> crownActionBarPresenter,
            Provider<MainPresenter> presenter,
            Provider<Language> interfaceLanguage,
            Provider<ChurnDataSource> churnDataSource,
            Provider<CommunityPresenter> communityPresenter,
            Provider<BottomBarController> bottomBarManager) {
        this.userRepository = userRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.localeController = localeController;
        this.analyticsSender = analyticsSender;
        this.clock = clock;
        this.baseActionBarPresenter = baseActionBarPresenter;
        this.lifeCycleLogObserver = lifeCycleLogObserver;
        this.applicationDataSource = applicationDataSource;
        this.makeUserPremiumPresenter = makeUserPremiumPresenter;
        this.crownActionBarPresenter = crownActionBarPresenter;
        this.presenter = presenter;
        this.interfaceLanguage = interfaceLanguage;
        this.churnDataSource = churnDataSource;
        this.communityPresenter = communityPresenter;
        this.bottomBarManager = bottomBarManager;
    }

    /**
     * Forwards its fifteen arguments to the constructor in the same order, so a new dependency
     * needs a matching parameter in both lists and a line in injectMembers.
     */
    public static MembersInjector<BottomBarActivity> create(
            Provider<UserRepository> userRepository,
            Provider<SessionPreferencesDataSource> sessionPreferencesDataSource,
            Provider<LocaleController> localeController,
            Provider<AbstractAnalyticsTracker> analyticsSender,
            Provider<TimeProvider> clock,
            Provider<BaseActionBarPresenter> baseActionBarPresenter,
            Provider<LifeCycleLogger> lifeCycleLogObserver,
            Provider<ApplicationDataSource> applicationDataSource,
            Provider<MakeUserPremiumPresenter> makeUserPremiumPresenter,
            Provider<PromotionsPresenter> crownActionBarPresenter,
            Provider<MainPresenter> presenter,
            Provider<Language> interfaceLanguage,
            Provider<ChurnDataSource> churnDataSource,
            Provider<CommunityPresenter> communityPresenter,
            Provider<BottomBarController> bottomBarManager) {
        return new BottomBarActivityMembersInjector(
                userRepository,
                sessionPreferencesDataSource,
                localeController,
                analyticsSender,
                clock,
                baseActionBarPresenter,
                lifeCycleLogObserver,
                applicationDataSource,
                makeUserPremiumPresenter,
                crownActionBarPresenter,
                presenter,
                interfaceLanguage,
                churnDataSource,
                communityPresenter,
                bottomBarManager);
    }

    /**
     * Calls get once on each provider and writes the value straight into the activity, inherited
     * fields first, then the purchase, crown and bottom-bar fields. If a get call throws, the
     * fields before it stay set and the rest stay unset, leaving the activity partly filled.
     */
    @Override
    public void injectMembers(BottomBarActivity instance) {
        BaseActionBarActivityMembersInjector.injectUserRepository(instance, userRepository.get());
        BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource.get());
        BaseActionBarActivityMembersInjector.injectLocaleController(instance, localeController.get());
        BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance, analyticsSender.get());
        BaseActionBarActivityMembersInjector.injectClock(instance, clock.get());
        BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance, baseActionBarPresenter.get());
        BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance, lifeCycleLogObserver.get());
        BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance, applicationDataSource.get());
        BasePurchaseActivityMembersInjector.injectMMakeUserPremiumPresenter(instance, makeUserPremiumPresenter.get());
        CrownActionBarInjector.injectCrownActionBarPresenter(instance, crownActionBarPresenter.get());
        // From here on the setters belong to this class, and other injectors can call them the way
        // this method calls the base setters.
        BottomBarActivityMembersInjector.injectPresenter(instance, presenter.get());
        BottomBarActivityMembersInjector.injectInterfaceLanguage(instance, interfaceLanguage.get());
        BottomBarActivityMembersInjector.injectChurnDataSource(instance, churnDataSource.get());
        BottomBarActivityMembersInjector.injectCommunityPresenter(instance, communityPresenter.get());
        BottomBarActivityMembersInjector.injectBottomBarManager(instance, bottomBarManager.get());
    }

    /**
     * Plain field write with no check: a null instance throws NullPointerException, and a null
     * presenter is stored as given. Because this class is in another package, the activity field
     * must be public for the assignment to compile.
     */
    public static void injectPresenter(BottomBarActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes whichever Language the interfaceLanguage provider returned during injectMembers.
     */
    public static void injectInterfaceLanguage(BottomBarActivity instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }

    public static void injectChurnDataSource(BottomBarActivity instance, ChurnDataSource churnDataSource) {
        instance.churnDataSource = churnDataSource;
    }

    public static void injectCommunityPresenter(BottomBarActivity instance, CommunityPresenter communityPresenter) {
        instance.communityPresenter = communityPresenter;
    }

    /**
     * This is the last setter injectMembers calls, so the bottom bar controller is the final field
     * set.
     */
    public static void injectBottomBarManager(BottomBarActivity instance, BottomBarController bottomBarManager) {
        instance.bottomBarManager = bottomBarManager;
    }
}
