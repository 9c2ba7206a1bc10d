/*
 * Provider of ApiComponentMapper3: each get() builds a new mapper from whatever JsonMapper the
 * wrapped provider gives at that moment, while newInstance builds one directly from a JsonMapper.
 */
package unnamed;

public final class ProviderFactory5 implements v98<ApiComponentMapper3>
{
    public final mv8<JsonMapper> provider;

    public ProviderFactory5(mv8<JsonMapper> provider)
    {
        this.provider = provider;
    }

    public static ProviderFactory5 create(mv8<JsonMapper> provider)
    {
        return new ProviderFactory5(provider);
    }

    public static ApiComponentMapper3 newInstance(JsonMapper jsonMapper)
    {
        return new ApiComponentMapper3(jsonMapper);
    }

    @Override
    public ApiComponentMapper3 get()
    {
        return newInstance(provider.get());
    }
}
