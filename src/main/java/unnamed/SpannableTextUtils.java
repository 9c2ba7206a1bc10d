package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.SpannableString;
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
     * i is a color resource id, resolved through ContextCompat against the given context.
     */
    public static final void applyUnderlineColor(UnderlineSpan underlineSpan, Context context, int i) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(ContextCompat.getColor(context, i));
        underlineSpan.updateDrawState(textPaint);
    }

    // Applies the style over the whole string; the char sequence argument is not used.
    public static final SpannableString applySpanToAll(SpannableString makeSpannableString, CharSequence charSequence, CharacterStyle spans) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Each caller passes a fresh span object, because
        // setting an already attached span again moves it instead of adding a second one.
        makeSpannableString.setSpan(spans, 0, makeSpannableString.length(), 33);
        return makeSpannableString;
    }

    public static final SpannableString makeAnotherBackground(SpannableString $this$makeAnotherBackground, int i) {
        Intrinsics.checkNotNullParameter($this$makeAnotherBackground, "$this$makeAnotherBackground");
        return applySpanToAll($this$makeAnotherBackground, $this$makeAnotherBackground, new BackgroundColorSpan(i));
    }

    public static final SpannableString makeAnotherColor(SpannableString $this$makeAnotherColor, int i) {
        Intrinsics.checkNotNullParameter($this$makeAnotherColor, "$this$makeAnotherColor");
        return applySpanToAll($this$makeAnotherColor, $this$makeAnotherColor, new ForegroundColorSpan(i));
    }

    /**
     * f scales the current text size. For example, 1.5f draws text 50% larger.
     */
    public static final SpannableString makeAnotherSize(SpannableString $this$makeAnotherSize, float f) {
        Intrinsics.checkNotNullParameter($this$makeAnotherSize, "$this$makeAnotherSize");
        return applySpanToAll($this$makeAnotherSize, $this$makeAnotherSize, new RelativeSizeSpan(f));
    }

    /**
     * Only the first case-insensitive match of resizePattern is resized, to i dp. For example,
     * "Hello WORLD" with "world" spans 6..11. If the pattern is absent, indexOf gives -1 and
     * setSpan throws.
     */
    public static final SpannableString makeAnotherSizeFromPattern(SpannableString $this$makeAnotherSizeFromPattern, int i, String resizePattern) {
        Intrinsics.checkNotNullParameter($this$makeAnotherSizeFromPattern, "$this$makeAnotherSizeFromPattern");
        Intrinsics.checkNotNullParameter(resizePattern, "resizePattern");
        $this$makeAnotherSizeFromPattern.setSpan(new AbsoluteSizeSpan(i, true), StringsKt.indexOf((CharSequence) $this$makeAnotherSizeFromPattern, resizePattern, 0, true), StringsKt.indexOf((CharSequence) $this$makeAnotherSizeFromPattern, resizePattern, 0, true) + resizePattern.length(), 33);
        return $this$makeAnotherSizeFromPattern;
    }

    public static final SpannableString makeBold(SpannableString $this$makeBold) {
        Intrinsics.checkNotNullParameter($this$makeBold, "$this$makeBold");
        // Style 1 is Typeface.BOLD.
        return applySpanToAll($this$makeBold, $this$makeBold, new StyleSpan(1));
    }

    public static final SpannableString makeItalic(SpannableString $this$makeItalic) {
        Intrinsics.checkNotNullParameter($this$makeItalic, "$this$makeItalic");
        // Style 2 is Typeface.ITALIC.
        return applySpanToAll($this$makeItalic, $this$makeItalic, new StyleSpan(2));
    }

    /**
     * Builds a new SpannableString, so spans already on the input are copied.
     */
    public static final SpannableString makeSpannableString(CharSequence $this$makeSpannableString) {
        Intrinsics.checkNotNullParameter($this$makeSpannableString, "$this$makeSpannableString");
        return new SpannableString($this$makeSpannableString);
    }

    public static final SpannableString makeStrike(SpannableString $this$makeStrike) {
        Intrinsics.checkNotNullParameter($this$makeStrike, "$this$makeStrike");
        return applySpanToAll($this$makeStrike, $this$makeStrike, new StrikethroughSpan());
    }

    public static final SpannableString makeUnderline(SpannableString $this$makeUnderline, Context context, int i) {
        Intrinsics.checkNotNullParameter($this$makeUnderline, "$this$makeUnderline");
        Intrinsics.checkNotNullParameter(context, "context");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        applyUnderlineColor(underlineSpan, context, i);
        $this$makeUnderline.setSpan(underlineSpan, 0, $this$makeUnderline.length(), 33);
        return $this$makeUnderline;
    }

    public static final SpannableString makeUrl(SpannableString $this$makeUrl, String url) {
        Intrinsics.checkNotNullParameter($this$makeUrl, "$this$makeUrl");
        Intrinsics.checkNotNullParameter(url, "url");
        return applySpanToAll($this$makeUrl, $this$makeUrl, new URLSpan(url));
    }

    /**
     * TextUtils.concat keeps the spans of both parts. The result is a new string, and the receiver
     * is left unchanged.
     */
    public static final SpannableString plus(SpannableString $this$plus, CharSequence s) {
        Intrinsics.checkNotNullParameter($this$plus, "$this$plus");
        Intrinsics.checkNotNullParameter(s, "s");
        return new SpannableString(TextUtils.concat($this$plus, "", s));
    }
}
