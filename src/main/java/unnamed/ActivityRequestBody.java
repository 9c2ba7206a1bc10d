/*
 * Immutable request body for a user activity over a time span, turned into JSON by Gson under the
 * snake_case keys given in the annotations. The main constructor passes each reference argument to
 * Kotlin's checkNotNullParameter, which throws with the parameter's name when the argument is
 * null. The two long times are not checked, so nothing requires the start to come before the end.
 * The second constructor supplies the default verb and forwards.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ActivityRequestBody implements ApiProgressEvent {
    @SerializedName("end_time")
    public final long endTime;
    /**
     * The list is stored as passed in, so changes the caller makes to it later show through.
     */
    @SerializedName("entity_list")
    public final List<ApiEventEntry> entities;
    @SerializedName("interface_language")
    public final String interfaceLanguage;
    @SerializedName("language")
    public final String language;
    @SerializedName("source")
    public final String source;
    @SerializedName("start_time")
    public final long startTime;
    @SerializedName("verb")
    public final String verb;

    /**
     * Arguments come in the order entities, language, interface language, start, end, source,
     * verb, which differs from the order the fields are declared in.
     */
    public ActivityRequestBody(List<ApiEventEntry> list, String str, String str2, long j, long j2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(list, "entities");
        Intrinsics.checkNotNullParameter(str, "language");
        Intrinsics.checkNotNullParameter(str2, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(str3, "source");
        Intrinsics.checkNotNullParameter(str4, "verb");
        this.entities = list;
        this.language = str;
        this.interfaceLanguage = str2;
        this.startTime = j;
        this.endTime = j2;
        this.source = str3;
        this.verb = str4;
    }

    // Default-argument constructor: bit 0x40 of the mask selects the default verb
    public ActivityRequestBody(List list, String str, String str2, long j, long j2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When the bit is clear, str4 is passed through unchanged and must not be null. When it is
        // set, str4 is ignored. No other mask bit changes anything here.
        this(list, str, str2, j, j2, str3, (i & 0x40) != 0 ? "vocabulary-activity" : str4);
    }

    public final List<ApiEventEntry> getEntities() {
        return this.entities;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getInterfaceLanguage() {
        return this.interfaceLanguage;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getVerb() {
        return this.verb;
    }
}
