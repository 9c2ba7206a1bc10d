/*
 * An EditText that paints newly typed text green and keeps each green range as a
 * ForegroundColorSpan in correctionSpans. The text watcher extends the span around an insertion,
 * or adds a new one, and drops spans that deletion has emptied. getCleanedHtmlText walks the text
 * in order and turns those spans into font tags. initEditText and onRestoreInstanceState both
 * attach the watcher through post, so the text loaded or restored before it runs is not marked
 * green.
 */
package com.pelbeza.android.social.correct.view;

import android.content.Context;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ColorResources;
import unnamed.EmptyTextWatcher;
import unnamed.HtmlExtensionsKt;
import unnamed.q7;

public class GreenCorrectionEditText extends AppCompatEditText {

    /**
     * Must hold the live spans in the current text, since both the watcher and getCleanedHtmlText
     * read their bounds from getText().
     */
    public List<ForegroundColorSpan> correctionSpans = new LinkedList<>();

    public TextWatcher correctionWatcher = new EmptyTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A positive count is an insertion. Typing one character at 5 inside a span 3..8 gives
            // start=5 and count=1; 5>=3 and 6<=8, so the span is set again with its own bounds and
            // no new span is made.
            if (count > 0) {
                for (ForegroundColorSpan span: correctionSpans) {
                    int spanStart = getText().getSpanStart(span);
                    int spanEnd = getText().getSpanEnd(span);
                    if (start >= spanStart && start + count <= spanEnd) {
                        getText().setSpan(span, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        return;
                    }
                }
                // No span holds the insertion, so a new one covers just the inserted characters;
                // typing at 10 gives 10..11. A later keystroke at 11 lands on its end, where the
                // inclusive flag widens it to 12.
                ForegroundColorSpan span = new ForegroundColorSpan(greenColor);
                getText().setSpan(span, start, start + count, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                correctionSpans.add(span);
            }
            else if (before > 0) {
                for (Iterator<ForegroundColorSpan> iterator = correctionSpans.iterator();
                        iterator.hasNext();) {
                    ForegroundColorSpan span = iterator.next();
                    int spanStart = getText().getSpanStart(span);
                    int spanEnd = getText().getSpanEnd(span);
                    // A span whose text was all deleted ends at or before its start, and leaving
                    // it in the list would emit an empty font tag.
                    if (spanEnd <= spanStart) {
                        iterator.remove();
                    }
                }
            }
        }
    };

    public final int greenColor;

    public GreenCorrectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.greenColor = q7.d(context, ColorResources.pelbeza_green);
    }

    private String getColorWithoutAlpha() {
        // An ARGB value such as 0xFF4CAF50 gives "ff4caf50", and dropping the first two digits
        // leaves 4CAF50.
        return Integer.toHexString(greenColor).substring(2).toUpperCase(Locale.US);
    }

    // Wraps every correction span in a green font tag and HTML-escapes the rest of the text.
    public String getCleanedHtmlText() {
        if (StringUtils.isEmpty(getText().toString()))
            return "";
        // The loop below only looks at the span at correctionIndex, so the list must be in text
        // order.
        Collections.sort(correctionSpans, (lhs, rhs)
                -> getText().getSpanEnd(lhs) - getText().getSpanEnd(rhs));
        StringBuilder finalText = new StringBuilder();
        String text = getText().toString();
        int correctionIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            if (correctionIndex < correctionSpans.size() &&
                    getText().getSpanStart(correctionSpans.get(correctionIndex)) == i) {
                String colorToUse = "#" + getColorWithoutAlpha();
                finalText.append("<font color=\"").append(colorToUse).append("\">");
                finalText.append(StringEscapeUtils.escapeHtml4(text.substring(i,
                        getText().getSpanEnd(correctionSpans.get(correctionIndex)))));
                finalText.append("</font>");
                // This sets i to the last character of the span, so the loop's increment resumes
                // at its end; for a span 3..7, characters 3 to 6 go in the tag and the next i is
                // 7.
                i = getText().getSpanEnd(correctionSpans.get(correctionIndex)) - 1;
                correctionIndex++;
            }
            else {
                String character = String.valueOf(text.charAt(i));
                String escaped = StringEscapeUtils.escapeHtml4(character);
                finalText.append(escaped);
            }
        }
        return finalText.toString();
    }

    public void initEditText(String textToEdit) {
        setText(HtmlExtensionsKt.fromHtml(textToEdit));
        // Posting attaches the listener only after setText has been handled, so the loaded text
        // never reaches the watcher.
        post(() -> addTextChangedListener(correctionWatcher));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Correction tracking pauses here, so text set during restoration is not turned into new
        // green spans.
        removeTextChangedListener(correctionWatcher);
        super.onRestoreInstanceState(state);
        ForegroundColorSpan[] spans = getText().getSpans(0, getText().length(),
                ForegroundColorSpan.class);
        // Every ForegroundColorSpan in the restored text is taken, including any that came from
        // loaded HTML.
        correctionSpans = new LinkedList<>(Arrays.asList(spans));
        post(() -> {
            // Removing first keeps the watcher from being registered twice when an earlier post
            // has already added it.
            removeTextChangedListener(correctionWatcher);
            addTextChangedListener(correctionWatcher);
        });
    }
}
