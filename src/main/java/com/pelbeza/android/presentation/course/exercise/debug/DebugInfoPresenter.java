/*
 * Starts loading debug details for one component. onViewCreated wraps the component id and the
 * Language argument into the use case's argument, then runs it with a new
 * DebugInfoPresenterObserver bound to the same view.
 */
package com.pelbeza.android.presentation.course.exercise.debug;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.navigation.LoadComponentDebugInfoUseCase;

public class DebugInfoPresenter {
    private final DebugInfoView debugInfoView;
    private final LoadComponentDebugInfoUseCase loadComponentDebugInfoUseCase;

    public DebugInfoPresenter(DebugInfoView debugInfoView, LoadComponentDebugInfoUseCase loadComponentDebugInfoUseCase) {
        this.debugInfoView = debugInfoView;
        this.loadComponentDebugInfoUseCase = loadComponentDebugInfoUseCase;
    }

    public void onViewCreated(String componentId, Language component) {
        LoadComponentDebugInfoUseCase.InteractionArgument arguments = new LoadComponentDebugInfoUseCase.InteractionArgument(componentId, component);
        // Results and errors reach debugInfoView through this observer, not through the presenter.
        loadComponentDebugInfoUseCase.execute(new DebugInfoPresenterObserver(debugInfoView), arguments);
    }
}
