/*
 * An answer button that shows a UIExpression, either its phonetic text or its course language
 * text, in the text view set up by NewExerciseButton. populate stores the expression and delegates
 * to updateText, which is the only place the text is chosen. updateText can be called again with a
 * different flag to switch forms without repopulating. An expression must be set first, since
 * updateText reads it before any null check.
 */
package com.pelbeza.android.exercises.view.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.HashMap;

public class NewExerciseButtonWithExpression extends NewExerciseButton
{
    /**
     * Hides the parent field of the same name, so the cache overrides below use this map, not the
     * parent's.
     */
    public HashMap _$_findViewCache;
    public UIExpression expression;

    public NewExerciseButtonWithExpression(Context context) {
        this(context, null, 0);
    }

    public NewExerciseButtonWithExpression(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExerciseButtonWithExpression(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Throws NullPointerException until populate or setExpression has supplied an expression.
     */
    public final UIExpression getExpression() {
        UIExpression uIExpression = this.expression;
        if (uIExpression != null) {
            return uIExpression;
        }
        throw null;
    }

    public final void setExpression(UIExpression expression) {
        this.expression = expression;
    }

    public void populate(UIExpression expression, boolean shouldShowPhonetics)
    {
        this.expression = expression;

        updateText(shouldShowPhonetics);
    }

    public final void updateText(boolean shouldShowPhonetics)
    {
        UIExpression uIExpression;
        CharSequence charSequence;
        // getTextView throws if the parent found no text view. When phonetics are requested, the
        // condition below calls getPhoneticText on expression directly, so expression must not be
        // null.
        TextView textView = getTextView();

        // Phonetic text is shown only when requested and available
        if ((shouldShowPhonetics) && (!expression.getPhoneticText().isEmpty()))
        {
            uIExpression = expression;
            if (uIExpression != null) {
                charSequence = uIExpression.getPhoneticText();
                textView.setText(charSequence);
                return;
            } else {
                throw null;
            }
        }
        // Reached when phonetics are off or the phonetic text is empty. For example,
        // shouldShowPhonetics true with empty phonetic text shows the course language text.
        uIExpression = expression;
        if (uIExpression != null) {
            charSequence = uIExpression.getCourseLanguageText();
            textView.setText(charSequence);
        } else {
            throw null;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same lookup as the parent's, but against this class's own cache. findViewById searches this
     * button's children.
     */
    @Override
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
}
