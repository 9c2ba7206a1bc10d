/*
 * Feeds a RecyclerView with one header row followed by one row for each SocialSummary. Position 0
 * is always the header, and positions 1 to n map to exercises 0 to n-1. getItemViewType,
 * getItemCount and onBindViewHolder all rely on this offset of one. Holders read the context,
 * image loader and interface language from this adapter, and user actions leave through the
 * callback that it hands to each item holder. setExercises only stores the list reference.
 */
package com.pelbeza.android.ui.userprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.UserProfileExercisesCorrectionsAdapterModule;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class UserProfileExercisesCorrectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these values, and onCreateViewHolder checks for them.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    final Context mContext;

    private final SocialCardViewCallback callback;

    /**
     * Filled by injection. Item holders read it to localise the posted date.
     */
    Language mInterfaceLanguage;
    /**
     * Filled by injection. Item holders load avatars through it.
     */
    ImageLoader imageLoader;
    SessionPreferencesDataSource sessionPreferences;

    /**
     * Shown by the header holder, and fixed at construction.
     */
    final String headerTitle;
    /**
     * Null until setExercises is called. Binding and the item count both read it.
     */
    private List<SocialSummary> exercises;

    /**
     * The application context must be a PelbezaApplication or the cast throws. Injection fills
     * mInterfaceLanguage, imageLoader and sessionPreferences before the constructor returns, so
     * holders can use them.
     */
    public UserProfileExercisesCorrectionsAdapter(Context context, SocialCardViewCallback callback, String headerTitle) {
        this.callback = callback;
        this.headerTitle = headerTitle;
        this.mContext = context;
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent()
                .getUserProfileExercisesCorrectionsAdapterComponent(new UserProfileExercisesCorrectionsAdapterModule())
                .inject(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_header, parent, false);
            return new UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader(this, view);
        } else if (viewType == VIEW_TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_exercise, parent, false);
            return new UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder(this, view, callback);
        } else {
            // Only the two view types from getItemViewType are valid; any other value throws.
            throw new RuntimeException("Illegal viewType for UserProfileExercisesCorrectionsAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no list, nothing is bound; getItemCount is 0 in that case anyway.
        if (exercises == null) {
            return;
        }
        if (holder instanceof UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader) {
            ((UserProfileExercisesCorrectionsAdapter$UserProfileExercisesCorrectionsHeader) holder).populateHeader();
        } else if (holder instanceof UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder) {
            // position 0 is the header, so exercises start at position 1
            ((UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder) holder).bind(exercises.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rather than 1, so no header appears on its own. With 3 exercises
        // the count is 4 rows.
        if (exercises == null || exercises.size() == 0) {
            return 0;
        } else {
            return exercises.size() + 1;
        }
    }

    public void setExercises(List<SocialSummary> summaries) {
        // The reference is kept as given, so later changes to that list show up on the next bind.
        this.exercises = summaries;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

}
