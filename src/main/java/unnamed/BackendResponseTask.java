/*
 * Captures the arguments of a backend response handling call so it can run later as a BackendTask
 * callable. create is a factory that only wraps the constructor.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseTask implements BackendTask.BackendTaskCallable {
    public final int attemptNumber;
    public final TransportRuntime backendRuntime;
    public final Iterable events;
    public final BackendResponse response;
    public final TransportContext transportContext;

    public BackendResponseTask(TransportRuntime transportRuntime, BackendResponse backendResponse, Iterable iterable, TransportContext transportContext, int attemptNumber) {
        this.backendRuntime = transportRuntime;
        this.response = backendResponse;
        this.events = iterable;
        this.transportContext = transportContext;
        // attemptNumber is passed through as given; nothing here checks or changes it.
        this.attemptNumber = attemptNumber;
    }

    public static BackendTask.BackendTaskCallable create(TransportRuntime transportRuntime, BackendResponse backendResponse, Iterable iterable, TransportContext transportContext, int attemptNumber) {
        return new BackendResponseTask(transportRuntime, backendResponse, iterable, transportContext, attemptNumber);
    }

    @Override
    public Object execute() {
        // Forwards the five captured values unchanged to the static
        // TransportRuntime.handleBackendResponse and returns its result as the callable's value.
        return TransportRuntime.handleBackendResponse(this.backendRuntime, this.response, this.events, this.transportContext, this.attemptNumber);
    }
}
