/*
 * Dagger factory for PurchaseDbDomainMapper. It keeps providers for the two mappers the
 * constructor needs and resolves them only when an instance is built. Each get() call asks both
 * providers again and returns a new mapper, so any sharing of the dependencies depends on how
 * those providers are bound. The static create and newPurchaseDbDomainMapper methods build the
 * factory or the mapper without an existing factory instance.
 */
package com.pelbeza.android.data.purchase;

import com.pelbeza.android.api.user.mapper.InAppPurchaseApiDomainMapper;
import com.pelbeza.android.data.db.mapper.LanguageDbDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PurchaseDbDomainMapper_Factory implements Factory<PurchaseDbDomainMapper> {
  private final Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider;

  private final Provider<LanguageDbDomainMapper> languageMapperProvider;

  public PurchaseDbDomainMapper_Factory(
      Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider,
      Provider<LanguageDbDomainMapper> languageMapperProvider) {
    this.inAppPurchaseMapperProvider = inAppPurchaseMapperProvider;
    this.languageMapperProvider = languageMapperProvider;
  }

  @Override
  public PurchaseDbDomainMapper get() {
    return provideInstance(inAppPurchaseMapperProvider, languageMapperProvider);
  }

  /**
   * Dependencies are pulled from the providers at this point, in constructor argument order.
   */
  public static PurchaseDbDomainMapper provideInstance(
      Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider,
      Provider<LanguageDbDomainMapper> languageMapperProvider) {
    return new PurchaseDbDomainMapper(inAppPurchaseMapperProvider.get(), languageMapperProvider.get());
  }

  public static PurchaseDbDomainMapper_Factory create(
      Provider<InAppPurchaseApiDomainMapper> inAppPurchaseMapperProvider,
      Provider<LanguageDbDomainMapper> languageMapperProvider) {
    return new PurchaseDbDomainMapper_Factory(inAppPurchaseMapperProvider, languageMapperProvider);
  }

  public static PurchaseDbDomainMapper newPurchaseDbDomainMapper(
      InAppPurchaseApiDomainMapper inAppPurchaseMapper, LanguageDbDomainMapper languageMapper) {
    return new PurchaseDbDomainMapper(inAppPurchaseMapper, languageMapper);
  }
}
