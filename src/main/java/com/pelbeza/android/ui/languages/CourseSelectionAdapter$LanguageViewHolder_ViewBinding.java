/*
 * Binds the row holder's header text and language strip from the inflated row view, and unbind
 * nulls both fields so the holder stops pointing at those views.
 */
package com.pelbeza.android.ui.languages;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeza.android.R;

public class CourseSelectionAdapter$LanguageViewHolder_ViewBinding implements Unbinder {
  private CourseSelectionAdapter.LanguageViewHolder target;

  public CourseSelectionAdapter$LanguageViewHolder_ViewBinding(
      CourseSelectionAdapter.LanguageViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view has another type, and names the
    // field in the message.
    target.mLanguageHeaderText = Utils.findRequiredViewAsType(source, R.id.header, "field 'mLanguageHeaderText'", TextView.class);
    target.mLanguagesItemLayout = Utils.findRequiredViewAsType(source, R.id.languages, "field 'mLanguagesItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseSelectionAdapter.LanguageViewHolder target = this.target;
    // A second unbind fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageHeaderText = null;
    target.mLanguagesItemLayout = null;
  }
}
