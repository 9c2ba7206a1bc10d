package unnamed;

/**
 * Implements UserInfo so that name, avatar and activity id are all empty strings and never null.
 */
public final class EmptyUserDetails implements UserInfo {
    public final String name = "";
    public final String avatar = "";
    public final String activityId = "";

    @Override
    public String getActivityId() {
        return this.activityId;
    }

    @Override
    public String getAvatar() {
        return this.avatar;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
