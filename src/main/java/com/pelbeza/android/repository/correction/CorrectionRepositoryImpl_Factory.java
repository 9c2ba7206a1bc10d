/*
 * Dagger factory that builds CorrectionRepositoryImpl. get() resolves the CorrectionApiDataSource
 * Provider on every call and passes the result to a new instance, so each get() returns a fresh
 * repository. create() wraps a Provider in a factory, and newCorrectionRepositoryImpl builds an
 * instance from a data source that is already resolved.
 */
package com.pelbeza.android.repository.correction;

import com.pelbeza.android.repository.correction.data_source.CorrectionApiDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorrectionRepositoryImpl_Factory implements Factory<CorrectionRepositoryImpl> {
  private final Provider<CorrectionApiDataSource> apiDataSourceProvider;

  /**
   * Stores the Provider without calling it; nothing is resolved until get() runs.
   */
  public CorrectionRepositoryImpl_Factory(Provider<CorrectionApiDataSource> apiDataSourceProvider) {this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public CorrectionRepositoryImpl get() {
    return provideInstance(apiDataSourceProvider);
  }

  public static CorrectionRepositoryImpl provideInstance(
      Provider<CorrectionApiDataSource> apiDataSourceProvider) {
    return new CorrectionRepositoryImpl(apiDataSourceProvider.get());
  }

  public static CorrectionRepositoryImpl_Factory create(
      Provider<CorrectionApiDataSource> apiDataSourceProvider) {
    return new CorrectionRepositoryImpl_Factory(apiDataSourceProvider);
  }

  public static CorrectionRepositoryImpl newCorrectionRepositoryImpl(
      CorrectionApiDataSource apiDataSource) {
    return new CorrectionRepositoryImpl(apiDataSource);
  }
}
