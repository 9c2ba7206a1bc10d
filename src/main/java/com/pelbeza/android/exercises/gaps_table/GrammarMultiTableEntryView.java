/*
 * Renders one cell of a grammar gaps table as a header above a value box. populateWithEntry shows
 * either a fixed value or, for an answerable gap, a grey question-mark placeholder.
 * populateUserChoice fills a gap with the user's pick, and showAsWrong or showAsCorrect then
 * recolour only the box background.
 */
package com.pelbeza.android.exercises.gaps_table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;

import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;

public class GrammarMultiTableEntryView extends LinearLayout {
    public TextView header;
    public TextView value;
    public View valueContainer;

    public GrammarMultiTableEntryView(Context context) {
        this(context, null);
    }

    public GrammarMultiTableEntryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Views must be inflated and bound before the edit-mode sample is populated, because
        // populating writes to them.
        initViews();
        if (isInEditMode()) {
            // Only the layout editor preview gets this sample entry; at runtime the cell stays
            // empty until it is populated.
            populateWithEntry(new UIGrammarGapsTableEntry("1st person", "J'ai", false, false));
        }
    }

    public final void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.grammar_multi_table_exercise_entry, this);
        this.header = (TextView) findViewById(R.id.header);
        this.valueContainer = findViewById(R.id.valueContainer);
        this.value = (TextView) findViewById(R.id.value);
    }

    public void populateUserChoice(String userChoice) {
        // Uses the same background and white text as a non-answerable entry, so a chosen answer
        // looks like a given value.
        this.valueContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_grammar_exercise_button));
        this.value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        this.value.setText(userChoice);
    }

    public void populateWithEntry(UIGrammarGapsTableEntry entry) {
        this.header.setText(entry.getHeaderText());
        if (entry.isAnswerable()) {
            this.valueContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_rectangle_pelbeza_gray));
            this.value.setTextColor(ContextCompat.getColor(getContext(), R.color.pelbeza_black_lite));
            this.value.setText("?");
            // Returning here stops the fixed-value branch below from overwriting the placeholder
            // styling.
            return;
        }
        this.valueContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_grammar_exercise_button));
        this.value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        this.value.setText(entry.getValueText());
    }

    public void showAsWrong() {
        // The text colour stays as the last populate call set it.
        this.valueContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_rectangle_red));
    }

    public void showAsCorrect() {
        this.valueContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_rectangle_green));
    }
}
