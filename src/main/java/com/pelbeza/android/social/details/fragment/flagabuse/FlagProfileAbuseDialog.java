/*
 * Shows a dialog for reporting a user profile as fake or for inappropriate behaviour, records the
 * choice with the analytics tracker and sends it through SendProfileFlaggedAbuseUseCase. Its
 * content is a FlagProfileAbuseDialogView that calls back onReasonClicked. The use case result
 * returns through ProfileAbuseCallback to onAbuseReported, onErrorSendingAbuseFlagged or
 * onNetworkError. analyticsSender and sendProfileFlaggedAbuseUseCase are injected in onAttach; the
 * checked reads and getters throw UninitializedPropertyAccessException if they are used before
 * that. Only abuseReportFinished survives recreation, and no host is asked to hide anything.
 */
package com.pelbeza.android.social.details.fragment.flagabuse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;

import java.util.HashMap;

import unnamed.AbstractAnalyticsTracker;
import unnamed.AlertDialog2;
import unnamed.BaseDialogFragment2;
import unnamed.BaseUseCase;
import unnamed.BundleArguments;
import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import unnamed.DefaultConstructorMarker2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProfileAbuseCallback;
import unnamed.ProfileAbuseInjector;
import unnamed.RxSubscription;
import unnamed.SendProfileFlaggedAbuseUseCase;
import unnamed.StringResources;
import unnamed.StyleIds;

public final class FlagProfileAbuseDialog extends BaseDialogFragment2 implements FlagProfileAbuseDialogView.ReasonListener, ProfileAbuseCallback.ProfileAbuseListener {
    /**
     * Static factory holder; callers use Companion.newInstance to get a dialog with its arguments
     * already set.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Per-id view cache for _$_findCachedViewById; it is created on the first lookup and emptied
     * in onDestroyView.
     */
    public HashMap _$_findViewCache;
    public AbstractAnalyticsTracker analyticsSender;
    /**
     * Set on success or on a server error; it is saved and restored so that a recreated dialog
     * shows the completion view.
     */
    public boolean abuseReportFinished;
    public AlertDialog2 alertDialog;
    public FlagProfileAbuseDialogView dialogView;
    public SendProfileFlaggedAbuseUseCase sendProfileFlaggedAbuseUseCase;
    public RxSubscription subscription;

    /**
     * fake_profile sends "FAKE_PROFILE" both to analytics and to the use case.
     */
    public enum FlagProfileAbuseReason {
        inappropriate_behaviour("INAPPROPRIATE_BEHAVIOUR"),
        fake_profile("FAKE_PROFILE");
        
        public final String code;

        private FlagProfileAbuseReason(String code) {
            this.code = code;
        }

        public final String getCode() {
            return this.code;
        }
    }

