/*
 * One vocabulary entry made of an entity id, a strength value and a saved flag, and entries are
 * compared by all three.
 */
package com.pelbeza.android.api.user.model;

import com.google.gson.annotations.SerializedName;

public class ApiUserVocab {


    @SerializedName("entity_id")
    public String mEntityId;

    @SerializedName("strength")
    public int mStrenght;

    @SerializedName("saved")
    public boolean mSaved;

    public String getEntityId() {
        return mEntityId;
    }

    public int getStrenght() {
        return mStrenght;
    }


    public boolean isSaved() {
        return mSaved;
    }


    /**
     * Two entries are equal only when strength, saved flag and entity id all match. mEntityId must
     * not be null here.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApiUserVocab vocab = (ApiUserVocab) o;

        if (mStrenght != vocab.mStrenght) return false;
        if (mSaved != vocab.mSaved) return false;
        return mEntityId.equals(vocab.mEntityId);

    }

    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal entries get the same hash. In
        // the last step, saved adds 3 and not saved adds 7.
        int result = mEntityId.hashCode();
        result = 31 * result + mStrenght;
        result = 31 * result + (mSaved ? 3 : 7);
        return result;
    }
}
