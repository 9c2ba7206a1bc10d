/*
 * Builds a StudyPlanResumeDialog. The resume dialog's fixed icon, title, body and two button
 * labels go into its arguments bundle, and the caller's two callbacks are set on the new dialog's
 * fields. A dialog created without this factory has null callback fields, and its click and
 * dismiss handlers then throw an uninitialized-property exception.
 */
package com.pelbeza.android.studyplan.premium;

import com.pelbeza.android.studyplan.R;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StudyPlanResumeDialog$Companion {
    private StudyPlanResumeDialog$Companion() {
    }

    /**
     * The marker argument is ignored. It only gives the outer class a way to reach the private
     * constructor when it creates its static Companion field.
     */
    public StudyPlanResumeDialog$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final StudyPlanResumeDialog newInstance(Context context, Function0<Unit> positiveAction, Function0<Unit> negativeAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        // The title and body are resolved to strings through the caller's context, while the
        // button labels are passed as resource ids. Both kinds end up in the bundle returned by
        // build().
        Bundle arguments = new PelbezaAlertDialog.Builder().setIcon(R.drawable.ic_studyplan_upsell_dialog).setTitle(context.getString(R.string.study_plan_paused_header)).setBody(context.getString(R.string.study_plan_paused_subheader)).setPositiveButton(R.string.go_premium).setNegativeButton(R.string.cancel).build();
        StudyPlanResumeDialog dialog = new StudyPlanResumeDialog();
        dialog.setArguments(arguments);
        dialog.positiveButtonAction = positiveAction;
        dialog.negativeButtonAction = negativeAction;
        return dialog;
    }
}
