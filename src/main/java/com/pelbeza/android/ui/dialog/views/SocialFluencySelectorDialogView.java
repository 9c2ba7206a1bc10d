/*
 * Dialog content view that shows a discrete slider and a label naming the selected
 * language-fluency level. The slider is handed this view as its callback; each time it reports an
 * index, the view stores that index and shows the matching UiLanguageLevel string. The stored
 * index is what callers read back once the user is done.
 */
package com.pelbeza.android.ui.dialog.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguageLevel;
import com.pelbeza.android.old_ui.view.PelbezaDiscreteSeekBar;
import com.pelbeza.android.ui.common.dialog.SocialFluencyDialogCallback;

public class SocialFluencySelectorDialogView extends LinearLayout
  implements SocialFluencyDialogCallback
{
  /**
   * Starts at 0 and changes only when the slider calls updateSelectedFluencyText.
   */
  private int selectedFluencyIndex;
  @BindView(R.id.fluency_slider)
  PelbezaDiscreteSeekBar mFluencySlider;
  @BindView(R.id.language_fluency)
  TextView mLanguageFluency;
  
  public SocialFluencySelectorDialogView(Context context)
  {
    super(context);
    // Inflates with attachToRoot true, so the layout's views become children of this LinearLayout
    // before ButterKnife binds them.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_social_fluency_selector_dialog, this, true));
  }
  
  private String getSelectedFluencyLevelText()
  {
    // The index is used directly against UiLanguageLevel.values(). An index outside 0 to
    // values().length - 1 throws ArrayIndexOutOfBoundsException.
    return getResources().getString(UiLanguageLevel.values()[this.selectedFluencyIndex].getLevelResId());
  }
  
  public int getSelectedFluencyLevelIndex()
  {
    return this.selectedFluencyIndex;
  }
  
  public void init(int index, UiLanguageLevel level)
  {
    // Passes this view as the slider's callback, which lets the slider drive
    // updateSelectedFluencyText.
    this.mFluencySlider.init(this, index, level);
  }
  
  @Override
  public void updateSelectedFluencyText(int index)
  {
    this.selectedFluencyIndex = index;
    this.mLanguageFluency.setText(getSelectedFluencyLevelText());
  }
}
