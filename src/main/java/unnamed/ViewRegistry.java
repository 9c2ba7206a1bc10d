/*
 * Holds four containers of views: ViewInfo per View, views by int id, a view set, and views by
 * string.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public class ViewRegistry {
   public final u4<View, ViewInfo> viewStates = new u4<>();
   public final SparseArray<View> viewsById = new SparseArray<>();
   public final x4<View> viewSet = new x4<>();
   public final u4<String, View> viewsByTag = new u4<>();
}
