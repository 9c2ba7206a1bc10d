/*
 * Holds the unit detail view and builds a UnitDetailPresenter from it. The other inputs are cached
 * and updated unit-progress use cases, the user repository, an activity loader, session
 * preferences, an idling-resource holder and the interface language. All eight inputs are
 * null-checked in order before construction, so the first missing one is the one reported.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase;
import com.pelbeza.android.domain.course.LoadUpdatedProgressForUnitUseCase;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailPresenter;
import com.pelbeza.android.presentation.course.navigation.unitdetail.UnitDetailView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailPresentationModule {
    /**
     * The one view shared by every presenter this module builds.
     */
    private final UnitDetailView unitView;

    public UnitDetailPresentationModule(UnitDetailView unitView) {
        Intrinsics.checkNotNullParameter(unitView, "unitView");
        this.unitView = unitView;
    }

    /**
     * Each call builds a new presenter; nothing is cached between calls.
     */
    public final UnitDetailPresenter provideProgressStatsPresenter(PelbezaCompositeSubscription compositeSubscription,
            LoadCachedProgressForUnitUseCase loadCachedProgressForUnitUseCase,
            LoadUpdatedProgressForUnitUseCase loadUpdatedProgressForUnitUseCase,
            UserRepository userRepository, IdlingResourceHolder idlingResourceHolder,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            LoadActivityWithExerciseUseCase loadActivityUseCase, Language interfaceLanguage) {
        // Checks run in parameter order. For example, a null interface language fails only after
        // the seven earlier checks pass.
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(loadCachedProgressForUnitUseCase, "loadCachedProgressForUnitUseCase");
        Intrinsics.checkNotNullParameter(loadUpdatedProgressForUnitUseCase, "loadUpdatedProgressForUnitUseCase");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(loadActivityUseCase, "loadActivityUseCase");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        // The presenter constructor takes the inputs in a different order from this method. The
        // view comes second, the activity loader precedes the idling holder and preferences, and
        // the language comes last. Keep this mapping in step when adding parameters.
        return new UnitDetailPresenter(compositeSubscription, this.unitView, loadCachedProgressForUnitUseCase, loadUpdatedProgressForUnitUseCase, userRepository, loadActivityUseCase, idlingResourceHolder, sessionPreferencesDataSource, interfaceLanguage);
    }
}
