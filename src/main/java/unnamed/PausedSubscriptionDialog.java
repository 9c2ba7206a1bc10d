/*
 * Shows a dialog saying the user's subscription is paused, offering to fix it or to cancel.
 * newInstance builds the icon, text and buttons into the argument bundle. onAttach injects the
 * analytics sender and churn data source that the other callbacks need. A first creation reports a
 * "viewed" event, cancel reports "continue", and the positive button reports a click, opens the
 * account page for the subscription id and dismisses the dialog. A view lookup cache is filled on
 * demand and cleared when the view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.InfoEvents;

import java.util.HashMap;

public final class PausedSubscriptionDialog extends BaseDialogFragment2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Set once, in the static initializer, to the class's simple name.
     */
    public static final String TAG;
    /**
     * Maps view ids to views found in the current hierarchy; it is created lazily.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until injection in onAttach; getAnalyticsSender and the callbacks throw if it is read
     * earlier.
     */
    public AbstractAnalyticsTracker analyticsSender;
    /**
     * Null until injection in onAttach; it supplies the subscription id that the positive button
     * opens.
     */
    public ChurnDataSource churnDataSource;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker2 defaultConstructorMarker) {
            this();
        }

        public final String getTAG() {
            return TAG;
        }

        public final PausedSubscriptionDialog newInstance(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The context is used only to resolve the title and body strings now; the icon and
            // button labels travel as resource ids.
            Bundle build = new BaseDialogFragment2.DialogBuilder().setIcon(DrawableRes3.dialog_subscription_pause_period).setTitle(context.getString(StringRes3.already_subscribed_dialog_title)).setBody(context.getString(StringRes3.paused_dialog_body)).setPositiveButton(StringRes3.fix_it).setNegativeButton(StringRes3.cancel).build();
            PausedSubscriptionDialog pausedSubscriptionDialog = new PausedSubscriptionDialog();
            pausedSubscriptionDialog.setArguments(build);
            return pausedSubscriptionDialog;
        }
    }

    static {
        String simpleName = PausedSubscriptionDialog.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "PausedSubscriptionPurcha…og::class.java.simpleName");
        TAG = simpleName;
    }

    public final void setAnalyticsSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        // Null is rejected here, so once set the field can never hold null again.
        Intrinsics.checkParameterIsNotNull(abstractAnalyticsTracker, "<set-?>");
        this.analyticsSender = abstractAnalyticsTracker;
    }

    public final void setChurnDataSource(ChurnDataSource churnDataSource) {
        Intrinsics.checkParameterIsNotNull(churnDataSource, "<set-?>");
        this.churnDataSource = churnDataSource;
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // With no view yet, or none left, null is returned without caching, so a later call can
        // retry.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // findViewById may return null; a null entry reads back as a miss, so the id is searched
        // again next time.
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final AbstractAnalyticsTracker getAnalyticsSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            return abstractAnalyticsTracker;
        }
        // The Intrinsics call always throws; the following throw only satisfies Java's rule that
        // every path must return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }

    public final ChurnDataSource getChurnDataSource() {
        ChurnDataSource churnDataSource = this.churnDataSource;
        if (churnDataSource != null) {
            return churnDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Injection follows super.onAttach, so both fields are set before onCreateDialog or any
        // button callback reads them.
        PausedSubscriptionInjectionKt.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A null bundle means a first creation rather than a restore, so the "viewed" event is not
        // repeated when the dialog is recreated.
        if (bundle == null) {
            AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
            if (abstractAnalyticsTracker != null) {
                abstractAnalyticsTracker.sendSubscriptionStatusViewed(InfoEvents.paused);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
                throw null;
            }
        }
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkExpressionValueIsNotNull(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return onCreateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is torn down, so later lookups never return views
        // from the old hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onNegativeButtonClicked() {
        // The base class handles the click first, then the "continue" event is reported.
        super.onNegativeButtonClicked();
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            abstractAnalyticsTracker.sendSubscriptionStatusContinue(InfoEvents.paused);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
            throw null;
        }
    }

    @Override
    public void onPositiveButtonClicked() {
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            // Clearing the dismiss message stops the dialog from sending its dismiss callback when
            // it closes.
            dialog.setDismissMessage(null);
        }
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.analyticsSender;
        if (abstractAnalyticsTracker != null) {
            // The click is reported before navigation, so it is still sent even if churnDataSource
            // was never injected and the next step throws.
            abstractAnalyticsTracker.sendSubscriptionStatusClicked(InfoEvents.paused);
            Navigator navigator = getNavigator();
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            ChurnDataSource churnDataSource = this.churnDataSource;
            if (churnDataSource != null) {
                // The account page opens with the current subscription id before the dialog is
                // dismissed.
                navigator.openGoogleAccounts(requireContext, churnDataSource.getSubscriptionId());
                dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
    }
}
