/*
 * Listener that the level chooser calls with a level and an enabled flag. It enables or disables
 * the continue button and replaces the button's click listener with one bound to that level, so
 * the most recent report wins.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import android.view.View;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

    final  class StudyPlanLevelSelectorFragment$onViewCreated$1 extends Lambda implements Function2 {
        final  StudyPlanLevelSelectorFragment fragment;
        final  View view;

        @Override
        public Object invoke(Object level, Object enabled) {
            // Generic Function2 entry point: it casts the level and unboxes the Boolean, so a
            // wrong argument type fails before any view is changed.
            invoke((StudyPlanLevel) level, ((Boolean) enabled).booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(StudyPlanLevel studyPlanLevel, boolean enabled) {
            Intrinsics.checkNotNullParameter(studyPlanLevel, "level");
            view.setEnabled(enabled);
            view.setOnClickListener( new StudyPlanLevelSelectorFragment$onViewCreated$1$1(this, studyPlanLevel));
        }

        StudyPlanLevelSelectorFragment$onViewCreated$1(StudyPlanLevelSelectorFragment studyPlanLevelSelectorFragment, View view) {
            super(2);
            this.fragment = studyPlanLevelSelectorFragment;
            this.view = view;
        }
    }
