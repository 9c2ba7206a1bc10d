/*
 * Wires a SocialCardView to its inflated layout for ButterKnife: the constructor looks up each
 * annotated view by id, stores it in the card's package-private fields and attaches click
 * listeners that call the card's handlers, and unbind reverses this. Required lookups throw when a
 * view is missing or of the wrong type, with a message naming the field or method. view_button is
 * looked up with plain findViewById and may stay null. The clicked views are kept in fields of
 * their own so unbind can detach their listeners after the card's fields are nulled.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocialCardView_ViewBinding implements Unbinder {
  private SocialCardView target;

  private View avatarClickView;

  private View viewButtonClickView;

  private View cardClickView;

  public SocialCardView_ViewBinding(SocialCardView target) {
    // Uses the card as both the target and the root searched for ids.
    this(target, target);
  }

  public SocialCardView_ViewBinding(final SocialCardView target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so one lookup serves both, and the cast
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatarView' and method 'onAvatarClicked'");
    target.mAvatarView = Utils.castView(view, R.id.avatar, "field 'mAvatarView'", ImageView.class);
    avatarClickView = view;
    // ButterKnife's debouncing listener, so rapid repeat taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameView'", TextView.class);
    target.mUserCountryView = Utils.findRequiredViewAsType(source, R.id.user_country, "field 'mUserCountryView'", TextView.class);
    target.mUserLanguages = Utils.findRequiredViewAsType(source, R.id.user_languages, "field 'mUserLanguages'", ViewGroup.class);
    target.mUserLanguagesContainer = Utils.findRequiredView(source, R.id.user_languages_container, "field 'mUserLanguagesContainer'");
    target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.exercise_text, "field 'mAnswerView'", TextView.class);
    target.mExerciseLanguageView = Utils.findRequiredViewAsType(source, R.id.exercise_language_flag, "field 'mExerciseLanguageView'", ImageView.class);
    target.mExerciseLanguageName = Utils.findRequiredViewAsType(source, R.id.exercise_language_name, "field 'mExerciseLanguageName'", TextView.class);
    target.mVoiceMediaPlayerLayout = Utils.findRequiredView(source, R.id.ll_audio_details, "field 'mVoiceMediaPlayerLayout'");
    target.mWritingDetailsLayout = Utils.findRequiredView(source, R.id.ll_writing_details, "field 'mWritingDetailsLayout'");
    // A plain lookup that returns null instead of throwing, matching the @Nullable field and
    // @Optional handler.
    view = source.findViewById(R.id.view_button);
    target.mViewButton = view;
    if (view != null) {
      viewButtonClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onListItemClicked();
        }
      });
    }
    // The container has no field in the card; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.container, "method 'onCardClicked'");
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SocialCardView target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarView = null;
    target.mUserNameView = null;
    target.mUserCountryView = null;
    target.mUserLanguages = null;
    target.mUserLanguagesContainer = null;
    target.mAnswerView = null;
    target.mExerciseLanguageView = null;
    target.mExerciseLanguageName = null;
    target.mVoiceMediaPlayerLayout = null;
    target.mWritingDetailsLayout = null;
    target.mViewButton = null;

    // The avatar and container views are always set, since their lookups throw otherwise; only the
    // view button can be null, hence the check below.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    if (viewButtonClickView != null) {
      viewButtonClickView.setOnClickListener(null);
      viewButtonClickView = null;
    }
    cardClickView.setOnClickListener(null);
    cardClickView = null;
  }
}
