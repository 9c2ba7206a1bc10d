package com.pelbeza.android.domain;

import com.pelbeza.android.common.login.model.UserLogin;

/**
 * The app's graph (see AppGraph) for the presenters' tests in other packages: real use cases,
 * repositories and API against the backend stand-in.
 */
public final class PresenterGraph {
    private final AppGraph graph;

    public PresenterGraph() throws Exception {
        graph = new AppGraph().connect();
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

    public void close() {
        graph.close();
    }
}
