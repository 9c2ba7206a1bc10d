/*
 * Keeps track of one selected environment and lets a tap change it. Selection is matched by name
 * rather than by object identity. A tap stores the new selection, redraws every row and then
 * notifies the listener.
 */
package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.environment.model.Environment;

import java.util.List;

/**
 * Lists Environment items as text rows and colours the selected one blue and the rest black.
 */
public class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.ItemViewHolder> {
    public final Resources resources;
    public final List<Environment> items;
    /**
     * Must not be null while rows are bound, because its name is read for every row.
     */
    public Environment selectedItem;
    public final EnvironmentChangeListener listener;

    public SelectableItemAdapter(Resources resources, List<Environment> items, Environment selected, EnvironmentChangeListener listener) {
        this.resources = resources;
        this.items = items;
        this.selectedItem = selected;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final Environment item = items.get(position);

        holder.textView.setText(item.getName());

        // Compares names, so two distinct objects with the same name both show as selected; a null
        // item name throws here.
        if (item.getName().equals(selectedItem.getName())) {
            holder.textView.setTextColor(resources.getColor(R.color.pelbeza_blue));
        } else {
            holder.textView.setTextColor(resources.getColor(R.color.pelbeza_black_lite));
        }

        // The listener is set again on each bind, so a reused row selects the item it shows now.
        holder.itemView.setOnClickListener(v -> {
            selectedItem = item;
            // Redraws all rows so the old selection loses its colour before the listener runs.
            notifyDataSetChanged();
            listener.onEnvironmentChanged(item);
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_selectable, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.text);
        }
    }
}
