/*
 * A framed answer card that inflates its layout, holds a text view and a card view, and changes
 * its look according to an AnswerState. The three-argument constructor inflates the layout named
 * by getLayoutId and then calls initView, so a subclass that overrides either one runs its
 * override before its own field initializers. markAnswer picks the feedback. Selected answers get
 * white text on a green or red background, with an optional animation. Unselected wrong answers
 * drop to half alpha, and the remaining state restores full alpha. The view getters and setters
 * throw NullPointerException when the view is null.
 */
package com.pelbeza.android.exercises.view.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.ExerciseAnimations;
import com.pelbeza.android.R;

public class NewExerciseButton extends FrameLayout
{
    /**
     * Map from view id to view, created on first use by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;
    public TextView textView;
    public View cardView;

    public NewExerciseButton(Context context) {
        this(context, null, 0);
    }

    public NewExerciseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExerciseButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With this frame as the root, the layout's children are attached here and the frame
        // itself is returned, so initView searches this button's own children.
        View v = inflate(context, getLayoutId(), this);
        initView(v);

        // With clipping off, children and animations may draw beyond this frame's bounds and
        // padding without being cut off.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public final TextView getTextView()
    {
        TextView textView = this.textView;
        if (textView != null)
            return textView;
        // Throwing null raises a NullPointerException, so a text view that initView did not find
        // fails here instead of returning null.
        throw null;
    }

    public final void setTextView(TextView textView) {
        this.textView = textView;
    }

    public final View getCardView() {
        View v = this.cardView;
        if (v != null) {
            return v;
        }
        throw null;
    }

    public final void setCardView(View cardView) {
        this.cardView = cardView;
    }


    public void initView(View v) {
        textView = (TextView) v.findViewById(R.id.text);
        cardView = v.findViewById(R.id.card_view);
    }

    /**
     * correct_not_selected falls into the default branch. That branch sets alpha back to 1, which
     * undoes an earlier dimCard on the same card.
     */
    public void markAnswer(AnswerState state, boolean areAnimationsEnabled)
    {

        switch (state)
        {
            case correct_selected:
                showCorrect(areAnimationsEnabled);
                break;
            case incorrect_selected:
                showWrong(areAnimationsEnabled);
                break;
            case incorrect_not_selected:
                dimCard();
                break;
            default:
                // Any other answer keeps the card fully visible
                View view = cardView;
                if (view != null) {
                    view.setAlpha(1f);
                } else {
                    throw null;
                }
        }


    }

    /**
     * Half alpha is used only for an incorrect option the user did not select.
     */
    public final void dimCard()
    {
        View cardView = this.cardView;
        if (cardView != null) {
            cardView.setAlpha(0.5f);
        } else {
            throw null;
        }
    }

    /**
     * Called from the constructor, so an override must not depend on subclass fields. The layout
     * needs views with ids text and card_view for initView.
     */
    public int getLayoutId()
    {
        return R.layout.new_exercise_button_56;
    }

    /**
     * Both colors are applied whatever the flag is. The flag only decides whether the wrong-answer
     * animation runs on the whole button.
     */
    public final void showWrong(boolean areAnimationsEnabled)
    {
        TextView textView = this.textView;
        if (textView != null) {
            Context context = getContext();

            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView = this.textView;
            if (textView != null) {
                context = getContext();

                textView.setBackgroundColor(context.getResources().getColor(R.color.pelbeza_red));
                if (areAnimationsEnabled) {
                    ExerciseAnimations.animateWrong(this);
                    return;
                }
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Mirrors showWrong, with the green background and the correct-answer animation.
     */
    public final void showCorrect(boolean areAnimationsEnabled)
    {
        TextView textView = this.textView;
        if (textView != null) {
            Context context = getContext();

            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView = this.textView;
            if (textView != null) {
                context = getContext();

                textView.setBackgroundColor(context.getResources().getColor(R.color.pelbeza_green));
                if (areAnimationsEnabled) {
                    ExerciseAnimations.animateCorrect(this);
                    return;
                }
                return;
            }
            throw null;
        }
        throw null;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss, findViewById is called and the result is stored under the boxed id. Because the
     * map is created just above, the null branch at the end is not reached.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        View view;
        if (hashMap != null) {
            view = (View) hashMap.get(id);
            if (view == null) {
                view = findViewById(id);
                hashMap.put(id, view);
            }
            return view;
        }
        return null;
    }



    /**
     * Writes straight to the inherited text view and throws NullPointerException if there is none.
     */
    public final void setText(String text) {
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        } else {
            throw null;
        }
    }

    public final CharSequence getText() {
        TextView textView = this.textView;
        if (textView != null) {
            return textView.getText();
        }
        throw null;
    }
}
