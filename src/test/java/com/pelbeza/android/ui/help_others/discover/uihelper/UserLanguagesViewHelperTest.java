/*
 * Checks how createFlagsView fills a container from a list of languages. Five languages give two
 * flag images and a counter view whose text is the number of languages left over. Three languages
 * give three flags, and that second call on the same container replaces the first call's views
 * rather than adding to them.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The languages an author speaks, on a discover card: up to three flags, else two flags and the
 * count of the others; a second fill replaces the first.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLanguagesViewHelperTest {

    @Test
    public void flagsAndCounterOfTheAuthorsLanguages() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        List<UiLanguage> languages = new ArrayList<>();
        // Takes the first five Language values that UiLanguage knows; withLanguage returns null
        // for the others, and those are skipped.
        for (Language language : Language.values()) {
            UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
            if (uiLanguage != null && languages.size() < 5) {
                languages.add(uiLanguage);
            }
        }
        assertEquals(5, languages.size());

        UserLanguagesViewHelper.createFlagsView(container, languages);
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ImageView);
        assertTrue(container.getChildAt(1) instanceof ImageView);
        // The counter shows 5 - 2 = 3, the languages without a flag of their own.
        assertEquals("3", ((TextView) container.getChildAt(2).findViewById(R.id.total_langs_text)).getText().toString());

        // The same container is filled again, so a child count of 3 shows that the old children
        // were removed.
        UserLanguagesViewHelper.createFlagsView(container, languages.subList(0, 3));
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(2) instanceof ImageView);
    }
}
