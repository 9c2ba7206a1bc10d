package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * Extension-style helpers on SpannableString. Every styling helper calls setSpan on the string it
 * receives and returns that same instance, so calls can be chained.
 */
public final class SpannableTextUtils {

    /**
     * colorRes is a color resource id, resolved through ContextCompat against the given context and
     * set on the span's draw paint, so the underline (and the text under it) takes that color.
     */
    public static final void applyUnderlineColor(TextPaint textPaint, Context context, int colorRes) {
        textPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    // Applies the style over the whole string; the char sequence argument is not used.
    public static final SpannableString applySpanToAll(SpannableString spannableString, CharSequence charSequence, CharacterStyle span) {
        // Each caller passes a fresh span object, because setting an already attached span again
        // moves it instead of adding a second one.
        spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString makeAnotherBackground(SpannableString spannableString, int color) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeAnotherBackground");
        return applySpanToAll(spannableString, spannableString, new BackgroundColorSpan(color));
    }

    public static final SpannableString makeAnotherColor(SpannableString spannableString, int color) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeAnotherColor");
        return applySpanToAll(spannableString, spannableString, new ForegroundColorSpan(color));
    }

    /**
     * proportion scales the current text size. For example, 1.5f draws text 50% larger.
     */
    public static final SpannableString makeAnotherSize(SpannableString spannableString, float proportion) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeAnotherSize");
        return applySpanToAll(spannableString, spannableString, new RelativeSizeSpan(proportion));
    }

    /**
     * Only the first case-insensitive match of resizePattern is resized, to sizeDp dp. For example,
     * "Hello WORLD" with "world" spans 6..11. If the pattern is absent, indexOf gives -1 and
     * setSpan throws.
     */
    public static final SpannableString makeAnotherSizeFromPattern(SpannableString spannableString, int sizeDp, String resizePattern) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeAnotherSizeFromPattern");
        Intrinsics.checkNotNullParameter(resizePattern, "resizePattern");
        spannableString.setSpan(new AbsoluteSizeSpan(sizeDp, true), StringsKt.indexOf(spannableString, resizePattern, 0, true), StringsKt.indexOf(spannableString, resizePattern, 0, true) + resizePattern.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString makeBold(SpannableString spannableString) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeBold");
        return applySpanToAll(spannableString, spannableString, new StyleSpan(Typeface.BOLD));
    }

    public static final SpannableString makeItalic(SpannableString spannableString) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeItalic");
        return applySpanToAll(spannableString, spannableString, new StyleSpan(Typeface.ITALIC));
    }

    /**
     * Builds a new SpannableString, so spans already on the input are copied.
     */
    public static final SpannableString makeSpannableString(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "$this$makeSpannableString");
        return new SpannableString(text);
    }

    public static final SpannableString makeStrike(SpannableString spannableString) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeStrike");
        return applySpanToAll(spannableString, spannableString, new StrikethroughSpan());
    }

    public static final SpannableString makeUnderline(SpannableString spannableString, Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeUnderline");
        Intrinsics.checkNotNullParameter(context, "context");
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                applyUnderlineColor(textPaint, context, colorRes);
            }
        };
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString makeUrl(SpannableString spannableString, String url) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$makeUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        return applySpanToAll(spannableString, spannableString, new URLSpan(url));
    }

    /**
     * TextUtils.concat keeps the spans of both parts. The result is a new string, and the receiver
     * is left unchanged.
     */
    public static final SpannableString plus(SpannableString spannableString, CharSequence s) {
        Intrinsics.checkNotNullParameter(spannableString, "$this$plus");
        Intrinsics.checkNotNullParameter(s, "s");
        return new SpannableString(TextUtils.concat(spannableString, "", s));
    }
}
