/*
 * Sets the interfaceLanguage field of an InterfaceLanguageAware object from a Language provider.
 * create wraps a provider, and injectMembers assigns through the static injectInterfaceLanguage,
 * which can also be called directly with a known Language.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class LanguageMembersInjector implements MembersInjector<InterfaceLanguageAware> {
    public final Provider<Language> interfaceLanguageProvider;

    public LanguageMembersInjector(Provider<Language> interfaceLanguageProvider) {
        this.interfaceLanguageProvider = interfaceLanguageProvider;
    }

    public static MembersInjector<InterfaceLanguageAware> create(Provider<Language> interfaceLanguageProvider) {
        return new LanguageMembersInjector(interfaceLanguageProvider);
    }

    public static void injectInterfaceLanguage(InterfaceLanguageAware interfaceLanguageAware, Language language) {
        interfaceLanguageAware.interfaceLanguage = language;
    }

    public void injectMembers(InterfaceLanguageAware interfaceLanguageAware) {
        // The provider is queried on every injection, so each target receives whatever it returns
        // at that moment.
        injectInterfaceLanguage(interfaceLanguageAware, this.interfaceLanguageProvider.get());
    }
}
