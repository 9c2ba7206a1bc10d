/*
 * Dependency factory that asks the stored module for a ChatMessageMapper on every get call. Before
 * returning it, the result goes through Preconditions7.checkNotNull with a message about null
 * results from @Provides methods.
 */
package unnamed;

public final class NotificationDbDomainMapperFactory implements Factory<ChatMessageMapper> {
    public final PromotionModule module;

    public NotificationDbDomainMapperFactory(PromotionModule module) {
        this.module = module;
    }

    public static NotificationDbDomainMapperFactory create(PromotionModule module) {
        return new NotificationDbDomainMapperFactory(module);
    }

    public static ChatMessageMapper provideNotificationDbDomainMapper(PromotionModule instance) {
        return Preconditions7.checkNotNull(instance.provideNotificationDbDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChatMessageMapper get() {
        return provideNotificationDbDomainMapper(this.module);
    }
}
