/*
 * A broadcast receiver that, on each broadcast, injects the course repository from the
 * application's main component and clears its stored courses. onReceive requires the application
 * context to be a PelbezaApplication.
 */
package com.pelbeza.android.ui.course;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelbeza.android.PelbezaApplication;

import com.pelbeza.android.repository.course.CourseRepository;

public class LocaleChangedBroadcastReceiver extends BroadcastReceiver {
    public CourseRepository mCourseRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().inject(this);
        // The field is set by the injection just above, so it is never read before being assigned.
        this.mCourseRepository.clearCourses();
    }
}
