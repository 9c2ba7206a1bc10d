/*
 * Holds one boolean that Gson maps to and from the JSON key auto_accept.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AutoAcceptBody {

    @SerializedName("auto_accept")
    public boolean autoAccept;

    public boolean getAutoAccept() {
        return this.autoAccept;
    }
}
