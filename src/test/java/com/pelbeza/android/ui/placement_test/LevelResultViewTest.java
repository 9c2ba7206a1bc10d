/*
 * Inflates the placement result layout, builds a LevelResultView over its level section with b1 as
 * the reached level, and checks the rows it adds to levels_list.
 */
package com.pelbeza.android.ui.placement_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.UiPlacementLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The placement result's level list: after the two hidden placeholders, one row a level in order,
 * and only the reached level's row is the highlighted one.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelResultViewTest {
    @Test
    public void reachedLevelIsTheOneHighlightedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_placement_test_result, null);

        // The object is not kept, because building it is what fills the list.
        new LevelResultView(root.findViewById(R.id.level_result_layout), activity, UiPlacementLevel.b1, 40);

        LinearLayout list = root.findViewById(R.id.levels_list);
        // Two leading children come before the level rows, so level rows start at index 2; for
        // example, the first level's row is child 2.
        assertEquals(2 + UiPlacementLevel.values().length, list.getChildCount());
        for (UiPlacementLevel level : UiPlacementLevel.values()) {
            View row = list.getChildAt(2 + level.ordinal());
            TextView active = row.findViewById(R.id.level_active_id);
            // Only the reached level's row has the active id view. Every other row lacks it and
            // shows the level id in the inactive view instead.
            if (level == UiPlacementLevel.b1) {
                assertNotNull(active);
                assertEquals("B1", active.getText().toString());
            } else {
                assertNull(active);
                assertEquals(level.getId(), ((TextView) row.findViewById(R.id.level_inactive_id)).getText().toString());
            }
        }
    }
}
