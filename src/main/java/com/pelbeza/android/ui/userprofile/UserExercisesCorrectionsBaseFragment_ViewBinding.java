/*
 * A ButterKnife binding that connects UserExercisesCorrectionsBaseFragment to its layout. The
 * constructor looks up the six @BindView fields and attaches a debounced click listener that calls
 * refreshUserExercises. unbind reverses all of this, nulling each field and removing the listener,
 * and it may run only once.
 */
package com.pelbeza.android.ui.userprofile;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class UserExercisesCorrectionsBaseFragment_ViewBinding implements Unbinder {
  private UserExercisesCorrectionsBaseFragment target;

  private View refreshUserExercisesView;

  /**
   * findRequiredView throws when an id is absent from the layout, so every subclass layout must
   * contain all of these ids, including the offline button.
   */
  public UserExercisesCorrectionsBaseFragment_ViewBinding(final UserExercisesCorrectionsBaseFragment target,
      View source) {
    this.target = target;

    View view;
    target.mExercisesView = Utils.findRequiredViewAsType(source, R.id.user_exercises_list, "field 'mExercisesView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.user_exercises_empty_view, "field 'mEmptyView'");
    target.mOfflineView = Utils.findRequiredView(source, R.id.discover_offline, "field 'mOfflineView'");
    target.mOfflineViewMessage = Utils.findRequiredViewAsType(source, R.id.offline_view_message, "field 'mOfflineViewMessage'", TextView.class);
    target.mPlaceholderEmptyExercises = Utils.findRequiredViewAsType(source, R.id.placeholder_empty_exercises, "field 'mPlaceholderEmptyExercises'", TextView.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    view = Utils.findRequiredView(source, R.id.discover_offline_button, "method 'refreshUserExercises'");
    refreshUserExercisesView = view;
    // The debounced listener drops clicks that arrive again before the last one has been handled,
    // which prevents double refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshUserExercises();
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first call; subclasses check their own
   * target before delegating here.
   */
  @Override
  public void unbind() {
    UserExercisesCorrectionsBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExercisesView = null;
    target.mEmptyView = null;
    target.mOfflineView = null;
    target.mOfflineViewMessage = null;
    target.mPlaceholderEmptyExercises = null;
    target.mLoadingView = null;

    // Removing the listener stops the view from holding a reference back to the fragment after
    // unbinding.
    refreshUserExercisesView.setOnClickListener(null);
    refreshUserExercisesView = null;
  }
}
