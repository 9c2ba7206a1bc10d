/*
 * Dependency-injection members injector for FlagProfileAbuseDialog. It holds one provider per
 * dependency, pulls values from them when injectMembers runs, and writes them straight into the
 * dialog's fields through the static inject methods. The static methods can also be called on
 * their own to set a single field.
 */
package unnamed;

import com.pelbeza.android.social.details.fragment.flagabuse.FlagProfileAbuseDialog;

public final class FlagProfileAbuseDialogMembersInjector implements InstanceInjector<FlagProfileAbuseDialog> {
  public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;

  public final Provider2<SendProfileFlaggedAbuseUseCase> sendProfileFlaggedAbuseUseCaseProvider;

  public FlagProfileAbuseDialogMembersInjector(
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider2<SendProfileFlaggedAbuseUseCase> sendProfileFlaggedAbuseUseCaseProvider) {
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.sendProfileFlaggedAbuseUseCaseProvider = sendProfileFlaggedAbuseUseCaseProvider;
  }

  /**
   * Factory that wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static InstanceInjector<FlagProfileAbuseDialog> create(
      Provider2<AbstractAnalyticsTracker> analyticsSenderProvider,
      Provider2<SendProfileFlaggedAbuseUseCase> sendProfileFlaggedAbuseUseCaseProvider) {
    return new FlagProfileAbuseDialogMembersInjector(analyticsSenderProvider, sendProfileFlaggedAbuseUseCaseProvider);
  }

  public static void injectAnalyticsSender(FlagProfileAbuseDialog instance,
      AbstractAnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }

  public static void injectSendProfileFlaggedAbuseUseCase(FlagProfileAbuseDialog instance,
      SendProfileFlaggedAbuseUseCase sendProfileFlaggedAbuseUseCase) {
    instance.sendProfileFlaggedAbuseUseCase = sendProfileFlaggedAbuseUseCase;
  }

  @Override
  public void injectMembers(FlagProfileAbuseDialog instance) {
    // The base dialog's sender is set first, then this dialog's own fields. The analytics provider
    // is queried twice, so whether both fields get the same instance depends on that provider.
    BaseDialogFragmentMembersInjector.injectSender(instance, analyticsSenderProvider.get());
    injectSendProfileFlaggedAbuseUseCase(instance, sendProfileFlaggedAbuseUseCaseProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }
}
