/*
 * Shows an account-hold alert whose positive button dismisses the dialog and then runs an action
 * the caller supplied, and whose dismissals run a second action. It also keeps an id-to-View cache
 * that is created on first use and cleared when the view is destroyed.
 */
package com.pelbeza.android.ui.rtdn;

import android.view.View;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * positiveButtonAction and negativeButtonAction are assigned by newInstance; a dialog the system
 * re-created has neither, and its buttons only dismiss it. The getters throw when one is missing.
 */
public final class AccountHoldDialog extends PelbezaAlertDialog {
    /**
     * The single Companion instance, through which callers reach newInstance.
     */
    public static final AccountHoldDialog$Companion Companion = new AccountHoldDialog$Companion((DefaultConstructorMarker)null);
    Function0<Unit> positiveButtonAction;
    Function0<Unit> negativeButtonAction;
    private HashMap viewCache;

    @Override
    public void onPositiveClicked() {
        // Clearing the Dialog's dismiss message keeps dismiss() below from sending the message
        // that a dismiss listener on the Dialog would receive. getDialog() is null before the
        // dialog exists and after it has been torn down.
        if(this.getDialog() != null) {
            this.getDialog().setDismissMessage(null);
        }

        // The dialog is dismissed before the action runs, so the action starts with the dialog
        // already closing.
        this.dismiss();
        // The field is checked before the accessor is called, so a missing action is skipped
        // instead of throwing.
        if(this.positiveButtonAction != null) {
            access$getPositiveButtonAction$p(this).invoke();
        }
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Every dismissal that goes through dismissDialog runs the negative action, where there is
        // one, after the base class handles it.
        if(this.negativeButtonAction != null) {
            access$getNegativeButtonAction$p(this).invoke();
        }
    }

    /**
     * Returns the action, or throws an UninitializedPropertyAccessException naming the field when
     * the action is null.
     */
    public static final Function0 access$getPositiveButtonAction$p(AccountHoldDialog dialog) {
        Function0<Unit> action = dialog.positiveButtonAction;
        if(action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButtonAction");
        }

        return action;
    }

    public static final Function0 access$getNegativeButtonAction$p(AccountHoldDialog dialog) {
        Function0<Unit> action = dialog.negativeButtonAction;
        if(action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        }

        return action;
    }

    public void _$_clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * On a cache miss, searches the current root view and stores the result. A null result is
     * stored too but reads as a miss, so the next call searches again. Returns null without
     * caching when there is no view yet or no longer one. For example, two calls for the same id
     * that is found search the hierarchy only once.
     */
    public View _$_findCachedViewById(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if(cachedView == null) {
            View rootView = this.getView();
            if(rootView == null) {
                return null;
            }

            View foundView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps later lookups from returning views from the destroyed
        // hierarchy.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
