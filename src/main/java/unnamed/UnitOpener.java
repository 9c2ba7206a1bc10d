package unnamed;

/**
 * Single callback for opening a unit by its ID.
 */
public interface UnitOpener {
    /**
     * Opens the unit with the given ID.
     *
     * @param unitId the ID of the unit to open.
     */
    void openUnit(String unitId);
}
