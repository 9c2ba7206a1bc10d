/*
 * Factory that yields a DebugInfoPresenter through DebugInfoFragmentModule. get passes the stored
 * providers to provideInstance, which pulls one use case and one view from them. Both values go to
 * proxyProvideDebugInfoPresenter, which calls the module method and rejects a null result. Each
 * get call therefore builds a new presenter.
 */
package com.pelbeza.android.exercises.dialog;

import com.pelbeza.android.domain.navigation.LoadComponentDebugInfoUseCase;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoPresenter;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoView;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory implements Factory<DebugInfoPresenter> {

    private final DebugInfoFragmentModule module;

    private final Provider<LoadComponentDebugInfoUseCase> loadComponentDebugInfoUseCaseProvider;

    private final Provider<DebugInfoView> debugInfoViewProvider;

    /**
     * Only stores the module and providers; nothing is resolved until get is called.
     */
    public DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory(
            DebugInfoFragmentModule module,
            Provider<LoadComponentDebugInfoUseCase> loadComponentDebugInfoUseCaseProvider,
            Provider<DebugInfoView> debugInfoViewProvider) {
        this.module = module;
        this.loadComponentDebugInfoUseCaseProvider = loadComponentDebugInfoUseCaseProvider;
        this.debugInfoViewProvider = debugInfoViewProvider;
    }

    @Override
    public DebugInfoPresenter get() {
        return provideInstance(module, loadComponentDebugInfoUseCaseProvider, debugInfoViewProvider);
    }

    public static DebugInfoPresenter provideInstance(DebugInfoFragmentModule module,
            Provider<LoadComponentDebugInfoUseCase> loadComponentDebugInfoUseCaseProvider,
            Provider<DebugInfoView> debugInfoViewProvider) {
        // Provider values are fetched in this order: use case first, then view.
        return proxyProvideDebugInfoPresenter(module, loadComponentDebugInfoUseCaseProvider.get(),
                debugInfoViewProvider.get());
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory create(
            DebugInfoFragmentModule module,
            Provider<LoadComponentDebugInfoUseCase> loadComponentDebugInfoUseCaseProvider,
            Provider<DebugInfoView> debugInfoViewProvider) {
        return new DebugInfoFragmentModule_ProvideDebugInfoPresenterFactory(module,
                loadComponentDebugInfoUseCaseProvider, debugInfoViewProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message if the
     * module method returns null.
     */
    public static DebugInfoPresenter proxyProvideDebugInfoPresenter(DebugInfoFragmentModule instance,
            LoadComponentDebugInfoUseCase usecase,
            DebugInfoView view) {
        return Preconditions.checkNotNull(instance.provideDebugInfoPresenter(usecase, view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
