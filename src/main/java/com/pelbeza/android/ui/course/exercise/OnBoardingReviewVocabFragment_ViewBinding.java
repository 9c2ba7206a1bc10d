/*
 * Binds the fragment's message text, icon and start view from the inflated layout and attaches the
 * start click listener. unbind reverses all of it, so neither the fragment nor the view keeps a
 * reference to the other.
 */
package com.pelbeza.android.ui.course.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class OnBoardingReviewVocabFragment_ViewBinding implements Unbinder {
    private OnBoardingReviewVocabFragment target;

    private View onStartComponentView;

    public OnBoardingReviewVocabFragment_ViewBinding(final OnBoardingReviewVocabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type,
        // quoting the field description given.
        target.mOnBoardingMessage = Utils.findRequiredViewAsType(source, R.id.onboarding_review_vocab_message, "field 'mOnBoardingMessage'", TextView.class);
        target.mOnBoardingIcon = Utils.findRequiredViewAsType(source, R.id.onboarding_review_vocab_icon, "field 'mOnBoardingIcon'", ImageView.class);
        onStartComponentView = Utils.findRequiredView(source, R.id.onboarding_review_vocab_start, "method 'onStartComponent'");
        onStartComponentView.setOnClickListener(new OnBoardingReviewVocabFragment_ViewBinding$1(this, target));
    }

    public void unbind() {
        OnBoardingReviewVocabFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOnBoardingMessage = null;
        target.mOnBoardingIcon = null;

        onStartComponentView.setOnClickListener(null);
        onStartComponentView = null;
    }
}
