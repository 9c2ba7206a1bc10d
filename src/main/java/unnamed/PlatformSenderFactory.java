/*
 * Builds an AnalyticsSender on each get. It pulls the config, context and user metadata from three
 * providers and hands them to the SenderModule. The static helper makes sure the result is not
 * null, and create only wraps the constructor.
 */
package unnamed;

import android.content.Context;

public final class PlatformSenderFactory implements Factory4<AnalyticsSender> {
    public final SenderModule module;
    public final Provider2<ApplicationDataSource> configProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<UserMetadataRetriever> senderOptionsProvider;

    public PlatformSenderFactory(SenderModule module, Provider2<ApplicationDataSource> configProvider, Provider2<Context> contextProvider, Provider2<UserMetadataRetriever> senderOptionsProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.senderOptionsProvider = senderOptionsProvider;
    }

    public static PlatformSenderFactory create(SenderModule module, Provider2<ApplicationDataSource> configProvider, Provider2<Context> contextProvider, Provider2<UserMetadataRetriever> senderOptionsProvider) {
        return new PlatformSenderFactory(module, configProvider, contextProvider, senderOptionsProvider);
    }

    public static AnalyticsSender providePlatformSpecificSender(SenderModule instance, ApplicationDataSource config, Context context, UserMetadataRetriever senderOptions) {
        AnalyticsSender sender = instance.providePlatformSpecificSender(config, context, senderOptions);
        // Throws with this message if the module returns null, so neither get nor this helper ever
        // returns null.
        Preconditions7.checkNotNull(sender, "Cannot return null from a non-@Nullable @Provides method");
        return sender;
    }

    @Override
    public AnalyticsSender get() {
        // Each call reads all three providers again and asks the module again. Whether the result
        // is a new sender or a shared one depends on the module and on the providers.
        AnalyticsSender sender = providePlatformSpecificSender(this.module, this.configProvider.get(), this.contextProvider.get(), this.senderOptionsProvider.get());
        return sender;
    }
}
