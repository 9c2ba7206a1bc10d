/*
 * Holds the single header row; populateHeader copies the adapter's headerTitle, fixed when the
 * adapter is built, into the bound text view.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;

import androidx.recyclerview.widget.RecyclerView;

class UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader extends
    RecyclerView.ViewHolder {
  @BindView(R.id.item_header_text_view) TextView mHeaderTextView;
  final UserProfileExercisesCorrectionsAdapter adapter;

  UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader(
      UserProfileExercisesCorrectionsAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    // Fills mHeaderTextView, which populateHeader needs.
    ButterKnife.bind(this, view);
  }

  void populateHeader() {
    mHeaderTextView.setText(adapter.headerTitle);
  }
}
