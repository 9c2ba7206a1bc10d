/*
 * Immutable bundle of what is known about a clicked unit: the shared and item views, lesson and
 * unit ids, bucket, lesson number, lesson title, image URL, current activity and children size.
 * The constructor fills every final field once, and each getter returns its field unchanged, so
 * one instance can be passed along and read in any order.
 */
package com.pelbeza.android.androidcommon.ui.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class UnitClickData {
    /**
     * Neither view is null-checked by the constructor, so sharedView and itemView may be null.
     */
    private final View sharedView;
    private final View itemView;
    private final String lessonId;
    private final String unitId;
    private final int bucket;
    private final int lessonNumber;
    private final String lessonTitle;
    private final String imageUrl;
    private final int currentActivity;
    private final int childrenSize;

    public UnitClickData(View sharedView, View itemView, String lessonId, String unitId,
    int bucket,
    int lessonNumber,
    String lessonTitle,
    String imageUrl,
    int currentActivity,
    int childrenSize) {

        super();

        // Only lessonId, unitId, lessonTitle and imageUrl are required; Intrinsics.checkNotNull
        // throws a NullPointerException naming the argument if one is null, before any field is
        // set.
        Intrinsics.checkNotNull(lessonId, "lessonId");
        Intrinsics.checkNotNull(unitId, "unitId");
        Intrinsics.checkNotNull(lessonTitle, "lessonTitle");
        Intrinsics.checkNotNull(imageUrl, "imageUrl");
        this.sharedView = sharedView;
        this.itemView = itemView;
        this.lessonId = lessonId;
        this.unitId = unitId;
        // The int fields take any value, including zero or negatives, with no range check.
        this.bucket = bucket;
        this.lessonNumber = lessonNumber;
        this.lessonTitle = lessonTitle;
        this.imageUrl = imageUrl;
        this.currentActivity = currentActivity;
        this.childrenSize = childrenSize;
    }

    public final View getSharedView() {
        return this.sharedView;
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getUnitId() {
        return this.unitId;
    }

    public final int getBucket() {
        return this.bucket;
    }

    public final int getLessonNumber() {
        return this.lessonNumber;
    }

    public final String getLessonTitle() {
        return this.lessonTitle;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getCurrentActivity() {
        return this.currentActivity;
    }

    public final int getChildrenSize() {
        return this.childrenSize;
    }
}
