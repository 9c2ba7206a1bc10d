/*
 * An edit text that moves the cursor back to the end of the text every time the selection changes.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Keeps the cursor always at the end of the text
 */

public class FixedEndSelectionEditText extends AppCompatEditText {
    public FixedEndSelectionEditText(Context context) {
        this(context, null);
    }

    public FixedEndSelectionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedEndSelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override

    public void onSelectionChanged(int selStart, int selEnd) {
        int position;
        // Any selection, a range included, collapses to one cursor at the text length. Selecting
        // characters 2 to 5 of "hello world" puts the cursor at 11. The base implementation runs
        // only when getText returns null.
        Editable text = getText();
        if (text != null) {
            position = text.length();
            setSelection(position);
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }
}
