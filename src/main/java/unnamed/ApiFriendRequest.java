package unnamed;

public class ApiFriendRequest {
    @gt7("uid")
    public String userId;

    @gt7("name")
    public String name;

    @gt7("avatar")
    public String avatar;

    /**
     * Primitive long: it cannot hold null, so zero is its only empty value.
     */
    @gt7("request_time")
    public long requestTime;

    /**
     * Fields stay public and mutable; the getters neither copy nor validate.
     */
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
