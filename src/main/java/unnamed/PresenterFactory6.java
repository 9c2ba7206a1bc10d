/*
 * Builds ConversationDomainMapper instances from six injected providers. create only wraps the
 * providers, and get asks each provider for a value on every call and passes them to newInstance,
 * so each call yields a fresh mapper. newInstance can also be called directly with ready values,
 * without providers.
 */
package unnamed;

public final class PresenterFactory6 implements Factory3<ConversationDomainMapper> {
    /**
     * The field names do not match the types they hold; go by the types, for example
     * courseProvider supplies the CommentMapper.
     */
    public final Provider2<CommentMapper> courseProvider;
    public final Provider2<SessionRepository> sessionProvider;
    public final Provider2<ApiAuthorMapper> userProvider;
    public final Provider2<LanguageMapper3> storageProvider;
    public final Provider2<LayerMapper> analyticsProvider;
    public final Provider2<Clock> clockProvider;

    public PresenterFactory6(Provider2<SessionRepository> sessionProvider, Provider2<ApiAuthorMapper> userProvider, Provider2<CommentMapper> courseProvider, Provider2<LanguageMapper3> storageProvider, Provider2<LayerMapper> analyticsProvider, Provider2<Clock> clockProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.courseProvider = courseProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public ConversationDomainMapper get() {
        // The provider order here must match newInstance's parameter order, since the types, not
        // the field names, decide which argument each value fills.
        return newInstance(sessionProvider.get(), userProvider.get(), courseProvider.get(), storageProvider.get(), analyticsProvider.get(), clockProvider.get());
    }

    public static PresenterFactory6 create(Provider2<SessionRepository> sessionProvider, Provider2<ApiAuthorMapper> userProvider, Provider2<CommentMapper> courseProvider, Provider2<LanguageMapper3> storageProvider, Provider2<LayerMapper> analyticsProvider, Provider2<Clock> clockProvider) {
        return new PresenterFactory6(sessionProvider, userProvider, courseProvider, storageProvider, analyticsProvider, clockProvider);
    }

    /**
     * Passes the six dependencies to the ConversationDomainMapper constructor unchanged and in the
     * same order.
     */
    public static ConversationDomainMapper newInstance(SessionRepository sessionRepository, ApiAuthorMapper userDbDomainMapper, CommentMapper courseResourceDbDomainMapper, LanguageMapper3 languageDbDomainMapper, LayerMapper interfaceLanguageMapper, Clock utcClock) {
        return new ConversationDomainMapper(sessionRepository, userDbDomainMapper, courseResourceDbDomainMapper, languageDbDomainMapper, interfaceLanguageMapper, utcClock);
    }
}
