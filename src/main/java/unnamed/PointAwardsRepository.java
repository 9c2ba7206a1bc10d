/*
 * Refreshes point awards from a remote source and keeps them in session storage. A refresh writes
 * the fetched awards only when the stored copy is judged stale, while setPoints writes without
 * that check.
 */
package unnamed;

public final class PointAwardsRepository implements PointsRefresher {
    public final PointsRepository pointAwardsApiDataSource;
    public final UserDataStorage sessionPreferencesDataSource;

    public PointAwardsRepository(PointsRepository pointAwardsApiDataSource, UserDataStorage sessionPreferencesDataSource) {
        wz8.e(pointAwardsApiDataSource, "pointAwardsApiDataSource");
        wz8.e(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.pointAwardsApiDataSource = pointAwardsApiDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Missing awards or a missing timestamp count as stale, so an empty store always accepts a
     * fetched value.
     */
    public final boolean isPointsStale() {
        PointAwards pointAwards = this.sessionPreferencesDataSource.getPointAwards();
        if (pointAwards != null) {
            xj9 lastUpdated = pointAwards.getLastUpdated();
            if (lastUpdated != null) {
                return lastUpdated.q(xj9.x0(ik9.f));
            }
        }
        return true;
    }

    @Override
    public qm8 refreshPoints() {
        qm8 completable = this.pointAwardsApiDataSource.refreshPoints().i(new do8<PointAwards>() {
            @Override
            public final void accept(PointAwards points) {
                // Staleness is checked again when the value arrives, so a fresh copy written in
                // the meantime is kept.
                if (PointAwardsRepository.this.isPointsStale()) {
                    PointAwardsRepository.this.sessionPreferencesDataSource.setPointAwards(points);
                }
            }
        }).A();
        wz8.d(completable, "pointAwardsApiDataSource\u2026        }.toCompletable()");
        return completable;
    }

    public void setPoints(PointAwards pointAwards) {
        wz8.e(pointAwards, "pointAwards");
        // Bypasses the staleness check used by refreshPoints.
        this.sessionPreferencesDataSource.setPointAwards(pointAwards);
    }
}
