package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;

import java.util.Map;

public class ApiComponentResponse {

    @gt7("node")
    public ApiComponent mApiComponent;

    /**
     * These fields stay null unless filled in. The getters return these same map instances, not
     * copies.
     */
    @gt7("entity_map")
    public Map<String, VideoPhraseEntity> mEntityMap;

    @gt7("translation_map")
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
