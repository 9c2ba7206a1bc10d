/*
 * Immutable value holding an institution id and two flags, with annotations giving their JSON
 * keys. The competition flag is a Boolean object, so it can be null.
 */
package unnamed;

public final class InstitutionDetails {
    @JsonKey("institution_id")
    public final int institutionId;
    @JsonKey("specific_content")
    public final boolean specificContent;
    @JsonKey("is_competition")
    public final Boolean competition;

    public InstitutionDetails(boolean specificContent, int institutionId, Boolean competition) {
        this.specificContent = specificContent;
        this.institutionId = institutionId;
        this.competition = competition;
    }

    /**
     * If the 1 bit of mask is set, specificContent is replaced by false. Other bits and the marker
     * are ignored. For example, mask 1 with true gives false, and mask 0 with true keeps true.
     */
    public InstitutionDetails(boolean specificContent, int institutionId, Boolean competition, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : specificContent, institutionId, competition);
    }

    public final int getInstitutionId() {
        return this.institutionId;
    }

    public final boolean isSpecificContent() {
        return this.specificContent;
    }

    public final Boolean is_competition() {
        return this.competition;
    }
}
