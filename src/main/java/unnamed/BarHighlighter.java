/*
 * Turns a touch position on a bar chart into a selection, and narrows it to one segment when the
 * touched bar belongs to a stacked series. getSelection starts from the base class's selection and
 * converts the touch into value coordinates. For stacked series it passes these to
 * buildStackedHighlight, which finds the entry, picks the segment with findStackIndex and places
 * the highlight at that segment's top in pixels. Distance between points counts only the
 * horizontal gap.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public class BarHighlighter extends BaseHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public ChartSelection getSelection(float x, float y) {
        ChartSelection selection = super.getSelection(x, y);
        if (selection == null) {
            return null;
        }

        ValuePoint pos = getTouchValues(x, y);

        BarSeries set = chart.getBarData().getDataSetByIndex(selection.getDataSetIndex());
        // Only stacked series need the touched y value, because it decides which segment of the
        // bar is selected.
        if (set.isStacked()) {
            return buildStackedHighlight(selection, set, (float) pos.x, (float) pos.y);
        } else {
            ValuePoint.recycle(pos);
            return selection;
        }
    }

    /**
     * Returns the index of the first range whose contains accepts the value. If none does, a value
     * above the last range's end maps to the last index, and anything else maps to 0. Example: for
     * ranges [0,5] and [5,9], a value of 12 gives 1 and a value of -3 gives 0. A null or empty
     * array also gives 0.
     */
    public int findStackIndex(
            StackRange[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }

        int stackIndex = 0;
        for (StackRange range : ranges) {
            if (range.contains(value)) {
                return stackIndex;
            } else {
                stackIndex++;
            }
        }

        int length = Math.max(ranges.length - 1, 0);

        // values above every range belong to the topmost stack entry
        return value > ranges[length].end ? length : 0;
    }

    @Override
    public ChartData getData() {
        return chart.getBarData();
    }

    public ChartSelection buildStackedHighlight(ChartSelection high,
                                                BarSeries set, float xVal, float yVal) {

        BarEntry entry = set.findEntry(xVal, yVal);

        if (entry == null) {
            return null;
        }

        // When k() on the entry is null, the base selection is returned unchanged.
        if (entry.k() == null) {
            return high;
        }

        StackRange[] ranges = (entry.j());

        if (ranges.length > 0) {
            final int stackIndex = findStackIndex(ranges, yVal);

            // The highlight is drawn at the selection's x and at the end of the chosen range,
            // converted to pixels by the transformer for the series' axis.
            final ValuePoint pixels = chart.getTransformer(set.getAxisDependency()).toPixels(high.getX(),
                    ranges[stackIndex].end);

            ChartSelection selection = new ChartSelection(entry.g(),
                    entry.c(), (float) pixels.x,
                    (float) pixels.y, high.getDataSetIndex(), stackIndex, high.getAxis());

            // The coordinates are copied into the new selection first, so the pooled point can be
            // returned here.
            ValuePoint.recycle(pixels);

            return selection;
        }

        // An entry whose range array is empty yields no selection.
        return null;
    }

    /**
     * Only the horizontal gap counts, so a touch anywhere above or below a bar still matches that
     * bar's column.
     */
    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
