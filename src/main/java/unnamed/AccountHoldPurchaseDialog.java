/*
 * Shows the account-hold subscription dialog and reports its use through AnalyticsSender. onAttach
 * injects the analytics sender and churn data source, which the callbacks then read; reading
 * either one while it is unset throws. The viewed event is sent when the dialog is first created,
 * Continue sends a continue event, and confirming sends a click event, opens the account page for
 * the churn source's subscription id and dismisses. Companion.newInstance builds an instance whose
 * arguments bundle carries the icon, title, body and button labels.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.common.analytics.InfoEvents;

import java.util.HashMap;

public final class AccountHoldPurchaseDialog extends BaseDialogFragment2 {

  public ChurnDataSource churnDataSource;
  public AnalyticsSender analyticsSender;
  /**
   * Maps view ids to views already looked up. It is created on first use and cleared when the view
   * is destroyed, so views from an old hierarchy are never returned.
   */
  public HashMap _$_findViewCache;

  @Override
  public void _$_clearFindViewByIdCache() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * On a miss it calls findViewById on the current root and stores the result. Before the root
   * view exists it returns null and caches nothing.
   */
  @Override
  public View _$_findCachedViewById(final int i2) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i2);
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i2);
      this._$_findViewCache.put(i2, view);
    }
    return view;
  }

  /**
   * Returns the injected sender, or throws an uninitialized-property exception if injection has
   * not run yet.
   */
  public final AnalyticsSender getAnalyticsSender() {
    AnalyticsSender analyticsSender = this.analyticsSender;
    if (analyticsSender != null) {
      return analyticsSender;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      throw null;
    }
  }

  public final ChurnDataSource getChurnDataSource() {
    ChurnDataSource churnDataSource = this.churnDataSource;
    if (churnDataSource != null) {
      return churnDataSource;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
      throw null;
    }
  }

  @Override
  public void onAttach(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // Injection runs here, after the base attach, so both dependencies are set before
    // onCreateDialog reads analyticsSender.
    DialogInjector.inject(this);
  }

  @Override
  public Dialog onCreateDialog(final Bundle bundle) {
    // A null saved state means a fresh creation, not a restore, so the viewed event is not sent
    // again when the dialog is recreated.
    if (bundle == null) {
      AnalyticsSender analyticsSender = this.analyticsSender;
      if (analyticsSender == null) {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        throw null;
      } else {
        analyticsSender.sendSubscriptionStatusViewed(InfoEvents.account_hold);
      }
    }
    Dialog dialog = super.onCreateDialog(bundle);
    Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache drops references to the destroyed view hierarchy.
    _$_clearFindViewByIdCache();
  }

  public final void setAnalyticsSender(final AnalyticsSender analyticsSender) {
    Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
    this.analyticsSender = analyticsSender;
  }

  public final void setChurnDataSource(final ChurnDataSource churnDataSource) {
    Intrinsics.checkNotNullParameter(churnDataSource, "<set-?>");
    this.churnDataSource = churnDataSource;
  }

  @Override
  public void onContinueClicked() {
    // The base handling runs first, and then the continue event is logged.
    super.onContinueClicked();

    AnalyticsSender analyticsSender = this.analyticsSender;
    if (analyticsSender == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      throw null;
    } else {
      analyticsSender.sendSubscriptionStatusContinue(InfoEvents.account_hold);
    }
  }

  @Override
  public void onConfirmClicked() {
    // With the dismiss message cleared, the dismiss() at the end of this method posts no dismiss
    // message.
    if (getDialog() != null) {
      Dialog dialog = getDialog();
      Intrinsics.checkNotNull(dialog);
      dialog.setDismissMessage(null);
    }
    AnalyticsSender analyticsSender = this.analyticsSender;
    if (analyticsSender == null) {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      throw null;
    } else {
      analyticsSender.sendSubscriptionStatusClicked(InfoEvents.account_hold);
    }

    // requireContext throws if the fragment is detached, so this path needs an attached fragment.
    Navigator navigator = getNavigator();
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

    ChurnDataSource churnDataSource = this.churnDataSource;
    if (churnDataSource == null) {
      Intrinsics.throwUninitializedPropertyAccessException("churnDataSource");
      throw null;
    } else {
      // The churn source decides which subscription the account page opens for, and the dialog
      // closes right after.
      navigator.openGoogleAccounts(requireContext, churnDataSource.getSubscriptionId());
      dismiss();
      return;
    }
  }


  public static final class Companion {

    public Companion() {
    }

    /**
     * The marker argument is ignored; it only selects this overload.
     */
    public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final String getTAG() {
      return AccountHoldPurchaseDialog.TAG;
    }

    /**
     * The title reuses the already-subscribed title string. The body, icon and buttons come from
     * their own resource ids.
     */
    public final AccountHoldPurchaseDialog newInstance(final Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Bundle build = (new BaseDialogFragment2.Builder()).setIcon(DrawableIds.dialog_subscription_account_hold).setTitle(
          context.getString(StringIds.already_subscribed_dialog_title)).setBody(context.getString(StringIds.account_hold_dialog_body))
          .setPositiveButton(StringIds.fix_it)
          .setNegativeButton(StringIds.cancel).build();
      AccountHoldPurchaseDialog holdPurchaseDialog = new AccountHoldPurchaseDialog();
      holdPurchaseDialog.setArguments(build);
      return holdPurchaseDialog;
    }
  }

  static {
    // TAG holds the class's simple name and is fixed once, when the class loads.
    String name = AccountHoldPurchaseDialog.class.getSimpleName();
    Intrinsics.checkNotNullExpressionValue(name, "AccountHoldPurchaseDialog::class.java.simpleName");
    TAG = name;
  }

  public static final AccountHoldPurchaseDialog.Companion Companion = new AccountHoldPurchaseDialog.Companion(null);

  public static final String TAG;

}
