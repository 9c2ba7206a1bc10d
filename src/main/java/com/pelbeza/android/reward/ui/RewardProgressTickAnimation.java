/*
 * Wraps a circle tick image in a no-argument Kotlin function so it can be passed as a deferred
 * callback; invoking it hands the image to ViewExtensionsKt.scaleUp and returns Unit.
 */
package com.pelbeza.android.reward.ui;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.ViewExtensionsKt;

public final class RewardProgressTickAnimation extends Lambda implements Function0 {
    public final ImageView circleTick;

    public RewardProgressTickAnimation(ImageView circleTick) {
        super(0);
        this.circleTick = circleTick;
    }

    @Override
    public Object invoke() {
        animateTick();
        return Unit.INSTANCE;
    }

    public final void animateTick() {
        ImageView tick = this.circleTick;
        // Throws if the stored image is null.
        Intrinsics.checkNotNullExpressionValue(tick, "circleTick");
        ViewExtensionsKt.scaleUp(tick);
    }
}
