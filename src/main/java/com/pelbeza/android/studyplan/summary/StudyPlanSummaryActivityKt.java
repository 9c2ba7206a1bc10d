/*
 * Starts StudyPlanSummaryActivity from the given context, passing the summary as a Parcelable
 * extra under the key study_plan_summary.key, which the activity has to read back under that same
 * key. Both arguments are checked non-null.
 */
package com.pelbeza.android.studyplan.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanSummaryActivityKt {

    public static final void launchStudyPlanSummaryActivity(Context ctx, UiStudyPlanSummary summary) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intent intent = new Intent(ctx, StudyPlanSummaryActivity.class);
        intent.putExtra("study_plan_summary.key", (Parcelable)summary);
        ctx.startActivity(intent);
    }
}
