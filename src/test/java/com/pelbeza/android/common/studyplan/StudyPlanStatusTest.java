/*
 * Checks the mapping between study-plan status objects and their API text in both directions, the
 * status each study-plan variant reports, goal completion and level lookup. Kotlin top-level
 * functions are reached through their Kt classes, and the status singletons through INSTANCE, so
 * assertSame proves that the same objects are returned.
 */
package com.pelbeza.android.common.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.domain_model.course.Language;

import java.util.NoSuchElementException;

import org.junit.Test;

public class StudyPlanStatusTest {
    @Test
    public void apiStatusTextMapsBothWaysAndPlansCarryTheirStatus() {
        assertSame(StudyPlanStatus.Paused.INSTANCE, StudyPlanStatusKt.studyPlanStatusFrom("paused_free_user"));
        assertEquals("active_other_language", StudyPlanStatus.ActiveOtherLanguage.INSTANCE.toString());
        assertSame(StudyPlanStatus.ActiveOtherLanguage.INSTANCE, new StudyPlan.ActiveOtherLanguage(Language.de).getStatus());
        assertSame(StudyPlanStatus.Estimate.INSTANCE, StudyPlan.EstimableStudyPlan.INSTANCE.getStatus());
    }

    /**
     * The lookup matches exactly: the capitalised "Active" matches no status text, and the call
     * throws instead of returning null or a default status.
     */
    @Test(expected = NoSuchElementException.class)
    public void unknownStatusTextIsRejected() {
        StudyPlanStatusKt.studyPlanStatusFrom("Active");
    }

    @Test
    public void goalIsCompleteOnceTheMinutesAreReached() {
        // 30 against 30 completes the goal and 29 against 30 does not, so the comparison includes
        // equality.
        assertTrue(StudyPlanProgressGoalKt.isComplete(new StudyPlanProgressGoal(30, 30)));
        assertFalse(StudyPlanProgressGoalKt.isComplete(new StudyPlanProgressGoal(29, 30)));
        // The lowercase text "b1" still finds the uppercase B1 constant.
        assertEquals(StudyPlanLevel.B1, StudyPlanLevel.Companion.fromString("b1"));
    }
}
