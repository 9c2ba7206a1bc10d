/*
 * Base fragment for exercises that end with a continue button: the button is found and hidden when
 * the view is created, and shown and animated in when the exercise is completed. A click on it
 * reports the exercise as finished. onViewCreated must run before onExerciseCompleted, because the
 * latter relies on the button field it sets. A lazily built cache from view id to view is emptied
 * when the view is destroyed.
 */
package com.pelbeza.android.exercises;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class ExerciseWithContinueButtonFragment<T extends UIExercise> extends ExerciseFragment<T> {

    private TextView continueButton;
    private HashMap findViewCache;

    protected final TextView getContinueButton() {
        return this.continueButton;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout must contain a TextView with this id; otherwise the field stays null and the
        // check below throws a NullPointerException.
        this.continueButton = (TextView) view.findViewById(R.id.button_continue);
        TextView textView = this.continueButton;
        if (textView == null) {
            Intrinsics.throwNpe();
        }
        textView.setOnClickListener(new ExerciseWithContinueButtonFragment$onViewCreated$1(this));
        textView = this.continueButton;
        if (textView == null) {
            Intrinsics.throwNpe();
        }
        // Gone, so the button takes no space until the exercise is completed.
        textView.setVisibility(View.GONE);
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onExerciseCompleted() {
        TextView textView = this.continueButton;
        if (textView == null) {
            Intrinsics.throwNpe();
        }
        // The animation waits for the next layout pass, so it starts only after the shown button
        // has been laid out.
        textView.setVisibility(View.VISIBLE);
        textView = this.continueButton;
        if (textView == null) {
            Intrinsics.throwNpe();
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // The listener is registered after the visibility change, so the layout pass it waits for
        // is the one that measures the now-visible button.
        vto.addOnGlobalLayoutListener(new ExerciseWithContinueButtonFragment$onExerciseCompleted$1(this));
        super.onExerciseCompleted();
    }

    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in the root view on a miss. A null lookup
     * result is stored but still counts as a miss, so the lookup repeats on the next call. With no
     * root view, nothing is cached and null is returned.
     */
    public View _$_findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so views from the old hierarchy are
        // never returned for a new one.
        this._$_clearFindViewByIdCache();
    }
}
