/*
 * Fills in the dependencies of dialog fragments on demand, taking every object from the
 * application component held by the parent main-module component. Each public inject overload
 * takes one fragment type and passes it to a private helper of matching name. That helper assigns
 * the base dialog fields for the analytics sender, the screen recorder and the discount A/B test,
 * then any extra fields through the subclass's own injector. Every value is read from an
 * application-component getter at the moment of injection and checked for null before it is
 * assigned. One further method builds a nested component for the quit-placement-test presentation
 * from this instance and a module the caller supplies.
 */
package com.pelbeza.android.di;

import com.pelbeza.android.base_ui.BaseDialogFragment_MembersInjector;
import com.pelbeza.android.exercises.dialog.ActivityDownloadDialogFragment;
import com.pelbeza.android.module.presentation.QuitPlacementTestPresentationModule;
import com.pelbeza.android.old_ui.SendVoucherDialogFragment;
import com.pelbeza.android.ui.common.dialog.BestCorrectionAlertDialog;
import com.pelbeza.android.ui.common.dialog.EnableGoogleAppDialog;
import com.pelbeza.android.ui.common.dialog.EnableGoogleVoiceTypingDialog;
import com.pelbeza.android.ui.common.dialog.LoadingDialogFragment;
import com.pelbeza.android.ui.common.dialog.McGrawHillTestLeavingDialogFragment;
import com.pelbeza.android.ui.common.dialog.OfflineDialogFragment;
import com.pelbeza.android.ui.common.dialog.OfflineModeIntroDialogFragment;
import com.pelbeza.android.ui.common.dialog.OfflineModeIntroDialogFragment_MembersInjector;
import com.pelbeza.android.ui.common.dialog.ReferralProgramDialog;
import com.pelbeza.android.ui.common.dialog.RemoveBestCorrectionAlertDialog;
import com.pelbeza.android.ui.common.dialog.SameLanguageAlertDialog;
import com.pelbeza.android.ui.common.dialog.SocialFluencySelectorDialogFragment;
import com.pelbeza.android.ui.common.dialog.paywallredirect.ExerciseLockedPaywallRedirect;
import com.pelbeza.android.ui.common.dialog.paywallredirect.McGrawTestPaywallRedirect;
import com.pelbeza.android.ui.course.RetakeTestWipeProgressAlertDialog;
import com.pelbeza.android.ui.course.exercise.model.TimeRanOutDialogFragment;
import com.pelbeza.android.ui.friends.dialog.FriendOnboardingDialog;
import com.pelbeza.android.ui.friends.dialog.RemoveFriendConfirmDialog;
import com.pelbeza.android.ui.purchase.lockdialog.DiscountOfferDialogFragment;
import com.pelbeza.android.ui.purchase.lockdialog.DiscountOfferDialogFragment_MembersInjector;
import com.pelbeza.android.ui.purchase.lockdialog.NewLanguageLockedDialogFragment;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineModeLockedDialogFragment;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineModeLockedDialogFragment_MembersInjector;
import com.pelbeza.android.ui.purchase.lockdialog.UpgradeOnboardingDialog;
import com.pelbeza.android.ui.usersettings.CancelMySubscriptionDialog;

import dagger.internal.Preconditions;

/**
 * Implements the DialogFragmentComponent interface with instance methods only, so an instance must
 * be built from a parent component before any fragment can be injected; nothing is cached between
 * calls.
 */
