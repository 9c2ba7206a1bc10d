/*
 * Fills nine fields of the application instance from Dagger providers. The constructor, or create,
 * stores one Provider per field. injectMembers then calls get() on each provider in a fixed order
 * and passes each result to the matching static inject method, which writes the field. Each static
 * method can also be called alone to set a single field. Nothing is cached here: each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * each provider was built.
 */
package com.pelbeza.android;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.locale.LocaleController;
import com.pelbeza.android.repository.environment.EnvironmentRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;

/**
 * Assigns nine fields of AbstractPelbezaApplication directly. Those fields must therefore stay
 * visible to this package, or this class stops compiling.
 */
public final class AbstractPelbezaApplication_MembersInjector implements MembersInjector<AbstractPelbezaApplication> {
  /**
   * There is one provider per injected field. All nine are set once in the constructor and are
   * only read after that.
   */
  private final Provider<LocaleController> localeControllerProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<Language> interfaceLanguageProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CrashlyticsCore> crashlyticsCoreProvider;

  private final Provider<Answers> answersProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  /**
   * Each provider is stored exactly as given, with no null check. A null provider fails with
   * NullPointerException only later, when injectMembers calls get() on it.
   */
  public AbstractPelbezaApplication_MembersInjector(Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<Language> interfaceLanguageProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CrashlyticsCore> crashlyticsCoreProvider, Provider<Answers> answersProvider, Provider<AdjustSender> adjustSenderProvider) {
    this.localeControllerProvider = localeControllerProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.interfaceLanguageProvider = interfaceLanguageProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.crashlyticsCoreProvider = crashlyticsCoreProvider;
    this.answersProvider = answersProvider;
    this.adjustSenderProvider = adjustSenderProvider;
  }

  /**
   * Static factory that takes the same nine providers in the same order and returns a new
   * injector. It adds no logic beyond the constructor.
   */
  public static MembersInjector<AbstractPelbezaApplication> create(Provider<LocaleController> localeControllerProvider, Provider<AnalyticsSender> analyticsSenderProvider, Provider<EnvironmentRepository> environmentRepositoryProvider, Provider<Language> interfaceLanguageProvider, Provider<UserRepository> userRepositoryProvider, Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider, Provider<CrashlyticsCore> crashlyticsCoreProvider, Provider<Answers> answersProvider, Provider<AdjustSender> adjustSenderProvider) {
    return new AbstractPelbezaApplication_MembersInjector(localeControllerProvider, analyticsSenderProvider, environmentRepositoryProvider, interfaceLanguageProvider, userRepositoryProvider, sessionPreferencesDataSourceProvider, crashlyticsCoreProvider, answersProvider, adjustSenderProvider);
  }

  /**
   * Fields are written in a fixed order, from the locale controller to the Adjust sender. If one
   * provider's get() throws, the exception propagates: fields already written keep their new
   * values and the later ones are left untouched. Calling this twice reads every provider again.
   */
  public void injectMembers(AbstractPelbezaApplication instance) {
    injectMLocaleController(instance, localeControllerProvider.get());
    injectMAnalyticsSender(instance, analyticsSenderProvider.get());
    injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
    injectMInterfaceLanguage(instance, interfaceLanguageProvider.get());
    injectMUserRepository(instance, userRepositoryProvider.get());
    injectMSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
    injectMCrashlyticsCore(instance, crashlyticsCoreProvider.get());
    injectMAnswers(instance, answersProvider.get());
    injectMAdjustSender(instance, adjustSenderProvider.get());
  }

  /**
   * A direct field write with no null check, so a null argument simply stores null in the field.
   */
  public static void injectMLocaleController(AbstractPelbezaApplication instance, LocaleController mLocaleController) {
    instance.mLocaleController = mLocaleController;
  }

  public static void injectMAnalyticsSender(AbstractPelbezaApplication instance, AnalyticsSender mAnalyticsSender) {
    instance.mAnalyticsSender = mAnalyticsSender;
  }

  public static void injectMEnvironmentRepository(AbstractPelbezaApplication instance, EnvironmentRepository mEnvironmentRepository) {
    instance.mEnvironmentRepository = mEnvironmentRepository;
  }

  /**
   * The interface language comes from its own provider, so the field holds whatever that provider
   * returns at the moment of injection.
   */
  public static void injectMInterfaceLanguage(AbstractPelbezaApplication instance, Language mInterfaceLanguage) {
    instance.mInterfaceLanguage = mInterfaceLanguage;
  }

  public static void injectMUserRepository(AbstractPelbezaApplication instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  public static void injectMSessionPreferencesDataSource(AbstractPelbezaApplication instance, SessionPreferencesDataSource mSessionPreferencesDataSource) {
    instance.mSessionPreferencesDataSource = mSessionPreferencesDataSource;
  }

  public static void injectMCrashlyticsCore(AbstractPelbezaApplication instance, CrashlyticsCore mCrashlyticsCore) {
    instance.mCrashlyticsCore = mCrashlyticsCore;
  }

  public static void injectMAnswers(AbstractPelbezaApplication instance, Answers mAnswers) {
    instance.mAnswers = mAnswers;
  }

  /**
   * This is the last write in injectMembers, so it is the one skipped if any earlier provider
   * throws.
   */
  public static void injectMAdjustSender(AbstractPelbezaApplication instance, AdjustSender mAdjustSender) {
    instance.mAdjustSender = mAdjustSender;
  }
}
