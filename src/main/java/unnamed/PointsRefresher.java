/*
 * Exposes a single points refresh as a Completable.
 */
package unnamed;

import io.reactivex.Completable;

public interface PointsRefresher {

    Completable refreshPoints();
}
