/*
 * Negates isUnitCompleted on a unit progress result, so a completed unit maps to false; the shared
 * stateless INSTANCE is used in LastUnitMapper's chain.
 */
package unnamed;

public final class UnitNotCompletedMapper<T, R> implements Function<UnitWithProgressUseCase.UnitWithProgress, Boolean> {

    public static final UnitNotCompletedMapper INSTANCE = new UnitNotCompletedMapper();

    @Override
    public final Boolean apply(UnitWithProgressUseCase.UnitWithProgress unitProgress) {
        return !unitProgress.isUnitCompleted();
    }
}
