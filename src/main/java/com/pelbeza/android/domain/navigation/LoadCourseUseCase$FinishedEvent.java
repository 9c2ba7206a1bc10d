package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.enums.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.domain.BaseEvent;

/**
 * Result of LoadCourseUseCase. The course language is read from the course rather than stored
 * separately.
 */
public class LoadCourseUseCase$FinishedEvent extends BaseEvent {
    private Course course;
    private Language mInterfaceLanguage;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public Language getInterfaceLanguage() {
        return mInterfaceLanguage;
    }

    public void setInterfaceLanguage(Language interfaceLanguage) {
        mInterfaceLanguage = interfaceLanguage;
    }

    /**
     * Throws NullPointerException if no course has been set.
     */
    public Language getCourseLanguage() {
        return course.getLanguage();
    }
}
