/*
 * Shows a list of grammar gap tables in a RecyclerView, one row per table. Each row is inflated
 * once with a header, a header value and a vertical container. Binding sets the two header texts
 * and rebuilds the container with one entry view per table entry. Entries flagged as after the
 * header are appended and the rest are inserted at index 0, so two such entries A then B end up as
 * B above A. Answerable entries of an answered table also show the user's choice and a correct or
 * wrong state.
 */
package com.pelbeza.android.ui.course.exercise.fragments.gaps_table;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.gaps_table.GrammarMultiTableEntryView;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTable;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;

import java.util.List;

public class GrammarTableAdapter extends RecyclerView.Adapter<GrammarTableAdapter.GrammarTableViewHolder> {
    public final List<UIGrammarGapsTable> tables;
    /**
     * Width -1 and height -2 are LinearLayout's MATCH_PARENT and WRAP_CONTENT, with weight 1; one
     * instance is shared by every entry view added in onBindViewHolder.
     */
    public final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 1.0f);

    public GrammarTableAdapter(List<UIGrammarGapsTable> list) {
        this.tables = list;
    }

    /**
     * The mark comes from the table's single answer result, so every answerable entry in one table
     * is shown as correct together or as wrong together.
     */
    public final void showTableResult(UIGrammarGapsTable table, GrammarMultiTableEntryView entryView) {
        if (table.isUserAnswerCorrect()) {
            entryView.showAsCorrect();
        } else {
            entryView.showAsWrong();
        }
    }

    @Override
    public int getItemCount() {
        return this.tables.size();
    }

    @Override
    public void onBindViewHolder(GrammarTableViewHolder holder, int position) {
        UIGrammarGapsTable table = this.tables.get(position);
        GrammarTableViewHolder.getHeader(holder).setText(table.getHeader());
        GrammarTableViewHolder.getHeaderValue(holder).setText(table.getHeaderValue());
        // A rebound holder still holds the entries of its last table: they go before new ones come.
        LinearLayout tableRootLayout = GrammarTableViewHolder.getTableRootLayout(holder);
        // Walks from the last child down so that removals don't shift the indexes still to visit;
        // children of other types stay in the container.
        for (int j = tableRootLayout.getChildCount() - 1; j >= 0; j--) {
            if (tableRootLayout.getChildAt(j) instanceof GrammarMultiTableEntryView) tableRootLayout.removeViewAt(j);
        }
        for (UIGrammarGapsTableEntry tableEntry : table.getEntries()) {
            GrammarMultiTableEntryView entryView = new GrammarMultiTableEntryView(holder.itemView.getContext());
            entryView.populateWithEntry(tableEntry);
            // Choice and result are added only when the entry is answerable and the table already
            // has an answer; otherwise the entry shows just its content.
            if (tableEntry.isAnswerable() && table.hasUserAnswered()) {
                entryView.populateUserChoice(table.getUserChoice());
                showTableResult(table, entryView);
            }
            if (tableEntry.isAfterHeader()) {
                GrammarTableViewHolder.getTableRootLayout(holder).addView(entryView, this.layoutParams);
            } else {
                GrammarTableViewHolder.getTableRootLayout(holder).addView(entryView, 0, this.layoutParams);
            }
        }
    }

    @Override
    public GrammarTableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new GrammarTableViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.page_grammar_table_exercise, viewGroup, false));
    }

    /**
     * Looks up the three views once per row view so binding doesn't search the hierarchy again;
     * the static getters just return those fields.
     */
    public static class GrammarTableViewHolder extends RecyclerView.ViewHolder {
        public final TextView header;
        public final TextView headerValue;
        public final LinearLayout tableRootLayout;

        public GrammarTableViewHolder(View view) {
            super(view);
            this.header = (TextView) view.findViewById(R.id.header);
            this.headerValue = (TextView) view.findViewById(R.id.header_value);
            this.tableRootLayout = (LinearLayout) view.findViewById(R.id.tableRootLayout);
        }

        public static TextView getHeader(GrammarTableViewHolder holder) {
            return holder.header;
        }

        public static TextView getHeaderValue(GrammarTableViewHolder holder) {
            return holder.headerValue;
        }

        public static LinearLayout getTableRootLayout(GrammarTableViewHolder holder) {
            return holder.tableRootLayout;
        }
    }
}
