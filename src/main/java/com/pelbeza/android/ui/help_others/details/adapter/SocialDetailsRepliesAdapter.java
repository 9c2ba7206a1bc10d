/*
 * Lists the replies under one correction, one row per reply, each bound through a
 * SocialCommentReplyViewHolder. Every row gets the screen's click listener and the replies
 * callback that were passed to this adapter. setReplies swaps in a whole list and redraws every
 * row, and the row at position 0 is told it comes first.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.help_others.model.SocialExerciseReply;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under one correction, one row each; the first row shows the divider under the
 * correction.
 */
public class SocialDetailsRepliesAdapter extends RecyclerView.Adapter<SocialCommentReplyViewHolder> {

    /**
     * Implemented by SocialExerciseCommentViewHolder, which forwards a reply tap together with its
     * own correction.
     */
    public interface RepliesCallback {
        void onReplyButtonClicked(String authorName);

        void onPlayingAudioError();
    }

    private final SocialExerciseClickListener clickListener;
    private final RepliesCallback repliesCallback;
    private List<SocialExerciseReply> replies = new ArrayList<>();

    public SocialDetailsRepliesAdapter(SocialExerciseClickListener clickListener, RepliesCallback repliesCallback) {
        this.clickListener = clickListener;
        this.repliesCallback = repliesCallback;
    }

    /**
     * The list is kept by reference, not copied. notifyDataSetChanged rebinds every row, so even
     * one changed reply redraws them all.
     */
    public void setReplies(List<SocialExerciseReply> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    @Override
    public SocialCommentReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SocialCommentReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_reply, parent, false), clickListener, repliesCallback);
    }

    @Override
    public void onBindViewHolder(SocialCommentReplyViewHolder holder, int position) {
        // True only for the top row, so only that row draws the divider.
        holder.populateView(replies.get(position), position == 0);
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }
}
