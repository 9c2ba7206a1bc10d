/*
 * Binds the views of a CertificateRewardFragment's layout to its fields and wires five buttons to
 * its click handlers, then undoes both in unbind. The constructor looks up each id under the given
 * source view. It also keeps its own reference to every clickable view, so unbind can detach the
 * listeners after the fragment's fields are gone. unbind may run only once after construction, and
 * a second call throws. Clicks go through DebouncingOnClickListener, which suppresses rapid repeat
 * clicks.
 */
package com.pelbeza.android.ui.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CertificateRewardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private CertificateRewardFragment target;

  /**
   * The continue-in-share and share-results buttons have no field on the fragment, so these
   * private references are the only way unbind can reach them.
   */
  private View continueInShareButton;

  private View continueButton;

  private View nextButton;

  private View getCertificateButton;

  private View shareResultsButton;

  public CertificateRewardFragment_ViewBinding(final CertificateRewardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mGradeIconImageView = Utils.findRequiredViewAsType(source, R.id.imageview_grade_icon, "field 'mGradeIconImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.certificate_title, "field 'mTitleTextView'", TextView.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.certificate_score, "field 'mScoreTextView'", TextView.class);
    target.mCertificateRewardUserNameContainer = Utils.findRequiredView(source, R.id.certificate_reward_username_container, "field 'mCertificateRewardUserNameContainer'");
    target.mCertificateRewardUserEmailContainer = Utils.findRequiredView(source, R.id.certificate_reward_user_email_container, "field 'mCertificateRewardUserEmailContainer'");
    target.mCertificateRewardShareContinueContainer = Utils.findRequiredView(source, R.id.certificate_reward_share_continue_container, "field 'mCertificateRewardShareContinueContainer'");
    // The same view goes into the fragment field and into continueButton, so unbind can still
    // remove its listener after nulling the fragment's field.
    view = Utils.findRequiredView(source, R.id.certificate_reward_continue, "field 'mCertificateContinueButton' and method 'onContinueButtonClicked'");
    target.mCertificateContinueButton = view;
    continueButton = view;
    // The anonymous listener captures the final target parameter, so it keeps calling this
    // fragment even after this.target is cleared, until the listener itself is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_reward_next, "field 'mCertificateNextButton' and method 'onNextButtonClicked'");
    target.mCertificateNextButton = view;
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_reward_get_certificate_button, "field 'mCertificateRewardGetCertificateButton' and method 'onGetCertificateClicked'");
    target.mCertificateRewardGetCertificateButton = view;
    getCertificateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGetCertificateClicked();
      }
    });
    target.mCertificateRewardUserNameEditText = Utils.findRequiredViewAsType(source, R.id.certificate_reward_username_edittext, "field 'mCertificateRewardUserNameEditText'", ValidableEditText.class);
    target.mCertificateRewardUserEmailEditText = Utils.findRequiredViewAsType(source, R.id.certificate_reward_user_email_edittext, "field 'mCertificateRewardUserEmailEditText'", ValidableEditText.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mCertificateRewardContent = Utils.findRequiredView(source, R.id.certificate_reward_view, "field 'mCertificateRewardContent'");
    // This button and the share-result button only get a click handler, with no fragment field, so
    // the error text names just the method.
    view = Utils.findRequiredView(source, R.id.certificate_reward_continue_in_share, "method 'onContinueInShareButtonClicked'");
    continueInShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContinueInShareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_reward_share_result, "method 'onShareResults'");
    shareResultsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShareResults();
      }
    });
  }

  @Override
  public void unbind() {
    CertificateRewardFragment target = this.target;
    // Fails fast on a second unbind instead of working on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment object outlive its view hierarchy without
    // holding onto it.
    target.mGradeIconImageView = null;
    target.mTitleTextView = null;
    target.mScoreTextView = null;
    target.mCertificateRewardUserNameContainer = null;
    target.mCertificateRewardUserEmailContainer = null;
    target.mCertificateRewardShareContinueContainer = null;
    target.mCertificateContinueButton = null;
    target.mCertificateNextButton = null;
    target.mCertificateRewardGetCertificateButton = null;
    target.mCertificateRewardUserNameEditText = null;
    target.mCertificateRewardUserEmailEditText = null;
    target.mLoadingView = null;
    target.mCertificateRewardContent = null;

    // The listeners hold the fragment, so removing them stops the views from keeping the fragment
    // reachable.
    continueButton.setOnClickListener(null);
    continueButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
    getCertificateButton.setOnClickListener(null);
    getCertificateButton = null;
    continueInShareButton.setOnClickListener(null);
    continueInShareButton = null;
    shareResultsButton.setOnClickListener(null);
    shareResultsButton = null;
  }
}
