/*
 * Confirm button listener for the minutes-per-day dialog: it turns the checked radio button back
 * into a minutes value, stores it on the shared view model and closes the dialog.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.view.View;
import android.widget.RadioGroup;

import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import kotlin.jvm.internal.Intrinsics;

final class StudyPlanMinutesPerDayDialog$populateViews$3 implements View.OnClickListener {
    final StudyPlanMinutesPerDayDialog this$0;

    StudyPlanMinutesPerDayDialog$populateViews$3(StudyPlanMinutesPerDayDialog studyPlanMinutesPerDayDialog) {
        this.this$0 = studyPlanMinutesPerDayDialog;
    }

    @Override
    public final void onClick(View view) {
        RadioGroup access$getRadioGroup$p = this.this$0.radioGroup;
        if (access$getRadioGroup$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
        }
        // An id's position in optionIds is also the position of its minutes in options, so
        // option_4 gives index 3, which is 20 minutes.
        int indexOfOptionId = this.this$0.indexOfOptionId(access$getRadioGroup$p.getCheckedRadioButtonId());
        StudyPlanConfigurationViewModel access$getStudyPlanViewModel$p = this.this$0.studyPlanViewModel;
        if (access$getStudyPlanViewModel$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        access$getStudyPlanViewModel$p.updateMinutesPerDay(((Number) this.this$0.options.get(indexOfOptionId)).intValue());
        // Dismissal comes after the update, so the value is saved before the dialog goes away.
        this.this$0.dismiss();
    }
}
