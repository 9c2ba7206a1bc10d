/*
 * Dagger factory that builds a DialoguePracticeApiDomainMapper on each get, taking the GsonParser
 * from the provider at that moment. create wraps a provider into a factory, and the static new
 * method builds a mapper from a parser the caller already holds.
 */
package com.pelbeza.android.api.course.mapper.activity;

import com.pelbeza.android.api.GsonParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialoguePracticeApiDomainMapper_Factory implements Factory<DialoguePracticeApiDomainMapper> {
  private final Provider<GsonParser> gsonParserProvider;

  public DialoguePracticeApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider) {
    this.gsonParserProvider = gsonParserProvider;
  }

  @Override
  public DialoguePracticeApiDomainMapper get() {
    return provideInstance(gsonParserProvider);
  }

  /**
   * The provider is called on every build, so whether mappers share one parser depends on the
   * provider's scope.
   */
  public static DialoguePracticeApiDomainMapper provideInstance(Provider<GsonParser> gsonParserProvider) {
    return new DialoguePracticeApiDomainMapper(gsonParserProvider.get());
  }

  public static DialoguePracticeApiDomainMapper_Factory create(Provider<GsonParser> gsonParserProvider) {
    return new DialoguePracticeApiDomainMapper_Factory(gsonParserProvider);
  }

  public static DialoguePracticeApiDomainMapper newDialoguePracticeApiDomainMapper(GsonParser gsonParser) {
    return new DialoguePracticeApiDomainMapper(gsonParser);
  }
}
