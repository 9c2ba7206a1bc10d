/*
 * Binds and releases the activity's annotated view fields. The constructors look up each view by
 * id under a root view and assign it, and unbind sets every field back to null. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.pelbeza.android.ui.help_others.correct;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class CorrectOthersActivity_ViewBinding implements Unbinder {
  private CorrectOthersActivity target;

  public CorrectOthersActivity_ViewBinding(CorrectOthersActivity target) {
    // The decor view holds the whole window content, so every id set by the activity's layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source, and the typed lookups also fail if the
   * view is not of the given class, so a layout change that drops or retypes one of these views
   * fails at bind time.
   */
  public CorrectOthersActivity_ViewBinding(CorrectOthersActivity target, View source) {
    this.target = target;

    target.mStarsRatingView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mStarsRatingView'", RatingBar.class);
    target.mExerciseAudioView = Utils.findRequiredView(source, R.id.fragment_exc_description_audio_container, "field 'mExerciseAudioView'");
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mWrittenCorrection = Utils.findRequiredView(source, R.id.writting_correction_fragment_container, "field 'mWrittenCorrection'");
    target.mRecorderView = Utils.findRequiredView(source, R.id.audio_correction_fragment_container, "field 'mRecorderView'");
    target.mExerciseDescriptionContainer = Utils.findRequiredView(source, R.id.social_details_description_container, "field 'mExerciseDescriptionContainer'");
    target.mSocialDetailsImagesContainer = Utils.findRequiredViewAsType(source, R.id.social_details_images_container, "field 'mSocialDetailsImagesContainer'", LinearLayout.class);
    target.mSocialDetailsDescription = Utils.findRequiredViewAsType(source, R.id.social_details_description, "field 'mSocialDetailsDescription'", TextView.class);
    target.mRatingInstructionsView = Utils.findRequiredViewAsType(source, R.id.import_reference_image_title, "field 'mRatingInstructionsView'", TextView.class);
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.correction_comment, "field 'mCommentView'", EditText.class);
  }

  @Override
  public void unbind() {
    CorrectOthersActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStarsRatingView = null;
    target.mExerciseAudioView = null;
    target.mRootView = null;
    target.mWrittenCorrection = null;
    target.mRecorderView = null;
    target.mExerciseDescriptionContainer = null;
    target.mSocialDetailsImagesContainer = null;
    target.mSocialDetailsDescription = null;
    target.mRatingInstructionsView = null;
    target.mCommentView = null;
  }
}
