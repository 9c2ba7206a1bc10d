package unnamed;

public final class RelegationDivider extends UserListItem {

    public final int dividerMessage;

    public RelegationDivider() {
        this(0, 1, null);
    }

    public RelegationDivider(int dividerMessage) {
        this.dividerMessage = dividerMessage;
    }

    // Uses the default divider text when bit 0 of the mask is set.
    public RelegationDivider(int dividerMessage, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? LanguageResIds.leaderboard_relegation_divider_text : dividerMessage);
    }

    public final int getDividerMessage() {
        return this.dividerMessage;
    }
}
