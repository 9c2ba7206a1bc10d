/*
 * Dagger Factory for the combined AnalyticsSender. It holds one Provider per service sender and,
 * on each request, asks all nine for an instance. It then hands them to
 * TrackerModule.provideAnalyticsSender, which wraps them in a CompoundAnalyticsSender. The
 * constructor and create() only store the providers, so nothing is built until get() or
 * provideInstance runs. The argument order must match provideAnalyticsSender's parameter list
 * exactly, because the proxy passes the senders positionally.
 */
package com.pelbeza.android.analytics;

import com.pelbeza.android.analytics.adjust.AdjustSender;
import com.pelbeza.android.analytics.appboy.AppBoySender;
import com.pelbeza.android.analytics.appsee.AppSeeSender;
import com.pelbeza.android.analytics.apptimize.ApptimizeSender;
import com.pelbeza.android.analytics.crashlytics.CrashlyticsSender;
import com.pelbeza.android.analytics.facebook.FacebookSender;
import com.pelbeza.android.analytics.google.GoogleAnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomAnalyticsSender;
import com.pelbeza.android.analytics.snow_plow.SnowplowSender;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TrackerModule_ProvideAnalyticsSenderFactory implements Factory<AnalyticsSender> {

  private final TrackerModule module;

  /**
   * Each of these Provider fields supplies one sender type. No sender is fetched until an instance
   * is requested.
   */
  private final Provider<GoogleAnalyticsSender> googleAnalyticsSenderProvider;

  private final Provider<AdjustSender> adjustSenderProvider;

  private final Provider<CrashlyticsSender> crashlyticsSenderProvider;

  private final Provider<ApptimizeSender> apptimizeSenderProvider;

  private final Provider<IntercomAnalyticsSender> intercomAnalyticsSenderProvider;

  private final Provider<AppBoySender> appBoySenderProvider;

  private final Provider<AppSeeSender> appSeeSenderProvider;

  private final Provider<SnowplowSender> snowplowSenderProvider;

  private final Provider<FacebookSender> facebookSenderProvider;

  /**
   * Stores the module and the nine providers without calling any of them, so building the factory
   * triggers no sender construction.
   */
  public TrackerModule_ProvideAnalyticsSenderFactory(TrackerModule module,
      Provider<GoogleAnalyticsSender> googleAnalyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<CrashlyticsSender> crashlyticsSenderProvider,
      Provider<ApptimizeSender> apptimizeSenderProvider,
      Provider<IntercomAnalyticsSender> intercomAnalyticsSenderProvider,
      Provider<AppBoySender> appBoySenderProvider, Provider<AppSeeSender> appSeeSenderProvider,
      Provider<SnowplowSender> snowplowSenderProvider,
      Provider<FacebookSender> facebookSenderProvider) {
    this.module = module;
    this.googleAnalyticsSenderProvider = googleAnalyticsSenderProvider;
    this.adjustSenderProvider = adjustSenderProvider;
    this.crashlyticsSenderProvider = crashlyticsSenderProvider;
    this.apptimizeSenderProvider = apptimizeSenderProvider;
    this.intercomAnalyticsSenderProvider = intercomAnalyticsSenderProvider;
    this.appBoySenderProvider = appBoySenderProvider;
    this.appSeeSenderProvider = appSeeSenderProvider;
    this.snowplowSenderProvider = snowplowSenderProvider;
    this.facebookSenderProvider = facebookSenderProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored fields, so callers holding only the
   * Provider and code calling the static path get the same result.
   */
  @Override
  public AnalyticsSender get() {
    return provideInstance(module, googleAnalyticsSenderProvider, adjustSenderProvider, crashlyticsSenderProvider, apptimizeSenderProvider, intercomAnalyticsSenderProvider, appBoySenderProvider, appSeeSenderProvider, snowplowSenderProvider, facebookSenderProvider);
  }

  public static AnalyticsSender provideInstance(TrackerModule module,
      Provider<GoogleAnalyticsSender> googleAnalyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<CrashlyticsSender> crashlyticsSenderProvider,
      Provider<ApptimizeSender> apptimizeSenderProvider,
      Provider<IntercomAnalyticsSender> intercomAnalyticsSenderProvider,
      Provider<AppBoySender> appBoySenderProvider, Provider<AppSeeSender> appSeeSenderProvider,
      Provider<SnowplowSender> snowplowSenderProvider,
      Provider<FacebookSender> facebookSenderProvider) {
    // Every provider's get() runs here, in argument order, before the module method sees the
    // values. The CrashlyticsSender is therefore built even when Platform.isUnderTest() later
    // makes provideAnalyticsSender leave it out. Adding a sender means adding a provider here and
    // a parameter in the module in the same position.
    return proxyProvideAnalyticsSender(module, googleAnalyticsSenderProvider.get(), adjustSenderProvider.get(), crashlyticsSenderProvider.get(), apptimizeSenderProvider.get(), intercomAnalyticsSenderProvider.get(), appBoySenderProvider.get(), appSeeSenderProvider.get(), snowplowSenderProvider.get(), facebookSenderProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same ten arguments in the same order and
   * returns a new factory.
   */
  public static TrackerModule_ProvideAnalyticsSenderFactory create(TrackerModule module,
      Provider<GoogleAnalyticsSender> googleAnalyticsSenderProvider,
      Provider<AdjustSender> adjustSenderProvider,
      Provider<CrashlyticsSender> crashlyticsSenderProvider,
      Provider<ApptimizeSender> apptimizeSenderProvider,
      Provider<IntercomAnalyticsSender> intercomAnalyticsSenderProvider,
      Provider<AppBoySender> appBoySenderProvider, Provider<AppSeeSender> appSeeSenderProvider,
      Provider<SnowplowSender> snowplowSenderProvider,
      Provider<FacebookSender> facebookSenderProvider) {
    return new TrackerModule_ProvideAnalyticsSenderFactory(module, googleAnalyticsSenderProvider, adjustSenderProvider, crashlyticsSenderProvider, apptimizeSenderProvider, intercomAnalyticsSenderProvider, appBoySenderProvider, appSeeSenderProvider, snowplowSenderProvider, facebookSenderProvider);
  }

  /**
   * Directly calls the module method with ready-made senders, bypassing the providers.
   */
  public static AnalyticsSender proxyProvideAnalyticsSender(TrackerModule instance,
      GoogleAnalyticsSender googleAnalyticsSender, AdjustSender adjustSender,
      CrashlyticsSender crashlyticsSender, ApptimizeSender apptimizeSender,
      IntercomAnalyticsSender intercomAnalyticsSender, AppBoySender appBoySender,
      AppSeeSender appSeeSender, SnowplowSender snowplowSender, FacebookSender facebookSender) {
    // A null from provideAnalyticsSender is turned into a NullPointerException carrying this
    // message, so no caller ever receives a null AnalyticsSender from this path.
    return Preconditions.checkNotNull(instance.provideAnalyticsSender(googleAnalyticsSender, adjustSender, crashlyticsSender, apptimizeSender, intercomAnalyticsSender, appBoySender, appSeeSender, snowplowSender, facebookSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
