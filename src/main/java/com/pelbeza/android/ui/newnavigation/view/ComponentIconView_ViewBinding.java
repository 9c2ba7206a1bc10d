/*
 * Connects ComponentIconView's annotated fields to views in its layout and clears them again on
 * unbind. The icon and reveal views are required, so binding fails if either is missing. The
 * premium view is looked up with plain findViewById and may stay null.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class ComponentIconView_ViewBinding implements Unbinder {
    private ComponentIconView target;

    public ComponentIconView_ViewBinding(ComponentIconView target) {
        this(target, target);
    }

    public ComponentIconView_ViewBinding(ComponentIconView target, View source) {
        this.target = target;
        target.mIconView = (ImageView) Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
        target.mRevealView = Utils.findRequiredView(source, R.id.reveal_icon_btm, "field 'mRevealView'");
        target.mPremiumStatusView = source.findViewById(R.id.premium_status);
    }

    @Override
    public void unbind() {
        ComponentIconView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mIconView = null;
        target.mRevealView = null;
        target.mPremiumStatusView = null;
    }
}
