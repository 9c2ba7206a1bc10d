/*
 * Sets the bottom navigation view's session preferences and churn data sources from two providers.
 * create or the constructor stores the providers, and each injectMembers call asks each provider
 * for one value and hands it to the matching static setter. The setters can also be called alone
 * with ready values.
 */
package com.pelbeza.android.ui.common.view;

import com.pelbeza.android.repository.profile.data_source.ChurnDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Assigns the two data source fields of PelbezaBottomNavigationView. They are package-private, so
 * this class in the same package can set them.
 */
public final class PelbezaBottomNavigationView_MembersInjector   implements MembersInjector<PelbezaBottomNavigationView> {

  private final Provider<SessionPreferencesDataSource> mSessionPreferencesDataSourceProvider;

  private final Provider<ChurnDataSource> mChurnDataSourceProvider;

  public PelbezaBottomNavigationView_MembersInjector(Provider<SessionPreferencesDataSource> mSessionPreferencesDataSourceProvider, Provider<ChurnDataSource> mChurnDataSourceProvider) {
    this.mSessionPreferencesDataSourceProvider = mSessionPreferencesDataSourceProvider;
    this.mChurnDataSourceProvider = mChurnDataSourceProvider;
  }

  public static MembersInjector<PelbezaBottomNavigationView> create(Provider<SessionPreferencesDataSource> mSessionPreferencesDataSourceProvider, Provider<ChurnDataSource> mChurnDataSourceProvider) {
      return new PelbezaBottomNavigationView_MembersInjector(mSessionPreferencesDataSourceProvider, mChurnDataSourceProvider);
  }

  @Override
  public void injectMembers(PelbezaBottomNavigationView instance) {
  
    // Providers are read on every call, not at construction, so each injection gets whatever
    // instance the provider yields at that time.
    injectMSessionPreferencesDataSource(instance, mSessionPreferencesDataSourceProvider.get());
    injectMChurnDataSource(instance, mChurnDataSourceProvider.get());
  }

  public static void injectMSessionPreferencesDataSource(PelbezaBottomNavigationView instance, SessionPreferencesDataSource mSessionPreferencesDataSource) {
    // Assigns the field directly with no null check, so a null argument leaves the field null.
    instance.sessionPreferencesDataSource = mSessionPreferencesDataSource;
  }

  public static void injectMChurnDataSource(PelbezaBottomNavigationView instance, ChurnDataSource mChurnDataSource) {
    instance.churnDataSource = mChurnDataSource;
  }
}
