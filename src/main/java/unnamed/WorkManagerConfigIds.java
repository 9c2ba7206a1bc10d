/*
 * Integer constants naming WorkManager configuration entries; they are compile-time constants, so
 * callers inline their values.
 */
package unnamed;

public final class WorkManagerConfigIds {
    public static final int enable_system_alarm_service_default = 2131034117;

    public static final int enable_system_job_service_default = 2131034118;

    public static final int workmanager_test_configuration = 2131034124;
}
