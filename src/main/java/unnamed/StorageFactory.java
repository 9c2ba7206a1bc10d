/*
 * Supplier that builds one of two objects from six injected suppliers, chosen by the constructor
 * used: mode 0 builds a StorageEngine and mode 1 a RemoteStore. Both constructors fill the same
 * six fields but in different slots, so what each field holds depends on mode. get reads the
 * fields back in the order that matches the mode, with the matching casts.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class StorageFactory implements ValueSupplier {

    // 0 builds a StorageEngine, anything else a RemoteStore.
    public final int mode;
    public final ValueSupplier firstProvider;
    public final ValueSupplier secondProvider;
    public final ValueSupplier thirdProvider;
    public final ValueSupplier fourthProvider;
    public final ValueSupplier fifthProvider;
    public final ValueSupplier sixthProvider;

    public StorageFactory(ValueSupplier<ConfigModule> configProvider, ValueSupplier<ExtractorService> extractorServiceProvider, ValueSupplier<SessionManager> sessionManagerProvider, ValueSupplier<Executor> executorProvider, ValueSupplier<ProbabilityStore> storeProvider, ValueSupplier<ProgressTracker> progressTrackerProvider) {
        this.mode = 0;
        this.firstProvider = configProvider;
        this.secondProvider = extractorServiceProvider;
        this.thirdProvider = sessionManagerProvider;
        this.fourthProvider = executorProvider;
        this.fifthProvider = storeProvider;
        this.sixthProvider = progressTrackerProvider;
    }

    /**
     * The slot order differs from the other constructor: the name goes to sixthProvider and the
     * executor to firstProvider. The marker array only selects this overload.
     */
    public StorageFactory(ValueSupplier<String> nameProvider, ValueSupplier<PackSettings> settingsProvider, ValueSupplier<ProbabilityStore> storeProvider, ValueSupplier<Context> contextProvider, ValueSupplier<ContextFactory> contextFactoryProvider, ValueSupplier<Executor> executorProvider, byte[] marker) {
        this.mode = 1;
        this.sixthProvider = nameProvider;
        this.secondProvider = settingsProvider;
        this.fifthProvider = storeProvider;
        this.fourthProvider = contextProvider;
        this.thirdProvider = contextFactoryProvider;
        this.firstProvider = executorProvider;
    }

    @Override
    public final Object get() {
        if (this.mode != 0) {
            String name = (String) this.sixthProvider.get();
            Object settings = this.secondProvider.get();
            Object store = this.fifthProvider.get();
            // The supplier itself is cast to ContextProvider, not its result, so the context
            // supplier passed in must be of that type.
            Context context = ((ContextProvider) this.fourthProvider).get();
            Object contextFactory = this.thirdProvider.get();
            // The executor is not fetched here. DoubleCheck.lazy wraps its supplier in a Lazy that
            // obtains the value on first use and keeps it.
            Lazy executorLazy = DoubleCheck.lazy(this.firstProvider);
            Object logger = RemoteStore.logger;
            File file;
            // With a name, the store is a file of that name under the app's external files
            // directory, for example <external>/packs for the name packs. Without a name, the
            // directory itself is used. If getExternalFilesDir returns null, as it can when
            // external storage is unavailable, new File(null, name) yields just the relative name,
            // and the no-name branch passes null on.
            if (name != null) {
                File externalFilesDir = context.getExternalFilesDir(null);
                file = new File(externalFilesDir, name);
            } else {
                file = context.getExternalFilesDir(null);
            }
            return new RemoteStore(file, (PackSettings) settings, (ProbabilityStore) store, context, (ContextFactory) contextFactory, executorLazy);
        }
        Object configModule = this.firstProvider.get();
        // The extractor service and the executor are deferred through Lazy wrappers; the other
        // four suppliers are read immediately.
        Lazy extractorServiceLazy = DoubleCheck.lazy(this.secondProvider);
        Object sessionManager = this.thirdProvider.get();
        Lazy executorLazy = DoubleCheck.lazy(this.fourthProvider);
        Object store = this.fifthProvider.get();
        ProgressTracker progressTracker = (ProgressTracker) this.sixthProvider.get();
        return new StorageEngine((ConfigModule) configModule, extractorServiceLazy, (SessionManager) sessionManager, executorLazy, (ProbabilityStore) store, progressTracker);
    }
}
