/*
 * Looks up the language grid and toolbar by id in the inflated layout and casts each one, failing
 * if a view is missing or has the wrong type. unbind clears both fields and throws
 * IllegalStateException if called a second time.
 */
package com.pelbeza.android.ui.loginregister.register;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class RegisterCourseSelectionFragment_ViewBinding implements Unbinder {
    private RegisterCourseSelectionFragment target;

    public RegisterCourseSelectionFragment_ViewBinding(RegisterCourseSelectionFragment target, View source) {
        this.target = target;

        target.mLanguagesGridViewGroup = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'mLanguagesGridViewGroup'", ViewGroup.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RegisterCourseSelectionFragment target = this.target;
        // Clearing target first lets a repeated unbind be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLanguagesGridViewGroup = null;
        target.mToolbar = null;
    }
}
