/*
 * Fills the header holder's text view from the row layout and clears it in unbind. Construction
 * fails if the view is missing or is not a TextView.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class VocabularyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private VocabularyAdapter$HeaderViewHolder target;

    public VocabularyAdapter$HeaderViewHolder_ViewBinding(VocabularyAdapter$HeaderViewHolder target, View source) {
        this.target = target;

        target.mHeader = Utils.findRequiredViewAsType(source, R.id.vocabulary_header_character, "field 'mHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        VocabularyAdapter$HeaderViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws rather than acting twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mHeader = null;
        }
    }
}
