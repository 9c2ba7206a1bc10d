/*
 * Shared placeholder lesson with empty ids and icon, null title, description and type, and bucket
 * 0.
 */
package com.pelbeza.android.common.course.model;

public final class EmptyLesson extends Lesson {
    public static final EmptyLesson INSTANCE = new EmptyLesson();

    private EmptyLesson() {
        super("", "", null, null, "", null, 0);
    }
}
