/*
 * Supplies a LoadBottomBarPagesView to the Dagger graph by delegating to
 * FirstPagePresentationModule.loadBottomBarPagesView. The call path is get, then the static
 * provideInstance, then the proxy method, which makes the single call into the module. create is a
 * static shortcut for the constructor.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.presentation.navigation.LoadBottomBarPagesView;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class FirstPagePresentationModule_LoadBottomBarPagesViewFactory implements Factory<LoadBottomBarPagesView> {
    private final FirstPagePresentationModule module;

    public FirstPagePresentationModule_LoadBottomBarPagesViewFactory(FirstPagePresentationModule module) {
        super();
        this.module = module;
    }

    @Override
    public LoadBottomBarPagesView get() {
        return provideInstance(module);
    }

    public static LoadBottomBarPagesView provideInstance(FirstPagePresentationModule module) {
        return proxyLoadBottomBarPagesView(module);
    }

    public static FirstPagePresentationModule_LoadBottomBarPagesViewFactory create(FirstPagePresentationModule module) {
        return new FirstPagePresentationModule_LoadBottomBarPagesViewFactory(module);
    }

    public static LoadBottomBarPagesView proxyLoadBottomBarPagesView(FirstPagePresentationModule instance) {
        // If the module method returns null, checkNotNull throws a NullPointerException carrying
        // this message, so the consumer never receives null.
        return Preconditions.checkNotNull(instance.loadBottomBarPagesView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
