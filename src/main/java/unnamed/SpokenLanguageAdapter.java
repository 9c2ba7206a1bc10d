/*
 * RecyclerView adapter showing a switch for each language the user knows at least at advanced
 * level. setUserLanguages appends such languages as LanguageItems, marked checked when their
 * toString occurs in the filter string, then redraws. Each view holder binds an item to its
 * switch, and toggling writes the new state back to the item and calls the FilterListener.
 * getSelectedLanguages and isAtLeastOneLanguageSelected read those checked flags, and saveState
 * and restoreState carry the list through a Bundle under "extra_language_state".
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.language.LanguageView;
import com.pelbeza.android.domain_model.course.Language;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public class SpokenLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FilterListener listener;
    /**
     * Not final because restoreState replaces the whole list with the one read from the Bundle.
     */
    public ArrayList<LanguageItem> items;

    public SpokenLanguageAdapter(FilterListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void setUserLanguages(UiUserLanguages languages, String selectedLanguageFilter) {
        // addLanguages only appends and never clears, so calling this twice lists each language
        // twice.
        addLanguages(languages, selectedLanguageFilter);
        notifyDataSetChanged();
    }

    public final void addLanguages(UiUserLanguages languages, String selectedLanguageFilter) {
        for (Language language : languages.languages()) {
            if(languages.isLanguageAtLeastAdvanced(language)){
                LanguageItem item = new LanguageItem(language, matchesLanguage(language, selectedLanguageFilter));
                items.add(item);
            }
        }
    }

    public final boolean matchesLanguage(Language language, String selectedLanguageFilter) {
        // A plain substring test: a filter of "ABC" would match a language whose toString is "B",
        // and a null filter throws NullPointerException.
        return selectedLanguageFilter.contains(language.toString());
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns a new list in adapter order; changing it does not affect the items.
     */
    public ArrayList<Language> getSelectedLanguages() {
        ArrayList<Language> languages = new ArrayList<>();
        for(LanguageItem item : items) {
            if(item.isChecked()) {
                languages.add(item.getLanguage());
            }
        }
        return languages;
    }

    public boolean isAtLeastOneLanguageSelected() {
        for (LanguageItem item : items) {
            if(item.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        // The cast holds because onCreateViewHolder only ever creates LanguageViewHolder
        // instances.
        viewHolder.populateUI(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new LanguageViewHolder(inflater.inflate(LayoutResources.item_filter_spoken_language, parent, false));
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            items = (ArrayList<LanguageItem>) savedInstanceState.getSerializable("extra_language_state");
            // The restored items take the place of any already shown, so the whole list is
            // redrawn.
            refreshItems();
        }
    }

    public void saveState(Bundle outState) {
        // Stored under the same key restoreState reads, as a Serializable list.
        outState.putSerializable("extra_language_state", items);
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        public final SwitchMaterial selectedSwitch;
        public final LanguageView languageView;
        public final View fluencyView;

        public LanguageItem item;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            selectedSwitch = (SwitchMaterial) itemView.findViewById(IdResources3.selectedItem);
            languageView = (LanguageView) itemView.findViewById(IdResources3.languageView);
            fluencyView = itemView.findViewById(IdResources3.languageFluency);
            // The fluency part of the row layout is hidden in this list.
            fluencyView.setVisibility(View.GONE);
            // The listener is attached once; a recycled holder keeps it and gets its target item
            // from populateUI.
            selectedSwitch.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton switch_, boolean isChecked) {
            item.setChecked(isChecked);
            // Every toggle asks the listener to refresh its menu, for instance to reflect
            // isAtLeastOneLanguageSelected.
            listener.refreshMenuView();
        }

        public void populateUI(LanguageItem item) {
            Language language = item.getLanguage();
            // item must be set before setChecked below: setChecked can fire onCheckedChanged,
            // which would otherwise write the state into the item this holder showed before
            // recycling.
            this.item = item;
            languageView.populateContents(UiLanguage.Companion.withLanguage(language));
            selectedSwitch.setChecked(item.isChecked());
        }
    }

    public interface FilterListener {
        void refreshMenuView();
    }
}
