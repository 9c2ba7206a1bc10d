/*
 * Renders a grammar tip as a table. The title fills the tip text view, and showExamples builds a
 * TableLayout with a header row taken from the exercise headers, followed by one row per example.
 * Each cell is inflated from its own layout and filled with text parsed as HTML. On API 24 and
 * newer the legacy HTML mode is used, and on older versions the single-argument fromHtml call. The
 * finished table replaces anything already in the examples container.
 */
package com.pelbeza.android.exercises.fragment.tip.helper;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipTableExample;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTipTableExercise;
import com.pelbeza.android.exercises.R;

import java.util.ArrayList;
import java.util.List;

class GrammarTipTableHelper implements GrammarTipViewHelper {

    private final UIGrammarTipTableExercise exercise;
    private final Context mContext;

    public GrammarTipTableHelper(Context context, UIGrammarTipTableExercise exercise) {
        mContext = context;
        this.exercise = exercise;
    }

    @Override
    public void showTipText(TextView tipTextTV) {
        tipTextTV.setText(exercise.getTitle());
    }

    @Override
    public void showExamples(ViewGroup tipExamplesLayout) {
        tipExamplesLayout.removeAllViews();

        List<UIGrammarTipTableExample> exampleList = exercise.getExampleList();

        // The table is inflated against the examples container only for its layout params; it is
        // filled with rows before being added at the end.
        TableLayout examplesTable = (TableLayout) inflateLayout(
                R.layout.include_grammar_tip_table_example_container, tipExamplesLayout);

        examplesTable.addView(createHeaderRow(tipExamplesLayout));
        // Example rows start at the second entry of the example list, so the entry at index 0 is
        // not drawn. For a list of four examples, rows are built from indices 1, 2 and 3.
        for (UIGrammarTipTableExample example : exampleList.subList(1, exampleList.size())) {
            TableRow row = createExampleRow(tipExamplesLayout, example);
            examplesTable.addView(row);
        }

        tipExamplesLayout.addView(examplesTable);
    }

    private TableRow createHeaderRow(ViewGroup tipExamplesLayout) {
        TableRow exampleRow = new TableRow(tipExamplesLayout.getContext());
        // Copying the headers keeps the blank-cell insert below from changing the exercise's own
        // header list.
        List<String> headers = new ArrayList<>(exercise.getHeaders());

        // Inserts a blank cell at index 0 of a copy of the header list, shifting the real headers
        // one column right.
        addExtraHeader(headers);

        // Example: headers [A, B] with the extra-header flag set give the cells "", A and B, so
        // the header row has one more leading column than the header list.
        for (String header : headers) {
            TextView headerView = (TextView) inflateLayout(R.layout.include_grammar_tip_table_header,
                    exampleRow);
            // FROM_HTML_MODE_LEGACY exists from API 24 (N) on, and older devices fall back to the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                headerView.setText(Html.fromHtml(header, Html.FROM_HTML_MODE_LEGACY));
            } else {
                headerView.setText(Html.fromHtml(header));
            }
            exampleRow.addView(headerView);
        }
        return exampleRow;
    }

    private void addExtraHeader(List<String> headers) {
        if (exercise.shouldAddExtraHeader()) {
            headers.add(0, "");
        }
    }

    private TableRow createExampleRow(ViewGroup tipExamplesLayout,
            UIGrammarTipTableExample example) {
        TableRow exampleRow = new TableRow(tipExamplesLayout.getContext());
        List<String> exampleStrings = example.getExamples();
        // One cell is made per string, so a row's width follows its own example list and not the
        // header count.
        for (String exampleString : exampleStrings) {
            TextView row = (TextView) inflateLayout(R.layout.include_grammar_tip_table_example,
                    exampleRow);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                row.setText(Html.fromHtml(exampleString, Html.FROM_HTML_MODE_LEGACY));
            } else {
                row.setText(Html.fromHtml(exampleString));
            }
            exampleRow.addView(row);
        }
        return exampleRow;
    }

    /**
     * Always inflates with attachToRoot false. The given parent only supplies layout params, and
     * the caller adds the view itself.
     */
    private View inflateLayout(int layoutInt, ViewGroup tipExamplesLayout) {
        return LayoutInflater
                .from(mContext)
                .inflate(layoutInt, tipExamplesLayout, false);
    }
}
