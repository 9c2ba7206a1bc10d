/*
 * Reads one course node from JSON in two passes: Gson binds the annotated fields, then
 * ApiComponentDeserializer fills the two transient fields. It picks the content's type from the
 * node's class string and reads the children recursively, so one call builds the whole subtree.
 * Getters hand back the stored values; only the parent id, entity map and translation map can be
 * replaced after reading.
 */
package com.pelbeza.android.api.course.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One node of the course tree (objective, unit, activity or exercise) as the API sends it. The
 * content's kind follows the class, so it is read by ApiComponentDeserializer, not by Gson's
 * field binding. A component fetched alone names its parent; the mappers hand the parent id, entity map and
 * translation map down to its children.
 */
public class ApiComponent {

    @SerializedName("id") private String remoteId;
    @SerializedName("class") private String componentClass;
    @SerializedName("type") private String componentType;
    @SerializedName("premium") private boolean premium;
    @SerializedName("icon") private String iconName;
    @SerializedName("time_estimate") private long timeEstimate;
    @SerializedName("time_limit") private long timeLimit;
    /**
     * Keyed by id; the exercise content's entity ids are looked up here.
     */
    @SerializedName("entityMap") private Map<String, ApiEntity> entityMap;
    /**
     * Two levels of keys, each ending in an ApiTranslation; left null when the JSON has no
     * translationMap.
     */
    @SerializedName("translationMap") private Map<String, Map<String, ApiTranslation>> translationMap;
    @SerializedName("parent") private String remoteParentId;
    /**
     * Transient, so Gson's field binding skips these two; they stay null unless the deserializer
     * below sets them.
     */
    private transient ApiComponentContent content;
    private transient List<ApiComponent> structure;

    public String getRemoteId() {
        return remoteId;
    }

    public String getComponentClass() {
        return componentClass;
    }

    public String getComponentType() {
        return componentType;
    }

    public String getIconName() {
        return iconName;
    }

    public boolean isPremium() {
        return premium;
    }

    public long getTimeEstimate() {
        return timeEstimate;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public String getRemoteParentId() {
        return remoteParentId;
    }

    /**
     * Lets a caller set the parent id on a child that was read inside its parent's structure.
     */
    public void setRemoteParentId(String remoteParentId) {
        this.remoteParentId = remoteParentId;
    }

    public ApiComponentContent getContent() {
        return content;
    }

    public List<ApiComponent> getStructure() {
        return structure;
    }

    public Map<String, ApiEntity> getEntityMap() {
        return entityMap;
    }

    public void setEntityMap(Map<String, ApiEntity> entityMap) {
        this.entityMap = entityMap;
    }

    public Map<String, Map<String, ApiTranslation>> getTranslationMap() {
        return translationMap;
    }

    public void setTranslationMap(Map<String, Map<String, ApiTranslation>> translationMap) {
        this.translationMap = translationMap;
    }

    /**
     * Reads the plain fields with the given Gson, the content as the kind its class names and the
     * structure by reading each child the same way.
     */
    public static class ApiComponentDeserializer implements JsonDeserializer<ApiComponent> {
        private final Gson gson;

        public ApiComponentDeserializer(Gson gson) {
            this.gson = gson;
        }

        @Override
        public ApiComponent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = json.getAsJsonObject();
            // The given Gson must read ApiComponent by plain field binding; if this deserializer
            // were registered on it for ApiComponent, this call would come back here without end.
            ApiComponent component = gson.fromJson(object, ApiComponent.class);
            JsonElement content = object.get("content");
            // A missing or non-object "content" leaves content null rather than failing.
            if (content != null && content.isJsonObject()) {
                // The class must already be bound at this point, since it picks the content type;
                // for example, "unit" reads the content as ApiUnitContent.
                component.content = gson.fromJson(content, contentClass(component.componentClass));
            }
            JsonElement structure = object.get("structure");
            // A missing or non-array "structure" leaves structure null, not an empty list, so
            // callers must check for null.
            if (structure != null && structure.isJsonArray()) {
                JsonArray children = structure.getAsJsonArray();
                component.structure = new ArrayList<>(children.size());
                for (JsonElement child : children) {
                    // Calls itself directly rather than through context, so each child is read in
                    // the same two passes and the depth follows the JSON nesting; a child's maps
                    // come only from its own JSON.
                    component.structure.add(deserialize(child, typeOfT, context));
                }
            }
            return component;
        }

        /**
         * Any class not matched, null included, falls through to exercise content; for example,
         * "objective" gives ApiLessonContent, while "vocabulary" or null gives ApiExerciseContent.
         */
        private static Class<? extends ApiComponentContent> contentClass(String componentClass) {
            if ("objective".equals(componentClass)) {
                return ApiLessonContent.class;
            } else if ("unit".equals(componentClass)) {
                return ApiUnitContent.class;
            } else if ("activity".equals(componentClass)) {
                return ApiPracticeContent.class;
            }
            return ApiExerciseContent.class;
        }
    }
}
