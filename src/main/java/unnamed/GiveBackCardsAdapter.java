/*
 * Feeds a RecyclerView with a header row at position 0 followed by social conversation cards.
 * getItemViewType returns layout resource ids that onCreateViewHolder inflates directly and uses
 * to pick the holder class, and onBindViewHolder fills each holder from items at the same
 * position. setExercises replaces the list with a header placeholder plus the given exercises,
 * while showLoadingCards fills an empty list with placeholder rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.audio.KAudioPlayer;

import java.util.ArrayList;
import java.util.List;

public final class GiveBackCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean userPremium;
    public final ImageLoader2 imageLoader;
    public final KAudioPlayer audioPlayer;
    public final DownloadMediaUseCase downloadMediaUseCase;
    public final String filteredLanguagesSelection;
    public final List<HelpOthersConversation> items;
    public final PlaceholderConversation loadingPlaceholder;
    /**
     * Not set by the constructor; stays null until setSocialCardCallback is called and is then
     * passed to every card bind.
     */
    public ExerciseInteractionHandler socialCardListener;

    /**
     * giveBackTitleExperiment is passed to wz8.e but not stored.
     */
    public GiveBackCardsAdapter(Context context, boolean userPremium, ImageLoader2 imageLoader, KAudioPlayer audioPlayer, DownloadMediaUseCase downloadMediaUseCase, GiveBackTitleExperiment giveBackTitleExperiment, String filteredLanguagesSelection) {
        wz8.e(context, "context");
        wz8.e(imageLoader, "imageLoader");
        wz8.e(audioPlayer, "audioPlayer");
        wz8.e(downloadMediaUseCase, "downloadMediaUseCase");
        wz8.e(giveBackTitleExperiment, "giveBackTitleExperiment");
        wz8.e(filteredLanguagesSelection, "filteredLanguagesSelection");

        this.context = context;
        this.userPremium = userPremium;
        this.imageLoader = imageLoader;
        this.audioPlayer = audioPlayer;
        this.downloadMediaUseCase = downloadMediaUseCase;
        this.filteredLanguagesSelection = filteredLanguagesSelection;
        this.items = new ArrayList<>();
        this.loadingPlaceholder = new PlaceholderConversation();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Chosen by position alone: index 0 is the header whatever item sits there, which is why
        // setExercises keeps a placeholder at 0.
        return (position == 0 ? LayoutIds.item_giveback_header_view : LayoutIds.view_discover_social_card);
    }

    public final boolean isUserPremium() {
        return userPremium;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wz8.e(holder, "holder");

        // Dispatches on holder class; a social card gets items.get(position), so with the header
        // at 0 the first exercise binds at position 1.
        if (holder instanceof GiveBackHeaderViewHolder) {
            ((GiveBackHeaderViewHolder) holder).populateView();
        } else if (holder instanceof SocialCardViewHolder) {
            ((SocialCardViewHolder) holder).populateView(items.get(position), socialCardListener, imageLoader, audioPlayer, downloadMediaUseCase, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        wz8.e(parent, "parent");

        // viewType is itself a layout id and is inflated as is; attachToRoot false leaves adding
        // the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == LayoutIds.item_giveback_header_view) {
            wz8.d(view, "view");
            return new GiveBackHeaderViewHolder(view, context, filteredLanguagesSelection);
        } else {
            wz8.d(view, "view");
            return new SocialCardViewHolder(view);
        }
    }

    public final void setExercises(List<? extends HelpOthersConversation> exercises) {
        wz8.e(exercises, "exercises");

        // The first item is shown as the header
        PlaceholderConversation header = new PlaceholderConversation();
        // Clearing before adding keeps repeated calls from stacking headers; notifyDataSetChanged
        // then rebinds every row.
        items.clear();
        items.add(header);
        items.addAll(exercises);
        notifyDataSetChanged();
    }

    public final void setSocialCardCallback(ExerciseInteractionHandler socialCardListener) {
        this.socialCardListener = socialCardListener;
    }

    /**
     * Acts only on an empty list and adds the same loadingPlaceholder instance four times, giving
     * one header row at position 0 and three loading cards; once setExercises has run the list
     * always holds its header, so this does nothing.
     */
    public final void showLoadingCards() {
        if (items.isEmpty()) {
            for (int i = 0; i < 4; i++) {
                items.add(loadingPlaceholder);
            }
            notifyDataSetChanged();
        }
    }
}
