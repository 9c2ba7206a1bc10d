/*
 * Alert dialog with an icon, title, body and go-premium and cancel buttons, created through
 * Companion.newInstance, which puts the texts in the arguments bundle and the two button actions
 * in fields. Confirming dismisses the dialog and runs the positive action; cancelling or
 * dismissing runs the negative action. The view lookup cache is filled lazily and cleared when the
 * view is destroyed.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

public final class StudyPlanPausedDialog extends BaseAlertDialogFragment {
    public static final Factory Companion;
    public HashMap _$_findViewCache;
    /**
     * Both actions live only in fields, not in the arguments bundle, so an instance created
     * without newInstance has them unset and the callbacks below throw.
     */
    public NoArgFunction<UnitValue> negativeButtonAction;
    public NoArgFunction<UnitValue> positiveButtonAction;

    static {
        Companion = new Factory(null);
    }

    public StudyPlanPausedDialog() {
        super();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Caches each lookup by id; with no view it returns null without caching, otherwise the
        // findViewById result is stored even when null.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.getView();
            if(view == null) {
                return null;
            }

            view = view.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onDialogCancelled() {
        super.onDialogCancelled();
        NoArgFunction<UnitValue> negativeButtonAction = this.negativeButtonAction;
        if(negativeButtonAction != null) {
            negativeButtonAction.invoke();
            return;
        }

        // Reached only when negativeButtonAction was never assigned; it throws the Kotlin
        // uninitialized-property exception, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        throw null;
    }

    @Override
    public void onDialogDismissed() {
        super.onDialogDismissed();
        // Dismissing uses the same negative action as cancelling, so both ways of leaving without
        // confirming behave alike.
        NoArgFunction<UnitValue> negativeButtonAction = this.negativeButtonAction;
        if(negativeButtonAction != null) {
            negativeButtonAction.invoke();
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("negativeButtonAction");
        throw null;
    }

    @Override
    public void onConfirm() {
        if(this.getDialog() != null) {
            Dialog dialog = this.getDialog();
            Intrinsics.checkNotNull(dialog);
            // Clearing the dismiss message keeps the Dialog from sending its dismiss notification
            // when dismiss() runs below.
            dialog.setDismissMessage(null);
        }

        this.dismiss();
        NoArgFunction<UnitValue> positiveButtonAction = this.positiveButtonAction;
        if(positiveButtonAction != null) {
            positiveButtonAction.invoke();
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("positiveButtonAction");
        throw null;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(ConstructorMarker marker) {
            this();
        }

        public final StudyPlanPausedDialog newInstance(Context context, NoArgFunction<UnitValue> positiveAction, NoArgFunction<UnitValue> negativeAction) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
            Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
            Bundle bundle = new BaseAlertDialogFragment.Builder().setIcon(AppDrawables.ic_studyplan_upsell_dialog)
                    .setTitle(context.getString(AppStrings.study_plan_paused_header))
                    .setBody(context.getString(AppStrings.study_plan_paused_subheader)).setPositiveButton(AppStrings.go_premium)
                    .setNegativeButton(AppStrings.cancel).build();
            StudyPlanPausedDialog dialog = new StudyPlanPausedDialog();
            dialog.setArguments(bundle);
            dialog.positiveButtonAction = positiveAction;
            dialog.negativeButtonAction = negativeAction;
            return dialog;
        }
    }
}
