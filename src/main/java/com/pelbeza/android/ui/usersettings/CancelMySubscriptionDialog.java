package com.pelbeza.android.ui.usersettings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.di.InjectionUtilsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CancelMySubscriptionDialog
        extends PelbezaAlertDialog {
    private HashMap cachedViews;
    private CancelMySubscriptionListener cancelSubscriptionListener;

    public static CancelMySubscriptionDialog newInstance(Context paramContext) {
        if (paramContext == null) {
            Intrinsics.checkNotNullParameter(paramContext, "context");
        }
        // The title and button labels travel as fragment arguments, so they are still there when
        // the dialog is recreated.
        Bundle localBundle = new PelbezaAlertDialog.Builder().setTitle(paramContext.getString(R.string.cancel_subscription_dialog_title)).setPositiveButton(R.string.cancel_subscription_dialog_confirm).setNegativeButton(R.string.cancel_subscription_dialog_keep).build();
        CancelMySubscriptionDialog dialog = new CancelMySubscriptionDialog();
        dialog.setArguments(localBundle);
        return dialog;
    }

    /**
     * The host context implements this, because onAttach casts the context to it.
     */
    public interface CancelMySubscriptionListener {
        void onCancelSubscriptionClicked();
    }

    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Caches lookups by id. Returns null while the dialog has no view. A null lookup result is
     * stored, but the next call looks it up again.
     */
    public View _$_findCachedViewById(int paramInt) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View localView2 = (View) cachedViews.get(Integer.valueOf(paramInt));
        View localView1 = localView2;
        if (localView2 == null) {
            localView2 = getView();
            if (localView2 == null) {
                return null;
            }
            localView1 = localView2.findViewById(paramInt);
            cachedViews.put(Integer.valueOf(paramInt), localView1);
        }
        return localView1;
    }

    @Override
    public void inject2()
    {
        Context localContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(localContext, "requireContext()");
        InjectionUtilsKt.getMainModuleComponent(localContext).getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context paramContext) {
        if (paramContext == null) {
            Intrinsics.checkNotNullParameter(paramContext, "context");
        }
        super.onAttach(paramContext);
        // The host context must implement CancelMySubscriptionListener, otherwise this cast throws
        // ClassCastException.
        cancelSubscriptionListener = ((CancelMySubscriptionListener) paramContext);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops later lookups from returning views of the destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPositiveClicked() {
        // The dialog is dismissed before the listener runs.
        dismiss();
        CancelMySubscriptionListener localCancelMySubscriptionListener = cancelSubscriptionListener;
        // The listener field is only assigned in onAttach.
        if (localCancelMySubscriptionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelMySubscriptionListener");
        }
        localCancelMySubscriptionListener.onCancelSubscriptionClicked();
    }
}
