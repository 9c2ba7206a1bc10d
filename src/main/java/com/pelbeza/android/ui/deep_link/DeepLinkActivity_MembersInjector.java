/*
 * Fills the dependency fields of a DeepLinkActivity from ten Dagger providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers once per activity instance.
 * That method first sets the fields declared by the base action-bar and purchase activities,
 * through their own injectors, and then the two fields of DeepLinkActivity itself. Each field gets
 * a fresh Provider.get() call, so two fields filled from the same provider share an instance only
 * if that provider's binding is scoped.
 */
package com.pelbeza.android.ui.deep_link;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseActionBarActivity_MembersInjector;
import com.pelbeza.android.base_ui.BasePurchaseActivity_MembersInjector;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.domain.discount.Day2StreakDiscountResolver;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.presentation.deep_link.DeepLinkPresenter;
import com.pelbeza.android.presentation.purchase.MakeUserPremiumPresenter;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector
  implements MembersInjector<DeepLinkActivity>
{
  /**
   * The analytics provider feeds two fields: the base action-bar sender and the purchase-activity
   * sender.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;
  private final Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<CloseSessionUseCase> closeSessionUseCaseProvider;
  private final Provider<DeepLinkPresenter> deepLinkPresenterProvider;
  private final Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider;
  private final Provider<LocaleController> localeControllerProvider;
  private final Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider;
  /**
   * The session-preferences provider also feeds two fields: the base activity's data source and
   * DeepLinkActivity's own sessionPreferences.
   */
  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  
  /**
   * The parameter order here differs from the field order above and must match the order create
   * forwards. Swapping two providers of the same type would compile and silently wire the wrong
   * dependency.
   */
  public DeepLinkActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<DeepLinkPresenter> deepLinkPresenterProvider)
  {
    this.userRepositoryProvider = userRepositoryProvider;
    this.appSeeScreenRecorderProvider = appSeeScreenRecorderProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.closeSessionUseCaseProvider = closeSessionUseCaseProvider;
    this.day2StreakDiscountResolverProvider = day2StreakDiscountResolverProvider;
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.clockProvider = clockProvider;
    this.makeUserPremiumPresenterProvider = makeUserPremiumPresenterProvider;
    this.deepLinkPresenterProvider = deepLinkPresenterProvider;
  }
  
  /**
   * Static factory that forwards every provider unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<DeepLinkActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<AppSeeScreenRecorder> appSeeScreenRecorderProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CloseSessionUseCase> closeSessionUseCaseProvider, Provider<Day2StreakDiscountResolver> day2StreakDiscountResolverProvider, Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<Clock> clockProvider, Provider<MakeUserPremiumPresenter> makeUserPremiumPresenterProvider, Provider<DeepLinkPresenter> deepLinkPresenterProvider)
  {
    return new DeepLinkActivity_MembersInjector(userRepositoryProvider, appSeeScreenRecorderProvider, sessionPreferencesDataSourceProvider, closeSessionUseCaseProvider, day2StreakDiscountResolverProvider, localeControllerProvider, analyticsSenderProvider, clockProvider, makeUserPremiumPresenterProvider, deepLinkPresenterProvider);
  }
  
  /**
   * Plain field assignment with no null check; a null presenter is stored as is.
   */
  public static void injectDeepLinkPresenter(DeepLinkActivity activity, DeepLinkPresenter deepLinkPresenter)
  {
    activity.deepLinkPresenter = deepLinkPresenter;
  }
  
  /**
   * Sets the activity's own session-preferences field, which is separate from the data-source
   * field that the base action-bar injector sets.
   */
  public static void injectSessionPreferences(DeepLinkActivity activity, SessionPreferencesDataSource sessionPreferences)
  {
    activity.sessionPreferences = sessionPreferences;
  }
  
  /**
   * Superclass fields are filled before subclass fields, so base-class state is in place before
   * DeepLinkActivity's own presenter and preferences are assigned.
   */
  public void injectMembers(DeepLinkActivity activity)
  {
    BaseActionBarActivity_MembersInjector.injectUserRepository(activity, this.userRepositoryProvider.get());
    BaseActionBarActivity_MembersInjector.injectAppSeeScreenRecorder(activity, this.appSeeScreenRecorderProvider.get());
    BaseActionBarActivity_MembersInjector.injectSessionPreferencesDataSource(activity, this.sessionPreferencesDataSourceProvider.get());
    BaseActionBarActivity_MembersInjector.injectCloseSessionUseCase(activity, this.closeSessionUseCaseProvider.get());
    BaseActionBarActivity_MembersInjector.injectDay2StreakDiscountResolver(activity, this.day2StreakDiscountResolverProvider.get());
    BaseActionBarActivity_MembersInjector.injectLocaleController(activity, this.localeControllerProvider.get());
    BaseActionBarActivity_MembersInjector.injectAnalyticsSender(activity, this.analyticsSenderProvider.get());
    BaseActionBarActivity_MembersInjector.injectClock(activity, this.clockProvider.get());
    // A second get() on the analytics provider, separate from the one made for the base action-bar
    // field.
    BasePurchaseActivity_MembersInjector.injectMAnalyticsSender(activity, this.analyticsSenderProvider.get());
    BasePurchaseActivity_MembersInjector.injectMMakeUserPremiumPresenter(activity, this.makeUserPremiumPresenterProvider.get());
    injectDeepLinkPresenter(activity, this.deepLinkPresenterProvider.get());
    // A second get() on the session-preferences provider, so this field matches the base class's
    // data source only under a scoped binding.
    injectSessionPreferences(activity, this.sessionPreferencesDataSourceProvider.get());
  }
}
