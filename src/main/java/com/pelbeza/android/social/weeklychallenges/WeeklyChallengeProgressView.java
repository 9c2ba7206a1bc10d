/*
 * Hosts a progress bar, found after inflation, whose maximum and progress are both stored
 * multiplied by 100, which gives the animator 100 integer values between whole steps. setMax and
 * animateProgressBar read the bar field, so they work only after onFinishInflate has set it, and
 * throw before that. The scaled progress is saved in a Bundle next to the parent's state and put
 * back on the bar, without animation, when that Bundle is restored.
 */
package com.pelbeza.android.social.weeklychallenges;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class WeeklyChallengeProgressView extends LinearLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first lookup and maps view ids to the views found for them.
     */
    public HashMap _$_findViewCache;
    public ProgressBar progressBar;
    public int progress;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public WeeklyChallengeProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        LinearLayout.inflate(context, LayoutIds.view_weekly_challenge_progress, this);
    }

    /**
     * For example, i = 3 stores 300 and animates the bar from its current value to 300 over 500
     * ms, slowing down near the end.
     */
    public final void animateProgressBar(int i) {
        // Progress is stored scaled by 100, matching the scaled max
        this.progress = i * 100;
        ProgressBar progressBar2 = this.progressBar;
        if (progressBar2 != null) {
            // The "progress" property name makes the animator call the bar's setProgress on each
            // frame.
            ObjectAnimator ofInt = ObjectAnimator.ofInt(progressBar2, "progress", this.progress);
            ofInt.setDuration(500);
            ofInt.setInterpolator(new DecelerateInterpolator());
            ofInt.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        // A null lookup result is stored too, but since get then returns null again, a missing
        // view is searched for on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View findViewById = findViewById(ViewIds.weekly_challenge_progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.weekly_challenge_progress_bar)");
        this.progressBar = (ProgressBar) findViewById;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle, the form that onSaveInstanceState produces, is unpacked; any other
        // Parcelable is passed on to the parent unchanged.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            super.onRestoreInstanceState(bundle.getParcelable("superstate"));
            this.progress = bundle.getInt("progress_key");
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                progressBar2.setProgress(this.progress);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The keys written here have to match the ones read in onRestoreInstanceState.
        bundle.putInt("progress_key", this.progress);
        bundle.putParcelable("superstate", super.onSaveInstanceState());
        return bundle;
    }

    public final void setMax(Integer num) {
        // A null maximum leaves the bar as it is; 7 becomes 700, so that animateProgressBar(7)
        // fills the bar.
        if (num != null) {
            int intValue = num.intValue() * 100;
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                progressBar2.setMax(intValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
        }
    }
}
