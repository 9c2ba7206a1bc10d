/*
 * Lays out one study plan level as a row with a CircleLevelTextView icon, a title and a subtitle,
 * all inflated from a layout and looked up once in the constructor. The icon text and the title
 * come from the levelIconName and levelName XML attributes, and the subtitle is set only through
 * setSubtitle. The three state methods just pass through to the icon, so the icon's rules apply:
 * once setLevelAlreadyReached has run, setCompleted does nothing.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanLevelView extends ConstraintLayout {
    public final CircleLevelTextView levelIconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Passes through to the icon, which ignores the call if the level was already marked as
     * reached.
     */
    public final void setCompleted() {
        levelIconView.setCompleted();
    }

    public final void setLevelAlreadyReached() {
        levelIconView.setAlreadyDone();
    }

    /**
     * Shrinks the icon's overlay back to zero scale so the level can be shown as completed again.
     */
    public final void restoreInitialState() {
        levelIconView.restore();
    }

    public StudyPlanLevelView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        View.inflate(this.getContext(), R.layout.view_study_plan_level, this);
        View view = this.findViewById(R.id.level_icon);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.level_icon)");
        this.levelIconView = (CircleLevelTextView)view;
        view = this.findViewById(R.id.level_title);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.level_title)");
        this.titleView = (TextView)view;
        view = this.findViewById(R.id.level_explaination);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.level_explaination)");
        this.subtitleView = (TextView)view;
        // Lets child views draw beyond their own bounds instead of being clipped.
        this.setClipChildren(false);
        // With a null attrs, as the one- and two-argument constructors can pass, no attribute
        // values are found, so the icon and title end up with no text.
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, R.styleable.StudyPlanLevelView);
        // getNonResourceString gives null when the attribute is a resource reference instead of a
        // literal string, so the icon name has to be written inline in XML.
        String iconName = attributes.getNonResourceString(R.styleable.StudyPlanLevelView_levelIconName);
        String levelName = attributes.getString(R.styleable.StudyPlanLevelView_levelName);
        this.levelIconView.setText(iconName);
        this.titleView.setText(levelName);

        // Any exception thrown by recycle is swallowed; since this is the last step, every field
        // is already assigned by then.
        try {
            attributes.recycle();
        } catch (Exception e) {
            return;
        }

    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr.
    public StudyPlanLevelView(Context ctx, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask of 2, for example, replaces attrs with null but keeps the passed defStyleAttr.
        this(ctx, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public StudyPlanLevelView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public StudyPlanLevelView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * The only way to set the subtitle text; passing null throws instead of clearing it.
     */
    public final void setSubtitle(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.subtitleView.setText(string);
    }
}
