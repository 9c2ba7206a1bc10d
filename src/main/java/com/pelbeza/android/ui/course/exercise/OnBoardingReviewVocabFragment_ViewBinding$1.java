/*
 * Click listener for the start view. DebouncingOnClickListener filters rapid repeat clicks, and
 * each click it lets through reaches doClick, which calls the fragment's onStartComponent.
 */
package com.pelbeza.android.ui.course.exercise;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnBoardingReviewVocabFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final OnBoardingReviewVocabFragment_ViewBinding binding;

    final OnBoardingReviewVocabFragment fragment;

    OnBoardingReviewVocabFragment_ViewBinding$1(OnBoardingReviewVocabFragment_ViewBinding binding, OnBoardingReviewVocabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    public void doClick(View p0) {
        fragment.onStartComponent();
    }
}
