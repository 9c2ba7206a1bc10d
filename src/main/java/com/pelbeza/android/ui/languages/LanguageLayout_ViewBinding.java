/*
 * Looks up the five tile views by id and assigns them to the LanguageLayout's fields. The
 * one-argument constructor searches inside the layout itself. unbind nulls all five fields and
 * throws on a second call.
 */
package com.pelbeza.android.ui.languages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbeza.android.R;

public class LanguageLayout_ViewBinding implements Unbinder {
  private LanguageLayout target;

  public LanguageLayout_ViewBinding(LanguageLayout target) {
    this(target, target);
  }

  public LanguageLayout_ViewBinding(LanguageLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated tile layout or the view has
    // another type, so the layout must contain all five ids.
    target.mLanguageFlag = Utils.findRequiredViewAsType(source, R.id.language_flag, "field 'mLanguageFlag'", LanguageFlag.class);
    target.mLanguageName = Utils.findRequiredViewAsType(source, R.id.language_name, "field 'mLanguageName'", TextView.class);
    target.mLanguageProgress = Utils.findRequiredViewAsType(source, R.id.language_progress, "field 'mLanguageProgress'", TextView.class);
    target.mLanguageLevel = Utils.findRequiredViewAsType(source, R.id.language_level, "field 'mLanguageLevel'", TextView.class);
    target.mFlagLock = Utils.findRequiredViewAsType(source, R.id.lock_flag, "field 'mFlagLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageFlag = null;
    target.mLanguageName = null;
    target.mLanguageProgress = null;
    target.mLanguageLevel = null;
    target.mFlagLock = null;
  }
}
