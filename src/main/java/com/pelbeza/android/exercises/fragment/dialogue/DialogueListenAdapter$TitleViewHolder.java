/*
 * Holds the optional title row of the listen list and shows or hides its subject text. Hiding uses
 * GONE on the text view only, so the row itself stays in the list.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;

import androidx.recyclerview.widget.RecyclerView;

public class DialogueListenAdapter$TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView subjectView;
        final DialogueListenAdapter adapter;

        public DialogueListenAdapter$TitleViewHolder(DialogueListenAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            subjectView = view.findViewById(R.id.dialog_subject);
        }

        public void setTitle(Spanned resolvedTitle) {
            subjectView.setText(resolvedTitle);
        }

        public void hide() {
            subjectView.setVisibility(View.GONE);
        }

        public void show() {
            subjectView.setVisibility(View.VISIBLE);
        }
    }
