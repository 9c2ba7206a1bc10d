/*
 * RecyclerView adapter for the help-friends list that mixes exercise summaries with referral
 * cards. setExercises copies the given list, optionally inserts referral marker objects at
 * randomised positions, and refreshes the whole list. Item type is chosen by whether an entry is a
 * UISocialExerciseReferralSummary, and the type value is the layout resource ID, which
 * onCreateViewHolder inflates directly. sendEventIfCardIsReferral is meant to be called with the
 * visible range and reports referral cards through AdapterEventsCallback.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseReferralSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.recyclerview.widget.RecyclerView;

public class DiscoverHelpFriendsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface AdapterEventsCallback {
        void sendSocialFriendCardReferralViewed();
    }

    /**
     * The layout resource IDs double as view types, so onCreateViewHolder can pass viewType
     * straight to inflate.
     */
    public static final int EXERCISE_SUMMARY = R.layout.item_help_friends;
    public static final int REFERRAL_CARD = R.layout.item_social_friends_referral;
    public static final int MIN_RANGE_FOR_REFERRAL_CARD = 5;

    private ArrayList<UISocialExerciseSummary> exercises;
    private final AdapterEventsCallback adapterEventsCallback;
    /**
     * Starts at 0 and remembers only the single most recent referral position that was reported.
     */
    private int lastViewedReferralPosition;

    /**
     * Left package-visible so the referral holder can read the callback when its button is
     * clicked.
     */
    SocialCardViewCallback socialCardViewCallback;

    public DiscoverHelpFriendsRecyclerViewAdapter(SocialCardViewCallback socialCardViewCallback, AdapterEventsCallback adapterEventsCallback) {
        this.socialCardViewCallback = socialCardViewCallback;
        this.adapterEventsCallback = adapterEventsCallback;
        exercises = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Any view type other than EXERCISE_SUMMARY gets a referral holder.
        if (viewType == EXERCISE_SUMMARY) {
            return new HelpFriendsViewHolder(view, socialCardViewCallback);
        } else {
            return new DiscoverHelpFriendsRecyclerViewAdapter$ReferralViewHolder(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        UISocialExerciseSummary exercise = exercises.get(position);
        if (exercise instanceof UISocialExerciseReferralSummary) {
            return REFERRAL_CARD;
        } else {
            return EXERCISE_SUMMARY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UISocialExerciseSummary exercise = exercises.get(position);
        // Referral cards have no per-item data, so nothing is bound. Every other item is cast to
        // HelpFriendsViewHolder, which relies on getItemViewType giving it EXERCISE_SUMMARY.
        if (exercise instanceof UISocialExerciseReferralSummary) {
            return;
        }
        ((HelpFriendsViewHolder) holder).populateView(exercise);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(exercises);
    }

    /**
     * The adapter keeps its own list, so later changes to the caller's list do not show up here.
     * Passing null makes ArrayList.addAll throw.
     */
    public void setExercises(List<UISocialExerciseSummary> exercises, boolean shouldAddReferralCards) {
        this.exercises.clear();
        this.exercises.addAll(exercises);

        if (shouldAddReferralCards) {
            addReferralCards();
        }
        notifyDataSetChanged();
    }

    private void addReferralCards() {
        if (CollectionUtils.isEmpty(exercises)) {
            return;
        }
        // The first card goes right after the first exercise. With a single exercise this index
        // equals the size, so the card is appended.
        exercises.add(1, new UISocialExerciseReferralSummary());
        final Random rand = new Random();
        int position;
        // Each next card goes at least MIN_RANGE_FOR_REFERRAL_CARD items after the previous one
        for (int i = MIN_RANGE_FOR_REFERRAL_CARD; i < getItemCount(); i = position + MIN_RANGE_FOR_REFERRAL_CARD) {
            // Capping at getItemCount() - 1 keeps the index valid, so a card that would fall past
            // the end is placed just before the last item. Because i is at most getItemCount() -
            // 1, position never drops below i.
            position = Math.min(i + rand.nextInt(MIN_RANGE_FOR_REFERRAL_CARD), getItemCount() - 1);
            exercises.add(position, new UISocialExerciseReferralSummary());
        }
    }

    /**
     * Clamps the range to valid indices, so a first position of -1 starts at 0 and a last position
     * beyond the list stops at its end.
     */
    public void sendEventIfCardIsReferral(int firstVisiblePosition, int lastVisiblePosition) {
        for (int curr = Math.max(firstVisiblePosition, 0);
             curr <= Math.min(getItemCount() - 1, lastVisiblePosition);
             curr++) {
            final UISocialExerciseSummary cardAtPosition = exercises.get(curr);
            // Only one position is remembered, so repeated calls while a single referral card
            // stays visible report it once. With two referral cards in range, each call reports
            // both, because each overwrites the remembered position.
            if (cardAtPosition instanceof UISocialExerciseReferralSummary && lastViewedReferralPosition != curr) {
                lastViewedReferralPosition = curr;
                adapterEventsCallback.sendSocialFriendCardReferralViewed();
            }
        }
    }
}
