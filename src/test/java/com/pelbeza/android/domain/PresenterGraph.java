package com.pelbeza.android.domain;

import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import com.pelbeza.android.repository.feature_flag.FeatureFlagExperiment;

/**
 * The app's graph (see AppGraph) for the presenters' tests in other packages: real use cases,
 * repositories and API against the backend stand-in.
 */
public final class PresenterGraph {
    private final AppGraph graph;

    public PresenterGraph() throws Exception {
        graph = new AppGraph().connect();
        graph.with(android.app.Application.class, org.robolectric.RuntimeEnvironment.getApplication());
        // No experiment or feature flag is on: the A/B testing service answers its defaults.
        graph.with(AbTestExperiment.class, PresenterTestSupport.stub(AbTestExperiment.class, PresenterTestSupport.calls()));
        graph.with(FeatureFlagExperiment.class, PresenterTestSupport.stub(FeatureFlagExperiment.class, PresenterTestSupport.calls()));
    }

    public <T> T get(Class<T> type) {
        return graph.get(type);
    }

    public <T> PresenterGraph bind(Class<T> type, Class<? extends T> implementation) {
        graph.bind(type, implementation);
        return this;
    }

    public <T> PresenterGraph with(Class<T> type, T instance) {
        graph.with(type, instance);
        return this;
    }

    public UserLogin signUp(String name, String email) throws InterruptedException {
        return graph.signUp(name, email);
    }

    /** The backend stand-in stops answering, as when the network is gone. */
    public void backendDown() {
        graph.backend.stop();
    }

    public void close() {
        graph.close();
    }
}
