/*
 * Checks that the native language level maps to its event id and display string, and that
 * certificate grades map to their drawables. Robolectric supplies the application whose resources
 * the returned ids are looked up in. An unknown grade maps to the cert_copy drawable.
 */
package com.pelbeza.android.ui_model.mappers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelbeza.android.common.course.enums.CertificateGrade;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.ui_model.course.UICertificateGrade;
import com.pelbeza.android.ui_model.course.UiLanguageLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiModelMappersTest {
    /**
     * The Robolectric application turns the string and drawable ids into text and resource entry
     * names.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void levelsAndGradesMapToTheirResources() {
        UiLanguageLevel natively = UiLanguageLevel.Companion.fromLanguageLevel(LanguageLevel.natively);
        assertEquals("native", natively.getEventIdStr());
        assertEquals("Native", app.getString(natively.getLevelResId()));
        // Grade A is read through the API-value parser rather than taken as an enum constant.
        int gradeA = UICertificateGrade.getGradeDrawableId(CertificateGrade.fromApiValue("A"));
        assertEquals("certificate_grade_a", app.getResources().getResourceEntryName(gradeA));
        assertEquals("cert_copy", app.getResources().getResourceEntryName(UICertificateGrade.getGradeDrawableId(CertificateGrade.UNKNOWN)));
    }
}
