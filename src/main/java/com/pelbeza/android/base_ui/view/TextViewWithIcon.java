/*
 * Puts an icon image into the view's text at a "[img-tag]" placeholder, or over the last character
 * when there is none, and can cycle that icon through frames. init stores the SpannableString, the
 * default icon and the frames, sets the text and prepares a Handler. startAnimation runs a loop
 * that reposts itself every 250 ms, and each frame swaps the single tracked ImageSpan on the
 * stored string. stopAnimation cancels the pending posts, resets the frame index and shows the
 * default icon again.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class TextViewWithIcon extends AppCompatTextView {

    public Handler animation;

    public Integer defaultIconRes;
    public boolean defaultIconVisible;

    public int frameIndex;

    public List<Integer> frames;

    public SpannableString spannableText;
    private ImageSpan iconSpan;
    public HashMap cachedViews;

    public TextViewWithIcon(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TextViewWithIcon(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessors for the animation handler; the getter throws if no handler has been created
     * yet.
     */
    public static final Handler access$getAnimation$p(TextViewWithIcon textViewWithIcon) {
        Handler handler = textViewWithIcon.animation;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        return handler;
    }

    public static final void access$setAnimation$p(TextViewWithIcon textViewWithIcon, Handler handler) {
        textViewWithIcon.animation = handler;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Memoises findViewById by id; a null lookup is stored but still counts as a miss, so it is
     * looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public TextViewWithIcon(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    // Range of the icon placeholder tag, or the last character when the tag is absent
    public final Pair<Integer, Integer> findIconTag(String text) {
        Pattern compile = Pattern.compile("\\[img-tag\\]");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(ICON_TAG_PATTERN)");
        Matcher matcher = compile.matcher(text);
        Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(spannableText)");
        // Only the first tag is used. With no tag, "Hi" gives (1, 2) and an empty string gives (0,
        // 0).
        return matcher.find() ? new Pair<>(Integer.valueOf(matcher.start()), Integer.valueOf(matcher.end())) : new Pair<>(Integer.valueOf(Math.max(0, text.length() - 1)), Integer.valueOf(text.length()));
    }

    public final void animateNextFrame() {
        // The index is advanced before it is shown, so a loop started at index 0 with 3 frames
        // shows frames 1, 2, 0, 1 and so on.
        int nextIndex = this.frameIndex + 1;
        this.frameIndex = nextIndex;
        List<Integer> list = this.frames;
        if (list != null) {
            if (nextIndex >= list.size()) {
                this.frameIndex = 0;
            }
            showIconFrame(list.get(this.frameIndex).intValue());
            Handler handler = this.animation;
            if (handler != null) {
                // The loop reposts itself every 250 ms with no end condition; it stops only when
                // ensureAnimationHandler clears the handler's queue.
                handler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        TextViewWithIcon.this.animateNextFrame();
                    }
                }, 250);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("animation");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("frames");
        throw null;
    }

    /**
     * The first call creates the Handler; later calls drop every pending callback and message,
     * which cancels a running frame loop.
     */
    public final void ensureAnimationHandler() {
        Handler handler = this.animation;
        if (handler != null) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("animation");
                throw null;
            }
        } else {
            // The no-argument Handler binds to the calling thread's Looper, so the first call must
            // come from a thread that has one.
            this.animation = new Handler();
        }
    }

    public final void showIconFrame(int iconRes) {
        SpannableString spannableString = this.spannableText;
        if (spannableString != null) {
            String text = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(text, "spannableText.toString()");
            // The tag range is looked up again on each frame from the current plain text.
            Pair<Integer, Integer> iconTag = findIconTag(text);
            int tagStart = iconTag.getFirst().intValue();
            int tagEnd = iconTag.getSecond().intValue();
            // The span goes on the stored SpannableString itself before the text is set again.
            if (this.iconSpan != null) {
                // Only the one span tracked here is removed, so spans added to the string
                // elsewhere stay.
                spannableString.removeSpan(this.iconSpan);
            }
            this.iconSpan = new ImageSpan(getContext(), iconRes, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(this.iconSpan, tagStart, tagEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

    /**
     * Removes the icon span and sets the stored text again, leaving the placeholder characters
     * visible.
     */
    public final void hideDefaultIcon() {
        this.defaultIconVisible = false;
        if (this.spannableText != null && this.iconSpan != null) {
            this.spannableText.removeSpan(this.iconSpan);
        }
        setText(this.spannableText);
    }

    /**
     * defaultIconRes is the default icon drawable and frames holds the frame drawables in display
     * order. Calling init again cancels any frame loop still pending.
     */
    public final void init(SpannableString text, int defaultIconRes, List<Integer> frames) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(frames, "frames");
        this.spannableText = text;
        this.defaultIconRes = Integer.valueOf(defaultIconRes);
        this.frames = frames;
        setText(text);
        ensureAnimationHandler();
    }

    /**
     * This flag is only recorded; showIconFrame does not read it.
     */
    public final boolean isDefaultIconVisible() {
        return this.defaultIconVisible;
    }

    public final void setDefaultIconVisible(boolean defaultIconVisible) {
        this.defaultIconVisible = defaultIconVisible;
    }

    public final void showDefaultIcon() {
        this.defaultIconVisible = true;
        Integer iconRes = this.defaultIconRes;
        if (iconRes != null) {
            showIconFrame(iconRes.intValue());
        }
    }

    public final void startAnimation() {
        List<Integer> list = this.frames;
        // Empty frames leave the view unchanged. If frames has never been set, this throws.
        if (list != null) {
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("frames");
                throw null;
            } else if (!list.isEmpty()) {
                // Clearing the queue first means starting twice does not run two loops at once.
                ensureAnimationHandler();
                animateNextFrame();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("frames");
            throw null;
        }
    }

    public final void stopAnimation() {
        // Cancels the loop before the default icon is drawn, so a frame that was still pending
        // cannot overwrite it.
        ensureAnimationHandler();
        this.frameIndex = 0;
        showDefaultIcon();
    }
}
