/*
 * Feeds saved vocabulary entities into a list with section headers. For each row it sets the
 * texts, image, play buttons, expanded section, favourite icon and strength image from the entity.
 * Rows with the same uppercase first letter get the same header id, and the header shows that
 * letter. The row holders share the entities list and the toolTipShown flag: they read entities by
 * position on click and skip redraws while the flag is set. A one-time strength tooltip is
 * requested for the first row of the seen vocabulary.
 */
package com.pelbeza.android.ui.vocabulary;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.ui.vocabulary.helper.SavedEntitiesAdapterFilter;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public class VocabularyAdapter extends UltimateViewAdapter<VocabularyAdapter$EntityViewHolder> {
    final VocabularyEventListener eventListener;
    /**
     * Rows currently shown, in display order; setSavedEntities and filterEntities replace it, and
     * the holders read it at click time.
     */
    ArrayList<UISavedEntity> entities = new ArrayList<>();
    /**
     * True from the moment the tooltip is requested until setToolTipShownToFalse. While it is
     * true, updateUI and the holders' click handlers skip their change notifications, but
     * filterEntities still notifies.
     */
    boolean toolTipShown;
    private SavedEntitiesAdapterFilter filter;
    /**
     * Maps an audio URL to its downloaded flag; a URL never reported counts as not downloaded.
     */
    private HashMap<String, Boolean> audioDownloadedStatus = new HashMap<>();
    private final ImageLoader imageLoader;
    private VocabularyType vocabularyType;
    private VocabRepository vocabRepository;

    public VocabularyAdapter(ImageLoader imageLoader, VocabularyEventListener listener, VocabularyType vocabularyType, VocabRepository vocabRepository) {
        this.imageLoader = imageLoader;
        eventListener = listener;
        filter = new SavedEntitiesAdapterFilter(new ArrayList<UISavedEntity>());
        this.vocabularyType = vocabularyType;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public VocabularyAdapter$EntityViewHolder onCreateViewHolder(ViewGroup parent) {
        View savedEntityView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_saved_entity, parent, false);
        return new VocabularyAdapter$EntityViewHolder(this, savedEntityView);
    }

    @Override
    public void onBindViewHolder(VocabularyAdapter$EntityViewHolder holder, int position) {
        UISavedEntity savedEntity = entities.get(position);
        bindPhrase(holder, savedEntity);
        bindPhraseTranslation(holder, savedEntity);
        bindKeyPhrase(holder, savedEntity);
        bindKeyPhraseTranslation(holder, savedEntity);
        bindImage(holder, savedEntity);
        bindPlayButtons(holder, savedEntity);
        bindExpandedState(holder, savedEntity);
        bindFavourite(holder, savedEntity);
        bindStrength(holder, savedEntity);
        // Checked after all binds, so the strength image already shows this entity's level when
        // the tooltip is anchored to it. The flag is set before the request, so rebinding row 0
        // does not ask again.
        if (shouldShowTooltip(position)) {
            toolTipShown = true;
            showTooltipDelayed(holder.mEntityStrength);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View headerView = inflater.inflate(R.layout.item_vocabulary_header, parent, false);
        return new VocabularyAdapter$HeaderViewHolder(this, headerView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        UISavedEntity savedEntity = entities.get(position);
        VocabularyAdapter$HeaderViewHolder holder = (VocabularyAdapter$HeaderViewHolder) viewholder;
        holder.mHeader.setText(String.valueOf(savedEntity.getUppercaseFirstCharacter()));
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, so the same entity gets a different id after filtering moves
        // it.
        return position;
    }

    @Override
    public int getAdapterItemCount() {
        return entities.size();
    }

    @Override
    public long generateHeaderId(int position) {
        // Rows sharing an uppercase first character get equal header ids. For example, entities
        // starting with "b" and "B" both yield the same id, and their header shows that character.
        return entities.get(position).getUppercaseFirstCharacter();
    }

    @Override
    public VocabularyAdapter$EntityViewHolder getViewHolder(View view) {
        return null;
    }

    public void setSavedEntities(List<UISavedEntity> entities) {
        // The filter is rebuilt around the caller's list while entities becomes a separate copy,
        // so structural changes to one list object do not reach the other.
        this.filter = new SavedEntitiesAdapterFilter(entities);
        this.entities = new ArrayList<>(entities);
        updateUI();
    }

    public void updateUI() {
        // Skipped while the tooltip is up, so a data change made during that time is not drawn
        // until something else refreshes the list.
        if (!toolTipShown) {
            notifyDataSetChanged();
        }
    }

    public void showTooltipDelayed(View view) {
        eventListener.showToolTipCallbackDelayed(view);
    }

    public void setToolTipShownToFalse() {
        toolTipShown = false;
    }

    public void filterEntities(String query, int position) {
        // The query and position go to the filter along with the current list, and its result
        // becomes the shown list; this refresh ignores the tooltip flag.
        entities = filter.filterEntities(query, entities, position);
        notifyDataSetChanged();
    }

    public void changeEntityAudioDownloadedStatus(String url, boolean downloadedStatus) {
        // Records the status and refreshes, so play buttons for that URL can appear or hide on the
        // next bind.
        audioDownloadedStatus.put(url, downloadedStatus);
        updateUI();
    }

    private void bindPhrase(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        Spannable phraseLearningLanguage = savedEntity.getPhraseLearningLanguage();
        // If the text is blank, the view is cleared.
        if (StringUtils.isNotBlank(phraseLearningLanguage)) {
            holder.mEntityPhrase.setText(phraseLearningLanguage);
        } else {
            holder.mEntityPhrase.setText("");
        }
    }

    private void bindPhraseTranslation(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        Spannable phraseInterfaceLanguage = savedEntity.getPhraseInterfaceLanguage();
        if (StringUtils.isNotBlank(phraseInterfaceLanguage)) {
            holder.mEntityPhraseTranslation.setText(phraseInterfaceLanguage);
        } else {
            holder.mEntityPhraseTranslation.setText("");
        }
    }

    private void bindKeyPhrase(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        Spannable keyPhraseLearningLanguage = savedEntity.getKeyPhraseLearningLanguage();
        if (StringUtils.isNotBlank(keyPhraseLearningLanguage)) {
            holder.mKeyPhraseIndicator.setVisibility(View.VISIBLE);
            holder.mEntityKeyPhrase.setText(keyPhraseLearningLanguage);
        } else {
            holder.mKeyPhraseIndicator.setVisibility(View.GONE);
        }
    }

    private void bindKeyPhraseTranslation(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        Spannable keyPhraseInterfaceLanguage = savedEntity.getKeyPhraseInterfaceLanguage();
        if (StringUtils.isNotBlank(keyPhraseInterfaceLanguage)) {
            holder.mEntityKeyPhraseTranslation.setText(keyPhraseInterfaceLanguage);
        }
    }

    private void bindImage(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        imageLoader.loadRoundedSquare(savedEntity.getImageUrl(), holder.mEntityImage);
    }

    private void bindPlayButtons(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        // INVISIBLE rather than GONE keeps the buttons' space, so the row layout does not shift
        // when audio becomes ready.
        holder.mPhrasePlay.setVisibility(hasPhraseAudioToPlay(savedEntity) ? View.VISIBLE : View.INVISIBLE);
        holder.mKeyPhrasePlay.setVisibility(hasKeyPhraseAudioToPlay(savedEntity) ? View.VISIBLE : View.INVISIBLE);
    }

    private boolean hasPhraseAudioToPlay(UISavedEntity savedEntity) {
        String phraseAudioUrl = savedEntity.getPhraseAudioUrl();
        // Needs both the entity's audio flag and a true downloaded entry for its URL. For example,
        // an entity with audio whose URL has not been reported yet shows no button.
        return savedEntity.hasPhraseAudio() && isAudioDownloaded(phraseAudioUrl);
    }

    private boolean hasKeyPhraseAudioToPlay(UISavedEntity savedEntity) {
        String keyPhraseAudioUrl = savedEntity.getKeyPhraseAudioUrl();
        return savedEntity.hasKeyPhraseAudio() && isAudioDownloaded(keyPhraseAudioUrl);
    }

    private void bindExpandedState(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        if (savedEntity.isContracted()) {
            holder.mExpandedView.setVisibility(View.GONE);
        } else {
            holder.mExpandedView.setVisibility(View.VISIBLE);
            // Fires on every bind of an expanded row, including rebinds after scrolling or
            // refreshes.
            eventListener.sendShowKeyphraseEvent();
        }
    }

    private void bindFavourite(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        holder.setFavourite(savedEntity.isFavourite());
    }

    private void bindStrength(VocabularyAdapter$EntityViewHolder holder, UISavedEntity savedEntity) {
        holder.mEntityStrength.setImageLevel(savedEntity.getStrength());
    }

    private boolean isAudioDownloaded(String url) {
        // The containsKey check avoids unboxing a null Boolean for an unknown URL, which would
        // throw.
        return audioDownloadedStatus.containsKey(url) && audioDownloadedStatus.get(url);
    }

    private boolean hasSeenTooltip() {
        return vocabRepository.hasSeenVocabStrengthToolTip();
    }

    private boolean shouldShowTooltip(int position) {
        // Example: position 0 in SEEN vocabulary, with the repository not yet marked and the flag
        // false, gives true. Any other position or type, or a tooltip already requested, gives
        // false.
        return position == 0 && vocabularyType == VocabularyType.SEEN && !hasSeenTooltip() && !toolTipShown;
    }

    public List<UISavedEntity> getEntities() {
        return entities;
    }
}
