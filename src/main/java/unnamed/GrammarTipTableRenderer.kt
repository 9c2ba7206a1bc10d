/*
 * Draws a grammar tip table into a given ViewGroup from a UIGrammarTipTableExercise. showExamples
 * clears the container and inflates either a scrolling container or a plain table, chosen by
 * whether rows have more than three cells. It computes one fixed cell width, then adds a header
 * row and one row per example. Rows are centred with dividers between cells, and every cell is an
 * inflated TextView holding HTML-parsed text. showTipText separately puts the exercise title into
 * a TextView.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipTableExample
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipTableExercise

class GrammarTipTableRenderer(context: Context, val exercise: UIGrammarTipTableExercise) : GrammarTipTableView {

    private val appContext: Context = context

    override fun showExamples(examplesLayout: ViewGroup, tipExampleRoot: View) {

        val examples = exercise.exampleList

        if (examples.isEmpty()) {
            tipExampleRoot.makeGone()
            return
        }

        // The column count comes from the first example entry alone. It decides the container, the
        // table lookup and the cell width, so later rows are expected to have the same number of
        // cells.
        val exampleSize = examples[0].examples.size

        // Clearing first makes a repeated call replace the table instead of stacking a second
        // copy.
        examplesLayout.removeAllViews()
        // Not attached here; the filled layout is added to examplesLayout only after all rows
        // exist.
        val layout = getInflater(appContext).inflate(getContainerLayoutId(exampleSize), examplesLayout, false)
        val tableLayout = findTableLayout(layout, exampleSize)
        val cellWidth = calculateCellWidth(examplesLayout, exampleSize).toInt()
        tableLayout.addView(createHeaderRow(examplesLayout, cellWidth))

        // The entry at index 0 only supplies the column count and is never drawn as a row, so a
        // list of four entries gives the header plus three rows.
        examples.subList(1, examples.size)
                .forEachIndexed { index, example -> tableLayout.addView(createExampleRow(examplesLayout, example, cellWidth)) }

        examplesLayout.addView(layout)
    }

    private fun getContainerLayoutId(exampleSize: Int) =
            if (exampleSize > 3) {
                R.layout.include_grammar_tip_table_example_scroll_container
            } else {
                R.layout.include_grammar_tip_table_example_container
            }

    private fun findTableLayout(view: View, exampleSize: Int) =
            if (exampleSize > 3) {
                view.findViewById<TableLayout>(R.id.tablayout)
            } else {
                view as TableLayout
            }

    // Wide tables scroll horizontally, so each cell gets half of 90% of the width
    private fun calculateCellWidth(examplesLayout: ViewGroup, exampleSize: Int) =
            if (exampleSize > 3) {
                examplesLayout.width * 90 / 100 * 0.5f
            } else {
                // The integer division runs before the float conversion, so a width of 1000 over 3
                // columns gives 333 per cell and the remainder is dropped.
                examplesLayout.width / exampleSize * 1f
            }


    private fun createHeaderRow(examplesLayout: ViewGroup, cellWidth: Int): TableRow {
        val trDescription = TableRow(examplesLayout.context)
        styleTableRow(trDescription, examplesLayout.context)

        val headers = exercise.headers.toMutableList()
        // Inserts the blank into a copy of exercise.headers, shifting every header one cell right.
        addEmptyHeader(headers)

        headers.forEachIndexed { i, header ->
            val view = getInflater(appContext).inflate(R.layout.include_grammar_tip_table_header, trDescription, false)
            var textView = view as TextView
            textView.text = fromHtml(header)
            trDescription.addView(textView, cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return trDescription
    }

    private fun createExampleRow(examplesLayout: ViewGroup, example: UIGrammarTipTableExample, cellWidth: Int): TableRow {
        val trTitles = TableRow(examplesLayout.context)
        styleTableRow(trTitles, examplesLayout.context)

        val examplesList = example.examples
        examplesList.forEachIndexed { i, example ->
            addExampleCell(trTitles, example, cellWidth)
        }
        return trTitles
    }

    /**
     * A null example still adds an empty cell, which keeps the later cells in their columns.
     */
    private fun addExampleCell(trTitles: TableRow, example: String?, cellWidth: Int) {
        val view = getInflater(appContext).inflate(R.layout.include_grammar_tip_table_example, trTitles, false)
        var textView = view as TextView
        textView.text = example?.let { fromHtml(it) }
        trTitles.addView(textView, cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun addEmptyHeader(headers: MutableList<String>) {
        if (exercise.shouldAddExtraHeader()) {
            headers.add(0, "")
        }
    }

    private fun styleTableRow(it: TableRow, context: Context) {
        // Dividers are drawn only between cells, using the grammar table cell drawable, and the
        // row content is centred.
        it.showDividers = TableRow.SHOW_DIVIDER_MIDDLE
        it.dividerDrawable = context.getDrawable(R.drawable.grammar_table_tip_cell)
        it.gravity = Gravity.CENTER
    }

    override fun showTipText(tipTextView: TextView) {
        tipTextView.text = exercise.title
    }

}
