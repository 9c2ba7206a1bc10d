/*
 * Adds a foreground colour span over each non-overlapping occurrence, searching a string snapshot
 * of the text.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours every occurrence of a substring in a spannable text.
 */
public final class SpannableUtils {

    private SpannableUtils() {
    }

    public static void colorSubstring(Spannable spannable, String substring, int color) {
        String text = spannable.toString();
        int start = text.indexOf(substring);
        // An empty substring matches at index 0 without advancing, so the emptiness check stops
        // the loop at once.
        while (start >= 0 && !substring.isEmpty()) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so in "aaa" the substring "aa" colours only
            // indices 0 to 1.
            start = text.indexOf(substring, start + substring.length());
        }
    }
}
