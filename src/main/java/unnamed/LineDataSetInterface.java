/*
 * Entry data set contract that adds line styling: a fill switch, line width, and an optional dash
 * effect.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSetInterface<T extends Entry> extends EntryDataSet<T> {

    boolean isDrawFilled();

    float getLineWidth();

    DashPathEffect getDashPathEffect();

    boolean isDashedLine();
}
