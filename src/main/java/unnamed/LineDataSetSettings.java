/*
 * Read-only contract for how a line-chart data set of Entry points is drawn: stroke, dash, curve
 * mode, circle markers, fill and value formatting. It extends the generic data-set settings.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface LineDataSetSettings extends DataSetSettings<Entry> {
    DashPathEffect getDashPathEffect();

    int getCircleHoleColor();

    float getCircleRadius();

    int getColorAt(int i);

    int getColorCount();

    float getFillAlpha();

    float getLineWidth();

    LineDataSet.Mode getMode();

    ValueFormatter getValueFormatter();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    boolean isVisibleLine();
}
