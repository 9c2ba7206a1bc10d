/*
 * Produces ApiUserMapper2 instances from two providers. get pulls one UserProfileMapper and one
 * LanguageMapMapper and passes them to newInstance. The static create and newInstance let callers
 * build the factory, or a mapper, without going through an instance.
 */
package unnamed;

public final class ProviderFactory7
        implements Factory<ApiUserMapper2> {
    public final Provider<UserProfileMapper> firstProvider;

    public final Provider<LanguageMapMapper> secondProvider;

    public ProviderFactory7(Provider<UserProfileMapper> firstProvider, Provider<LanguageMapMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ProviderFactory7 create(Provider<UserProfileMapper> firstProvider, Provider<LanguageMapMapper> secondProvider) {
        return new ProviderFactory7(firstProvider, secondProvider);
    }

    public static ApiUserMapper2 newInstance(UserProfileMapper userProfileMapper, LanguageMapMapper languageMapMapper) {
        return new ApiUserMapper2(userProfileMapper, languageMapMapper);
    }

    @Override
    public ApiUserMapper2 get() {
        // Calls get on both providers on every request, so each call returns a newly constructed
        // mapper.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
