/*
 * Exposes the UserLoadedView held by a CoursePresentationModule as a Dagger Factory. get passes
 * through provideInstance to proxyUserLoadedView, which reads the module's userLoadedView accessor
 * without resolving any providers.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoursePresentationModule_UserLoadedViewFactory implements Factory<UserLoadedView> {
  private final CoursePresentationModule module;

  public CoursePresentationModule_UserLoadedViewFactory(CoursePresentationModule module) {
    this.module = module;
  }

  @Override public UserLoadedView get() {
    return provideInstance(module);
  }

  public static UserLoadedView provideInstance(CoursePresentationModule module) {
    return proxyUserLoadedView(module);
  }

  public static CoursePresentationModule_UserLoadedViewFactory create(CoursePresentationModule module) {
    return new CoursePresentationModule_UserLoadedViewFactory(module);
  }

  public static UserLoadedView proxyUserLoadedView(CoursePresentationModule instance) {
    // If the module was built with a null UserLoadedView, this check throws a NullPointerException
    // with the message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.userLoadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
