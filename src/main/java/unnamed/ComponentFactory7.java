/*
 * Factory that takes a SocialExerciseSummaryMapper from its provider on each get call and wraps it
 * in a new ConfigDataSource, so every call yields a fresh instance.
 */
package unnamed;

public final class ComponentFactory7 implements Factory3<ConfigDataSource> {
    public final Provider2<SocialExerciseSummaryMapper> provider;

    public ComponentFactory7(Provider2<SocialExerciseSummaryMapper> provider) {
        this.provider = provider;
    }

    @Override
    public ConfigDataSource get() {
        return newInstance(this.provider.get());
    }

    public static ComponentFactory7 create(Provider2<SocialExerciseSummaryMapper> provider) {
        return new ComponentFactory7(provider);
    }

    /**
     * Builds the data source directly from a mapper, bypassing the provider.
     */
    public static ConfigDataSource newInstance(SocialExerciseSummaryMapper socialExerciseSummaryMapper) {
        return new ConfigDataSource(socialExerciseSummaryMapper);
    }
}
