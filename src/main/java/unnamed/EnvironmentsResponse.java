/*
 * Gson response wrapper exposing the environments holder read from the JSON data key.
 */
package unnamed;

public class EnvironmentsResponse {

    @SerializedName("data")
    public ApiDataEnvironmentsHolder data;

    public ApiDataEnvironmentsHolder getApiDataEnvironmentsHolder() {
        return data;
    }
}
