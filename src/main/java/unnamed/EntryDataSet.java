/*
 * A series of chart entries that can also report how many entries it holds.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends EntrySeries<T> {

    int getEntryCount();

}
