/*
 * Fragment for choosing a study plan level during plan configuration. Injection in onAttach
 * supplies the presenter and analytics sender. onViewCreated then binds to the activity-scoped
 * configuration view model, builds the localized level labels, restores any stored level and links
 * the chooser to the continue button. onStart asks the presenter for the highest completed level
 * in the learning language, and the answer comes back through onLevelReached, which passes the
 * labels and that level to the chooser. The chosen level is written to the view model only when
 * continue is clicked.
 */
package com.pelbeza.android.studyplan.setup.levelselector;

import com.pelbeza.android.studyplan.R;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class StudyPlanLevelSelectorFragment extends BaseFragment implements StudyPlanLevelSelectorView {
    /**
     * Set by the members injector during onAttach; getPresenter throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    public StudyPlanLevelSelectorPresenter presenter;
    public AnalyticsSender analyticsSender;
    /**
     * Package-visible and assigned in onViewCreated; reads before that go through checks that
     * throw UninitializedPropertyAccessException.
     */
    StudyPlanConfigurationViewModel studyPlanViewModel;
    private StudyPlanLevelChooserView studyPlanSelectorView;
    /**
     * Lazily created map from view id to the view found for it, read by _$_findCachedViewById and
     * emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * Static accessor that lets the click listener reach studyPlanViewModel; it throws rather than
     * return null while the field is unset.
     */
    public static final StudyPlanConfigurationViewModel access$getStudyPlanViewModel$p(StudyPlanLevelSelectorFragment fragment) {
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = fragment.studyPlanViewModel;
        if (studyPlanConfigurationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        return studyPlanConfigurationViewModel;
    }

    public static final void access$setStudyPlanViewModel$p(StudyPlanLevelSelectorFragment fragment,
            StudyPlanConfigurationViewModel studyPlanConfigurationViewModel) {
        fragment.studyPlanViewModel = studyPlanConfigurationViewModel;
    }

    public final StudyPlanLevelSelectorPresenter getPresenter() {
        StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter = presenter;
        if (studyPlanLevelSelectorPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return studyPlanLevelSelectorPresenter;
    }

    public final void setPresenter(StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter) {
        Intrinsics.checkNotNullParameter(studyPlanLevelSelectorPresenter, "<set-?>");
        presenter = studyPlanLevelSelectorPresenter;
    }

    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender analyticsSender2 = analyticsSender;
        if (analyticsSender2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender2;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender2) {
        Intrinsics.checkNotNullParameter(analyticsSender2, "<set-?>");
        analyticsSender = analyticsSender2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, ahead of onCreateView and the later lifecycle methods, so
        // presenter and analyticsSender are set before onStart reads them.
        AndroidSupportInjection.inject((Fragment) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_study_plan_level_selector, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Scoped to the activity, so this fragment and its host share one
        // StudyPlanConfigurationViewModel, and a stored level outlives this fragment's view.
        ViewModel viewModel = ViewModelProviders.of(requireActivity()).get(StudyPlanConfigurationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re…ionViewModel::class.java)");
        this.studyPlanViewModel = (StudyPlanConfigurationViewModel) viewModel;
        View levelChooser = view.findViewById(R.id.level_chooser);
        Intrinsics.checkNotNullExpressionValue(levelChooser, "view.findViewById(R.id.level_chooser)");
        this.studyPlanSelectorView = (StudyPlanLevelChooserView) levelChooser;
        // The continue button is not kept in a field; it is only given to the chooser listener,
        // which enables it and sets its click handler.
        View buttonContinue = view.findViewById(R.id.button_continue);
        Intrinsics.checkNotNullExpressionValue(buttonContinue, "view.findViewById(R.id.button_continue)");
        View studyplanConfigurationTitle = view.findViewById(R.id.studyplan_configuration_title);
        Intrinsics.checkNotNullExpressionValue(studyplanConfigurationTitle, "view.findViewById(R.id.s…plan_configuration_title)");
        ((TextView) studyplanConfigurationTitle).setText(R.string.study_plan_stage2_title);
        ImageView imageView = (ImageView) view.findViewById(R.id.background);
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = studyPlanViewModel;
        if (studyPlanConfigurationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        imageView.setImageResource(studyPlanConfigurationViewModel.getImageResForMotivation());
        StudyPlanLevelChooserView studyPlanLevelChooserView = studyPlanSelectorView;
        if (studyPlanLevelChooserView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanSelectorView");
        }
        // Registered before the stored level is applied below, so any callback the chooser makes
        // from setSelected already reaches the continue button.
        studyPlanLevelChooserView.setListener(new StudyPlanLevelSelectorFragment$onViewCreated$1(this, buttonContinue));
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel2 = studyPlanViewModel;
        if (studyPlanConfigurationViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        StudyPlanLevel level = studyPlanConfigurationViewModel2.getLevel();
        // With no stored level the chooser keeps the selection it was inflated with.
        if (level != null) {
            StudyPlanLevelChooserView studyPlanSelectorView2 = studyPlanSelectorView;
            if (studyPlanSelectorView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("studyPlanSelectorView");
            }
            studyPlanSelectorView2.setSelected(level);
        }
        // Must run here, before onStart starts the load, because onLevelReached passes
        // levelStrings to the chooser; a result that arrived earlier would come with the initial
        // empty list.
        populateLevelStrings();
    }

    @Override
    public void onStart() {
        super.onStart();
        StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter = presenter;
        if (studyPlanLevelSelectorPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = studyPlanViewModel;
        if (studyPlanConfigurationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        // Runs on every start, so coming back to the screen reloads the highest completed level,
        // which then reaches onLevelReached through LevelReachedObserver.
        studyPlanLevelSelectorPresenter.loadMaxLevelReached(studyPlanConfigurationViewModel.getLearningLanguage().getLanguage());
    }

    @Override
    public void onStop() {
        super.onStop();
        StudyPlanLevelSelectorPresenter studyPlanLevelSelectorPresenter = presenter;
        if (studyPlanLevelSelectorPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Pairs with onStart: each stop calls onDestroy, which the presenter inherits from
        // BasePresenter.
        studyPlanLevelSelectorPresenter.onDestroy();
    }

    @Override
    public void onLevelReached(StudyPlanLevel studyPlanLevel) {
        Intrinsics.checkNotNullParameter(studyPlanLevel, "level");
        StudyPlanLevelChooserView studyPlanLevelChooserView = studyPlanSelectorView;
        if (studyPlanLevelChooserView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanSelectorView");
        }
        studyPlanLevelChooserView.configureLevels(levelStrings, studyPlanLevel);
    }

    /**
     * Builds one label per resource id from getLevelStringRes, each formatted with the user-facing
     * name of the learning language as its single format argument; three ids give three labels in
     * the same order.
     */
    private final void populateLevelStrings() {
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = studyPlanViewModel;
        if (studyPlanConfigurationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        List levelStringRes = studyPlanConfigurationViewModel.getLevelStringRes();
        StudyPlanConfigurationViewModel studyPlanConfigurationViewModel2 = studyPlanViewModel;
        if (studyPlanConfigurationViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        String string = getString(studyPlanConfigurationViewModel2.getLearningLanguage().getUserFacingStringResId());
        Iterable<Number> iterable = (Iterable) levelStringRes;
        Collection arrayList = new ArrayList(levelStringRes.size());
        for (Number number : iterable) {
            arrayList.add(getString(number.intValue(), string));
        }
        // Replaces the list instead of adding to it, so a recreated view does not repeat labels.
        levelStrings = (List) arrayList;
    }

    /**
     * Starts empty, so onLevelReached never passes null, even if it runs before
     * populateLevelStrings.
     */
    private List<String> levelStrings = new ArrayList<>();

    public void _$_clearFindViewByIdCache() {
        HashMap       hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or searches the current root view on a miss. It returns
     * null without caching while there is no view. A search that finds nothing stores null, so the
     * next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so views from the destroyed hierarchy are not returned once a new view
        // exists.
        _$_clearFindViewByIdCache();
    }
}
