/*
 * Factory that builds an AppBoySender from an AppBoyModule, using an EventLogger and a
 * UserMetadataRetriever taken from two providers, and passes the result to
 * Preconditions7.checkNotNull before returning it.
 */
package unnamed;

public final class AppBoySenderFactory implements Factory3<AppBoySender> {
    public final AppBoyModule module;
    public final Provider2<EventLogger> feedbackProvider;
    public final Provider2<UserMetadataRetriever> deliveryProvider;

    public AppBoySenderFactory(AppBoyModule module2, Provider2<EventLogger> feedbackProvider2, Provider2<UserMetadataRetriever> deliveryProvider2) {
        this.module = module2;
        this.feedbackProvider = feedbackProvider2;
        this.deliveryProvider = deliveryProvider2;
    }

    /**
     * Each call asks both providers again, so whether the same instances come back is decided by
     * the providers and the module, not by this factory.
     */
    @Override
    public AppBoySender get() {
        AppBoyModule appBoyModule = this.module;
        EventLogger eventLogger = this.feedbackProvider.get();
        UserMetadataRetriever userMetadataRetriever = this.deliveryProvider.get();
        AppBoySender provideAppBoySender = appBoyModule.provideAppBoySender(eventLogger, userMetadataRetriever);
        Preconditions7.checkNotNull(provideAppBoySender, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppBoySender;
    }

    public static AppBoySenderFactory create(AppBoyModule module2, Provider2<EventLogger> feedbackProvider2, Provider2<UserMetadataRetriever> deliveryProvider2) {
        return new AppBoySenderFactory(module2, feedbackProvider2, deliveryProvider2);
    }

    /**
     * Does the same build and null check as get, for callers that already hold the module and both
     * dependencies rather than providers.
     */
    public static AppBoySender provideAppBoySender(AppBoyModule instance, EventLogger feedback, UserMetadataRetriever delivery) {
        AppBoySender provideAppBoySender = instance.provideAppBoySender(feedback, delivery);
        Preconditions7.checkNotNull(provideAppBoySender, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppBoySender;
    }
}
