/*
 * Accepts events on the executor, checks that a backend is registered for the context's backend
 * name, lets that backend transform the event, and hands a persist-then-upload job to the job
 * scheduler. In that job the event store write (h1) comes before the uploader call for the same
 * context. The callback gets null once the job is handed over, or the exception otherwise.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements po4 {
    
    public static final Logger LOGGER = Logger.getLogger(sn4.class.getName());

    public final Executor executor;
    public final zn4 transportBackendRegistry;
    public final lp4 uploader;
    public final op4 eventStore;
    public final vq4 jobScheduler;

    public DefaultScheduler(
            Executor executor,
            zn4 transportBackendRegistry,
            lp4 uploader,
            op4 eventStore,
            vq4 jobScheduler) {
        this.executor = executor;
        this.transportBackendRegistry = transportBackendRegistry;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.jobScheduler = jobScheduler;
    }

    
    public static void scheduleEvent(DefaultScheduler scheduler, TransportContext transportContext, im4 callback, in4 event) {
        try {
            // A null backend means the name is not registered: the event is dropped, a warning is
            // logged, and the callback gets an IllegalArgumentException naming the backend.
            go4 backend = scheduler.transportBackendRegistry.a(transportContext.backendName());
            if (backend == null) {
                String backendName = transportContext.backendName();
                String format = String.format("Transport backend '%s' is not registered", backendName);
                LOGGER.warning(format);
                callback.a(new IllegalArgumentException(format));
                return;
            }
            final in4 decorated = backend.b(event);
            scheduler.jobScheduler.a(() -> persistAndScheduleUpload(scheduler, transportContext, decorated));
            callback.a(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.a(e);
        }
    }

    
    public static Object persistAndScheduleUpload(DefaultScheduler scheduler, TransportContext transportContext, in4 event) {
        scheduler.eventStore.h1(transportContext, event);
        scheduler.uploader.a(transportContext, 1);
        return null;
    }

    @Override
    public void a(TransportContext transportContext, in4 event, im4 callback) {
        executor.execute(() -> scheduleEvent(this, transportContext, callback, event));
    }


}
