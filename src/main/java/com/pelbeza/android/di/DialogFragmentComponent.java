/*
 * Declares the injection entry points for dialog fragments. An implementation fills a dialog's
 * dependencies when the inject overload for that dialog class is called. The overload is chosen at
 * compile time from the argument's declared type, so a dialog held in a variable of a broader
 * listed type gets only that type's fields. One method also returns a child component for the
 * quit-placement-test presentation.
 */
package com.pelbeza.android.di;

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
import com.pelbeza.android.ui.purchase.lockdialog.NewLanguageLockedDialogFragment;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineModeLockedDialogFragment;
import com.pelbeza.android.ui.purchase.lockdialog.UpgradeOnboardingDialog;
import com.pelbeza.android.ui.usersettings.CancelMySubscriptionDialog;

public interface DialogFragmentComponent {
    /**
     * Unlike the inject methods, this returns a component, and the caller must supply the
     * QuitPlacementTestPresentationModule instance it works with.
     */
    QuitPlacementTestPresentationComponent getQuitPlacementTestPresentation(QuitPlacementTestPresentationModule quitPlacementTestPresentationModule);

    /**
     * Each inject call fills fields on a dialog the caller has already constructed; it creates no
     * dialog of its own.
     */
    void inject(ActivityDownloadDialogFragment activityDownloadDialogFragment);

    void inject(SendVoucherDialogFragment sendVoucherDialogFragment);

    void inject(BestCorrectionAlertDialog bestCorrectionAlertDialog);

    void inject(EnableGoogleAppDialog enableGoogleAppDialog);

    void inject(EnableGoogleVoiceTypingDialog enableGoogleVoiceTypingDialog);

    void inject(LoadingDialogFragment loadingDialogFragment);

    void inject(McGrawHillTestLeavingDialogFragment mcGrawHillTestLeavingDialogFragment);

    void inject(OfflineDialogFragment offlineDialogFragment);

    void inject(OfflineModeIntroDialogFragment offlineModeIntroDialogFragment);

    void inject(ReferralProgramDialog referralProgramDialog);

    void inject(RemoveBestCorrectionAlertDialog removeBestCorrectionAlertDialog);

    void inject(SameLanguageAlertDialog sameLanguageAlertDialog);

    void inject(SocialFluencySelectorDialogFragment socialFluencySelectorDialogFragment);

    /**
     * The two paywall-redirect dialogs come from their own package but go through this same
     * component.
     */
    void inject(ExerciseLockedPaywallRedirect exerciseLockedPaywallRedirect);

    void inject(McGrawTestPaywallRedirect mcGrawTestPaywallRedirect);

    void inject(RetakeTestWipeProgressAlertDialog retakeTestWipeProgressAlertDialog);

    void inject(TimeRanOutDialogFragment timeRanOutDialogFragment);

    void inject(FriendOnboardingDialog friendOnboardingDialog);

    void inject(RemoveFriendConfirmDialog removeFriendConfirmDialog);

    void inject(DiscountOfferDialogFragment discountOfferDialogFragment);

    void inject(NewLanguageLockedDialogFragment newLanguageLockedDialogFragment);

    void inject(OfflineModeLockedDialogFragment offlineModeLockedDialogFragment);

    void inject(UpgradeOnboardingDialog upgradeOnboardingDialog);

    /**
     * A new dialog type needs its own overload here; otherwise inject calls with it do not
     * compile, unless it extends one of the listed types.
     */
    void inject(CancelMySubscriptionDialog cancelMySubscriptionDialog);
}
