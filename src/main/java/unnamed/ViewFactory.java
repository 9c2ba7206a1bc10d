/*
 * Creates the item view for a RecyclerView parent and a given view type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewFactory {
    View createItemView(RecyclerView parentView, int viewType);

}
