/*
 * A ButterKnife binding that extends the base binding to wire the keep-learning button to
 * onKeepLearningClicked. It keeps its own target reference, separate from the base binding's one.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class UserExercisesFragment_ViewBinding extends UserExercisesCorrectionsBaseFragment_ViewBinding {
  private UserExercisesFragment target;

  private View keepLearningView;

  /**
   * super binds the shared views first; this layout must also contain the keep-learning id, or the
   * lookup throws.
   */
  public UserExercisesFragment_ViewBinding(final UserExercisesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_exercises_keep_learning, "method 'onKeepLearningClicked'");
    keepLearningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onKeepLearningClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // This binding's listener is cleared before the base unbind runs, and each level throws on a
    // second call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    keepLearningView.setOnClickListener(null);
    keepLearningView = null;

    super.unbind();
  }
}
