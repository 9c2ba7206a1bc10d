/*
 * Refreshes points and emits the resulting PointAwards through a Single.
 */
package unnamed;

public interface PointsRepository {
    Single<PointAwards> refreshPoints();
}
