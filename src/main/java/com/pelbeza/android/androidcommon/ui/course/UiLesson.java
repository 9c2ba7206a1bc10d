/*
 * Models a lesson node in the course tree: a UiComponent whose class is always objective. The id,
 * flags, type, illustration URL, subtitle and bucket id come from the constructor. Title, level
 * and lesson number are not set there and read null, null and 0 until their setters run.
 * isCertificate and isReview test the stored component type.
 */
package com.pelbeza.android.androidcommon.ui.course;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.UiComponent;

public class UiLesson extends UiComponent {
    private final int bucketId;
    /**
     * Keeps its own copy of the type passed to super; the two type checks read this copy.
     */
    private final ComponentType componentType;
    private final String illustrationUrl;
    private UiLevel level;
    private String subtitle;
    private String title;
    private int lessonNumber;

    /**
     * Does no null checks, so componentType and the strings may be null.
     */
    public UiLesson(String id, String subtitle, String illustrationUrl, boolean firstComponentFlag, boolean secondComponentFlag, ComponentType componentType, int bucketId) {
        super(id, firstComponentFlag, secondComponentFlag, componentType);
        this.illustrationUrl = illustrationUrl;
        this.subtitle = subtitle;
        this.componentType = componentType;
        this.bucketId = bucketId;
    }

    @Override
    public ComponentClass getComponentClass() {
        return ComponentClass.objective;
    }

    public String getIllustrationUrl() {
        return this.illustrationUrl;
    }

    public UiLevel getLevel() {
        return this.level;
    }

    public void setLevel(UiLevel level) {
        this.level = level;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Calls equals on the constant, so a null componentType yields false instead of throwing.
     */
    public boolean isCertificate() {
        return ComponentType.certificate.equals(this.componentType);
    }

    public boolean isReview() {
        return ComponentType.review.equals(this.componentType);
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBucketId() {
        return this.bucketId;
    }

    /**
     * Stays 0 until this is called.
     */
    public void setLessonNumber(int lessonNumber) {
        this.lessonNumber = lessonNumber;
    }

    public int getLessonNumber() {
        return this.lessonNumber;
    }
}
