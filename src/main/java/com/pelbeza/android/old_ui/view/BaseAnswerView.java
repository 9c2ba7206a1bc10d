package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tappable answer shown as text; subclasses restyle it once the exercise is answered.
 */
public class BaseAnswerView extends AppCompatTextView {

    public BaseAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
