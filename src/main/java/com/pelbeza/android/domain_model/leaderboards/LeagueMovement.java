/*
 * Lists three outcomes of a league movement, each holding a lowercase text form in description,
 * returned by getDescription.
 */
package com.pelbeza.android.domain_model.leaderboards;

public enum LeagueMovement {
    RELEGATED("relegated"),
    PROMOTED("promoted"),
    RETAINED("retained");
    
    public final String description;

    LeagueMovement(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
