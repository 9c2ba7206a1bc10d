/*
 * Shows a congratulation card, with a title that greets the user by name and a description taken
 * from a success card's string resource. Each constructor path inflates the layout and then binds
 * the two text views, so populate works at any time after construction. If either field was never
 * bound, populate throws an uninitialized-property error that names the view.
 */
package com.pelbeza.android.studyplan.details.success_cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.studyplan.UiStudyPlanSuccessCard;

public final class SuccessGoalReachedCardView extends ConstraintLayout {
    public HashMap _$_findViewCache;
    public TextView descriptionView;
    public TextView titleView;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Looks up both text views by id. checkNotNullExpressionValue throws if the inflated layout
     * lacks either id, so such a layout fails during construction rather than in populate.
     */
    public final void bindViews() {
        View description = findViewById(R.id.description);
        Intrinsics.checkNotNullExpressionValue(description, "findViewById(R.id.description)");
        this.descriptionView = (TextView) description;
        View title = findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(R.id.title)");
        this.titleView = (TextView) title;
    }

    /**
     * Sets the description from the card's congratulation resource and the title from a format
     * string filled with userName. Both arguments must be non-null, or the checks throw.
     */
    public final void populate(UiStudyPlanSuccessCard successCard, String userName) {
        Intrinsics.checkNotNullParameter(successCard, "successCard");
        Intrinsics.checkNotNullParameter(userName, "userName");
        TextView textView = this.descriptionView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("description");
            throw null;
        }
        textView.setText(getContext().getString(successCard.getCongratsTextRes()));
        TextView textView2 = this.titleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        textView2.setText(getContext().getString(R.string.congratulations_username, userName));
    }

    public SuccessGoalReachedCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_success_goal_reached_card, this);
        // This must follow inflate, since findViewById only finds these children once the layout
        // has been added to this view.
        bindViews();
    }

    /**
     * Bit 2 of mask replaces the attributes with null and bit 4 sets the style to 0. The shorter
     * constructors pass 4 or 6.
     */
    public SuccessGoalReachedCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SuccessGoalReachedCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public SuccessGoalReachedCardView(Context context) {
        this(context, null, 0, 6, null);
    }
}
