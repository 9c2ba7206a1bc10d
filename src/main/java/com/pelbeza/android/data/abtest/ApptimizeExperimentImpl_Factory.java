/*
 * Dagger factory for the Apptimize experiment. create() hands out one shared, stateless factory,
 * while get(), provideInstance() and newApptimizeExperimentImpl() each build a new experiment on
 * every call.
 */
package com.pelbeza.android.data.abtest;

import dagger.internal.Factory;

public final class ApptimizeExperimentImpl_Factory implements Factory<ApptimizeExperimentImpl> {
    private static final ApptimizeExperimentImpl_Factory INSTANCE = new ApptimizeExperimentImpl_Factory();

    @Override
    public final ApptimizeExperimentImpl get() {
        return provideInstance();
    }

    public static ApptimizeExperimentImpl provideInstance() {
        return new ApptimizeExperimentImpl();
    }

    public static ApptimizeExperimentImpl_Factory create() {
        return INSTANCE;
    }

    public static ApptimizeExperimentImpl newApptimizeExperimentImpl() {
        return new ApptimizeExperimentImpl();
    }
}