final class DaggerMainModuleComponent$DialogFragmentComponentImpl
  implements DialogFragmentComponent
{
  /**
   * Parent component through which every dependency is reached; only its applicationComponent
   * field is read here. The field is package-visible rather than private, so other classes in this
   * package can read it too.
   */
  final DaggerMainModuleComponent component;
  
  /**
   * Stores the parent without a null check; a null parent is accepted here and only fails later,
   * when an inject method dereferences component.
   */
  DaggerMainModuleComponent$DialogFragmentComponentImpl(DaggerMainModuleComponent paramDaggerMainModuleComponent)
  {
    this.component = paramDaggerMainModuleComponent;
  }
  
  /**
   * Each public overload discards the helper's return value, because injection works by writing
   * into the fragment passed in; the fragment itself is not null-checked in this class.
   */
  @Override
  public void inject(OfflineModeIntroDialogFragment paramOfflineModeIntroDialogFragment)
  {
    injectOfflineModeIntroDialogFragment(paramOfflineModeIntroDialogFragment);
  }
  
  /**
   * Overloads are chosen by the static type of the argument at compile time, so a caller holding
   * only a supertype reference has to cast to the concrete dialog type before calling.
   */
  @Override
  public void inject(RemoveFriendConfirmDialog paramRemoveFriendConfirmDialog)
  {
    injectRemoveFriendConfirmDialog(paramRemoveFriendConfirmDialog);
  }
  
  @Override
  public void inject(SendVoucherDialogFragment paramSendVoucherDialogFragment)
  {
    injectSendVoucherDialogFragment(paramSendVoucherDialogFragment);
  }
  
  @Override
  public void inject(ActivityDownloadDialogFragment paramActivityDownloadDialogFragment)
  {
    injectActivityDownloadDialogFragment(paramActivityDownloadDialogFragment);
  }
  
  /**
   * This dialog gets five assignments instead of three, because its helper adds a second injector
   * after the base one.
   */
  @Override
  public void inject(DiscountOfferDialogFragment paramDiscountOfferDialogFragment)
  {
    injectDiscountOfferDialogFragment(paramDiscountOfferDialogFragment);
  }
  
  @Override
  public void inject(RetakeTestWipeProgressAlertDialog paramRetakeTestWipeProgressAlertDialog)
  {
    injectRetakeTestWipeProgressAlertDialog(paramRetakeTestWipeProgressAlertDialog);
  }
  
  @Override
  public void inject(BestCorrectionAlertDialog paramBestCorrectionAlertDialog)
  {
    injectBestCorrectionAlertDialog(paramBestCorrectionAlertDialog);
  }
  
  @Override
  public void inject(SocialFluencySelectorDialogFragment paramSocialFluencySelectorDialogFragment)
  {
    injectSocialFluencySelectorDialogFragment(paramSocialFluencySelectorDialogFragment);
  }
  
  @Override
  public void inject(LoadingDialogFragment paramLoadingDialogFragment)
  {
    injectLoadingDialogFragment(paramLoadingDialogFragment);
  }
  
  @Override
  public void inject(McGrawHillTestLeavingDialogFragment paramMcGrawHillTestLeavingDialogFragment)
  {
    injectMcGrawHillTestLeavingDialogFragment(paramMcGrawHillTestLeavingDialogFragment);
  }
  
  @Override
  public void inject(OfflineDialogFragment paramOfflineDialogFragment)
  {
    injectOfflineDialogFragment(paramOfflineDialogFragment);
  }
  
  @Override
  public void inject(ExerciseLockedPaywallRedirect paramExerciseLockedPaywallRedirect)
  {
    injectExerciseLockedPaywallRedirect(paramExerciseLockedPaywallRedirect);
  }
  
  @Override
  public void inject(McGrawTestPaywallRedirect paramMcGrawTestPaywallRedirect)
  {
    injectMcGrawTestPaywallRedirect(paramMcGrawTestPaywallRedirect);
  }
  
  @Override
  public void inject(RemoveBestCorrectionAlertDialog paramRemoveBestCorrectionAlertDialog)
  {
    injectRemoveBestCorrectionAlertDialog(paramRemoveBestCorrectionAlertDialog);
  }
  
  @Override
  public void inject(SameLanguageAlertDialog paramSameLanguageAlertDialog)
  {
    injectSameLanguageAlertDialog(paramSameLanguageAlertDialog);
  }
  
  @Override
  public void inject(NewLanguageLockedDialogFragment paramNewLanguageLockedDialogFragment)
  {
    injectNewLanguageLockedDialogFragment(paramNewLanguageLockedDialogFragment);
  }
  
  /**
   * This dialog's helper writes an analytics sender twice: once through the base injector and once
   * through its own.
   */
  @Override
  public void inject(OfflineModeLockedDialogFragment paramOfflineModeLockedDialogFragment)
  {
    injectOfflineModeLockedDialogFragment(paramOfflineModeLockedDialogFragment);
  }
  
  @Override
  public void inject(FriendOnboardingDialog paramFriendOnboardingDialog)
  {
    injectFriendOnboardingDialog(paramFriendOnboardingDialog);
  }
  
  @Override
  public void inject(UpgradeOnboardingDialog paramUpgradeOnboardingDialog)
  {
    injectUpgradeOnboardingDialog(paramUpgradeOnboardingDialog);
  }
  
  @Override
  public void inject(TimeRanOutDialogFragment paramTimeRanOutDialogFragment)
  {
    injectTimeRanOutDialogFragment(paramTimeRanOutDialogFragment);
  }
  
  @Override
  public void inject(ReferralProgramDialog paramReferralProgramDialog)
  {
    injectReferralProgramDialog(paramReferralProgramDialog);
  }
  
  @Override
  public void inject(EnableGoogleVoiceTypingDialog paramEnableGoogleVoiceTypingDialog)
  {
    injectEnableGoogleVoiceTypingDialog(paramEnableGoogleVoiceTypingDialog);
  }
  
  @Override
  public void inject(EnableGoogleAppDialog paramEnableGoogleAppDialog)
  {
    injectEnableGoogleAppDialog(paramEnableGoogleAppDialog);
  }
  
  @Override
  public void inject(CancelMySubscriptionDialog paramCancelMySubscriptionDialog)
  {
    injectCancelMySubscriptionDialog(paramCancelMySubscriptionDialog);
  }
  
  /**
   * Creates a new nested component on every call, so two calls with the same module give two
   * distinct component objects; the module is passed through without a null check here.
   */
  @Override
  public QuitPlacementTestPresentationComponent getQuitPlacementTestPresentation(QuitPlacementTestPresentationModule paramQuitPlacementTestPresentationModule)
  {
    // The nested component receives this instance, and with it the field holding the parent
    // component, together with the caller's module.
    return new DaggerMainModuleComponent$DialogFragmentComponentImpl$QuitPlacementTestPresentationComponentImpl(this, paramQuitPlacementTestPresentationModule);
  }
  
  /**
   * Follows the same three-step sequence as the other helpers that add nothing beyond the base
   * class: analytics sender, then screen recorder, then discount A/B test. It returns the same
   * fragment it received.
   */
  private CancelMySubscriptionDialog injectCancelMySubscriptionDialog(CancelMySubscriptionDialog paramCancelMySubscriptionDialog)
  {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // getter returns null. A missing analytics sender therefore stops injection before any field
    // is set.
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramCancelMySubscriptionDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    // If this getter returns null, the analytics sender assigned on the line above stays in place.
    // Nothing rolls back earlier assignments, so the fragment is left partly injected.
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramCancelMySubscriptionDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    // The discount A/B test is fetched again from the application component on every injection;
    // this class keeps no copy between calls.
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramCancelMySubscriptionDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // Returning the argument allows chaining, but the public inject that calls this ignores the
    // result.
    return paramCancelMySubscriptionDialog;
  }
  
  /**
   * Only base-class fields are set for this dialog. In this file, subclass fields are reached only
   * through an extra _MembersInjector call placed after the base three, as in the offline-mode
   * intro helper.
   */
  private EnableGoogleAppDialog injectEnableGoogleAppDialog(EnableGoogleAppDialog paramEnableGoogleAppDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramEnableGoogleAppDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramEnableGoogleAppDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramEnableGoogleAppDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramEnableGoogleAppDialog;
  }
  
  /**
   * Each line reaches the getter through component.applicationComponent again rather than through
   * a local variable, so every field comes from its own getter call.
   */
  private EnableGoogleVoiceTypingDialog injectEnableGoogleVoiceTypingDialog(EnableGoogleVoiceTypingDialog paramEnableGoogleVoiceTypingDialog)
  {
    // The base injector is given the concrete dialog, so this call compiles only because the
    // dialog type is accepted where the base dialog fragment is expected.
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramEnableGoogleVoiceTypingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramEnableGoogleVoiceTypingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramEnableGoogleVoiceTypingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramEnableGoogleVoiceTypingDialog;
  }
  
  /**
   * Fields are assigned in a fixed order. If the second getter returns null, the analytics sender
   * is set, the screen recorder and discount A/B test are not, and the exception reaches the
   * caller of inject.
   */
  private ReferralProgramDialog injectReferralProgramDialog(ReferralProgramDialog paramReferralProgramDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramReferralProgramDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramReferralProgramDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramReferralProgramDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramReferralProgramDialog;
  }
  
  /**
   * The object returned is the same reference passed in, not a copy, so the caller's fragment and
   * the return value are one injected instance.
   */
  private TimeRanOutDialogFragment injectTimeRanOutDialogFragment(TimeRanOutDialogFragment paramTimeRanOutDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramTimeRanOutDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramTimeRanOutDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramTimeRanOutDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramTimeRanOutDialogFragment;
  }
  
  /**
   * This dialog is handled exactly like the other base-only dialogs, so any difference in their
   * behavior comes from their own classes rather than from injection.
   */
  private UpgradeOnboardingDialog injectUpgradeOnboardingDialog(UpgradeOnboardingDialog paramUpgradeOnboardingDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramUpgradeOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramUpgradeOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramUpgradeOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramUpgradeOnboardingDialog;
  }
  
  /**
   * Every checkNotNull message here is the same fixed text and names neither the dialog nor the
   * getter, so only the stack trace shows which line threw.
   */
  private FriendOnboardingDialog injectFriendOnboardingDialog(FriendOnboardingDialog paramFriendOnboardingDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramFriendOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramFriendOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramFriendOnboardingDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramFriendOnboardingDialog;
  }
  
  /**
   * Runs the three base assignments first, then the subclass injector's analytics sender, which is
   * fetched again through getAnalyticsSender. Whether both calls return the same object depends on
   * how the application component provides it.
   */
  private OfflineModeLockedDialogFragment injectOfflineModeLockedDialogFragment(OfflineModeLockedDialogFragment paramOfflineModeLockedDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramOfflineModeLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramOfflineModeLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramOfflineModeLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // Placed after the base calls, so the subclass injector's write happens last. A null here
    // throws only after all three base fields are already set.
    OfflineModeLockedDialogFragment_MembersInjector.injectMAnalyticsSender(paramOfflineModeLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramOfflineModeLockedDialogFragment;
  }
  
  /**
   * A base-only helper. It reads no state from this class beyond the component field, so
   * concurrent calls for different fragments share nothing written here.
   */
  private NewLanguageLockedDialogFragment injectNewLanguageLockedDialogFragment(NewLanguageLockedDialogFragment paramNewLanguageLockedDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramNewLanguageLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramNewLanguageLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramNewLanguageLockedDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramNewLanguageLockedDialogFragment;
  }
  
  /**
   * Same sequence as the other base-only helpers. A null from any getter throws before return, so
   * the caller never receives a half-filled fragment through a normal return.
   */
  private SameLanguageAlertDialog injectSameLanguageAlertDialog(SameLanguageAlertDialog paramSameLanguageAlertDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramSameLanguageAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramSameLanguageAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramSameLanguageAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramSameLanguageAlertDialog;
  }
  
  /**
   * The three getters are called once each per injection. Injecting the same dialog twice calls
   * them again and overwrites the fields with whatever the getters return the second time.
   */
  private RemoveBestCorrectionAlertDialog injectRemoveBestCorrectionAlertDialog(RemoveBestCorrectionAlertDialog paramRemoveBestCorrectionAlertDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramRemoveBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramRemoveBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramRemoveBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramRemoveBestCorrectionAlertDialog;
  }
  
  /**
   * Only base-class fields are assigned. The screen recorder comes from getAppseeScreenRecorder,
   * while the base injector method that receives it is named injectMAppSeeScreenRecorder.
   */
  private McGrawTestPaywallRedirect injectMcGrawTestPaywallRedirect(McGrawTestPaywallRedirect paramMcGrawTestPaywallRedirect)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramMcGrawTestPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramMcGrawTestPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramMcGrawTestPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramMcGrawTestPaywallRedirect;
  }
  
  /**
   * Handled like the other paywall-redirect helper just above. Both set only the three base
   * fields, in the same order.
   */
  private ExerciseLockedPaywallRedirect injectExerciseLockedPaywallRedirect(ExerciseLockedPaywallRedirect paramExerciseLockedPaywallRedirect)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramExerciseLockedPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramExerciseLockedPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramExerciseLockedPaywallRedirect, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramExerciseLockedPaywallRedirect;
  }
  
  /**
   * Nothing in this helper depends on network or offline state. It assigns the same three base
   * fields as every other dialog here.
   */
  private OfflineDialogFragment injectOfflineDialogFragment(OfflineDialogFragment paramOfflineDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramOfflineDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramOfflineDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramOfflineDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramOfflineDialogFragment;
  }
  
  /**
   * A base-only helper. If getDiscountAbTest returns null, the analytics sender and screen
   * recorder are already set and the exception propagates out of inject.
   */
  private McGrawHillTestLeavingDialogFragment injectMcGrawHillTestLeavingDialogFragment(McGrawHillTestLeavingDialogFragment paramMcGrawHillTestLeavingDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramMcGrawHillTestLeavingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramMcGrawHillTestLeavingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramMcGrawHillTestLeavingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramMcGrawHillTestLeavingDialogFragment;
  }
  
  /**
   * Like every helper here, this runs synchronously on the caller's thread and does its work
   * inside the call. A loading dialog is ready to use as soon as inject returns normally.
   */
  private LoadingDialogFragment injectLoadingDialogFragment(LoadingDialogFragment paramLoadingDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramLoadingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramLoadingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramLoadingDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramLoadingDialogFragment;
  }
  
  /**
   * Assigns the same three base fields as the other base-only dialogs; no subclass injector is
   * called for this type.
   */
  private SocialFluencySelectorDialogFragment injectSocialFluencySelectorDialogFragment(SocialFluencySelectorDialogFragment paramSocialFluencySelectorDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramSocialFluencySelectorDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramSocialFluencySelectorDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramSocialFluencySelectorDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramSocialFluencySelectorDialogFragment;
  }
  
  /**
   * Same base-only sequence. It is kept separate from the remove-best-correction helper only
   * because each dialog type needs its own typed method.
   */
  private BestCorrectionAlertDialog injectBestCorrectionAlertDialog(BestCorrectionAlertDialog paramBestCorrectionAlertDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramBestCorrectionAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramBestCorrectionAlertDialog;
  }
  
  /**
   * A base-only helper. Any progress-wiping behavior lives in the dialog class itself; injection
   * only provides the analytics sender, screen recorder and discount A/B test.
   */
  private RetakeTestWipeProgressAlertDialog injectRetakeTestWipeProgressAlertDialog(RetakeTestWipeProgressAlertDialog paramRetakeTestWipeProgressAlertDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramRetakeTestWipeProgressAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramRetakeTestWipeProgressAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramRetakeTestWipeProgressAlertDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramRetakeTestWipeProgressAlertDialog;
  }
  
  /**
   * Makes five assignments: the three base fields, then the subclass injector's discount A/B test
   * and analytics sender. So getDiscountAbTest and getAnalyticsSender are each called twice per
   * injection.
   */
  private DiscountOfferDialogFragment injectDiscountOfferDialogFragment(DiscountOfferDialogFragment paramDiscountOfferDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramDiscountOfferDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramDiscountOfferDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramDiscountOfferDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // The subclass order is the reverse of the base order: the discount A/B test comes before the
    // analytics sender. A null from getDiscountAbTest here leaves the subclass analytics sender
    // unset while all base fields are already complete.
    DiscountOfferDialogFragment_MembersInjector.injectMDiscountAbTest(paramDiscountOfferDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // The last write for this dialog. Once it succeeds, all five fields hold values that passed
    // the null check.
    DiscountOfferDialogFragment_MembersInjector.injectMAnalyticsSender(paramDiscountOfferDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    return paramDiscountOfferDialogFragment;
  }
  
  /**
   * A base-only helper. It assigns the analytics sender, screen recorder and discount A/B test,
   * with nothing specific to downloads.
   */
  private ActivityDownloadDialogFragment injectActivityDownloadDialogFragment(ActivityDownloadDialogFragment paramActivityDownloadDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramActivityDownloadDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramActivityDownloadDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramActivityDownloadDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramActivityDownloadDialogFragment;
  }
  
  /**
   * Same three-field sequence as the other base-only dialogs. It returns the fragment unchanged
   * apart from those fields.
   */
  private SendVoucherDialogFragment injectSendVoucherDialogFragment(SendVoucherDialogFragment paramSendVoucherDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramSendVoucherDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramSendVoucherDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramSendVoucherDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramSendVoucherDialogFragment;
  }
  
  /**
   * A base-only helper. A null from any getter leaves the confirm dialog partly injected, with
   * every field assigned before the failing line still set.
   */
  private RemoveFriendConfirmDialog injectRemoveFriendConfirmDialog(RemoveFriendConfirmDialog paramRemoveFriendConfirmDialog)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramRemoveFriendConfirmDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramRemoveFriendConfirmDialog, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramRemoveFriendConfirmDialog, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    return paramRemoveFriendConfirmDialog;
  }
  
  /**
   * Adds a session preferences data source after the base fields. It is the only dependency in
   * this file that the base injector never sets.
   */
  private OfflineModeIntroDialogFragment injectOfflineModeIntroDialogFragment(OfflineModeIntroDialogFragment paramOfflineModeIntroDialogFragment)
  {
    BaseDialogFragment_MembersInjector.injectMAnalyticsSender(paramOfflineModeIntroDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMAppSeeScreenRecorder(paramOfflineModeIntroDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getAppseeScreenRecorder(), "Cannot return null from a non-@Nullable component method"));
    BaseDialogFragment_MembersInjector.injectMDiscountAbTest(paramOfflineModeIntroDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getDiscountAbTest(), "Cannot return null from a non-@Nullable component method"));
    // A null from getSessionPreferencesDataSource throws only after all three base fields are
    // assigned. The fragment is then left with its base dependencies but no session preferences
    // source.
    OfflineModeIntroDialogFragment_MembersInjector.injectMSessionPreferencesDataSource(paramOfflineModeIntroDialogFragment, Preconditions.checkNotNull(this.component.applicationComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
    // Reached only when all four getters returned non-null values, so every field this helper
    // writes is set.
    return paramOfflineModeIntroDialogFragment;
  }
}
