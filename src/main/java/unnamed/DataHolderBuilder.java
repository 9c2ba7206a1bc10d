/*
 * Creates DataHolder.Builder instances for a given set of column names by calling the library
 * builder's constructor.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderBuilder extends DataHolder.Builder {

  public DataHolderBuilder(String[] columnNames, String statusColumnName) {
    super(columnNames, null, null);
  }
}
