/*
 * Exposes bar data plus highlight, value-drawing and bar-shadow switches over ChartDataProvider.
 */
package unnamed;

public interface BarDataProvider extends ChartDataProvider {
    BarWidthProvider getBarData();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    boolean isBarShadowEnabled();
}
