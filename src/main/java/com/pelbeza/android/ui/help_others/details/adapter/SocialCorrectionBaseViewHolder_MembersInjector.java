/*
 * Dagger members injector that fills the base holder's three injected fields from providers. On
 * each call, injectMembers asks every provider for a value and passes it to the matching static
 * setter. Each static setter writes one field, so it can also be used for a single field alone.
 * create is a factory that calls the constructor with the same providers.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialCorrectionBaseViewHolder_MembersInjector implements MembersInjector<SocialCorrectionBaseViewHolder> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<Language> languageProvider;

    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    /**
     * Stores the providers only; no value is fetched until injectMembers runs.
     */
    public SocialCorrectionBaseViewHolder_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
                                                          Provider<Language> languageProvider,
                                                          Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.languageProvider = languageProvider;
        this.sessionPreferencesProvider = sessionPreferencesProvider;
    }

    public static MembersInjector<SocialCorrectionBaseViewHolder> create(
            Provider<ImageLoader> imageLoaderProvider,
            Provider<Language> languageProvider,
            Provider<SessionPreferencesDataSource> sessionPreferencesProvider) {
        return new SocialCorrectionBaseViewHolder_MembersInjector(imageLoaderProvider,
                languageProvider, sessionPreferencesProvider);
    }

    @Override
    public void injectMembers(SocialCorrectionBaseViewHolder instance) {
        // Providers are queried on each injection, so whether holders share an instance depends on
        // each provider's scope.
        injectMImageLoader(instance, imageLoaderProvider.get());
        injectMInterfaceLanguage(instance, languageProvider.get());
        injectMSessionPreferencesDataSource(instance, sessionPreferencesProvider.get());
    }

    public static void injectMImageLoader(SocialCorrectionBaseViewHolder instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectMInterfaceLanguage(SocialCorrectionBaseViewHolder instance, Language mInterfaceLanguage) {
        instance.mInterfaceLanguage = mInterfaceLanguage;
    }

    public static void injectMSessionPreferencesDataSource(
            SocialCorrectionBaseViewHolder instance,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
