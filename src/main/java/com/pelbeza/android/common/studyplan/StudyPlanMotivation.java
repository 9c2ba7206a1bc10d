/*
 * Six study plan motivation values, declared Serializable.
 */
package com.pelbeza.android.common.studyplan;

import java.io.Serializable;

public enum StudyPlanMotivation implements Serializable {
    TRAVEL,
    WORK,
    EDUCATION,
    FUN,
    FAMILY,
    OTHER
}
