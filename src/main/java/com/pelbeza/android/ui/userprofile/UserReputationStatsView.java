/*
 * Inflates a fixed layout into itself in the primary constructor and reaches three
 * UserReputationItemView children by id through ViewBindings delegates. bindTo turns each count
 * into a string and hands it to the matching child. The children's styling comes from their own
 * XML attributes, not from here. The one- and two-argument constructors fill in defaults through
 * the mask constructor, and every path ends at the inflate call.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.R;
import unnamed.ViewBindings;
import com.pelbeza.android.common.profile.model.Stat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

/**
 * Groups three reputation items and fills them from one Stat.Reputation.
 */
public final class UserReputationStatsView extends ConstraintLayout {
    /**
     * Index 0 is the corrections item, 1 is thumbs-up and 2 is best corrections. Each getter
     * passes its own index, so the array order and the getters must change together.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserReputationStatsView.class), "correctionsItem", "getCorrectionsItem()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserReputationStatsView.class), "thumbsupItem", "getThumbsupItem()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserReputationStatsView.class), "bestCorrectionsItem", "getBestCorrectionsItem()Lcom/pelbeza/android/ui/userprofile/UserReputationItemView;"))};
    private HashMap _$_findViewCache;
    private final ReadOnlyProperty bestCorrectionsItem$delegate = ViewBindings.bindView(this, R.id.best_corrections);
    private final ReadOnlyProperty correctionsItem$delegate = ViewBindings.bindView(this, R.id.corrections);
    private final ReadOnlyProperty thumbsupItem$delegate = ViewBindings.bindView(this, R.id.thumbs_up);

    public UserReputationStatsView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The children that bindTo writes to come from this layout, so it is inflated here, before
        // any bindTo call can reach them.
        View.inflate(getContext(), R.layout.view_user_reputation_stats, this);
    }

    // Bits set in mask mark the arguments that take their default value.
    public UserReputationStatsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6, used by the one-argument constructor, nulls the attributes and zeroes the style;
        // mask 4 zeroes only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UserReputationStatsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserReputationStatsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    private final UserReputationItemView getBestCorrectionsItem() {
        return (UserReputationItemView) this.bestCorrectionsItem$delegate.getValue(this, delegatedProperties[2]);
    }

    private final UserReputationItemView getCorrectionsItem() {
        return (UserReputationItemView) this.correctionsItem$delegate.getValue(this, delegatedProperties[0]);
    }

    private final UserReputationItemView getThumbsupItem() {
        return (UserReputationItemView) this.thumbsupItem$delegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Only the three counts are read. String.valueOf turns a count of 12 into "12" before each
     * child shows it.
     */
    public final void bindTo(Stat.Reputation reputation) {
        Intrinsics.checkNotNullParameter(reputation, "reputation");
        getCorrectionsItem().bindTo(String.valueOf(reputation.getCorrections()));
        getThumbsupItem().bindTo(String.valueOf(reputation.getThumbsUp()));
        getBestCorrectionsItem().bindTo(String.valueOf(reputation.getBestCorrections()));
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Results, null included, are stored per id; a stored null is treated as a miss and searched
     * for again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), view);
        return view;
    }
}
