/*
 * Forwards each loaded component to the debug view. On failure, it first lets the base observer
 * handle the throwable, then tells the view to show an error state.
 */
package com.pelbeza.android.presentation.course.exercise.debug;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class DebugInfoPresenterObserver extends BaseObservableObserver<Component> {

    private final DebugInfoView debugInfoView;

    public DebugInfoPresenterObserver(DebugInfoView debugInfoView) {
        this.debugInfoView = debugInfoView;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        debugInfoView.showErrorLoadingComponent();
    }

    @Override
    public void onNext(Component component) {
        debugInfoView.showComponentDebugInfo(component);
    }

}
