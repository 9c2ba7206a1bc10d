package unnamed;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;

import java.util.List;

/**
 * Lists branch names as text rows and colours the selected one blue and the rest black.
 */
public class BranchItemAdapter extends RecyclerView.Adapter<BranchItemAdapter.ItemViewHolder> {
    public final Resources resources;
    public final List<String> items;
    /**
     * The highlighted name is matched with equals, so every duplicate of it in items turns blue,
     * and null matches no row. Only a tap on a row changes it.
     */
    public String selectedItem;
    public final BranchChangeListener listener;

    /**
     * Keeps the list and the listener as given. The selected name may match no item, and then no
     * row is blue.
     */
    public BranchItemAdapter(Resources resources, List<String> items, String selected, BranchChangeListener listener) {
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
        final String item = items.get(position);

        holder.textView.setText(item);

        if (item.equals(selectedItem)) {
            holder.textView.setTextColor(resources.getColor(R.color.pelbeza_blue));
        } else {
            holder.textView.setTextColor(resources.getColor(R.color.pelbeza_black_lite));
        }

        // A tap moves the selection to this row's name and rebinds every row, so the old row turns
        // black, before the listener hears the new name.
        holder.itemView.setOnClickListener(v -> {
            selectedItem = item;
            notifyDataSetChanged();
            listener.onBranchChanged(item);
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without being attached, because the RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.item_selectable, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The layout must hold a TextView with this id, since onBindViewHolder uses it with no
            // null check.
            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
