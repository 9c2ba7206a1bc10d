/*
 * Wraps a word board inflated from view_wordboard_panel and forwards answer operations to it. Each
 * public method delegates to the wordBoardLayout child found during construction. Every
 * constructor path ends in the three-argument constructor, which does the inflation.
 */
package com.pelbeza.android.exercises.dialogue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.List;

import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WordBoardPanelView extends LinearLayout {
    public HashMap _$_findViewCache;
    public WordBoardLayoutView wordBoardLayout;

    public interface AnswerListener {
        void onAnswerTapped(String answer);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public WordBoardPanelView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style becomes 0.
        this(context, null, 0, 6, null);
    }

    public WordBoardPanelView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and only defaults the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public WordBoardPanelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with attach set to true adds the panel's children to this view before the
        // board is looked up among them. The cast fails if that id is not a WordBoardLayoutView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_wordboard_panel, this, true).findViewById(R.id.wordboard_layout);
        this.wordBoardLayout = (WordBoardLayoutView) view;
    }

    // Defaults the attribute set and style when the matching mask bits are set
    public WordBoardPanelView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void addAnswerOnWordboard(String answer) {
        this.wordBoardLayout.addAnswerOnWordboard(answer);
    }

    public final void removeAnswerFromWordBoard(String answer) {
        this.wordBoardLayout.removeAnswerFromWordboard(answer);
    }

    public final void removeAllAnswers() {
        // Clears the board by removing all of its child views directly, not through its per-answer
        // removal method.
        this.wordBoardLayout.removeAllViews();
    }

    public final void setAnswers(List<String> answers) {
        this.wordBoardLayout.setAnswers(answers);
    }

    public final void setOnAnswerClickedListener(AnswerListener onAnswerClickedListener) {
        // The panel keeps no reference to the listener; it goes straight to the board.
        this.wordBoardLayout.setOnAnswerClickedListener(onAnswerClickedListener);
    }
}
