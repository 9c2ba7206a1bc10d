/*
 * Feeds a RecyclerView with exercise cards, loading placeholders and, unless disabled at
 * construction, merchandising banners mixed into one list. setExercises replaces the list's
 * contents and inserts banners, and showLoadingCards fills an empty list with placeholders.
 * getItemViewType returns a layout resource id, which onCreateViewHolder inflates directly and
 * also uses to pick the holder class. onBindViewHolder relies on that mapping to cast each row's
 * summary.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseMerchandisingSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseNullSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import androidx.recyclerview.widget.RecyclerView;

public class DiscoverSocialRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Navigator mNavigator;

    private SocialCardViewCallback socialCardCallback;
    private List<UISocialExerciseSummary> exercises;
    private final Context mContext;
    private final UISocialExerciseNullSummary loadingSummary;
    private boolean merchandisingDisabled;

    public DiscoverSocialRecyclerViewAdapter(Context context, boolean merchandisingDisabled) {
        this.mNavigator = NavigationProvider.navigate();
        this.exercises = new ArrayList<>();
        this.loadingSummary = new UISocialExerciseNullSummary();

        this.mContext = context;
        this.merchandisingDisabled = merchandisingDisabled;
    }

    public void setExercises(List<UISocialExerciseSummary> exercises) {
        // Clearing first drops any loading placeholders, so new data replaces the list rather than
        // appending to it.
        this.exercises.clear();
        this.exercises.addAll(exercises);

        if (!merchandisingDisabled) {
            addMerchandisingCards();
        }

        notifyDataSetChanged();
    }

    public void setSocialCardCallback(SocialCardViewCallback socialCardCallback) {
        this.socialCardCallback = socialCardCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        if (viewType == R.layout.view_social_merch_banner) {
            return new DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder(v, mContext, mNavigator);
        } else {
            return new DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Merchandising summaries get the banner layout; every other row, placeholders included,
        // gets the card layout handled by SocialCardViewHolder.
        if (exercises.get(position) instanceof UISocialExerciseMerchandisingSummary) {
            return R.layout.view_social_merch_banner;
        } else {
            return R.layout.relative_layout_social_card_view;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows from the view type, so a merchandise holder's position always
        // holds a UISocialExerciseMerchandisingSummary and the cast succeeds.
        if (holder instanceof DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder) {
            ((DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder) holder).populateView((UISocialExerciseMerchandisingSummary) exercises.get(position));
        } else {
            ((DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder) holder).bindSummary(exercises.get(position), socialCardCallback);
        }
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    public void showLoadingCards() {
        // Only fills an empty list, so placeholders are never mixed into loaded data; all four
        // entries are the same loadingSummary instance.
        if (CollectionUtils.isEmpty(exercises)) {
            for (int i = 0; i < 4; i++) {
                exercises.add(loadingSummary);
            }
            notifyDataSetChanged();
        }
    }

    private void addMerchandisingCards() {
        if (exercises.size() < 6) return;

        /* If high enough, show one Card after 5 exercises */
        exercises.add(5, new UISocialExerciseMerchandisingSummary());

        /* Then for the remaining, show one Card every 6 to 11 exercises */
        Random r = new Random();
        // Example with 20 exercises: the first banner makes 21 rows. pos 11 plus a random 3
        // inserts at 14, giving 22 rows. pos 20 plus 5 is 25, clamped to 21, so that banner goes
        // in before the last row, giving 23 rows. pos 27 ends the loop. The step of 6 plus the
        // random 0 to 5 keeps banners 6 to 11 rows apart.
        for (int pos = 11; pos < exercises.size(); pos = pos + 6) {
            int rndNum = r.nextInt(6);

            pos += rndNum;

            /* Ensure index does not exceed array boundaries */
            pos = Math.min(pos, exercises.size() - 1);

            /* And... insert Merch banner */
            exercises.add(pos, new UISocialExerciseMerchandisingSummary());
        }
    }
}
