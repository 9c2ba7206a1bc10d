/*
 * Holds a mutable bar width for bar series data, set to 0.85 on construction.
 */
package unnamed;

public class BarWidthProvider extends SeriesData<BarSeries> {

    public float barWidth;

    public BarWidthProvider() {
        super();
        barWidth = 0.85f;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
