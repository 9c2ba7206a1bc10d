/*
 * Wraps a WordBoardLayout inflated from view_wordboard_panel and passes answer add, remove, clear
 * and listener calls straight on to it. The inner layout is looked up once in the constructor, so
 * every method depends on that layout containing a wordboard_layout view of type WordBoardLayout.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelbeza.android.R;

import java.util.List;

public class WordBoardPanel extends LinearLayout {

    private WordBoardLayout wordBoardLayout;

    public WordBoardPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing true attaches the inflated views to this panel, so findViewById below can find
        // the inner layout.
        inflater.inflate(R.layout.view_wordboard_panel, this, true);
        wordBoardLayout = (WordBoardLayout) findViewById(R.id.wordboard_layout);
    }

    public void setAnswers(List<String> answers) {
        wordBoardLayout.setAnswers(answers);
    }
    public void removeAnswerFromWordBoard(String answer) {
        wordBoardLayout.removeAnswerFromWordboard(answer);
    }

    public void addAnswerOnWordboard(String answer) {
        wordBoardLayout.addAnswerOnWordboard(answer);
    }

    public void removeAllAnswers() {
        // Removes every chip at once, including chips added one at a time.
        wordBoardLayout.removeAllViews();
    }

    public void setOnAnswerClickedListener(WordBoardPanel$OnAnswerClickedListener listener) {
        wordBoardLayout.setOnAnswerClickedListener(listener);
    }
}
