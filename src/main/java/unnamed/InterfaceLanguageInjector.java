/*
 * Member injector that fills the interfaceLanguage field of a NextUpButtonStateUseCase. create
 * builds the injector around a language provider, and injectMembers asks that provider for a value
 * on every call. The static injectInterfaceLanguage does the assignment, so a value can also be
 * set without a provider.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class InterfaceLanguageInjector implements MembersInjector<NextUpButtonStateUseCase> {
   public final Provider<Language> interfaceLanguageProvider;

   public InterfaceLanguageInjector(Provider<Language> interfaceLanguageProvider) {
      this.interfaceLanguageProvider = interfaceLanguageProvider;
   }

   public static MembersInjector<NextUpButtonStateUseCase> create(Provider<Language> interfaceLanguageProvider) {
      return new InterfaceLanguageInjector(interfaceLanguageProvider);
   }

   public static void injectInterfaceLanguage(NextUpButtonStateUseCase instance, Language interfaceLanguage) {
      instance.interfaceLanguage = interfaceLanguage;
   }

   public void injectMembers(NextUpButtonStateUseCase instance) {
      injectInterfaceLanguage(instance, this.interfaceLanguageProvider.get());
   }
}
