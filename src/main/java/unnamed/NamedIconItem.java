/*
 * Immutable record of an id, name and icon string. The SerializedName annotations fix the JSON
 * keys Gson uses for each field. The constructor rejects null for all three, but these checks
 * apply only when the constructor is called directly.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class NamedIconItem {
    @SerializedName(value="icon")
    public final String icon;
    @SerializedName(value="id")
    public final String id;
    @SerializedName(value="name")
    public final String name;

    public NamedIconItem(String id, String name, String icon) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
