/*
 * Colours the text typed into a GreenCorrectionEditText with that view's highlight colour by
 * adding ForegroundColorSpans, and records each new span in the view's spans list, which the view
 * later reads to build HTML. Deletions remove spans from the list once their text is gone.
 */
package com.pelbeza.android.old_ui.view;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import java.util.Iterator;

class GreenCorrectionEditText$1 implements TextWatcher {

    final GreenCorrectionEditText editText;

    GreenCorrectionEditText$1(GreenCorrectionEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // count is the number of inserted characters. If the insertion lies wholly inside a
        // tracked span, that span is set again over its current bounds and the method returns, so
        // no second span is created. For example, typing one character at 4 inside an inclusive
        // span over 2 to 6 leaves the span over 2 to 7, and 4 + 1 <= 7 matches.
        if (count > 0) {
            for (ForegroundColorSpan span : this.editText.spans) {
                int spanStart = editText.getText().getSpanStart(span);
                int spanEnd = editText.getText().getSpanEnd(span);
                if (start >= spanStart && start + count <= spanEnd) {
                    this.editText.getText().setSpan(span, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    return;
                }
            }

            // Otherwise the inserted range from start to start + count gets its own span. Both
            // ends are inclusive, so characters typed right next to it join the same span.
            ForegroundColorSpan span = new ForegroundColorSpan(this.editText.highlightColor);
            editText.getText().setSpan(span, start, start + count, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            editText.spans.add(span);
        } else if (before > 0) {
            Iterator<ForegroundColorSpan> iterator = this.editText.spans.iterator();
            while (iterator.hasNext()) {
                ForegroundColorSpan span = iterator.next();
                int spanStart = editText.getText().getSpanStart(span);
                int spanEnd = editText.getText().getSpanEnd(span);
                if (spanEnd <= spanStart) {
                    iterator.remove();// Drop spans whose text was deleted
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
