/*
 * Dialog fragment for the account-hold state that reports analytics at each step.
 * Companion.newInstance puts the icon, the body text formatted with the username and the two
 * button labels into the arguments Bundle, and keeps the positive action in a field. onAttach
 * injects the tracker, which onCreateDialog, onContinueClicked and onPositiveButtonClicked all
 * read, so injection has to run first; each of them throws if the tracker is still unset. A lazily
 * built map from view id to View serves _$_findCachedViewById and is emptied in onDestroyView.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.InfoEvents;

import java.util.HashMap;

public final class AccountHoldDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first lookup; it holds views of the current view hierarchy only, which is why
     * onDestroyView clears it.
     */
    public HashMap _$_findViewCache;
    public AbstractAnalyticsTracker analyticsSender;
    public Function0<Unit> positiveButtonAction;

    /**
     * Returns the injected tracker or throws UninitializedPropertyAccessException; it never
     * returns null.
     */
    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. A miss stores whatever findViewById returns,
     * null included, but a stored null is searched for again next time because only a non-null hit
     * skips the search.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injection follows super.onAttach and comes before onCreateDialog, which reads
        // analyticsSender.
        AccountHoldDialogInjector.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A null bundle means first creation, so the viewed event is sent once and not again when
        // the dialog is restored from saved state.
        if (bundle == null) {
            AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
            if (abstractAnalyticsTracker != null) {
                abstractAnalyticsTracker.sendSubscriptionStatusViewed(InfoEvents.account_hold);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
                throw null;
            }
        }
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return onCreateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        Intrinsics.checkNotNullParameter(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    @Override
    public void onContinueClicked() {
        // The base class handles the click first, and the continue event is sent afterwards.
        super.onContinueClicked();
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            abstractAnalyticsTracker.sendSubscriptionStatusContinue(InfoEvents.account_hold);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
    }

    @Override
    public void onPositiveButtonClicked() {
        // Clearing the dismiss Message before the dismiss() below means the dialog has no message
        // to send when it closes on this path.
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            dialog.setDismissMessage(null);
        }
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            abstractAnalyticsTracker.sendSubscriptionStatusClicked(InfoEvents.account_hold);
            // The action is held only in this field, not in the arguments bundle, so a dialog the
            // system re-created without newInstance has none and only dismisses.
            Function0<Unit> function0 = this.positiveButtonAction;
            // The action runs before dismiss(), so an exception thrown by the action skips the
            // dismiss.
            if (function0 != null) {
                function0.invoke();
                dismiss();
                return;
            }
            dismiss();
            return;
        }
        // Reached only when the tracker is unset; the throw comes before any action or dismiss, so
        // the dialog stays open.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AccountHoldDialog newInstance(Context context, String username, Function0<Unit> positiveAction) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
            // The username fills the format argument of the message string, which is resolved with
            // this context.
            Bundle build = new BaseDialogFragment.DialogBuilder().setIcon(DrawableResources.dialog_subscription_account_hold).setBody(context.getString(StringResources.account_hold_message, username)).setPositiveButton(StringResources.fix_it).setNegativeButton(StringResources.cancel).build();
            AccountHoldDialog accountHoldDialog = new AccountHoldDialog();
            accountHoldDialog.setArguments(build);
            accountHoldDialog.positiveButtonAction = positiveAction;
            return accountHoldDialog;
        }
    }
}
