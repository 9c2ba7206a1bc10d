/*
 * Handles a motivation picked in the chooser view: the UI value is mapped to the domain model,
 * stored on the shared configuration view model, then reported to analytics in its API form. It
 * keeps the owning fragment so that each pick can reach that fragment's view model and analytics
 * sender.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import com.pelbeza.android.ui_model.studyplan.UiStudyPlanMotivation;
import com.pelbeza.android.api.studyplan.StudyPlanDisclosureMapperKt;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.studyplan.mapper.StudyPlanUiMapperKt;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class StudyPlanMotivationFragment$initViews$1 extends Lambda implements Function1 {
    /**
     * The fragment that registered this listener, read on every pick for its view model and
     * analytics sender.
     */
    final StudyPlanMotivationFragment this$0;

    /**
     * Untyped entry point required by Function1: it casts the argument to the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((UiStudyPlanMotivation) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UiStudyPlanMotivation uiStudyPlanMotivation) {
        Intrinsics.checkNotNullParameter(uiStudyPlanMotivation, "it");
        StudyPlanMotivation domainModel = StudyPlanUiMapperKt.toDomainModel(uiStudyPlanMotivation);
        StudyPlanConfigurationViewModel studyPlanViewModel = this.this$0.studyPlanViewModel;
        if (studyPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        // The choice is stored before the analytics event is sent, and both use the same domain
        // value, so the event reports exactly what was saved.
        studyPlanViewModel.setMotivation(domainModel);
        this.this$0.getAnalyticsSender().sendStudyPlanMotivationSelected(StudyPlanDisclosureMapperKt.toApiStudyPlanMotivation(domainModel));
    }

    StudyPlanMotivationFragment$initViews$1(StudyPlanMotivationFragment studyPlanMotivationFragment) {
        super(1);
        this.this$0 = studyPlanMotivationFragment;
    }
}
