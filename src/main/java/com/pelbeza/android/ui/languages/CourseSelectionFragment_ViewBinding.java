/*
 * Looks up the recycler view by id in the fragment's inflated layout and assigns it to the
 * fragment. unbind clears that field and throws if the binding is already cleared, so it can run
 * only once per bind.
 */
package com.pelbeza.android.ui.languages;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeza.android.R;

public class CourseSelectionFragment_ViewBinding implements Unbinder {
  private CourseSelectionFragment target;

  public CourseSelectionFragment_ViewBinding(CourseSelectionFragment target, View source) {
    this.target = target;

    target.mLanguagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.languages_recycler_view, "field 'mLanguagesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguagesRecyclerView = null;
  }
}
