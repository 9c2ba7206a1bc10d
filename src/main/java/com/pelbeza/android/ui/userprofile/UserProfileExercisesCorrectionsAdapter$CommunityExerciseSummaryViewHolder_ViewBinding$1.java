/*
 * A tap listener on the exercise info container: once DebouncingOnClickListener lets a tap
 * through, doClick passes the tapped view to the holder's onListItemClicked.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$1 extends
    DebouncingOnClickListener {

  final UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding binding;
  final UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder holder;

  UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$1(
      UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding binding,
      UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    // The view itself is passed because the summary to open is stored as its tag.
    holder.onListItemClicked(view);
  }
}
