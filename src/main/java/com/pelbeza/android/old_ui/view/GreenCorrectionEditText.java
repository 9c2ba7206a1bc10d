/*
 * An edit text that starts from HTML content, colours whatever the learner types in green, and
 * turns the result back into HTML with each coloured run wrapped in a font tag. The
 * GreenCorrectionEditText$1 watcher and this class share the spans list: the watcher adds and
 * removes spans as the learner edits, and getCleanedHtmlText reads them. Saving state detaches the
 * watcher for the duration, and restoring rebuilds the list from the spans in the restored text.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.pelbeza.android.enc.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class GreenCorrectionEditText extends AppCompatEditText {
    final int highlightColor;
    /**
     * Each span the watcher created, or that restoring found in the text. getCleanedHtmlText sorts
     * this list in place, and onRestoreInstanceState replaces it entirely.
     */
    List<ForegroundColorSpan> spans = new LinkedList<>();
    private TextWatcher textWatcher = new GreenCorrectionEditText$1(this);

    public GreenCorrectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        highlightColor = ContextCompat.getColor(context, R.color.green_nice);
    }

    /**
     * On a first call the watcher is not attached yet, so the initial content gets no highlight
     * spans. The watcher is attached afterwards, on a later message.
     */
    public void initEditText(String content) {
        setText(Html.fromHtml(content));
        post(() -> addTextWatcher());
    }

    /**
     * Removing before adding keeps the watcher from being registered twice when this runs more
     * than once, for example after initEditText and again after a save.
     */
    private void addTextWatcher() {
        removeTextChangedListener(textWatcher);
        addTextChangedListener(textWatcher);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Removed before saving so the restored text is not reported as a new insertion, and
        // attached again on a later message.
        removeTextChangedListener(textWatcher);
        Parcelable state = super.onSaveInstanceState();
        post(() -> addTextWatcher());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        // The restored text carries its spans, so the list is rebuilt from every
        // ForegroundColorSpan found across the whole text.
        spans = new LinkedList<>(Arrays.asList(getText().getSpans(0, getText().length(), ForegroundColorSpan.class)));
    }

    /**
     * Returns an empty string for empty text. Otherwise the spans are sorted by end offset and the
     * text is walked one character at a time. Where the next span starts, its whole range is
     * escaped and wrapped in a font tag, and the loop index jumps past it. Any other character is
     * escaped on its own. For "x<y" with a span over "y", the result is x&lt; followed by the font
     * tag around y.
     */
    public String getCleanedHtmlText() {
        if (StringUtils.isEmpty(getText().toString())) {
            return "";
        } else {
            Collections.sort(spans, (a, b) -> compareSpanEnds(a, b));
            StringBuilder cleanedText = new StringBuilder();
            String text = getText().toString();
            int spanIndex = 0;
            for (int i = 0; i < text.length(); i++) {
                // Spans are taken strictly in sorted order, and each is wrapped only when the walk
                // reaches its start while it is next in line. The walk therefore relies on spans
                // not overlapping.
                if (spanIndex < spans.size() && getText().getSpanStart(spans.get(spanIndex)) == i) {
                    String colorName = '#' + getColorWithoutAlpha();
                    cleanedText.append("<font color=\"").append(colorName).append("\">").append(StringEscapeUtils.escapeHtml4(text.substring(i, getText().getSpanEnd(spans.get(spanIndex))))).append("</font>");
                    // Minus one because the loop's i++ then moves i to the span end, the first
                    // character after the span.
                    i = getText().getSpanEnd(spans.get(spanIndex)) - 1;
                    spanIndex++;
                } else {
                    cleanedText.append(StringEscapeUtils.escapeHtml4(String.valueOf(text.charAt(i))));
                }
            }
            return cleanedText.toString();
        }
    }

    /**
     * Orders spans by ascending end offset. Both ends are offsets within the same text, so their
     * difference cannot overflow an int.
     */
    private int compareSpanEnds(ForegroundColorSpan a, ForegroundColorSpan b) {
        return getText().getSpanEnd(a) - getText().getSpanEnd(b);
    }

    /**
     * For 0xFF336699, toHexString gives "ff336699", dropping the first two digits leaves "336699",
     * and upper case turns it into "336699". This relies on eight hex digits, which holds when the
     * alpha byte is 0x10 or more.
     */
    private String getColorWithoutAlpha() {
        return Integer.toHexString(highlightColor).substring(2).toUpperCase(Locale.US);
    }
}
