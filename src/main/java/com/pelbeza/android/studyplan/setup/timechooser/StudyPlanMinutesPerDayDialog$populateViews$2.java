/*
 * Cancel button listener for the minutes-per-day dialog: it closes the dialog without changing the
 * view model.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.view.View;

final class StudyPlanMinutesPerDayDialog$populateViews$2 implements View.OnClickListener {
    final StudyPlanMinutesPerDayDialog this$0;

    StudyPlanMinutesPerDayDialog$populateViews$2(StudyPlanMinutesPerDayDialog studyPlanMinutesPerDayDialog) {
        this.this$0 = studyPlanMinutesPerDayDialog;
    }

    @Override
    public final void onClick(View view) {
        this.this$0.dismiss();
    }
}
