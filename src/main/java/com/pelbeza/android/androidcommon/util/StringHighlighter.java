/*
 * Adds and removes bold and color spans on a Spannable in place. Ranges are found by regex, by
 * plain index search, or by a literal search that ignores accents and case. Spans are added with
 * exclusive bounds, so text inserted at either edge of a range is not styled. clearHighlighting
 * removes the character-level spans the other methods add.
 */
package com.pelbeza.android.androidcommon.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHighlighter {

    /**
     * Each subsequence is compiled as a regex with only '*' escaped, so other metacharacters keep
     * their meaning; "a.c" also matches "abc". Every match is bolded.
     */
    public static void emboldenSubstrings(Spannable text, String... subsequences) {
        for (String subsequence : subsequences) {
            final String sanitizedSubsequence = subsequence.replace("*", "\\*");
            final Pattern pattern = Pattern.compile(sanitizedSubsequence);
            final Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                final int start = matcher.start();
                final int end = matcher.end();
                text.setSpan(new StyleSpan(Typeface.BOLD), start,
                        Math.min(end, text.length()),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static void highlightSentence(Spannable text, String leftSubsequence,
                                         String rightSubsequence) {
        final String sanitizedText = text.toString();
        int start = sanitizedText.indexOf(leftSubsequence);
        int rightStart = sanitizedText.lastIndexOf(rightSubsequence);
        if (start < 0 || rightStart < 0) {
            return;
        }
        int end = rightStart + rightSubsequence.length();
        // Swaps the bounds when the right text ends before the left starts. With "friend" and
        // "said" in the text above, 19 and 6 become the range 6 to 19.
        if (start > end) {
            int temp = start;
            start = end;
            end = temp;
        }
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.BLACK), start,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Both sides are accent-stripped and lowercased, and the offsets found in the normalized copy
     * are applied to the original. The end is clamped in case the lengths differ. An empty query
     * after normalization changes nothing.
     */
    public static void highlightSubstring(Spannable spannable, String highlightText, int color) {
        highlightText = StringsUtils.stripAccents(highlightText).toLowerCase(Locale.US);
        String originalText = StringsUtils.stripAccents(spannable).toLowerCase(Locale.US);
        if (highlightText.isEmpty()) {
            return;
        }
        final Pattern pattern = Pattern.compile(Pattern.quote(highlightText));
        final Matcher matcher = pattern.matcher(originalText);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (end > spannable.length()) {
                end = spannable.length();
            }
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Removes only CharacterStyle spans, which include the bold and color spans added here;
     * paragraph-level and other spans stay.
     */
    public static void clearHighlighting(Spannable spannable) {
        int length = spannable.length();
        Object[] characterStyles = spannable.getSpans(0, length, Object.class);
        for (Object obj : characterStyles) {
            if (obj instanceof CharacterStyle) {
                spannable.removeSpan(obj);
            }
        }
    }

}
