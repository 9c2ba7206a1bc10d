/*
 * Provides the module's FirstPageView through Dagger's Factory interface, with no other
 * dependencies. Every get() returns the one view object stored in the module.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.course.navigation.FirstPageView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FirstPagePresentationModule_FirstPageViewFactory implements Factory<FirstPageView> {
    private final FirstPagePresentationModule module;

    public FirstPagePresentationModule_FirstPageViewFactory(FirstPagePresentationModule module) {
        this.module = module;
    }

    @Override public FirstPageView get() {
        return provideInstance(module);
    }

    public static FirstPageView provideInstance(FirstPagePresentationModule module) {
        return proxyFirstPageView(module);
    }

    public static FirstPagePresentationModule_FirstPageViewFactory create(
            FirstPagePresentationModule module) {
        return new FirstPagePresentationModule_FirstPageViewFactory(module);
    }

    public static FirstPageView proxyFirstPageView(FirstPagePresentationModule instance) {
        // This null check cannot trip for a module built through its constructor, which already
        // rejects a null view. It still throws a NullPointerException with this message if that
        // changes.
        return Preconditions.checkNotNull(instance.firstPageView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
