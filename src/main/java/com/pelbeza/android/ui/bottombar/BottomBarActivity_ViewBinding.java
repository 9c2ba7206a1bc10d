/*
 * Connects BottomBarActivity's bottom bar, loading view and content view fields to views in its
 * layout, and clears those fields on unbind.
 */
package com.pelbeza.android.ui.bottombar;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView;

import butterknife.internal.Utils;

public class BottomBarActivity_ViewBinding implements Unbinder {
    private BottomBarActivity target;

    public BottomBarActivity_ViewBinding(BottomBarActivity target) {
        // With no explicit root view, the lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BottomBarActivity_ViewBinding(BottomBarActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent, and the quoted field name appears in
        // the message.
        target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomNavView, "field 'mBottomBar'", PelbezaBottomNavigationView.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.mContentView = Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    }

    @Override
    public void unbind() {
        BottomBarActivity target = this.target;
        if (target == null) {
            // A binding can be unbound once; a null target means it was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBottomBar = null;
        target.mLoadingView = null;
        target.mContentView = null;
    }
}
