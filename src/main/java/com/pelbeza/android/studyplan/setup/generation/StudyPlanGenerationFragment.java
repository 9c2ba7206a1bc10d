/*
 * The screen shown while a study-plan estimate is generated. onViewCreated takes the
 * activity-scoped StudyPlanConfigurationViewModel, keeps its configuration data and sets the
 * background image. onStart maps that data to the domain type and asks the presenter for an
 * estimate, and onStop calls the presenter's onDestroy. Results return through
 * StudyPlanGenerationView. On success the estimate is stored in the shared view model and an
 * analytics event is sent. On failure a toast is shown and the view model is told. Both injected
 * fields are filled in onAttach.
 */
package com.pelbeza.android.studyplan.setup.generation;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanConfigurationData;
import com.pelbeza.android.api.studyplan.StudyPlanDisclosureMapperKt;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.studyplan.R;
import com.pelbeza.android.studyplan.mapper.StudyPlanUiMapperKt;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;
import com.pelbeza.android.studyplan.util.StudyPlanUtilsKt;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;

public final class StudyPlanGenerationFragment extends BaseFragment implements StudyPlanGenerationView {
    /**
     * Assigned directly by StudyPlanGenerationFragment_MembersInjector, which is why the field is
     * public.
     */
    public AnalyticsSender analyticsSender;
    /**
     * Maps view id to view. It is created on first lookup and emptied in onDestroyView.
     */
    private HashMap cachedViews;
    private StudyPlanConfigurationViewModel studyPlanViewModel;
    /**
     * Set in onViewCreated. onStart and onEstimationReceived read it without a null check, so they
     * rely on onViewCreated having run first.
     */
    private UiStudyPlanConfigurationData configurationData;
    public StudyPlanGenerationPresenter studyPlanGenerationPresenter;

    public final StudyPlanGenerationPresenter getStudyPlanGenerationPresenter() {
        return this.studyPlanGenerationPresenter;
    }

    public final void setStudyPlanGenerationPresenter(StudyPlanGenerationPresenter value) {
        this.studyPlanGenerationPresenter = value;
    }

    public final AnalyticsSender getAnalyticsSender() {
        return this.analyticsSender;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        this.analyticsSender = analyticsSender;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the presenter and analyticsSender before onStart or the result callbacks use them.
        AndroidSupportInjection.inject((Fragment) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_plan_generation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity() returns the same view model instance to every caller using
        // this activity, so the estimation and error are shared beyond this fragment.
        ViewModel model = ViewModelProviders.of(requireActivity()).get(StudyPlanConfigurationViewModel.class);
        this.studyPlanViewModel = (StudyPlanConfigurationViewModel) model;
        this.configurationData = this.studyPlanViewModel.getConfigurationData();
        ((ImageView) view.findViewById(R.id.background)).setImageResource(this.studyPlanViewModel.getImageResForMotivation());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new estimate request is made on every start, so returning to this screen after onStop
        // asks again.
        this.studyPlanGenerationPresenter.sendDataForEstimation(StudyPlanUiMapperKt.toDomain(this.configurationData));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Called on each stop, as the counterpart to the request made in onStart.
        this.studyPlanGenerationPresenter.onDestroy();
    }

    @Override
    public void onEstimationReceived(StudyPlanEstimation estimation) {
        this.studyPlanViewModel.setEstimation(estimation);
        UiStudyPlanConfigurationData uiStudyPlanConfigurationData = this.configurationData;
        // The event gets learning time and goal as API strings, the days as an event string, the
        // ETA's toString, and the normalized language, in that order.
        String learningTime = StudyPlanDisclosureMapperKt.toApiString(uiStudyPlanConfigurationData.getLearningTime());
        this.analyticsSender.sendStudyPlanGenerated(learningTime, StudyPlanUtilsKt.toEventString(uiStudyPlanConfigurationData.getLearningDays()), estimation.getEta().toString(), StudyPlanDisclosureMapperKt.toApiString(uiStudyPlanConfigurationData.getGoal()), uiStudyPlanConfigurationData.getLanguage().toNormalizedString());
    }

    @Override
    public void onError() {
        AlertToast.makeText(requireActivity(), R.string.error_comms, Toast.LENGTH_SHORT).show();
        // The shared view model is told after the toast, so the activity-level flow can react to
        // the failed generation.
        this.studyPlanViewModel.onErrorGeneratingStudyPlan();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    /**
     * A cached view is returned directly. Otherwise the id is looked up in the root view. Before
     * onCreateView or after onDestroyView there is no root, so null is returned and nothing is
     * cached. A failed lookup stores null, which get cannot tell apart from a missing entry, so
     * that id is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        view = rootView.findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy. Without clearing, a later view would be
        // served stale instances.
        _$_clearFindViewByIdCache();
    }
}
