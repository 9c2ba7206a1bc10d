/*
 * Checks how Language parses API codes and null, which ISO and speech codes it gives back, and
 * which languages count as course languages or have a certificate.
 */
package com.pelbeza.android.domain_model.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageTest {
    @Test
    public void legacyApiCodesAndNullMapToTheLanguageAndBackToIsoCodes() {
        // The codes "enc" and "ind" map to en and id, and null falls back to en.
        assertEquals(Language.en, Language.Companion.fromString("enc"));
        assertEquals(Language.en, Language.Companion.fromString(null));
        assertEquals(Language.id, Language.Companion.fromString("ind"));
        assertEquals(Language.nl, Language.Companion.fromString("nl"));
        assertEquals("en", Language.en.toNormalizedString());
        assertEquals("en-GB", Language.en.toSpeechRecognitionCode());
        // A blank string gives null from fromStringOrNull, not a default language.
        assertNull(Language.Companion.fromStringOrNull("  "));
    }

    @Test
    public void courseLanguagesLeaveOutTheInterfaceOnlyOnes() {
        assertTrue(Language.Companion.getCourseLanguages().contains(Language.ar));
        // ko is left out of the course languages, while ar is one of them.
        assertFalse(Language.Companion.getCourseLanguages().contains(Language.ko));
        assertTrue(Language.fr.hasCertificate());
        assertFalse(Language.nl.hasCertificate());
    }
}
