/*
 * Holds integer resource ids as named constants for use across the app.
 */
package unnamed;

public final class ResourceIds {
    public static final int right = 2131820555;
    /**
     * Unlike the other fields, success is assigned in the static block, so it is not a
     * compile-time constant. It cannot be a switch case label and is read at run time, while the
     * others are copied into callers when they compile, so changing those needs the callers
     * rebuilt.
     */
    public static final int success;
    public static final int pop = 2131820554;
    public static final int wrong = 2131820561;
    public static final int conversations_recording_start = 2131820545;
    public static final int conversations_recording_stop = 2131820546;
    public static final int activity_progress = 2131820544;
    public static final int lesson_progression = 2131820553;
    public static final int unit_detail_lesson_completed = 2131820559;
    public static final int unit_detail_unit_completed = 2131820560;
    public static final int intercom_received = 2131820551;
    public static final int intercom_sent = 2131820552;
    public static final int intercom_operator = 2131820550;
    public static final int intercom_failed = 2131820549;
    public static final int intercom_area_codes = 2131820548;
    public static final int study_plan_notification_sound = 2131820556;

    static {
        success = 2131820557;
    }
}
