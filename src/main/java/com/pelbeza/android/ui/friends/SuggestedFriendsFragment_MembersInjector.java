/*
 * Sets the suggested-friends fragment's four dependencies, namely session preferences, presenter,
 * image loader and analytics sender, from Dagger providers. Each injectMembers call takes one
 * value from every provider and passes it to a static method that assigns the matching fragment
 * field; these static methods can also be called on their own.
 */
package com.pelbeza.android.ui.friends;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.presentation.friends.suggestion.FriendRecommendationListPresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SuggestedFriendsFragment_MembersInjector
        implements MembersInjector<SuggestedFriendsFragment> {

    private final Provider<AnalyticsSender> analyticsSenderProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<FriendRecommendationListPresenter> presenterProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

    /**
     * The providers are kept as given; none of them is called until injectMembers runs.
     */
    public SuggestedFriendsFragment_MembersInjector(
            Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
            Provider<FriendRecommendationListPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsSender> analyticsSenderProvider) {
        this.sessionPreferencesProvider = sessionPreferencesProvider;
        this.presenterProvider = presenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<SuggestedFriendsFragment> create(
            Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
            Provider<FriendRecommendationListPresenter> presenterProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AnalyticsSender> analyticsSenderProvider) {
        return new SuggestedFriendsFragment_MembersInjector(sessionPreferencesProvider,
                presenterProvider,
                imageLoaderProvider,
                analyticsSenderProvider);
    }

    /**
     * Assigns the fragment's field directly, with no null check; the three other inject methods do
     * the same for their own fields.
     */
    public static void injectSessionPreferences(SuggestedFriendsFragment instance,
            SessionPreferencesDataSource sessionPreferences) {
        instance.sessionPreferences = sessionPreferences;
    }

    public static void injectPresenter(SuggestedFriendsFragment instance,
            FriendRecommendationListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectImageLoader(SuggestedFriendsFragment instance,
            ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAnalyticsSender(SuggestedFriendsFragment instance,
            AnalyticsSender analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }

    /**
     * Reads every provider once per call, in the order session preferences, presenter, image
     * loader, analytics sender, so a provider that builds new objects gives each fragment its own
     * instance.
     */
    @Override public void injectMembers(SuggestedFriendsFragment instance) {
        injectSessionPreferences(instance, sessionPreferencesProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAnalyticsSender(instance, analyticsSenderProvider.get());
    }
}
