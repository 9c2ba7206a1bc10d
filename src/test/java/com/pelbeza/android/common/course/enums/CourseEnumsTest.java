/*
 * Checks the course enums' parsers: unknown or null api values fall back to a default constant,
 * and every value the database stores parses back to the same constant.
 */
package com.pelbeza.android.common.course.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CourseEnumsTest {
    @Test
    public void componentTypeParsesApiValuesAndTipsAreSwipedNotGraded() {
        assertEquals(ComponentType.grammar_tip_table, ComponentType.fromApiValue("grammar_tip_table"));
        // Unknown strings and null both map to unsupported instead of throwing.
        assertEquals(ComponentType.unsupported, ComponentType.fromApiValue("no_such_type"));
        assertEquals(ComponentType.unsupported, ComponentType.fromApiValue(null));
        assertTrue(ComponentType.isSwipeableExercise(ComponentType.grammar_tip));
        assertFalse(ComponentType.isGradable(ComponentType.grammar_tip));
        assertTrue(ComponentType.isGradable(ComponentType.mcq_full));
        assertTrue(ComponentType.isConversationActivity(ComponentType.vocabulary_practice, ComponentIcon.CONVERSATION));
    }

    @Test
    public void storedLevelsGradesAndIconsReadBack() {
        // The database converters write these values and read them back with the parsers.
        for (LanguageLevel level : LanguageLevel.values()) {
            // A level is stored as its toString, so every level has to parse back from it.
            assertEquals(level, LanguageLevel.fromApi(level.toString()));
        }
        // Besides the constant's own name, "native" also parses to natively.
        assertEquals(LanguageLevel.natively, LanguageLevel.fromApi("native"));
        for (CertificateGrade grade : CertificateGrade.values()) {
            assertEquals(grade, CertificateGrade.fromApiValue(grade.getApiValue()));
        }
        // An unknown grade value falls back to UNKNOWN.
        assertEquals(CertificateGrade.UNKNOWN, CertificateGrade.fromApiValue("z"));
        assertEquals(ComponentIcon.REVIEW, ComponentIcon.fromType(ComponentType.review));
    }
}
