/*
 * Provides string and Spanned conversions through HtmlCompat in fixed modes, throwing on a null
 * receiver or result.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.text.Spanned;
import androidx.core.text.HtmlCompat;

public final class HtmlExtensionsKt {
    public static final Spanned fromHtml(String html) {
        Intrinsics.checkParameterIsNotNull(html, "$this$fromHtml");
        // Legacy mode separates block-level elements with blank lines.
        Spanned fromHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        Intrinsics.checkExpressionValueIsNotNull(fromHtml, "HtmlCompat.fromHtml(this…at.FROM_HTML_MODE_LEGACY)");
        return fromHtml;
    }

    public static final String toHtml(Spanned spanned) {
        Intrinsics.checkParameterIsNotNull(spanned, "$this$toHtml");
        // Consecutive newline-separated lines are grouped into paragraph elements, so converting
        // back and forth need not reproduce the input text exactly.
        String htmlString = HtmlCompat.toHtml(spanned, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        Intrinsics.checkExpressionValueIsNotNull(htmlString, "HtmlCompat.toHtml(this, …AGRAPH_LINES_CONSECUTIVE)");
        return htmlString;
    }
}
