/*
 * A FrameLayout holding one text label, inflated from component_input_drag_view and bound through
 * ButterKnife. The text passed at construction, empty by default, is shown at once and can be read
 * or replaced later.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.enc.R;

import org.apache.commons.lang3.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class InputDragView extends FrameLayout {

    @BindView(R.id.text)
    TextView mTextView;

    public InputDragView(Context context) {
        this(context, StringUtils.EMPTY);
    }

    public InputDragView(Context context, String text) {
        super(context);

        inflate(context, R.layout.component_input_drag_view, this);
        // Must run after inflate, since the binding looks up R.id.text among the children just
        // added. mTextView is null until this call.
        ButterKnife.bind(this);

        mTextView.setText(text);
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

}
