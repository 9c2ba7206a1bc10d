/*
 * Serializable card holding one congratulations string resource id. PlanCompletedCard and
 * WeeklyCompletedCard are singletons that each pass their own resource through the public marker
 * constructor with a null marker, and getCongratsTextRes returns it.
 */
package com.pelbeza.android.androidcommon.ui.studyplan;

import com.pelbeza.android.androidcommon.R;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiStudyPlanSuccessCard implements Serializable {
    private final int congratsTextRes;

    private UiStudyPlanSuccessCard(int congratsTextRes) {
        this.congratsTextRes = congratsTextRes;
    }

    /**
     * The marker is ignored; this only forwards congratsTextRes to the private constructor.
     */
    public UiStudyPlanSuccessCard(int congratsTextRes, DefaultConstructorMarker marker) {
        this(congratsTextRes);
    }

    public final int getCongratsTextRes() {
        return this.congratsTextRes;
    }

    public static final class PlanCompletedCard extends UiStudyPlanSuccessCard {
        public static final PlanCompletedCard INSTANCE = new PlanCompletedCard();

        private PlanCompletedCard() {
            super(R.string.study_plan_details_study_plan_goal_achieved, null);
        }
    }

    public static final class WeeklyCompletedCard extends UiStudyPlanSuccessCard {
        public static final WeeklyCompletedCard INSTANCE = new WeeklyCompletedCard();

        private WeeklyCompletedCard() {
            super(R.string.study_plan_details_weekly_goal_achieved, null);
        }
    }
}
