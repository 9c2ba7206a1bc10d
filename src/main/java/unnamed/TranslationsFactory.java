package unnamed;

import com.google.gson.Gson;

/**
 * Dependency-injection factory for TranslationMapper. It holds providers for Gson,
 * TranslationsRepository and DbEntitiesDataSource, and each get call pulls one value from each
 * provider and builds a new mapper through newInstance.
 */
public final class TranslationsFactory implements Factory3<TranslationMapper> {
   public final Provider2<Gson> gsonProvider;
   public final Provider2<DbEntitiesDataSource> helperProvider;
   public final Provider2<TranslationsRepository> translationsProvider;

   /**
    * Parameters arrive in gson, translations, helper order, which create, newInstance and get also
    * keep; only the field declarations are ordered differently.
    */
   public TranslationsFactory(Provider2<Gson> gsonProvider, Provider2<TranslationsRepository> translationsProvider, Provider2<DbEntitiesDataSource> helperProvider) {
      this.gsonProvider = gsonProvider;
      this.translationsProvider = translationsProvider;
      this.helperProvider = helperProvider;
   }

   public static TranslationsFactory create(Provider2<Gson> gsonProvider, Provider2<TranslationsRepository> translationsProvider, Provider2<DbEntitiesDataSource> helperProvider) {
      return new TranslationsFactory(gsonProvider, translationsProvider, helperProvider);
   }

   public static TranslationMapper newInstance(Gson gson, TranslationsRepository translations, DbEntitiesDataSource helper) {
      return new TranslationMapper(gson, translations, helper);
   }

   @Override
   public TranslationMapper get() {
      return newInstance(this.gsonProvider.get(), this.translationsProvider.get(), this.helperProvider.get());
   }
}
