/*
 * Factory for StudyPlanContinueDialog. It builds the arguments Bundle with
 * PelbezaAlertDialog.Builder: an "are you sure" title, a disclaimer body formatted with both
 * language names, and continue and cancel buttons. It then sets that Bundle on a new dialog.
 */
package com.pelbeza.android.studyplan.onboarding;

import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.studyplan.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanContinueDialog$Companion {
    private StudyPlanContinueDialog$Companion() {
    }

    public StudyPlanContinueDialog$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * All three arguments must be non-null. The language names are inserted into the disclaimer in
     * the order active, then new. The dialog is returned without being shown, and the context that
     * hosts it must implement StudyPlanConfirmationView.
     */
    public final StudyPlanContinueDialog newInstance(Context context, String activeStudyPlanLanguage, String newStudyPlanLanguage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activeStudyPlanLanguage, "activeStudyPlanLanguage");
        Intrinsics.checkNotNullParameter(newStudyPlanLanguage, "newStudyPlanLanguage");
        Bundle buildBundle = new PelbezaAlertDialog.Builder().setTitle(context.getString(R.string.are_you_sure)).setBody(context.getString(R.string.creating_study_plan_disclaimer, activeStudyPlanLanguage, newStudyPlanLanguage)).setPositiveButton(R.string.continue_).setNegativeButton(R.string.cancel).build();
        StudyPlanContinueDialog dialog = new StudyPlanContinueDialog();
        dialog.setArguments(buildBundle);
        return dialog;
    }
}
