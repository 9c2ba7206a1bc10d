/*
 * Receives the single result of loading a unit with its progress and hands it to a UnitDetailView,
 * or shows the unit loading error on failure; the language given at construction passes unchanged
 * to showUnitInfo.
 */
package com.pelbeza.android.presentation.course.navigation.unitdetail;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase;

public final class UnitWithProgressLoadedSubscriber extends BaseSingleObserver<LoadCachedProgressForUnitUseCase.UnitWithProgress> {

    private final UnitDetailView unitView;
    private final Language lastLearningLanguage;
    private final IdlingResourceHolder idlingResourceHolder;

    public UnitWithProgressLoadedSubscriber(UnitDetailView unitView,
            Language lastLearningLanguage, IdlingResourceHolder idlingResourceHolder) {
        this.unitView = unitView;
        this.lastLearningLanguage = lastLearningLanguage;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onSuccess(LoadCachedProgressForUnitUseCase.UnitWithProgress unitWithProgress) {
        // Both outcomes decrement the idling counter with the same label, so it drops once per
        // load whichever way the load ends.
        idlingResourceHolder.decrement("Finished loading Unit");
        unitView.showUnitInfo(unitWithProgress, lastLearningLanguage);
    }

    @Override
    public void onError(Throwable e) {
        idlingResourceHolder.decrement("Finished loading Unit");
        unitView.showErrorLoadingUnit();
    }
}
