/*
 * Builds, without launching, a calendar insert intent prefilled with an event's start, end and
 * title.
 */
package com.pelbeza.android.ui.common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import com.pelbeza.android.R;

public class IntentUtils {

    public static Intent createCalendarIntent(Context context, String courseLanguage, String eventName, long beginTimeMillis, long endTimeMillis) {
        // The title resource is formatted with eventName first and courseLanguage second; both
        // times are epoch milliseconds, as the calendar extras expect.
        return new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTimeMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMillis)
                .putExtra(CalendarContract.Events.TITLE, context.getResources().getString(R.string.study_plan_calendar_event_title, eventName, courseLanguage));
    }
}
