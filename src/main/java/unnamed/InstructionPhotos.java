/*
 * Gson-mapped payload that pairs an instructions identifier with a list of photos, read from the
 * JSON keys instructions and photos.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class InstructionPhotos {
    /**
     * The JSON key instructions fills instructionsId, so renaming this field does not change the
     * wire format.
     */
    @SerializedName(value="instructions")
    public final String instructionsId;
    @SerializedName(value="photos")
    public final List<ApiPhotoOfWeekPictures> photos;

    public InstructionPhotos(String instructionsId, List<ApiPhotoOfWeekPictures> photos) {
        // Both arguments must be non-null when this constructor is used; the list reference is
        // stored as given.
        Intrinsics.checkNotNullParameter(instructionsId, "instructionsId");
        Intrinsics.checkNotNullParameter(photos, "photos");
        this.instructionsId = instructionsId;
        this.photos = photos;
    }

    public final String getInstructionsId() {
        return this.instructionsId;
    }

    public final List<ApiPhotoOfWeekPictures> getPhotos() {
        return this.photos;
    }
}
