/*
 * Binary progress state of an activity: incomplete or complete.
 */
package com.pelbeza.android.common.course.enums;

public enum ActivityProgressStatus {
    INCOMPLETE,
    COMPLETE
}
