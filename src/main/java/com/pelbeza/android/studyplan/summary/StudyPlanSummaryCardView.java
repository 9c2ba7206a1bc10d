/*
 * A card view with a rounded gray background that inflates its own layout and shows an image, a
 * goal line built from a level, and a date. Every constructor chains into the three-argument one.
 * That constructor sets the background, inflates the layout into this view and looks up the three
 * child views once, throwing if any is missing. bind then fills those cached views. A separate,
 * lazily created map caches findViewById results by id.
 */
package com.pelbeza.android.studyplan.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.base_ui.view.CircleImageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanSummaryCardView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final CircleImageView image;

    public StudyPlanSummaryCardView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyleAttr fall back to null and 0.
        this(context, null, 0, 6, null);
    }

    public StudyPlanSummaryCardView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public StudyPlanSummaryCardView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        setBackgroundResource(R.drawable.background_rounded_gray_small);
        // With this view as the root, the inflated children are attached directly to it. That is
        // why the findViewById calls below can find them.
        ConstraintLayout.inflate(ctx, R.layout.view_study_plan_summary, this);
        View firstLabelView = findViewById(R.id.first_label);
        // Throws if the layout lacks this id. The same check guards the other two lookups.
        Intrinsics.checkNotNullExpressionValue(firstLabelView, "findViewById(R.id.first_label)");
        this.firstLabel = (TextView) firstLabelView;
        View secondLabelView = findViewById(R.id.second_label);
        Intrinsics.checkNotNullExpressionValue(secondLabelView, "findViewById(R.id.second_label)");
        this.secondLabel = (TextView) secondLabelView;
        View imageView = findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(R.id.image)");
        this.image = (CircleImageView) imageView;
    }

    // Default-argument bridge: bits in defaultsMask select which arguments fall back to their defaults
    public StudyPlanSummaryCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Empties the cache, so the next lookup goes back to findViewById.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * A null result is stored too, but get then returns null again, so a missing id is looked up
     * anew on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public final void bind(int imageResId, String level, String date) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(date, "date");
        // The level is substituted into the goal format string. The date is shown exactly as
        // given.
        this.firstLabel.setText(getContext().getString(R.string.study_plan_summary_goal, new Object[]{level}));
        this.secondLabel.setText(date);
        this.image.setImageResource(imageResId);
    }
}
