/*
 * Lists the three availability states of a league, each holding a lowercase text form returned by
 * getDescription.
 */
package com.pelbeza.android.domain_model.leaderboards;

public enum LeagueAvailability {
    NOT_STARTED("not_started"),
    ACTIVE("active"),
    LOCKED("locked");
    
    public final String description;

    LeagueAvailability(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
