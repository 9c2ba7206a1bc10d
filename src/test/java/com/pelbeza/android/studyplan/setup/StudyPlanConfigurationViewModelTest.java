/*
 * Exercises the plan configuration view model without a screen. The first test drives it step by
 * step and checks that each choice moves the current step on and is kept in the configuration data
 * and the summary. The second test restores a saved configuration, as editing a plan does. The
 * current step is read through getValue, so each assert sees the step set by the call just before
 * it.
 */
package com.pelbeza.android.studyplan.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanConfigurationViewModelTest {

    @Test
    public void stepsGoFromMotivationToSummaryAndTheSummaryHoldsTheChoices() {
        StudyPlanConfigurationViewModel model = new StudyPlanConfigurationViewModel();
        // The language is set first and comes back unchanged in the configuration data checked
        // below.
        model.updateWith(Language.fr);
        assertEquals(StudyPlanStep.CHOOSE_MOTIVATION, model.getCurrentStep().getValue());
        assertNull(model.getLevel());

        model.setMotivation(StudyPlanMotivation.TRAVEL);
        assertEquals(StudyPlanStep.CHOOSE_LEVEL, model.getCurrentStep().getValue());
        // Choosing a motivation and then a level each move the step on by one. The time step has
        // several settings, which are given one by one below.
        model.setLevel(StudyPlanLevel.B1);
        assertEquals(StudyPlanStep.CHOOSE_TIME, model.getCurrentStep().getValue());

        model.updateTime(LocalTime.of(19, 30));
        model.updateMinutesPerDay(20);
        Map<DayOfWeek, Boolean> days = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            days.put(day, day == DayOfWeek.MONDAY || day == DayOfWeek.THURSDAY);
        }
        // Monday and Thursday are selected and the notification is turned on. The same days map is
        // expected back unchanged in the summary.
        model.setDaysAndNotification(days, true);
        model.generate();
        assertEquals(StudyPlanStep.GENERATION, model.getCurrentStep().getValue());

        // A failed generation goes back to the time choice.
        model.onErrorGeneratingStudyPlan();
        // The failed generation puts the model back on the time step, with the choices already
        // made still in place.
        assertEquals(StudyPlanStep.CHOOSE_TIME, model.getCurrentStep().getValue());

        // The choices outlive the failed generation: the configuration data still holds the
        // language, time, minutes and notification.
        UiStudyPlanConfigurationData data = model.getConfigurationData();
        assertEquals(Language.fr, data.getLanguage());
        assertEquals(LocalTime.of(19, 30), data.getLearningTime());
        assertEquals(Integer.valueOf(20), data.getMinutesPerDay());
        assertTrue(data.isNotificationEnabled());

        // An estimation with id 42, as a generation would return it, moves the model to the
        // summary. The summary takes its id from the estimation, and its level and days from the
        // earlier choices.
        model.setEstimation(new StudyPlanEstimation(42, LocalDate.of(2021, 3, 1)));
        assertEquals(StudyPlanStep.SUMMARY, model.getCurrentStep().getValue());
        UiStudyPlanSummary summary = model.getSummary();
        assertEquals(42, summary.getId());
        assertEquals(StudyPlanLevel.B1, summary.getLevel());
        // The minutes per day reach the summary as the text "20", not as a number.
        assertEquals("20", summary.getMinutesPerDay());
        assertEquals(days, summary.getDaysSelected());
    }

    @Test
    public void editingAPlanRestoresItsChoicesAndStartsAtTheLevel() {
        Map<DayOfWeek, Boolean> days = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            days.put(day, day == DayOfWeek.SATURDAY);
        }
        StudyPlanConfigurationViewModel model = new StudyPlanConfigurationViewModel();
        // The restored data already carries a motivation and a level, so editing resumes at the
        // level step with A2 and the Saturday-only days in place.
        model.restore(new UiStudyPlanConfigurationData(Language.de, StudyPlanMotivation.WORK, StudyPlanLevel.A2,
                LocalTime.of(8, 0), 15, null, false, false, days));

        assertEquals(StudyPlanStep.CHOOSE_LEVEL, model.getCurrentStep().getValue());
        assertEquals(StudyPlanLevel.A2, model.getLevel());
        assertEquals(days, model.getDaysSelected());
        UiStudyPlanConfigurationData data = model.getConfigurationData();
        assertEquals(Language.de, data.getLanguage());
        assertEquals(Integer.valueOf(15), data.getMinutesPerDay());
        // The notification stays off because the restored data had it off, not because of any
        // choice made in this test.
        assertEquals(false, data.isNotificationEnabled());
    }
}
