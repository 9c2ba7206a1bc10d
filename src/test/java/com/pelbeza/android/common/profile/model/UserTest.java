/*
 * Builds one User from hand-made API values and checks that its role checks, learning languages
 * and placement-test availability are read back from those values.
 */
package com.pelbeza.android.common.profile.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class UserTest {
    @Test
    public void rolesLanguagesAndPlacementTestsComeFromWhatTheApiSent() {
        User user = new User("1", "Ana", new Avatar("small", "big", false), "es");
        // With only the codes 4 and 30 set, the test expects the administrator and
        // referral-advocate checks to pass and the CS-agent check to fail.
        user.setRoles(new int[]{4, 30});
        user.setLearningUserLanguages(Arrays.asList(new UserLanguage(Language.fr, LanguageLevel.beginner)));
        Map<Language, Boolean> placement = new HashMap<>();
        placement.put(Language.fr, true);
        placement.put(Language.de, false);
        user.setPlacementTestAvailableLanguages(placement);

        assertTrue(user.isAdministrator());
        assertTrue(user.isReferralAdvocate());
        assertFalse(user.isCSAgent());
        assertTrue(user.isUserLearningLanguage(Language.fr));
        assertFalse(user.isUserLearningLanguage(Language.de));
        assertTrue(user.isPlacementTestAvailableFor(Language.fr));
        assertFalse(user.isPlacementTestAvailableFor(Language.de));
        // Italian has no entry in the placement map, so a language that is missing counts as
        // unavailable, the same as German, which is mapped to false.
        assertFalse(user.isPlacementTestAvailableFor(Language.it));
        assertFalse(user.hasValidAvatar());
        // The test expects "free" here even though the role codes above pass the administrator
        // check.
        assertEquals("free", user.getRole());
    }
}
