/*
 * Keeps the full list of saved entities and the last search text, and narrows a list to the
 * entities containing a query, highlighting the matching text in each. Both the list and the last
 * query go into a Parcel, so a restored screen keeps them.
 */
package com.pelbeza.android.ui.vocabulary.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SavedEntitiesAdapterFilter implements Parcelable {

    public static final Creator<SavedEntitiesAdapterFilter> CREATOR = new SavedEntitiesAdapterFilterCreator();

    private ArrayList<UISavedEntity> entities = new ArrayList<>();
    /**
     * Starts empty so the first non-blank query is never counted as shorter than the last one.
     */
    private String query = "";

    protected SavedEntitiesAdapterFilter(Parcel in) {
        this.entities = in.createTypedArrayList(UISavedEntity.CREATOR);
        this.query = in.readString();
    }

    public SavedEntitiesAdapterFilter(List<UISavedEntity> entitiesToFilter) {
        this.entities = new ArrayList<>(entitiesToFilter);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(entities);
        dest.writeString(query);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A blank query clears highlights across the full list and returns a copy of it. A query
     * shorter than the last, such as "ca" after "cat", can match entities an earlier pass left
     * out, so it searches the full list. Otherwise, such as "cats" after "cat", it searches the
     * passed entitiesList. Every branch stores the query for the next call.
     */
    public ArrayList<UISavedEntity> filterEntities(String query, ArrayList<UISavedEntity> entitiesList, int highlightColor) {
        ArrayList<UISavedEntity> filteredEntitiesList;
        if (StringUtils.isBlank(query)) {
            clearAllHighlighting();
            return new ArrayList<>(entities);
        } else if (isShorterThanLastQuery(query)) {
            filteredEntitiesList = filterAndHighlight(query, entities, highlightColor);
        } else {
            this.query = query;
            filteredEntitiesList = filterAndHighlight(query, entitiesList, highlightColor);
        }
        this.query = query;
        return filteredEntitiesList;
    }

    private boolean isShorterThanLastQuery(String query) {
        return query.length() < this.query.length();
    }

    private ArrayList<UISavedEntity> filterAndHighlight(String query, ArrayList<UISavedEntity> entities, int highlightColor) {
        ArrayList<UISavedEntity> filteredEntitiesList = new ArrayList<>();
        for (UISavedEntity entity : entities) {
            if (entity.containsText(query)) {
                filteredEntitiesList.add(entity);
                // Clearing first removes spans and the expanded state left by an earlier query
                // before the new one is marked.
                entity.clearHighlighting();
                entity.highlightQuery(query, highlightColor);
            }
        }
        return filteredEntitiesList;
    }

    private void clearAllHighlighting() {
        for (UISavedEntity entity : entities) {
            entity.clearHighlighting();
        }
    }


}
