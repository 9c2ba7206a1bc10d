/*
 * Dagger-style factory that produces a SessionPreferencesDataSource by asking the module to build
 * one from the user data store given by the provider.
 */
package unnamed;

public final class SessionPreferencesDataSourceFactory implements Factory<SessionPreferencesDataSource> {
   public final AppModule module;
   public final Provider<UserDataStore> uiProvider;

   public SessionPreferencesDataSourceFactory(AppModule module, Provider<UserDataStore> uiProvider) {
      this.module = module;
      this.uiProvider = uiProvider;
   }

   public static SessionPreferencesDataSourceFactory create(AppModule module, Provider<UserDataStore> uiProvider) {
      return new SessionPreferencesDataSourceFactory(module, uiProvider);
   }

   public static SessionPreferencesDataSource sessionPreferencesDataSource(AppModule module, UserDataStore userDataStore) {
      // Turns a null result from the module method into an exception carrying the quoted message.
      return (SessionPreferencesDataSource)Preconditions.checkNotNull(module.sessionPreferencesDataSource(userDataStore), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SessionPreferencesDataSource get() {
      // Queries the provider and the module on every get, so caching, if any, happens in them and
      // not here.
      return sessionPreferencesDataSource(this.module, (UserDataStore)this.uiProvider.get());
   }
}
