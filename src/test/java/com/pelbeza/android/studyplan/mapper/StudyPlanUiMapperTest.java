/*
 * Maps an active study plan to its UI model and checks the week's day states, the weekly goal, the
 * success card and the week number. The dates are built around today, so the expected day states
 * hold on whatever day the test runs.
 */
package com.pelbeza.android.studyplan.mapper;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.androidcommon.ui.studyplan.UiActiveStudyPlan;
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanSuccessCard;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanDetails;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.common.studyplan.StudyPlanProgress;
import com.pelbeza.android.common.studyplan.StudyPlanProgressFluency;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoal;
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanUiMapperTest {

    @Test
    public void daysOfTheWeekAreMarkedFromTheScheduleAndWhatWasStudied() {
        // The four days in order are: two days ago, scheduled but not studied; yesterday, studied;
        // today, scheduled and not yet studied; tomorrow, neither. The LinkedHashMap keeps this
        // insertion order, and the asserts expect the UI days in the same order.
        LocalDate today = LocalDate.now();
        Map<LocalDate, Boolean> studied = new LinkedHashMap<>();
        studied.put(today.minusDays(2), false);
        studied.put(today.minusDays(1), true);
        studied.put(today, false);
        studied.put(today.plusDays(1), false);
        // Every day starts unscheduled, so only the weekdays of two days ago and of today count as
        // study days. Yesterday is studied without being scheduled, and it is still expected to
        // show as studied.
        Map<DayOfWeek, Boolean> schedule = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            schedule.put(day, false);
        }
        schedule.put(today.minusDays(2).getDayOfWeek(), true);
        schedule.put(today.getDayOfWeek(), true);

        // The first goal holds 90 minutes against a weekly target of 60, which gives the "90 / 60"
        // text checked below. The plan's start date is ten days before today.
        StudyPlan.ActiveStudyPlan plan = new StudyPlan.ActiveStudyPlan(
                new StudyPlanProgress(new StudyPlanProgressGoal(90, 60), new StudyPlanProgressGoal(10, 20),
                        new StudyPlanProgressFluency(40, Collections.emptyMap()), studied),
                new StudyPlanDetails(7, StudyPlanLevel.B1, today.plusMonths(3), today.minusDays(10), null, schedule,
                        StudyPlanMotivation.TRAVEL, LocalTime.of(20, 0)));

        UiActiveStudyPlan ui = StudyPlanUiMapperKt.mapToUi(plan, "Ann");

        assertEquals(UiWeeklyTargetDayState.NOT_STUDIED, ui.getDaysStudied().get(0).getState());
        assertEquals(UiWeeklyTargetDayState.STUDIED, ui.getDaysStudied().get(1).getState());
        assertEquals(UiWeeklyTargetDayState.SCHEDULED, ui.getDaysStudied().get(2).getState());
        assertEquals(UiWeeklyTargetDayState.NOT_SCHEDULED, ui.getDaysStudied().get(3).getState());
        // More minutes than the weekly goal count as the goal reached, shown as 100% and a weekly success card.
        assertEquals("90 / 60", ui.getWeeklyGoal());
        assertEquals(100, ui.getWeeklyGoalPercentage());
        assertEquals(UiStudyPlanSuccessCard.WeeklyCompletedCard.INSTANCE, ui.getSuccessCard());
        // A start ten days before today is expected to fall in the plan's second week.
        assertEquals(2, ui.getWeekNumber());
    }
}
