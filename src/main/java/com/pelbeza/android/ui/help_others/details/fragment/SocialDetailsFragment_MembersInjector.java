/*
 * Fills the injectable fields of a SocialDetailsFragment from seven javax.inject Providers, using
 * the Dagger MembersInjector contract. The constructor or the static create factory stores the
 * providers, and each injectMembers call asks every provider for a value once and hands it to a
 * static setter that writes one field of the fragment. The external media data source is written
 * through the static helper of AudioPlayerBaseFragment_MembersInjector; the other six go through
 * setters in this class. Because the setters are public and static, a caller such as a test can
 * set a single field directly without any Provider.
 */
package com.pelbeza.android.ui.help_others.details.fragment;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.help_others.details.SocialDetailsPresenter;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.ui.AudioPlayerBaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialDetailsFragment_MembersInjector implements MembersInjector<SocialDetailsFragment> {
    private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;
    /**
     * Holds the Provider for the presenter, not the presenter itself; a value is only produced
     * when injectMembers calls get().
     */
    private final Provider<SocialDetailsPresenter> presenter;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<IdlingResourceHolder> idlingResourceHolderProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;
    private final Provider<AnalyticsSender> analyticsSenderProvider;
    /**
     * Also a Provider, despite the field-style name; it yields the interface Language on each
     * get().
     */
    private final Provider<Language> mInterfaceLanguage;

    public SocialDetailsFragment_MembersInjector(
            Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
            Provider<SocialDetailsPresenter> providerPresenter,
            Provider<ImageLoader> providerImageLoader,
            Provider<IdlingResourceHolder> providerIdlingResourceHolder,
            Provider<SessionPreferencesDataSource> providerSessionPreferencesDataSource,
            Provider<AnalyticsSender> providerAnalyticsSender,
            Provider<Language> interfaceLanguageProvider) {
        this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
        this.presenter = providerPresenter;
        this.imageLoaderProvider = providerImageLoader;
        this.idlingResourceHolderProvider = providerIdlingResourceHolder;
        this.sessionPreferencesDataSourceProvider = providerSessionPreferencesDataSource;
        this.analyticsSenderProvider = providerAnalyticsSender;
        this.mInterfaceLanguage = interfaceLanguageProvider;
    }

    /**
     * Factory that does the same as the constructor. The providers have distinct type arguments,
     * so swapping two of them fails to compile rather than misassigning a field.
     */
    public static MembersInjector<SocialDetailsFragment> create(
            Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
            Provider<SocialDetailsPresenter> providerPresenter,
            Provider<ImageLoader> providerImageLoader,
            Provider<IdlingResourceHolder> providerIdlingResourceHolder,
            Provider<SessionPreferencesDataSource> providerSessionPreferencesDataSource,
            Provider<AnalyticsSender> providerAnalyticsSender,
            Provider<Language> interfaceLanguageProvider) {
        return new SocialDetailsFragment_MembersInjector(
                externalMediaDataSourceProvider,
                providerPresenter,
                providerImageLoader,
                providerIdlingResourceHolder,
                providerSessionPreferencesDataSource,
                providerAnalyticsSender,
                interfaceLanguageProvider);
    }

    /**
     * Every call calls get() on all seven providers again, so injecting the same fragment twice
     * overwrites each field with whatever the providers return at that moment. Fields are set in a
     * fixed order, starting with the external media data source.
     */
    @Override
    public void injectMembers(SocialDetailsFragment instance) {
        // This field is set through AudioPlayerBaseFragment_MembersInjector's static helper, which
        // takes the fragment instance and the provided data source.
        AudioPlayerBaseFragment_MembersInjector.injectMExternalMediaDataSource(instance, externalMediaDataSourceProvider.get());
        injectPresenter(instance, presenter.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectIdlingResourceHolder(instance, idlingResourceHolderProvider.get());
        injectSessionPreferencesDataSource(instance, sessionPreferencesDataSourceProvider.get());
        injectAnalyticsSender(instance, analyticsSenderProvider.get());
        injectInterfaceLanguage(instance, mInterfaceLanguage.get());
    }

    /**
     * Writes the field directly with no null check, so passing null leaves the fragment's
     * presenter null.
     */
    public static void injectPresenter(SocialDetailsFragment instance, SocialDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(SocialDetailsFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectIdlingResourceHolder(SocialDetailsFragment instance, IdlingResourceHolder idlingResourceHolder) {
        instance.idlingResourceHolder = idlingResourceHolder;
    }

    public static void injectSessionPreferencesDataSource(SocialDetailsFragment instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public static void injectAnalyticsSender(SocialDetailsFragment instance, AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }

    public static void injectInterfaceLanguage(SocialDetailsFragment instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }
}
