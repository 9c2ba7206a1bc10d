/*
 * Binds the dialog view's slider and fluency label by resource id and clears them again on unbind.
 */
package com.pelbeza.android.ui.dialog.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.PelbezaDiscreteSeekBar;

import butterknife.internal.Utils;

public class SocialFluencySelectorDialogView_ViewBinding
  implements Unbinder
{
  private SocialFluencySelectorDialogView target;
  
  public SocialFluencySelectorDialogView_ViewBinding(SocialFluencySelectorDialogView target)
  {
    // Uses the target itself as the view to search, because the dialog view inflates its layout
    // into itself.
    this(target, target);
  }
  
  public SocialFluencySelectorDialogView_ViewBinding(SocialFluencySelectorDialogView target, View source)
  {
    this.target = target;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or has
    // the wrong type.
    target.mLanguageFluency = Utils.findRequiredViewAsType(source, R.id.language_fluency, "field 'mLanguageFluency'", TextView.class);
    target.mFluencySlider = Utils.findRequiredViewAsType(source, R.id.fluency_slider, "field 'mFluencySlider'", PelbezaDiscreteSeekBar.class);
  }
  
  @Override
  public void unbind()
  {
    SocialFluencySelectorDialogView target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mLanguageFluency = null;
    target.mFluencySlider = null;
  }
}
