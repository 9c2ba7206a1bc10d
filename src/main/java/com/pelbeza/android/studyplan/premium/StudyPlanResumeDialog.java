/*
 * Shows the paused-plan prompt and sends the user's choice to two callbacks held in fields. A
 * positive click dismisses the dialog and runs the positive callback, and the dismiss paths run
 * the negative callback. Every read of a callback checks it for null and throws an
 * uninitialized-property exception, so the companion factory, or other code, must set both fields
 * before any button or dismissal happens. A map created lazily caches view lookups by id, and
 * onDestroyView clears it.
 */
package com.pelbeza.android.studyplan.premium;

import android.os.Message;
import android.view.View;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StudyPlanResumeDialog extends PelbezaAlertDialog {
    /**
     * The single factory object, called as StudyPlanResumeDialog.Companion.newInstance(context,
     * positive, negative).
     */
    public static final StudyPlanResumeDialog$Companion Companion = new StudyPlanResumeDialog$Companion(null);
    private HashMap _$_findViewCache;
    /**
     * Package-private so the companion factory can write both callbacks directly; neither is set
     * by any constructor.
     */
    Function0<Unit> negativeButtonAction;
    Function0<Unit> positiveButtonAction;

    /**
     * Static getter for the negative callback with the same null check as the overrides, so it
     * throws instead of returning null.
     */
    public static final Function0 access$getNegativeButtonAction$p(StudyPlanResumeDialog dialog) {
        Function0<Unit> callback = dialog.negativeButtonAction;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        }
        return callback;
    }

    /**
     * Same pattern for the positive callback.
     */
    public static final Function0 access$getPositiveButtonAction$p(StudyPlanResumeDialog dialog) {
        Function0<Unit> callback = dialog.positiveButtonAction;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButtonAction");
        }
        return callback;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        Function0<Unit> callback = this.negativeButtonAction;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        }
        callback.invoke();
    }

    @Override
    public void onPositiveClicked() {
        // Cleared so that dismissing here does not report a plain dismissal
        if (getDialog() != null) {
            getDialog().setDismissMessage((Message) null);
        }
        // Calls super.dismiss() directly instead of this class's dismissDialog(), because that
        // override would also run the negative callback. After a click, only the positive callback
        // runs here.
        super.dismiss();
        Function0<Unit> callback = this.positiveButtonAction;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positiveButtonAction");
        }
        callback.invoke();
    }

    /**
     * Also runs the negative callback after the superclass's handling. The superclass decides when
     * this method is reached.
     */
    public void onDismissed() {
        super.onDismissed();
        Function0<Unit> callback = this.negativeButtonAction;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        }
        callback.invoke();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id. On a miss it searches the fragment's root view and
     * caches the result. If there is no root view yet, it returns null without caching. A null
     * lookup result is stored, but the cache test is also null, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clears the cache after the superclass tears down the view, so a later view never returns
     * references to the old one.
     */
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
