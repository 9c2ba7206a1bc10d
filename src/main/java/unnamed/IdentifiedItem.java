/*
 * Holds one string id, filled by Gson from the JSON field "id".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IdentifiedItem {
   @SerializedName("id")
   public String id;

   public String getId() {
      return this.id;
   }
}
