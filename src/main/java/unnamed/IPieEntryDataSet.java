/*
 * Data set type whose entries are the charting library's PieEntry values.
 */
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieEntryDataSet extends IDataSet<PieEntry> {
}
