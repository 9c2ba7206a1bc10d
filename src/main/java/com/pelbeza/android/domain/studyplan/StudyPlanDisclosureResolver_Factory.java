/*
 * Dagger factory that builds StudyPlanDisclosureResolver from a provided
 * StudyPlanDisclosureDataSource, either through a Provider or directly.
 */
package com.pelbeza.android.domain.studyplan;

import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyPlanDisclosureResolver_Factory implements Factory<StudyPlanDisclosureResolver> {
    private final Provider<StudyPlanDisclosureDataSource> dataSourceProvider;

    public StudyPlanDisclosureResolver_Factory(Provider<StudyPlanDisclosureDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public StudyPlanDisclosureResolver get() {
        // Each get() constructs a new resolver, so its one-shot display flag starts unset.
        return provideInstance(this.dataSourceProvider);
    }

    public static StudyPlanDisclosureResolver provideInstance(Provider<StudyPlanDisclosureDataSource> dataSourceProvider) {
        // The data source is taken from the provider when the resolver is built, once per
        // resolver.
        return new StudyPlanDisclosureResolver(dataSourceProvider.get());
    }

    /**
     * Only wraps the provider and does not call it; no data source is fetched until get() runs.
     */
    public static StudyPlanDisclosureResolver_Factory create(Provider<StudyPlanDisclosureDataSource> dataSourceProvider) {
        return new StudyPlanDisclosureResolver_Factory(dataSourceProvider);
    }

    /**
     * Builds a resolver straight from a data source, with no provider involved.
     */
    public static StudyPlanDisclosureResolver newStudyPlanDisclosureResolver(StudyPlanDisclosureDataSource dataSource) {
        return new StudyPlanDisclosureResolver(dataSource);
    }
}
