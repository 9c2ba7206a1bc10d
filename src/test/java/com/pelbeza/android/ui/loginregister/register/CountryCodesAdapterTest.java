/*
 * Builds the country code adapter inside a real RecyclerView in a Robolectric activity and lays it
 * out at a fixed size so that rows exist. It then checks the adapter against UiCountry's
 * alphabetical list: the same count, header ids that change exactly where the first letter
 * changes, the third row's name and prefix texts, and that a click on that row passes its country
 * to the listener.
 */
package com.pelbeza.android.ui.loginregister.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The country code chooser's list: countries in alphabetical order, each row with its name and
 * dialling prefix, rows of one first letter under one header, and a tap hands on that row's
 * country.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodesAdapterTest {
    @Test
    public void tappedRowHandsOnItsCountry() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<UiCountry> chosen = new ArrayList<>();
        // The listener is chosen::add, so every country the adapter hands on is recorded in call
        // order; the last assertion expects exactly one.
        CountryCodesAdapter adapter = new CountryCodesAdapter(activity, chosen::add);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand at 480 by 1600 pixels, then idling the main looper,
        // makes the layout manager create the first rows; without this, findViewByPosition below
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();

        List<UiCountry> ordered = UiCountry.getAlphabeticallyOrderedList(activity);
        assertEquals(ordered.size(), adapter.getItemCount());
        for (int i = 1; i < ordered.size(); i++) {
            boolean sameLetter = ordered.get(i).getUppercaseFirstCharacterOfCountry(activity)
                    == ordered.get(i - 1).getUppercaseFirstCharacterOfCountry(activity);
            // Only equality between neighbouring header ids is checked, not their values: for
            // first letters A, A, B the first pair must be equal and the second pair different.
            assertEquals(sameLetter, adapter.generateHeaderId(i) == adapter.generateHeaderId(i - 1));
        }

        View row = list.getLayoutManager().findViewByPosition(2);
        UiCountry third = ordered.get(2);
        assertEquals(activity.getString(third.getNameResId()), ((TextView) row.findViewById(R.id.country_name)).getText().toString());
        assertEquals(third.getPrefix(), ((TextView) row.findViewById(R.id.prefix)).getText().toString());
        assertTrue(row.performClick());
        assertEquals(List.of(third), chosen);
    }
}
