/*
 * Fills NextUpButton's sessionPreferencesDataSource from a Provider. injectMembers fetches a value
 * from the provider on each call and writes it into the button's public field. The static
 * injectSessionPreferencesDataSource does the same write for callers that already hold a data
 * source.
 */
package com.pelbeza.android.ui.newnavigation.view;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NextUpButton_MembersInjector implements MembersInjector<NextUpButton> {
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    public NextUpButton_MembersInjector(Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    }

    public static MembersInjector<NextUpButton> create(Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider) {
        return new NextUpButton_MembersInjector(sessionPreferencesDataSourceProvider);
    }

    /**
     * The button's refreshShape reads this field, so this has to finish before refreshShape runs.
     */
    public void injectMembers(NextUpButton instance) {
        injectSessionPreferencesDataSource(instance, (SessionPreferencesDataSource) this.sessionPreferencesDataSourceProvider.get());
    }

    public static void injectSessionPreferencesDataSource(NextUpButton instance, SessionPreferencesDataSource sessionPreferencesDataSource) {
        instance.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }
}
