/*
 * Shows the study plan setup step where the learner picks a motivation. The analytics sender is
 * injected on attach. Once the view exists, the fragment fetches the activity-scoped configuration
 * view model and only then wires the views, because both the chooser listener and the title read
 * that model. The title names the language being learned and the background image is chosen for
 * that language. Each pick flows through the listener into the view model and analytics.
 */
package com.pelbeza.android.studyplan.setup.motivation;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.studyplan.R;
import com.pelbeza.android.studyplan.StudyPlanProviderKt;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class StudyPlanMotivationFragment extends BaseFragment {
    /**
     * Id-to-view cache used by _$_findCachedViewById; it is emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * Set by the members injector during onAttach and read through getAnalyticsSender, which
     * throws if injection has not happened yet.
     */
    public AnalyticsSender analyticsSender;
    /**
     * Null until onViewCreated; package-visible so the chooser listener can read it.
     */
    StudyPlanConfigurationViewModel studyPlanViewModel;

    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs after super.onAttach and before the view is created, so analyticsSender
        // is set before any pick can be reported.
        AndroidSupportInjection.inject((Fragment) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_study_plan_motivation_configuration, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to the activity, not the fragment, so any fragment of the same activity that asks
        // for this class gets the same instance and its stored choices.
        ViewModel viewModel = ViewModelProviders.of(requireActivity()).get(StudyPlanConfigurationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re…ionViewModel::class.java)");
        this.studyPlanViewModel = (StudyPlanConfigurationViewModel) viewModel;
        // Must follow the assignment above, because initViews reads studyPlanViewModel and throws
        // if it is still null.
        initViews(view);
    }

    private final void initViews(View view) {
        // The chooser gets a listener that reaches back into this fragment for the view model and
        // analytics sender on each selection.
        View studyPlanMotivationChooser = view.findViewById(R.id.study_plan_motivation_chooser);
        Intrinsics.checkNotNullExpressionValue(studyPlanMotivationChooser, "view.findViewById(R.id.s…_plan_motivation_chooser)");
        ((StudyPlanChooseMotivationView) studyPlanMotivationChooser).setListener(new StudyPlanMotivationFragment$initViews$1(this));
        View studyplanConfigurationTitle = view.findViewById(R.id.studyplan_configuration_title);
        Intrinsics.checkNotNullExpressionValue(studyplanConfigurationTitle, "view.findViewById(R.id.s…plan_configuration_title)");
        TextView textView = (TextView) studyplanConfigurationTitle;
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = this.studyPlanViewModel;
        if (studyPlanConfigurationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        // This one language value drives both the title text and the background image chosen
        // below.
        UiLanguage learningLanguage = studyPlanConfigurationViewModel.getLearningLanguage();
        // The learning language's display name is resolved first and then passed as the format
        // argument of the stage title string.
        textView.setText(getString(R.string.study_plan_stage1_title, new Object[]{getString(learningLanguage.getUserFacingStringResId())}));
        ((ImageView) view.findViewById(R.id.background)).setImageResource(StudyPlanProviderKt.getOnboardingImageFor(learningLanguage.getLanguage()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops the cache from holding views of a layout that no longer
        // exists, so a later view gets fresh lookups.
        _$_clearFindViewByIdCache();
    }

    // Looks up views of the fragment's root by id and caches them.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A miss, including a cached null, leads to a fresh lookup.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                // Before the view exists or after it is destroyed, null is returned and nothing is
                // cached.
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
