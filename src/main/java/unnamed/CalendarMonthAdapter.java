/*
 * Feeds a RecyclerView with one item per month from the given calendar constraints, each item a
 * title above a month grid. The constructor checks the month order and works out the tablet item
 * size. getMonthAt, onBindViewHolder and getItemId all derive a position's month the same way from
 * constraints.j(), so positions, titles and stable ids agree. Taps on a grid reach the day-click
 * listener only for cells the grid's adapter reports as selectable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

/**
 * Adapter that shows one labeled month grid per item and forwards clicks on selectable days to a listener.
 */
public class CalendarMonthAdapter extends RecyclerView.Adapter<CalendarMonthAdapter.MonthViewHolder> {

    public final Context context;
    public final DateSelector<?> dateSelector;
    public final CalendarConstraints constraints;
    public final CalendarStyleHelper.OnDayClickListener listener;
    /**
     * Used as the item height on tablets: the day width times MonthGridAdapter.cellWidth, plus one
     * more day width on tablets.
     */
    public final int itemWidth;

    /**
     * @param context         A context.
     * @param dateSelector    The handler for which days are selected.
     * @param constraints     The {@link CalendarConstraints} for {@code CalendarMonthAdapter}.
     * @param dayClickListener A listener for day clicks
     */
    public CalendarMonthAdapter(
            Context context,
            DateSelector<?> dateSelector,
            CalendarConstraints constraints,
            CalendarStyleHelper.OnDayClickListener dayClickListener) {
        Month firstMonth = constraints.j();
        Month lastMonth = constraints.g();
        Month currentPage = constraints.i();
        // Months j(), i() and g() must be in non-decreasing order; otherwise construction fails
        // with IllegalArgumentException before any field is set.
        if (firstMonth.compareTo(currentPage) > 0) {
            throw new IllegalArgumentException(
                    "firstPage cannot be after currentPage");
        }
        if (currentPage.compareTo(lastMonth) > 0) {
            throw new IllegalArgumentException(
                    "currentPage cannot be after lastPage");
        }

        // Example: with a day width of 40 pixels and a cellWidth of 7, dayWidth is 280, and
        // itemWidth becomes 320 on a tablet or stays 280 elsewhere.
        int dayWidth = CalendarStyleHelper.getDayWidth(context) * MonthGridAdapter.cellWidth;
        int mYearSelectorMargin = DeviceUtils.isTablet(context) ? CalendarStyleHelper.getDayWidth(context) : 0;
        itemWidth = dayWidth + mYearSelectorMargin;

        this.context = context;
        this.constraints = constraints;
        this.dateSelector = dateSelector;
        this.listener = dayClickListener;
        // Stable ids require getItemId to give each position a distinct id that does not change
        // while the constraints stay the same.
        setHasStableIds(true);
    }

    public Month getMonthAt(int position) {
        return constraints.j().j(position);
    }

    public CharSequence getMonthTitle(int position) {
        Month month = getMonthAt(position);
        return month.h(context);
    }

    /**
     * Looks the position up from the same first month, constraints.j(), that getMonthAt counts
     * from.
     */
    public int positionOf(Month month) {
        return constraints.j().k(month);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        final Month month = constraints.j().j(position);
        holder.monthTitle.setText(month.h(holder.itemView.getContext()));

        final MaterialCalendarGridView monthGrid =
                holder.monthGrid.findViewById(IdResources.month_grid);

        // Try reusing an existing MonthGridAdapter
        if (monthGrid.getAdapter() != null
                && month.equals(monthGrid.getAdapter().month)) {
            // A grid that already shows this month keeps its adapter and is redrawn and refreshed
            // in place rather than rebuilt.
            monthGrid.invalidate();
            MonthGridAdapter monthAdapter = monthGrid.getAdapter();
            monthAdapter.updateView(monthGrid);
        } else {
            // Create a new MonthGridAdapter
            MonthGridAdapter monthAdapter = new MonthGridAdapter(month, dateSelector, constraints);
            // The column count is set only when a new adapter is installed; a reused grid keeps
            // the count it already has.
            monthGrid.setNumColumns(month.d);
            monthGrid.setAdapter(monthAdapter);
        }

        // The listener is replaced on every bind and reads the grid's current adapter at click
        // time, so it matches whichever adapter the branch above left; clicks on non-selectable
        // cells are dropped.
        monthGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (monthGrid.getAdapter().isSelectable(position)) {
                    listener.onDayClick(monthGrid.getAdapter().getItem(position));
                }
            }
        });
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewHolderTitle) {
        int layoutId = LayoutResources.mtrl_calendar_month_labeled;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

        LinearLayout rootView = (LinearLayout) layoutInflater.inflate(
                layoutId,
                viewGroup,
                false
        );

        // On tablets each item fills the parent's width, is itemWidth tall, and keeps its title;
        // on other devices the inflated layout params stay and the holder hides the title.
        if (DeviceUtils.isTablet(viewGroup.getContext())) {
            rootView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemWidth)
            );

            return new MonthViewHolder(rootView, true);
        } else {
            return new MonthViewHolder(rootView, false);
        }
    }

    @Override
    public int getItemCount() {
        return constraints.h();
    }

    @Override
    public long getItemId(int position) {
        // Uses i() of the position's month as the id that setHasStableIds depends on.
        return constraints.j().j(position).i();
    }

    public static class MonthViewHolder extends RecyclerView.ViewHolder {

        public final TextView monthTitle;
        public final MaterialCalendarGridView monthGrid;

        public MonthViewHolder(LinearLayout rootView, boolean isTabletMode) {
            super(rootView);
            monthTitle = rootView.findViewById(IdResources.month_title);
            // The title is marked as an accessibility heading even on layouts where it is then
            // hidden.
            ViewAccessibility.setAccessibilityHeading(monthTitle, true);
            monthGrid = rootView.findViewById(IdResources.month_grid);
            if (!isTabletMode) {
                monthTitle.setVisibility(View.GONE);
            }
        }
    }
}
