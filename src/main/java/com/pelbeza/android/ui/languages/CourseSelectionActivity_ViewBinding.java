/*
 * View binding for CourseSelectionActivity. It looks up the loader view in the activity's decor
 * view, or in a given source view, and stores it as mLoadingView. unbind clears both the field and
 * the target, and calling unbind a second time throws.
 */
package com.pelbeza.android.ui.languages;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class CourseSelectionActivity_ViewBinding implements Unbinder {
    private CourseSelectionActivity target;

    public CourseSelectionActivity_ViewBinding(CourseSelectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseSelectionActivity_ViewBinding(CourseSelectionActivity target, View source) {
        this.target = target;
        // findRequiredView fails with a message naming the field when loader_layout is not in the
        // layout.
        target.mLoadingView = Utils.findRequiredView(source, R.id.loader_layout, "field 'mLoadingView'");
    }

    @Override
    public void unbind() {
        CourseSelectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLoadingView = null;
    }
}
