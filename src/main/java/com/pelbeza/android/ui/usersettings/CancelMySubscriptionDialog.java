/*
 * Confirmation dialog for cancelling a subscription. newInstance packs the title and the confirm
 * and keep button labels into fragment arguments. onAttach takes the host as the listener, and a
 * positive click closes the dialog and then notifies that listener. A small id-to-view cache
 * serves view lookups until the view is destroyed.
 */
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

    public static CancelMySubscriptionDialog newInstance(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
        // The title is resolved to text now, using the given context, while the two buttons are
        // passed as resource ids.
        Bundle arguments = new PelbezaAlertDialog.Builder().setTitle(context.getString(R.string.cancel_subscription_dialog_title)).setPositiveButton(R.string.cancel_subscription_dialog_confirm).setNegativeButton(R.string.cancel_subscription_dialog_keep).build();
        CancelMySubscriptionDialog dialog = new CancelMySubscriptionDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    public interface CancelMySubscriptionListener {
        void onCancelSubscriptionClicked();
    }

    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    /**
     * Returns the cached view for an id; otherwise it searches the fragment's current view and
     * stores the result. It returns null when the fragment has no view.
     */
    public View _$_findCachedViewById(int id) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        View lookup = (View) cachedViews.get(Integer.valueOf(id));
        View view = lookup;
        if (lookup == null) {
            lookup = getView();
            if (lookup == null) {
                return null;
            }
            view = lookup.findViewById(id);
            cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void inject()
    {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        InjectionUtilsKt.getMainModuleComponent(context).getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
        }
        super.onAttach(context);
        // The host context must implement CancelMySubscriptionListener, or this cast throws
        // ClassCastException during attach.
        cancelSubscriptionListener = ((CancelMySubscriptionListener) context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops it from returning views that belong to a destroyed
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPositiveClicked() {
        // The dialog is dismissed before the listener runs. If onAttach never set the listener,
        // the check below throws instead.
        dismiss();
        CancelMySubscriptionListener listener = cancelSubscriptionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelMySubscriptionListener");
        }
        listener.onCancelSubscriptionClicked();
    }
}
