/*
 * Single-method contract for anything in the course UI that exposes a string id.
 */
package com.pelbeza.android.common.course.model;

public interface UiCourseIdentifiable {
    String getId();
}
