/*
 * A tap listener on the avatar: once DebouncingOnClickListener lets a tap through, doClick calls
 * the holder's onAuthorClicked, which opens the profile of the most recently bound author.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$2 extends
    DebouncingOnClickListener {

  final UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding binding;
  final UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder holder;

  UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$2(
      UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding binding,
      UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override public void doClick(View view) {
    // No view is passed, because the author comes from the holder's field and not from a tag.
    holder.onAuthorClicked();
  }
}
