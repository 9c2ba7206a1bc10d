/*
 * Holds a list header whose only control is an add-all button, shown with a click action or hidden
 * depending on a flag. The button is obtained through a read-only property delegate created in the
 * constructor. That delegate is queried on each access with the static KProperty describing
 * addAllbutton.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.View;
import android.widget.Button;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    static final KProperty[] properties;
    private final ReadOnlyProperty addAllButtonDelegate;

    static {
        // properties[0] is the metadata object passed to the delegate's getValue; the name and
        // signature strings describe the property it stands for.
        KProperty[] delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HeaderViewHolder.class), "addAllbutton", "getAddAllbutton()Landroid/widget/Button;"))};
        properties = delegatedProperties;
    }

    private final Button getAddAllButton() {
        return (Button) this.addAllButtonDelegate.getValue(this, properties[0]);
    }

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.addAllButtonDelegate = ViewBindings.bindView(this, R.id.add_all_button);
    }

    /**
     * When canAddAll is false the button is only hidden, and any listener from an earlier bind
     * stays attached. Each true bind replaces the listener with one wrapping the new callback.
     */
    public final void populate(Function0<Unit> onAddAllFriends, boolean canAddAll) {
        if (!canAddAll) {
            ViewUtilsKt.gone(this.getAddAllButton());
        } else {
            ViewUtilsKt.visible(this.getAddAllButton());
            this.getAddAllButton().setOnClickListener(new OnAddAllClickListener(onAddAllFriends));
        }
    }
}
