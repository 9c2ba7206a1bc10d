/*
 * Holds a title row whose text is set through setTitle. Unlike the adapter's title holder, which
 * sets the text view to GONE, this one collapses or restores the whole row by changing the item
 * view's layout-params height.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.exercises.R;

import androidx.recyclerview.widget.RecyclerView;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    private final TextView subjectView;

    public TitleViewHolder(View view) {
        super(view);
        subjectView = view.findViewById(R.id.dialog_subject);
    }

    public void setTitle(Spanned resolvedTitle) {
        subjectView.setText(resolvedTitle);
    }

    public void hide() {
        // A height of 0 keeps the row in the list but takes up no space.
        itemView.getLayoutParams().height = 0;
    }

    public void show() {
        // WRAP_CONTENT undoes hide and sizes the row to its text.
        itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
