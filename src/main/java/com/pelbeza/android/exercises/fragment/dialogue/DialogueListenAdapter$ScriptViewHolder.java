/*
 * Binds one dialogue line in the listen list: the speaker name, the text, the avatar and the
 * highlight. It reads the adapter's translation flag, phonetics setting, context and image loader.
 * Clicks are turned from list positions into script indexes before they reach the adapter's click
 * listener. Because holders are recycled, populate sets both the background colour and the bottom
 * margin in every branch, so nothing from an earlier binding is left behind.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

public class DialogueListenAdapter$ScriptViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mAvatar;
        private final TextView speakerNameView;
        private final TextView dialogueTextView;
        final DialogueListenAdapter adapter;

        DialogueListenAdapter$ScriptViewHolder(DialogueListenAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            mAvatar = view.findViewById(R.id.avatar);
            speakerNameView = view.findViewById(R.id.speakerName);
            dialogueTextView = view.findViewById(R.id.speakerText);

            view.setOnClickListener(view1 -> {
                onScriptViewClicked(view1);
            });
        }

        private void onScriptViewClicked(View view) {
            // Subtracts the title-row offset. With instructions the offset is 1, so a tap on
            // layout position 3 reports script index 2.
            adapter.clickListener.onScriptClicked(getLayoutPosition() - adapter.getInstructionOffset());
        }

        public void populate(UIDialogueScript script, boolean highlighted) {

            // Name and text both follow the adapter's translation flag and the exercise's
            // phonetics setting, so a rebind after either changes updates this row.
            speakerNameView.setText(script.getCharacterName(adapter.translationEnabled, adapter.exercise.isPhonetics()));
            dialogueTextView.setText(script.getDialogue(adapter.translationEnabled, adapter.exercise.isPhonetics()));

            int resolvedColor;
            // A non-highlighted row is set back to transparent so that a recycled, previously
            // highlighted row loses its colour.
            if (highlighted) {
                resolvedColor = ContextCompat.getColor(adapter.mContext, R.color.pelbeza_blue_lite_highlight);
            } else {
                resolvedColor = ContextCompat.getColor(adapter.mContext, android.R.color.transparent);
            }
            itemView.setBackgroundColor(resolvedColor);

            adapter.imageLoader.loadCircular(script.getCharacterAvatar(), mAvatar);

            // Changes the layout params in place; this assumes the parent list supplies margin
            // layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            int margin = 0;
            // Only the last row gets a bottom margin of the half media-button dimension. Every
            // other row is set back to 0, which clears a margin a recycled holder kept from being
            // last.
            if (getLayoutPosition() == adapter.getItemCount() - 1) {
                margin = adapter.mContext.getResources().getDimensionPixelOffset(R.dimen.media_button_size_half);
            }
            layoutParams.bottomMargin = margin;
        }
    }
