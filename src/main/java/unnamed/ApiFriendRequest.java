/*
 * Friend-request record whose public fields map to the JSON keys uid, name, avatar and
 * request_time through Gson's SerializedName; the getters return those fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiFriendRequest {
    @SerializedName("uid")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    /**
     * When Gson decodes JSON without request_time, this stays 0 because the constructor is not
     * run.
     */
    @SerializedName("request_time")
    public long requestTime;

    public ApiFriendRequest(String userId, String name, String avatar, long requestTime) {
        this.userId = userId;
        this.name = name;
        this.avatar = avatar;
        this.requestTime = requestTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getRequestTime() {
        return requestTime;
    }
}