    @Override
    public View getAlertDialogView() {
        Object properties = FlagProfileAbuseDialogView.bindingProperties;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Passes this fragment as the ReasonListener, so reason clicks arrive in onReasonClicked.
        this.dialogView = new FlagProfileAbuseDialogView(context, null, 0, this);
        FlagProfileAbuseDialogView flagProfileAbuseDialogView = this.dialogView;
        if (flagProfileAbuseDialogView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        return flagProfileAbuseDialogView;
    }

    @Override
    public AlertDialog2 createAlertDialog(View pelbezaAlertDialogView) {
        Intrinsics.checkNotNullParameter(pelbezaAlertDialogView, "pelbezaAlertDialogView");
        // requireActivity and requireArguments throw IllegalStateException when the fragment has
        // no activity or no arguments, instead of passing null on.
        AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(requireActivity(), StyleIds.AbuseAlertDialogFragment).setView(pelbezaAlertDialogView);
        Bundle arguments = requireArguments();
        // The negative-button label comes from createArguments; with no listener, pressing it just
        // closes the dialog.
        AlertDialog2 dialog = builder.setNegativeButton(arguments.getInt("negativeButton"), null).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(requ\u2026ll)\n            .create()");
        this.alertDialog = dialog;
        AlertDialog2 createdDialog = this.alertDialog;
        if (createdDialog != null) {
            // The dialog is shown here while it is built, before it is handed back.
            createdDialog.show();
            AlertDialog2 shownDialog = this.alertDialog;
            if (shownDialog != null) {
                return shownDialog;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("builder");
        throw null;
    }

    @Override
    public void onAbuseReported() {
        this.abuseReportFinished = true;
        FlagProfileAbuseDialogView flagProfileAbuseDialogView = this.dialogView;
        if (flagProfileAbuseDialogView != null) {
            flagProfileAbuseDialogView.showCompletion();
            updateOkButton();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogView");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ProfileAbuseInjector.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // Only the finished flag is restored. A finished report shows the completion view again.
        if (savedInstanceState != null) {
            this.abuseReportFinished = savedInstanceState.getBoolean("extra_send_flagged_abuse_finished");
            // Placed after super.onCreateDialog because onAbuseReported reads dialogView and
            // alertDialog.
            if (this.abuseReportFinished) {
                onAbuseReported();
            }
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until a reason is clicked; only the latest subscription is kept.
        if (this.subscription != null) {
            RxSubscription rxSubscription = this.subscription;
            Intrinsics.checkNotNull(rxSubscription);
            rxSubscription.unsubscribe();
        }
        // Drops the cached views so that none outlive the destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onErrorSendingAbuseFlagged() {
        // A server error marks the report finished, though the dialog is dismissed right away.
        this.abuseReportFinished = true;
        AlertToast.makeText(requireActivity(), StringResources.error_unspecified);
        dismiss();
    }

    @Override
    public void onNetworkError() {
        // A network error leaves abuseReportFinished untouched.
        AlertToast.makeText(requireActivity(), StringResources.error_network_needed);
        dismiss();
    }

    @Override
    public void onReasonClicked(FlagProfileAbuseReason flagProfileAbuseReason) {
        Intrinsics.checkNotNullParameter(flagProfileAbuseReason, "flagProfileAbuseReason");
        String entityId = BundleArguments.getEntityId(getArguments());
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            // The analytics event goes out before the request, so it is recorded even if sending
            // fails later.
            abstractAnalyticsTracker.sendUserProfileAbuseReported(entityId, flagProfileAbuseReason.getCode());
            BaseUseCase useCase = this.sendProfileFlaggedAbuseUseCase;
            if (useCase != null) {
                ProfileAbuseCallback callback = new ProfileAbuseCallback(this);
                Intrinsics.checkNotNullExpressionValue(entityId, "userId");
                // Example: picking inappropriate_behaviour for an entity id sends params (that id,
                // "INAPPROPRIATE_BEHAVIOUR"); unlike FlagAbuseDialog, no abuse type goes with
                // them.
                this.subscription = useCase.execute(callback, new SendProfileFlaggedAbuseUseCase.SendProfileAbuseParams(entityId, flagProfileAbuseReason.getCode()));
                FlagProfileAbuseDialogView flagProfileAbuseDialogView = this.dialogView;
                if (flagProfileAbuseDialogView != null) {
                    flagProfileAbuseDialogView.showLoading();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sendProfileFlaggedAbuseUseCase");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Key must match the one read in onCreateDialog.
        bundle.putBoolean("extra_send_flagged_abuse_finished", this.abuseReportFinished);
        super.onSaveInstanceState(bundle);
    }

    // Turns the negative (-2) button into the acknowledgement button once the report is done.
    public final void updateOkButton() {
        AlertDialog2 dialog = this.alertDialog;
        if (dialog != null) {
            // requireContext throws if the fragment has no context when the color is resolved.
            dialog.getButton(-2).setTextColor(ContextCompat.getColor(requireContext(), ColorResources.pelbeza_blue));
            AlertDialog2 currentDialog = this.alertDialog;
            if (currentDialog != null) {
                currentDialog.getButton(-2).setText(StringResources.ok_thanks);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("builder");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("builder");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the tracker.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final SendProfileFlaggedAbuseUseCase getSendProfileFlaggedAbuseUseCase() {
        SendProfileFlaggedAbuseUseCase sendProfileFlaggedAbuseUseCase = this.sendProfileFlaggedAbuseUseCase;
        if (sendProfileFlaggedAbuseUseCase != null) {
            return sendProfileFlaggedAbuseUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sendProfileFlaggedAbuseUseCase");
        throw null;
    }

    /**
     * The setters reject null, so once set these fields stay non-null.
     */
    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setSendProfileFlaggedAbuseUseCase(SendProfileFlaggedAbuseUseCase sendProfileFlaggedAbuseUseCase) {
        Intrinsics.checkNotNullParameter(sendProfileFlaggedAbuseUseCase, "<set-?>");
        this.sendProfileFlaggedAbuseUseCase = sendProfileFlaggedAbuseUseCase;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // The cache is created on first use; a miss looks the id up under the fragment's root view
        // and stores the result, which may be null.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is destroyed there is no root, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * The marker argument is ignored; Companion is built through this constructor.
         */
        public Factory(DefaultConstructorMarker2 marker) {
            this();
        }

        public final FlagProfileAbuseDialog newInstance(String entityId, FlagAbuseType flagAbuseType) {
            // Both arguments are null-checked before the fragment is created.
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            Intrinsics.checkNotNullParameter(flagAbuseType, "type");
            FlagProfileAbuseDialog flagProfileAbuseDialog = new FlagProfileAbuseDialog();
            flagProfileAbuseDialog.setArguments(createArguments(entityId, flagAbuseType));
            return flagProfileAbuseDialog;
        }

        /**
         * Uses the same keys as FlagAbuseDialog.createArguments, so the negative button is
         * labelled cancel in both dialogs.
         */
        public final Bundle createArguments(String entityId, FlagAbuseType flagAbuseType) {
            Bundle bundle = new Bundle();
            BundleArguments.putEntityId(bundle, entityId);
            BundleArguments.putFlagAbuseType(bundle, flagAbuseType);
            bundle.putInt("negativeButton", StringResources.cancel);
            return bundle;
        }
    }
}
