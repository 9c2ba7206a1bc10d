/*
 * Dependency injection factory that builds a new EventsMapper on each get call, taking its
 * ProgressEventMapper from the held provider; create and newInstance are static entry points to
 * the same construction.
 */
package unnamed;

public final class ProviderInstanceFactory implements Factory3<EventsMapper> {
    public final Provider2<ProgressEventMapper> provider;

    public ProviderInstanceFactory(Provider2<ProgressEventMapper> provider) {
        this.provider = provider;
    }

    public static ProviderInstanceFactory create(Provider2<ProgressEventMapper> provider) {
        return new ProviderInstanceFactory(provider);
    }

    public static EventsMapper newInstance(ProgressEventMapper progressEventMapper) {
        return new EventsMapper(progressEventMapper);
    }

    @Override
    public EventsMapper get() {
        return newInstance(this.provider.get());
    }
}
