/*
 * Play/stop icon pair with no background or touch handling: construction inflates its layout,
 * checks both icons were found and shows the stopped state without animation. showPlaying and
 * showStopped flip the icons, rotating and fading them through spring animation or setting the end
 * values at once. Every read of an icon field checks it first and throws an uninitialized-property
 * exception naming the field if it is unset.
 */
package com.pelbeza.android.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayMediaButton extends FrameLayout {
    public View playView;
    public View stopView;

    public PlayMediaButton(Context context) {
        // Mask 6 sets both default bits, so attributeSet becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public PlayMediaButton(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributeSet and only defaults defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public PlayMediaButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Icons must be inflated before showStopped touches them, or the checks in the animate
        // methods throw.
        inflateViews(context);
        showStopped(false);
    }

    // Default-argument bridge: bits in mask select which parameters fall back to defaults
    public PlayMediaButton(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                           DefaultConstructorMarker marker) {
        // Trace for mask 6: 6 & 2 is 2, so attributeSet is replaced by null; 6 & 4 is 4, so
        // defStyleAttr is replaced by 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void inflateViews(Context context) {
        View buttonView = LayoutInflater.from(context).inflate(R.layout.play_media_button, this, true);
        View foundPlayView = buttonView.findViewById(R.id.play_view);
        // Fails at once with this message if the layout lacks play_view, instead of on first use.
        Intrinsics.checkNotNullExpressionValue(foundPlayView, "contentView.findViewById(R.id.play_view)");
        this.playView = foundPlayView;
        View foundStopView = buttonView.findViewById(R.id.stop_view);
        Intrinsics.checkNotNullExpressionValue(foundStopView, "contentView.findViewById(R.id.stop_view)");
        this.stopView = foundStopView;
    }

    public final void showPlaying(boolean animated) {
        animateToPlaying(animated);
    }

    public final void showStopped(boolean animated) {
        animateToStopped(animated);
    }

    /**
     * Stopped state: play icon at rotation 0 and fully opaque, stop icon at -180 and transparent;
     * the animated branch hands both icons to rotateWithAlpha instead of setting values.
     */
    public final void animateToStopped(boolean animated) {
        if (animated) {
            View play = this.playView;
            // In the animated path the play icon is already being animated before the stop field
            // is checked, so a missing stop view throws after play has started moving.
            if (play != null) {
                PelbezaSpringAnimator.rotateWithAlpha(play, 0, 0);
                View stop = this.stopView;
                if (stop != null) {
                    PelbezaSpringAnimator.rotateWithAlpha(stop, -180, -180);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stopView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playView");
                throw null;
            }
        } else {
            // The field is read again before each setter, with its own check; both reads see the
            // same view because nothing in between assigns it.
            View play = this.playView;
            if (play != null) {
                play.setRotation(0);
                View playAgain = this.playView;
                if (playAgain != null) {
                    playAgain.setAlpha(1.0f);
                    View stop = this.stopView;
                    if (stop != null) {
                        stop.setRotation(-180);
                        View stopAgain = this.stopView;
                        if (stopAgain != null) {
                            stopAgain.setAlpha(0.0f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stopView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stopView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playView");
                throw null;
            }
        }
    }

    /**
     * Mirror of animateToStopped: play icon turned 180 and transparent, stop icon at 0 and opaque.
     */
    public final void animateToPlaying(boolean animated) {
        if (animated) {
            View play = this.playView;
            if (play != null) {
                PelbezaSpringAnimator.rotateWithAlpha(play, 0, 180);
                View stop = this.stopView;
                if (stop != null) {
                    PelbezaSpringAnimator.rotateWithAlpha(stop, -180, 0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stopView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playView");
                throw null;
            }
        } else {
            View play = this.playView;
            if (play != null) {
                play.setRotation(180);
                View playAgain = this.playView;
                if (playAgain != null) {
                    playAgain.setAlpha(0.0f);
                    View stop = this.stopView;
                    if (stop != null) {
                        stop.setRotation(0);
                        View stopAgain = this.stopView;
                        if (stopAgain != null) {
                            stopAgain.setAlpha(1.0f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stopView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stopView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playView");
                throw null;
            }
        }
    }
}
