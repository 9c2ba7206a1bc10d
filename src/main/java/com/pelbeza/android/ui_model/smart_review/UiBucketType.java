/*
 * Maps three review bucket strengths to display objects, picking one of two singleton families by
 * component type. toUi checks that the component type is non-null. It then returns a ReviewBucket
 * singleton for grammar_review and a ReviewBucketStyle singleton for any other type, typed as
 * ReviewBucketBase.
 */
package com.pelbeza.android.ui_model.smart_review;

import com.pelbeza.android.common.course.enums.ComponentType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ReviewBucket;
import unnamed.ReviewBucketBase;
import unnamed.ReviewBucketStyle;

public enum UiBucketType {
    weak,
    medium,
    strong;

    public final ReviewBucketBase toUi(ComponentType componentType) {
        Intrinsics.checkParameterIsNotNull(componentType, "componentType");
        return componentType == ComponentType.grammar_review ? getBucketIcon(this) : getBucketStyle(this);
    }

    /**
     * The result depends only on the argument, not on this, so weak.getBucketIcon(strong) yields
     * StrongBucket; toUi passes this.
     */
    public final ReviewBucket getBucketIcon(UiBucketType type) {
        switch (type) {
            case weak:
                return ReviewBucket.WeakBucket.INSTANCE;
            case medium:
                return ReviewBucket.MediumBucket.INSTANCE;
            case strong:
                return ReviewBucket.StrongBucket.INSTANCE;
            default:
                // This branch cannot be reached by the three constants; a null argument fails
                // earlier at the switch with a NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same rule as getBucketIcon: the argument decides the style, and this is ignored.
     */
    public final ReviewBucketStyle getBucketStyle(UiBucketType type) {
        switch (type) {
            case weak:
                return ReviewBucketStyle.WeakBucketStyle.INSTANCE;
            case medium:
                return ReviewBucketStyle.MediumBucketStyle.INSTANCE;
            case strong:
                return ReviewBucketStyle.StrongBucketStyle.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
