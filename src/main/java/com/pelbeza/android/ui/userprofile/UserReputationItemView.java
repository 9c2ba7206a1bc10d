/*
 * A ConstraintLayout that inflates its own child layout and styles its number and subtitle text
 * views from XML attributes. Both children are reached through delegates from
 * ViewBindings.bindView, each paired with an entry of delegatedProperties. Styling happens once,
 * in the three-argument constructor, and only when attributes are present. After that, bindTo is
 * the only way to change the shown number.
 */
package com.pelbeza.android.ui.userprofile;

import android.util.TypedValue;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ViewBindings;
import com.pelbeza.android.R;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class UserReputationItemView extends ConstraintLayout {
    /**
     * Entry 0 pairs with the number view and entry 1 with the subtitle. The getters read these
     * entries by index, so reordering the array means changing the getters too.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserReputationItemView.class), "reputationNumber", "getReputationNumber()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserReputationItemView.class), "subtitle", "getSubtitle()Landroid/widget/TextView;"))};
    private HashMap _$_findViewCache;
    private final ReadOnlyProperty reputationNumber$delegate = ViewBindings.bindView(this, R.id.reputation_number);
    private final ReadOnlyProperty subtitle$delegate = ViewBindings.bindView(this, R.id.subtitle);

    public UserReputationItemView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Inflating into this view comes first, because the styling below looks up the children it
        // adds.
        View.inflate(getContext(), R.layout.view_user_reputation_item, this);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UserReputationItemView, 0, 0);
            // Index 3 supplies the subtitle text. A resource reference resolves through
            // getResources; anything else falls back to getString, which can return null when the
            // attribute is unset.
            int resTextId = typedArray.getResourceId(3, -1);
            String text = resTextId == -1 ? typedArray.getString(3) : getResources().getText(resTextId).toString();
            // The same variable is reused here for the number's left drawable from index 1, which
            // defaults to ic_reputation_item.
            resTextId = typedArray.getResourceId(1, R.drawable.ic_reputation_item);
            int textColor = typedArray.getResourceId(0, R.color.reputation_item_text);
            // Indices 5, 4 and 2 give the number size, subtitle size and drawable padding; each
            // falls back to its own dimension resource when unset.
            float textSize = typedArray.getDimension(5, getResources().getDimension(R.dimen.reputation_item_text_size));
            float subTextSize = typedArray.getDimension(4, getResources().getDimension(R.dimen.reputation_item_subtitle_size));
            float compoundDrawablePadding = typedArray.getDimension(2, getResources().getDimension(R.dimen.reputation_item_drawable_padding));
            getSubtitle().setText(text);
            // Pixels match getDimension, since
            // that already returns pixels. A scaled unit would scale the size a second time.
            getSubtitle().setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
            getReputationNumber().setCompoundDrawablesWithIntrinsicBounds(resTextId, 0, 0, 0);
            getReputationNumber().setTextColor(ContextCompat.getColor(getContext(), textColor));
            getReputationNumber().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The cast drops the fraction, so a padding of 8.75 px becomes 8.
            getReputationNumber().setCompoundDrawablePadding((int) compoundDrawablePadding);
            // The array is recycled only after the last read, because reading it after this would
            // fail.
            typedArray.recycle();
        }
    }

    // Bits set in mask mark the arguments that take their default value.
    public UserReputationItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 6 (2 and 4 set) gives null attributes and style 0, while mask 4 keeps
        // the passed attributes and zeroes only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public UserReputationItemView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserReputationItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    private final TextView getReputationNumber() {
        return (TextView) this.reputationNumber$delegate.getValue(this, delegatedProperties[0]);
    }

    private final TextView getSubtitle() {
        return (TextView) this.subtitle$delegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Only the number text changes; the subtitle and the styling set in the constructor stay as
     * they were.
     */
    public final void bindTo(String numberText) {
        Intrinsics.checkNotNullParameter(numberText, "numberText");
        getReputationNumber().setText(numberText);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * A miss calls findViewById and stores the result, even null. A stored null reads back as a
     * miss, so that id is looked up again on the next call.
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
