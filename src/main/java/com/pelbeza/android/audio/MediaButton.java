/*
 * Round play/stop toggle: construction inflates a layout, shows the stopped state without
 * animation and sends every touch to a listener supplied from outside. The two icons are swapped
 * by rotating and fading them, either at once or through spring animations. Press handling scales
 * the whole button down and back. setTouchListener must be called before the first touch.
 */
package com.pelbeza.android.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator;

public class MediaButton extends FrameLayout {

    /**
     * Looked up from the inflated layout; if the layout lacks the id this stays null and later
     * state or color calls throw.
     */
    public View playView;
    public View stopView;
    public View backgroundView;
    public MediaButtonTouchListener touchListener;

    public MediaButton(Context context) {
        this(context, null);
    }

    public MediaButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * Order matters: the icons must exist before showStopped sets their rotation and alpha.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initialize(Context context) {
        inflateViews(context);
        showStopped(false);
        setOnTouchListener(this::dispatchButtonTouch);
    }

    public final void inflateViews(Context context) {
        View buttonView = LayoutInflater.from(context).inflate(getButtonLayout(), this, true);
        playView = buttonView.findViewById(R.id.play_view);
        backgroundView = buttonView.findViewById(R.id.media_button_background);
        stopView = buttonView.findViewById(R.id.stop_view);
        // Posted rather than run directly, so blue is applied 50 ms after inflation and overwrites
        // a color set before then.
        postDelayed(this::colorBlue, 50);
    }

    /**
     * Runs during the superclass constructor, so an override must not rely on subclass fields,
     * which are not yet assigned.
     */
    public int getButtonLayout() {
        return R.layout.media_button;
    }

    public void bounce() {
        PelbezaSpringAnimator.bounce(this, PelbezaSpringAnimator.SpringBounce.LowMedium.INSTANCE);
    }

    public boolean dispatchButtonTouch(View view, MotionEvent event) {
        // A touch arriving before setTouchListener throws rather than being ignored.
        if (null == touchListener) {
            throw new IllegalStateException("MediaButtonController not set");
        }
        return touchListener.onButtonTouched(view, event);
    }

    public void colorBlue() {
        backgroundView.setBackgroundResource(R.drawable.background_oval_blue);
    }

    public void colorGreen() {
        backgroundView.setBackgroundResource(R.drawable.background_oval_green_darker);
    }

    public void showPlaying(boolean animated) {
        animateToPlaying(animated);
    }

    public void showStopped(boolean animated) {
        animateToStopped(animated);
    }

    public final void animateToStopped(boolean animated) {
        // The instant branch sets the end state directly: play upright and opaque, stop turned
        // -180 degrees and transparent.
        if (animated) {
            PelbezaSpringAnimator.rotateWithAlpha(playView, 0, 0);
            PelbezaSpringAnimator.rotateWithAlpha(stopView, -180, -180);
        } else {
            playView.setRotation(0);
            playView.setAlpha(1);
            stopView.setRotation(-180);
            stopView.setAlpha(0);
        }
    }

    public final void animateToPlaying(boolean animated) {
        if (animated) {
            PelbezaSpringAnimator.rotateWithAlpha(playView, 0, 180);
            PelbezaSpringAnimator.rotateWithAlpha(stopView, -180, 0);
        } else {
            playView.setRotation(180);
            playView.setAlpha(0);
            stopView.setRotation(0);
            stopView.setAlpha(1);
        }
    }

    /**
     * Pairs with restoreSize: this scales to 0.9 and restoreSize back to 1, each first clearing
     * the bounce spring stored under the same tag.
     */
    public void reduceSize() {
        PelbezaSpringAnimator.clearSpringAnimationWithTagId(R.id.view_tag_spring_bounce, this);
        PelbezaSpringAnimator.animateToScale(this, 0.9f, 300);
    }

    /**
     * Clears the bounce-tagged spring on the button and both icons; unlike restoreSize it starts
     * no scale animation.
     */
    public void release() {
        PelbezaSpringAnimator.clearSpringAnimationWithTagId(R.id.view_tag_spring_bounce, this);
        PelbezaSpringAnimator.clearSpringAnimationWithTagId(R.id.view_tag_spring_bounce, playView);
        PelbezaSpringAnimator.clearSpringAnimationWithTagId(R.id.view_tag_spring_bounce, stopView);
    }

    public void restoreSize() {
        PelbezaSpringAnimator.clearSpringAnimationWithTagId(R.id.view_tag_spring_bounce, this);
        PelbezaSpringAnimator.animateToScale(this, 1f, 300);
    }

    public void setTouchListener(MediaButtonTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
