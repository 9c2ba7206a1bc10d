/*
 * Holds an immutable id and title pair for a course level that is identifiable by id and
 * serializable; both values must be non-null at construction.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.model.UiCourseIdentifiable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UiLevel implements UiCourseIdentifiable, Serializable {
    private final String id;
    private final String title;

    /**
     * Accepts an empty title; getLevelTitle in UiLevelKt substitutes text for that case.
     */
    public UiLevel(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
