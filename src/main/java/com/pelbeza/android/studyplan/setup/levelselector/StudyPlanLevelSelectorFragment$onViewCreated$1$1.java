/*
 * Click handler for the continue button. It records a level-selected analytics event, flagged with
 * whether the host activity is in its edit flow, then stores the captured level in the shared
 * configuration view model. That level is the one the chooser gave when this listener was
 * installed.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import android.view.View;

import com.pelbeza.android.api.studyplan.StudyPlanDisclosureMapperKt;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;

import androidx.fragment.app.FragmentActivity;

    final class StudyPlanLevelSelectorFragment$onViewCreated$1$1 implements View.OnClickListener {
        final  StudyPlanLevelSelectorFragment$onViewCreated$1 callback;
        final StudyPlanLevel level;

        @Override
        public final void onClick(View view) {
            StudyPlanConfigurationActivity studyPlanConfigurationActivity;
            FragmentActivity activity = callback.fragment.getActivity();
            boolean z = true;
            // A host other than StudyPlanConfigurationActivity, or a null activity when the
            // fragment is detached, counts as not editing, so false is sent.
            if (!(activity instanceof StudyPlanConfigurationActivity)) {
                activity = null;
            }
            studyPlanConfigurationActivity =  (StudyPlanConfigurationActivity) activity;
            if (studyPlanConfigurationActivity != null) {
                z = studyPlanConfigurationActivity.isInEditFlow();
            } else {
                z = false;
            }
            callback.fragment.getAnalyticsSender()
                    .sendStudyPlanLevelSelected(StudyPlanDisclosureMapperKt.toApiString(level), z);
            StudyPlanLevelSelectorFragment.access$getStudyPlanViewModel$p(callback.fragment).setLevel(level);
        }

        StudyPlanLevelSelectorFragment$onViewCreated$1$1(StudyPlanLevelSelectorFragment$onViewCreated$1 callback,
                StudyPlanLevel level) {
            this.callback = callback;
            this.level = level;
        }
    }
