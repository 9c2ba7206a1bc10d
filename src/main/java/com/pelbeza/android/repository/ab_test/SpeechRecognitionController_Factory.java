/*
 * Supplies SpeechRecognitionController objects to dependency injection, building each from an
 * ApplicationDataSource fetched through a provider.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SpeechRecognitionController_Factory
  implements Factory<SpeechRecognitionController>
{
  /**
   * Holds the provider rather than a data source, so the lookup waits until an instance is needed.
   */
  private final Provider<ApplicationDataSource> applicationDataSourceProvider;
  
  public SpeechRecognitionController_Factory(Provider<ApplicationDataSource> applicationDataSourceProvider)
  {
    this.applicationDataSourceProvider = applicationDataSourceProvider;
  }
  
  public static SpeechRecognitionController_Factory create(Provider<ApplicationDataSource> applicationDataSourceProvider)
  {
    return new SpeechRecognitionController_Factory(applicationDataSourceProvider);
  }
  
  /**
   * Skips the provider and uses the given data source directly.
   */
  public static SpeechRecognitionController newSpeechRecognitionController(ApplicationDataSource source)
  {
    return new SpeechRecognitionController(source);
  }
  
  /**
   * Fetches one data source from the provider and passes it to the constructor.
   */
  public static SpeechRecognitionController provideInstance(Provider<ApplicationDataSource> applicationDataSourceProvider)
  {
    return new SpeechRecognitionController(applicationDataSourceProvider.get());
  }
  
  /**
   * A new controller is created on every call.
   */
  @Override
  public SpeechRecognitionController get()
  {
    return provideInstance(applicationDataSourceProvider);
  }
}
