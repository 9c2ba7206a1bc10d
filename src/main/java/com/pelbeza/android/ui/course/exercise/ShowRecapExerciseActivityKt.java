/*
 * Starts ShowRecapExerciseActivity with the given title and text as extras, rejecting null
 * arguments. It plays the same slide-in animation that the activity uses.
 */
package com.pelbeza.android.ui.course.exercise;

import android.app.Activity;
import com.pelbeza.android.R;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowRecapExerciseActivityKt {

    public static final void launchShowRecapExerciseActivity(Activity activity, String title, String text) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent(activity, ShowRecapExerciseActivity.class);
        // These keys must match the ones the activity reads in onCreate and restoreState.
        intent.putExtra("extra_text", text);
        intent.putExtra("extra_title", title);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.design_snackbar_in, R.anim.design_snackbar_out);
    }
}
