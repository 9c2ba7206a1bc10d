/*
 * Provider-backed factory in which each get() pulls a GsonParser from the wrapped provider and
 * wraps it in a new GsonParserWrapper.
 */
package unnamed;

public final class ProviderFactory6 implements Factory<GsonParserWrapper> {
    public final Provider<GsonParser> provider;

    public ProviderFactory6(Provider<GsonParser> provider) {
        this.provider = provider;
    }

    public static ProviderFactory6 create(Provider<GsonParser> provider) {
        return new ProviderFactory6(provider);
    }

    /**
     * Lets a caller that already holds a parser build the wrapper without a provider.
     */
    public static GsonParserWrapper newInstance(GsonParser gsonParser) {
        return new GsonParserWrapper(gsonParser);
    }

    @Override
    public GsonParserWrapper get() {
        return newInstance(this.provider.get());
    }
}
