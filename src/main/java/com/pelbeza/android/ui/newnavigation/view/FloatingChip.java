/*
 * Shows a short-lived text chip. show() slides the chip by its own height plus spacing and posts a
 * hide after 500 ms; calling show() again while it is visible only pushes that hide back. hide()
 * fades the chip over 200 ms, then puts it back at the y stored by setStartingPosition and clears
 * showing, so the next show() slides from the same place. The showing flag and animationHandler
 * are shared by these paths, and onDestroy drops any hide still queued on that handler.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelbeza.android.en.R;

import java.util.HashMap;

import unnamed.AndroidHelpersKt;
import unnamed.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatingChip extends AppCompatTextView {
    /**
     * Maps view ids to views found under this chip; it is created on the first lookup and emptied
     * by _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    /**
     * Carries the delayed hide posted by show and restartHideTimer, so removing its callbacks
     * cancels that hide.
     */
    public Handler animationHandler = new Handler();
    /**
     * The y the chip returns to after hide; because slideOut moves relative to the current y,
     * resetting here keeps each show starting from the same point.
     */
    public float originalPosition;
    /**
     * True from show until the delayed reset in hide has run, including while the chip is fading.
     */
    public boolean showing;

    public FloatingChip(Context context) {
        this(context, null, 0, 6, null);
    }

    public FloatingChip(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public FloatingChip(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    // Applies the Kotlin default arguments selected by the mask.
    public /* synthetic */ FloatingChip(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final int getExtraPadding() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context.getResources().getDimensionPixelSize(R.dimen.generic_spacing_xxxlarge);
    }

    private final int getMarginTop() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context.getResources().getDimensionPixelSize(R.dimen.generic_spacing_small_medium);
    }

    public final void slideOut(boolean skipExtraPadding) {
        // With skipExtraPadding true, the extra padding is 0. For example, a 40 px chip with a
        // 12 px margin and 48 px of padding moves 100 px when skipExtraPadding is false.
        int extraPadding = skipExtraPadding ? 0 : this.getExtraPadding();
        // yBy is relative, so the distance is added to wherever the chip currently sits.
        this.animate().setDuration(200L).yBy(((float)this.getHeight()) + this.getMarginTop() + extraPadding).start();
    }

    // Cancels the pending hide and schedules a new one.
    public final void restartHideTimer() {
        // Passing null removes every callback and message on this handler, not only the previous
        // hide.
        this.animationHandler.removeCallbacksAndMessages(null);
        this.animationHandler.postDelayed(new Runnable(){

            public final void run() {
                FloatingChip.this.hide();
            }
        }, 500L);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A lookup that found nothing stores null, and get returns null just as on a miss, so that
        // id is searched again next time.
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public final Handler getAnimationHandler() {
        return this.animationHandler;
    }

    public final float getOriginalPosition() {
        return this.originalPosition;
    }

    public final boolean hasText() {
        CharSequence charSequence = this.getText();
        Intrinsics.checkNotNullExpressionValue(charSequence, "text");
        // Empty text gives false; any character gives true.
        return charSequence.length() > 0;
    }

    public final void hide() {
        if (!this.showing) {
            return;
        }
        ViewExtensionsKt.fadeOut(this, 200L, null);

        // Restores the original position once the fade-out has finished.
        final class ResetPositionAction extends Lambda implements Function0 {
            public ResetPositionAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                FloatingChip.this.setY(FloatingChip.this.getOriginalPosition());
                FloatingChip.this.setShowing(false);
                return Unit.INSTANCE;
            }
        }
        // The delay matches the 200 ms fade, so the jump back to originalPosition comes after the
        // fade has run.
        AndroidHelpersKt.doDelayed(200L, new ResetPositionAction());
    }

    public final boolean isShowing() {
        return this.showing;
    }

    public final void onDestroy() {
        // After this call, no hide queued on animationHandler runs.
        this.animationHandler.removeCallbacksAndMessages(null);
    }

    public final void setAnimationHandler(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.animationHandler = handler;
    }

    public final void setOriginalPosition(float position) {
        this.originalPosition = position;
    }

    public final void setShowing(boolean showing) {
        this.showing = showing;
    }

    public final void setStartingPosition(float position) {
        // Also moves the chip there at once, so the stored and current y agree before the first
        // show.
        this.originalPosition = position;
        this.setY(position);
    }

    public final void show(boolean skipExtraPadding) {
        if (!this.showing) {
            this.showing = true;
            // Makes a chip faded by an earlier hide fully visible again before it slides.
            this.setAlpha(1.0f);
            this.slideOut(skipExtraPadding);
            this.animationHandler.postDelayed(new Runnable(){

                public final void run() {
                    FloatingChip.this.hide();
                }
            }, 500L);
            return;
        }
        // Already showing: there is no new slide, and the hide is only postponed by a fresh 500
        // ms.
        this.restartHideTimer();
    }

}
