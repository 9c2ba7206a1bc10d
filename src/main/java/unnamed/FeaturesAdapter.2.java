/*
 * RecyclerView adapter that shows one row per integer pair. It inflates a features holder layout
 * for each view holder and lets FeatureViewHolder bind the pair at each position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FeaturesAdapter extends RecyclerView.Adapter<FeatureViewHolder> {
    public final Context context;
    /**
     * The caller's list is stored, not copied, so later changes to it show up once the adapter is
     * notified.
     */
    public final List<Pair3<Integer, Integer>> items;

    public FeaturesAdapter(Context context, List<Pair3<Integer, Integer>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned view to the parent itself.
        View view = ViewExtensions.getLayoutInflater(parent).inflate(BottomBarLayout.features_holder_layout, parent, false);
        Object companion = FeatureViewHolder.Companion;
        Context context = this.context;
        return new FeatureViewHolder(context, view);
    }
}
