/*
 * Shows exercise progress as a bar counted in steps and stored at 100 units per step, so
 * ObjectAnimator can slide the bar smoothly between steps. The inner ProgressBar is found only in
 * onFinishInflate, and every method that touches it throws if called earlier. setMax scales the
 * maximum in the same way. Progress is saved to a Bundle and restored from it across
 * instance-state changes.
 */
package com.pelbeza.android.exercises.view;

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
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProgressBar extends LinearLayout {
    public static final ActivityProgressBar.ActivityProgressBarCompanion Companion = new ActivityProgressBar.ActivityProgressBarCompanion(null);
    public HashMap cachedViews;
    /**
     * Current progress in bar units, which is steps times 100; this is also the value saved in
     * instance state.
     */
    public int progress;
    public ProgressBar progressBar;

    public ActivityProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attrs fails this check, so the view can't be built in code without attributes.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        LinearLayout.inflate(context, R.layout.view_activity_progressbar, this);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), view);
        return view;
    }

    public final void applyProgress() {
        // Any progress under 100 is raised to 100, so the bar shows at least one step. For
        // example, after setMax(5) the max is 500 and the bar starts at one fifth.
        if (this.progress < 100) {
            this.progress = 100;
        }
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setProgress(this.progress);
    }

    public final void animateProgressBar(int steps) {
        // Progress is kept in hundredths of a step so the animation runs smoothly.
        int newProgress = steps * 100;
        // The target is stored at once, before the animation ends, so a state save during the 500
        // ms animation keeps the target value.
        this.progress = newProgress;
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        // Animates the bar's progress property from its current value to the target. For example,
        // 3 steps goes to 300, which is 30 percent when setMax(10) has set the max to 1000.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{newProgress});
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View view = this.findViewById(R.id.activity_progressbar_bar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.activity_progressbar_bar)");
        this.progressBar = (ProgressBar)view;
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            // Unpacks the parent's state from the entry written by onSaveInstanceState under the
            // same key.
            super.onRestoreInstanceState(((Bundle)parcelable).getParcelable("superstate"));
            this.progress = ((Bundle)parcelable).getInt("progress_key");
            ProgressBar progressBar = this.progressBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }
            // The value is set directly, with no animation and without applyProgress raising it to
            // at least 100.
            progressBar.setProgress(this.progress);
        } else {
            super.onRestoreInstanceState(parcelable);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent's state together with progress. onRestoreInstanceState only unpacks a
        // Bundle and passes anything else straight to the parent.
        Bundle bundle = new Bundle();
        bundle.putInt("progress_key", this.progress);
        bundle.putParcelable("superstate", super.onSaveInstanceState());
        return bundle;
    }

    public final void setMax(int max) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setMax(max * 100);
        // Reapplies progress against the new maximum, which also lifts it to at least one step.
        this.applyProgress();
    }

    public static final class ActivityProgressBarCompanion {
        public ActivityProgressBarCompanion() {
            super();
        }

        public ActivityProgressBarCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
