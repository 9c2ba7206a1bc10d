/*
 * Holds a parsed response whose JSON keys node, entity_map and translation_map are bound by Gson
 * to three public fields; the getters return those fields as they are, so each is null when its
 * key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.pelbeza.android.api.course.model.ApiComponent;

import java.util.Map;

public class ApiComponentResponse {

    @SerializedName("node")
    public ApiComponent mApiComponent;

    @SerializedName("entity_map")
    public Map<String, VideoPhraseEntity> mEntityMap;

    @SerializedName("translation_map")
    public Map<String, Map<String, ApiTranslation>> mTranslationMap;

    public ApiComponent getApiComponent() {
        return mApiComponent;
    }

    public Map<String, VideoPhraseEntity> getEntityMap() {
        return mEntityMap;
    }

    public Map<String, Map<String, ApiTranslation>> getTranslationMap() {
        return mTranslationMap;
    }
}
