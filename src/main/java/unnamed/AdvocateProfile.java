package unnamed;

public final class AdvocateProfile {
    @gt7("advocate_id")
    public final String advocateId;
    @gt7("avatar")
    public final String avatar;
    @gt7("learning_default")
    public final String learningDefault;
    @gt7("name")
    public final String name;
    @gt7("referral_token")
    public final String referralToken;

    /**
     * Parameter order differs from field order; positional callers must pass avatar, name,
     * learningDefault, advocateId, referralToken.
     */
    public AdvocateProfile(String avatar, String name, String learningDefault, String advocateId, String referralToken) {
        this.avatar = avatar;
        this.name = name;
        this.learningDefault = learningDefault;
        this.advocateId = advocateId;
        this.referralToken = referralToken;
    }

    public final String getAdvocateId() {
        return this.advocateId;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Returns the learning_default value; there is no separate language field.
     */
    public final String getLanguage() {
        return this.learningDefault;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReferralToken() {
        return this.referralToken;
    }
}
