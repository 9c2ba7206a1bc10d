/*
 * Implements a read-only text slot in a typing exercise that is filled from an expression and
 * cleared back to a hint. populate stores the expression and shows either its phonetic text or its
 * course-language text. reset drops the expression and text and puts the hint back, and isEmpty
 * reports whether an expression is held. The two colour hooks return green for correct, red for
 * wrong and a neutral colour otherwise.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.HashMap;

import unnamed.AndroidExtensionsKt;
import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ExercisePlaceholderText extends TypingEditTextFlexBox {
    public HashMap cachedViews;

    /**
     * Null while the slot is empty; both isEmpty and setTextFromExpression depend on it.
     */
    public UIExpression expression;

    public ExercisePlaceholderText(Context context) {
        this(context, null, 0, 6, null);
    }

    public ExercisePlaceholderText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this.cachedViews.put(Integer.valueOf(id), view);
        return view;
    }

    public final void changeUnderlineColor(int colorRes) {
        getUnderLinePaint().setColor(ContextCompat.getColor(getContext(), colorRes));
        // invalidate is needed because changing only the paint does not trigger a redraw.
        invalidate();
    }

    public final void setTextFromExpression(boolean showPhonetics) {
        String text = null;
        // Phonetic text is used only when it is asked for and the expression has it; otherwise the
        // course-language text is shown. With no expression, the text is set to null.
        if (showPhonetics && this.expression != null && this.expression.hasPhonetics()) {
            text = this.expression.getPhoneticText();
        } else if (this.expression != null) {
            text = this.expression.getCourseLanguageText();
        }
        setText(text);
    }

    @Override
    public int getColor(boolean correct, boolean neutral) {
        // Correct wins over neutral when both are true, and if neither is true the result is red.
        if (correct) {
            return ContextCompat.getColor(getContext(), R.color.pelbeza_green);
        }
        if (neutral) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Neutral text follows the theme's textColor attribute, unlike the underline, which
            // uses a fixed grey.
            return AndroidExtensionsKt.getThemeAttributeValue(context, android.R.attr.textColor);
        }
        return ContextCompat.getColor(getContext(), R.color.pelbeza_red);
    }

    public final UIExpression getExpression() {
        return this.expression;
    }

    @Override
    public int getUnderlineColor(boolean correct, boolean neutral) {
        if (correct) {
            return ContextCompat.getColor(getContext(), R.color.pelbeza_green);
        }
        return neutral ? ContextCompat.getColor(getContext(), R.color.pelbeza_grey_silver) : ContextCompat.getColor(getContext(), R.color.pelbeza_red);
    }

    public final boolean isEmpty() {
        return this.expression == null;
    }

    public final void populate(UIExpression expression, boolean showPhonetics) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        this.expression = expression;
        setTextFromExpression(showPhonetics);
        // The hint is removed while the slot holds an expression, and reset puts it back.
        setHint(null);
    }

    public final void reset() {
        setText(null);
        this.expression = null;
        setHint("placeh");
    }

    public ExercisePlaceholderText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // R.style.EntityTextBox is passed as a fourth argument alongside defStyleAttr.
        super(context, attributeSet, defStyleAttr, R.style.EntityTextBox);
        Intrinsics.checkNotNullParameter(context, "context");
        // Not focusable or clickable, so the user can't type here; the text only changes through
        // populate and reset.
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }

    // Bits in the mask mark which arguments fall back to their defaults.
    public ExercisePlaceholderText(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the other views here, a defaulted defStyleAttr becomes R.style.EntityTextBox
        // rather than 0. For example, the one-argument constructor passes mask 6, so attrs is null
        // and both style arguments are that style.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? R.style.EntityTextBox : defStyleAttr);
    }
}
