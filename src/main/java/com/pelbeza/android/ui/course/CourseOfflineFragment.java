/*
 * Offline placeholder for the course tab: it shows the course offline message, and refresh asks
 * the hosting BottomBarActivity to reopen the course page.
 */
package com.pelbeza.android.ui.course;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;

public class CourseOfflineFragment extends OfflineFragment {
    public static CourseOfflineFragment newInstance() {
        return new CourseOfflineFragment();
    }

    @Override
    public void onRefresh() {
        ((BottomBarActivity) getActivity()).openCoursePage();
    }

    @Override
    public int getMessageResId() {
        return R.string.course_offline_message;
    }
}
