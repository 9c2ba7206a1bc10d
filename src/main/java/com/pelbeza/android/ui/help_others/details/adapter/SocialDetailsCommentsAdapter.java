/*
 * Shows one exercise as the first row of a list, followed by one row per comment. Row 0 is the
 * exercise header and row n is comment n-1, so the item count is the comment count plus one. View
 * types are layout resource ids, so onCreateViewHolder can inflate the view type directly and then
 * choose the holder. The best-correction and friendship methods change the comment or author
 * models in place and then redraw the whole list with notifyDataSetChanged.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialExerciseReply;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class SocialDetailsCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setData; only getItems checks for null, so setData has to come before the list
     * asks for a count or a bind.
     */
    private SocialExerciseDetails exerciseDetails;
    /**
     * These fields are package-private so the exercise header holder can read them through its
     * adapter reference.
     */
    final ImageLoader imageLoader;
    final SessionPreferencesDataSource sessionPreferencesDataSource;
    final SocialExerciseClickListener clickListener;
    final Language mInterfaceLanguage;
    final Context mContext;

    public SocialDetailsCommentsAdapter(SocialExerciseClickListener clickListener, ImageLoader imageLoader, SessionPreferencesDataSource sessionPreferencesDataSource, Language interfaceLanguage, Context context) {
        this.imageLoader = imageLoader;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.mInterfaceLanguage = interfaceLanguage;
        this.clickListener = clickListener;
        this.mContext = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned holder's view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_social_exercise_details) {
            return new SocialDetailsCommentsAdapter$ExerciseDetailViewHolder(this, v);
        }
        if (viewType == R.layout.item_social_comment) {
            return new SocialExerciseCommentViewHolder(v, this.clickListener);
        }
        return null;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SocialExerciseCommentViewHolder) {
            SocialExerciseCommentViewHolder commentHolder = (SocialExerciseCommentViewHolder) holder;
            // The header takes position 0, so position 3, for example, binds comment index 2.
            commentHolder.populateView(this.exerciseDetails.getCommentAt(position - 1));
        } else if (holder instanceof SocialDetailsCommentsAdapter$ExerciseDetailViewHolder) {
            ((SocialDetailsCommentsAdapter$ExerciseDetailViewHolder) holder).populate(this.exerciseDetails);
        }
    }

    public int getItemCount() {
        // The extra one is the header row; with 4 comments there are 5 rows.
        return this.exerciseDetails.getCommentsCount() + 1;
    }

    public void setData(SocialExerciseDetails exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
        notifyDataSetChanged();
    }

    public List<SocialExerciseComment> getItems() {
        if (this.exerciseDetails == null) {
            return Collections.emptyList();
        }
        return this.exerciseDetails.getComments();
    }

    /**
     * Sets the flag on the comment with the given id and clears it on any other flagged comment;
     * comments already in the right state trigger no redraw. Example: with A flagged and B not,
     * passing B's id clears A and then sets B, which redraws twice.
     */
    public void updateBestCorrection(String commentId) {
        Iterator it = this.exerciseDetails.getComments().iterator();
        while (it.hasNext()) {
            SocialExerciseComment comment = (SocialExerciseComment) it.next();
            if (isNewBestCorrection(commentId, comment)) {
                comment.setBestCorrection(true);
                notifyDataSetChanged();
            } else if (isOtherBestCorrection(commentId, comment)) {
                comment.setBestCorrection(false);
                notifyDataSetChanged();
            }
        }
    }

    private boolean isOtherBestCorrection(String commentId, SocialExerciseComment comment) {
        return comment.isBestCorrection() && !comment.getId().equals(commentId);
    }

    private boolean isNewBestCorrection(String commentId, SocialExerciseComment comment) {
        return !comment.isBestCorrection() && comment.getId().equals(commentId);
    }

    /**
     * Clears the flag on the first comment whose id matches and then stops; if no id matches,
     * nothing is redrawn.
     */
    public void removeBestCorrection(String commentId) {
        Iterator it = this.exerciseDetails.getComments().iterator();
        while (it.hasNext()) {
            SocialExerciseComment comment = (SocialExerciseComment) it.next();
            if (comment.getId().equals(commentId)) {
                comment.setBestCorrection(false);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void updateFriendshipForAuthor(String authorId, Friendship friendship) {
        // The details model applies the status to that author's entries, and the whole list is
        // then redrawn.
        this.exerciseDetails.setFriendshipStatusForAuthor(authorId, friendship);
        notifyDataSetChanged();
    }

    /**
     * Every position after the header uses the comment layout.
     */
    public int getItemViewType(int position) {
        if (position == 0) {
            return R.layout.item_social_exercise_details;
        }
        return R.layout.item_social_comment;
    }

    /**
     * Returns the index in the comments list, not the adapter position, of the comment whose id or
     * reply id matches, ignoring case. A reply inside the third comment gives 2. When nothing
     * matches the result is 0, the same as for the first comment.
     */
    public int getPositionOfComment(String commentId) {
        List<SocialExerciseComment> exerciseComments = this.exerciseDetails.getComments();
        for (int i = 0; i < exerciseComments.size(); i++) {
            SocialExerciseComment comment = exerciseComments.get(i);
            if (comment.getId().equalsIgnoreCase(commentId)) {
                return i;
            }
            for (SocialExerciseReply socialExerciseReply : comment.getReplies()) {
                if (socialExerciseReply.getId().equalsIgnoreCase(commentId)) {
                    return i;
                }
            }
        }
        return 0;
    }
}
