/*
 * Connects AllVocabularyTabFragment's keep-learning view to its click handler, on top of the
 * parent binding, and undoes that wiring on unbind.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class AllVocabularyTabFragment_ViewBinding
        extends VocabTabFragment_ViewBinding {
    private View keepLearningView;
    private AllVocabularyTabFragment target11;

    public AllVocabularyTabFragment_ViewBinding(final AllVocabularyTabFragment paramAllVocabularyTabFragment, View paramView) {
        super(paramAllVocabularyTabFragment, paramView);
        target11 = paramAllVocabularyTabFragment;
        // findRequiredView throws if the layout has no vocabulary_keep_learning view; the quoted
        // text names the handler in that error message.
        paramView = Utils.findRequiredView(paramView, R.id.vocabulary_keep_learning, "method 'onKeepLearningCLicked'");
        keepLearningView = paramView;
        paramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramView) {
                paramAllVocabularyTabFragment.onKeepLearningCLicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target11 is non-null only until the first one. This
        // class clears its own references before the parent unbinds.
        if (target11 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target11 = null;
        keepLearningView.setOnClickListener(null);
        keepLearningView = null;
        super.unbind();
    }
}
