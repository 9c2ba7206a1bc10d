/*
 * An array adapter for date strings that draws one selected item on a rounded, themed background
 * and greys out disabled items. Clicking an item makes it the selected one, redraws the list,
 * triggers click feedback and forwards the click to an optional listener. setSelectedPosition and
 * setDisabledPositions also redraw the list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.braintreepayments.cardform.utils.ExpirationDateDialogTheme;

import java.util.ArrayList;
import java.util.List;

public class SelectableDateAdapter extends ArrayAdapter<String> {

    /**
     * -1 means that no item is selected.
     */
    public int selectedPosition = -1;
    public List<Integer> disabledPositions = new ArrayList<>();
    public AdapterView.OnItemClickListener onItemClickListener;

    public ExpirationDateDialogTheme mTheme;

    public ShapeDrawable selectedBackground;

    public SelectableDateAdapter(Context context, ExpirationDateDialogTheme theme,
            List<String> objects) {
        super(context, R.layout.bt_expiration_date_item, objects);
        this.mTheme = theme;

        Resources resources = context.getResources();
        float radius = resources.getDimension(R.dimen.bt_expiration_date_item_selected_background_radius);
        // The eight values give an x and y radius for each of the four corners. One drawable is
        // shared because at most one item is selected at a time.
        selectedBackground = new ShapeDrawable(new RoundRectShape(new float[] {radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
        selectedBackground.getPaint().setColor(this.mTheme.getSelectedItemBackground());
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setDisabledPositions(List<Integer> disabledPositions) {
        // The list must not be null, because getView calls contains on it.
        this.disabledPositions = disabledPositions;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);

        // A recycled view may have been disabled earlier, so each bind re-enables it first.
        view.setEnabled(true);

        // Selection takes priority over the disabled list: a selected position is drawn and
        // enabled as selected even if it is also listed as disabled.
        if (selectedPosition == position) {
            view.setBackgroundDrawable(selectedBackground);
            view.setTextColor(mTheme.getItemInvertedTextColor());
        } else {
            view.setBackgroundResource(android.R.color.transparent);

            if (disabledPositions.contains(position)) {
                view.setTextColor(mTheme.getItemDisabledTextColor());
                view.setEnabled(false);
            } else {
                view.setTextColor(mTheme.getItemTextColor());
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                ClickFeedbackHelper.perform(getContext(), 10);

                if (onItemClickListener != null) {
                    // There is no AdapterView here, so the parent is passed as null and the
                    // position doubles as the id.
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });

        return view;
    }
}
