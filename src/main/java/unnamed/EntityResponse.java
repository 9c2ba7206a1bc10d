/*
 * Extends BaseExercise with a single entity id and a list of entity ids, which Gson reads from the
 * "entity" and "entities" keys; the constructor arguments pass straight to the superclass.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityResponse extends BaseExercise {
    @SerializedName("entity")
    public String vId;
    @SerializedName("entities")
    public List<String> vIds;

    public EntityResponse(String str, String str2, String str3) {
        super(str, str2, str3);
    }

    public String getEntityId() {
        return this.vId;
    }

    public List<String> getEntityIds() {
        return this.vIds;
    }
}
