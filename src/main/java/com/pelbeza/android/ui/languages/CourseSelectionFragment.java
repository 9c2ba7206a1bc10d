/*
 * Hosts the course-selection list. Once the view exists, the fragment injects the persister and
 * the interface language and then builds the adapter with them. Callers push learning languages,
 * progress and offline lists through the public setters, which forward them to the adapter. When
 * the adapter finds the lesson download service running, the fragment shows a stop-download dialog
 * that targets itself. stopLessonDownloadService later stops that service and opens the chosen
 * language through the stored listener.
 */
package com.pelbeza.android.ui.languages;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.ui.common.dialog.StopLessonDownloadAlertDialog;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainListMapper;
import com.pelbeza.android.ui.course.mapper.LanguageUiDomainMapper;

import java.util.List;

public class CourseSelectionFragment extends BaseFragment implements CourseSelectionAdapterCallback {

    /**
     * Set by member injection before setupRecyclerView reads it.
     */
    CourseOfflinePersister offlinePersister;
    Language mInterfaceLanguage;
    private Unbinder unbinder;
    private OnLanguageClickListener onLanguageClickListener;
    private CourseSelectionAdapter adapter;
    @BindView(R.id.languages_recycler_view)
    RecyclerView mLanguagesRecyclerView;

    public static CourseSelectionFragment newInstance() {
        return new CourseSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_course_selection, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound recycler view reference; the unbinder throws if it is called a second
        // time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because the adapter constructor takes offlinePersister and
        // mInterfaceLanguage.
        injectDependencies();
        setupRecyclerView();
    }

    private void injectDependencies() {
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent()
                .getFragmentComponent()
                .inject(this);
    }

    private void setupRecyclerView() {
        adapter = new CourseSelectionAdapter(getActivity(), this, new LanguageUiDomainMapper(), new LanguageUiDomainListMapper(new LanguageUiDomainMapper()), offlinePersister, mInterfaceLanguage);
        mLanguagesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mLanguagesRecyclerView.setAdapter(adapter);
    }

    /**
     * Must be called after onViewCreated, which is the only place adapter is created.
     */
    public void setUserLearningLanguages(Language learningLanguage, List<Language> learningLanguages, List<Language> accessAllowedLanguages, OnLanguageClickListener onLanguageClickListener, List<Language> languages) {
        this.onLanguageClickListener = onLanguageClickListener;
        adapter.setUserLearningLanguages(learningLanguage, learningLanguages, accessAllowedLanguages, onLanguageClickListener, languages);
        // The adapter's own setter does not notify, so the refresh is triggered here.
        adapter.notifyDataSetChanged();
    }

    public void showProgress(Course course, UserProgress userProgress) {
        adapter.addCourseProgress(course, userProgress);
    }

    /**
     * Uses the listener stored by setUserLearningLanguages, so that method must have run first.
     */
    public void stopLessonDownloadService(Language languageToStop) {
        getContext().stopService(new Intent(getContext(), DownloadedLessonsService.class));
        onLanguageClickListener.onLanguageClicked(languageToStop);
    }

    @Override
    public void showLessonDownloadDialog(Language languageToDownload) {
        final StopLessonDownloadAlertDialog dialog = StopLessonDownloadAlertDialog.newInstance(getContext(), languageToDownload);
        // Targets this fragment with request code 1234, so the dialog can deliver its result back
        // here.
        dialog.setTargetFragment(this, 1234);
        FragmentUtils.showDialogFragment(getActivity(), dialog, StopLessonDownloadAlertDialog.class.getCanonicalName());
    }

    /**
     * Unlike the other setters, this one tolerates a call before the adapter exists; in that case
     * the list is dropped.
     */
    public void updateOfflineLanguages(List<Language> languages) {
        if (adapter != null) {
            adapter.updateOfflineLanguages(languages);
        }
    }
}
