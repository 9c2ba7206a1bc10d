/*
 * Builds a delete-confirmation dialog whose arguments bundle holds only a title plus delete and
 * cancel labels, with no icon or body.
 */
package com.pelbeza.android.studyplan.settings;

import com.pelbeza.android.studyplan.R;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDeleteDialog$Companion {
    private StudyPlanDeleteDialog$Companion() {
    }

    public StudyPlanDeleteDialog$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final StudyPlanDeleteDialog newInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No callbacks are attached here, unlike the resume dialog. The dialog finds its handler
        // by casting the context it is attached to, so it must be shown from a host that
        // implements StudyPlanSettingsView.
        Bundle arguments = new PelbezaAlertDialog.Builder().setTitle(context.getString(R.string.study_plan_settings_confirm_delete)).setPositiveButton(R.string.delete).setNegativeButton(R.string.cancel).build();
        StudyPlanDeleteDialog dialog = new StudyPlanDeleteDialog();
        dialog.setArguments(arguments);
        return dialog;
    }
}
