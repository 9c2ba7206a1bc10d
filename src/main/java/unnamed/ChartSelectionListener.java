/*
 * Callbacks for chart selection, called with an Entry and its ChartSelection, or with no arguments
 * when nothing is selected.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ChartSelectionListener {
    void onNothingSelected();

    void onValueSelected(Entry entry, ChartSelection highlight);
}
