/*
 * Decides whether speech recognition is turned off, which happens exactly when the application
 * data source reports isChineseApp(); no experiment is consulted.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;

public final class SpeechRecognitionController
{
  private final ApplicationDataSource applicationDataSource;
  
  public SpeechRecognitionController(ApplicationDataSource applicationDataSource)
  {
    this.applicationDataSource = applicationDataSource;
  }
  
  public final boolean shouldBeDisabled()
  {
    return applicationDataSource.isChineseApp();
  }
}
