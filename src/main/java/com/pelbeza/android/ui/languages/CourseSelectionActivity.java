/*
 * Activity where an existing user picks a course language. On creation it binds views, opens the
 * selection fragment, registers for network changes and sends a viewed event. Each resume asks the
 * presenter to load the user. The presenter then calls back through the view methods to fill the
 * list, show progress, open a course, or send the user to the placement chooser. The screen
 * returns the chosen language's ordinal as its result, or NO_LANGUAGE_SELECTED on back. Network
 * changes re-filter the offered languages through updateOfflineLanguages.
 */
package com.pelbeza.android.ui.languages;

import android.widget.Toast;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.common.analytics.LanguageSelectorPosition;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.module.presentation.CourseSelectionPresentationModule;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.languages.CourseSelectionPresenter;
import com.pelbeza.android.presentation.languages.CourseSelectionView;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.ui.CrownActionBarActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseSelectionActivity extends CrownActionBarActivity implements UserLoadedView, CourseSelectionView {
    public static final int COURSE_SELECTION_REQUEST_CODE = 1001;
    /**
     * Result code for backing out. Enum ordinals are zero or greater, so a chosen language's
     * result code never equals -1.
     */
    public static final int NO_LANGUAGE_SELECTED = -1;
    CourseSelectionPresenter courseSelectionPresenter;
    private CourseSelectionFragment courseSelectionFragment;
    private ConnectivityManager connectivityManager;
    CourseOfflinePersister offlinePersister;
    /**
     * Null until the presenter calls setUserLanguages, and it is passed as-is to the offline
     * persister before then.
     */
    private Language learningLanguage;
    @BindView(R.id.loader_layout)
    View mLoadingView;
    Language mInterfaceLanguage;
    /**
     * Both helpers keep a reference to this activity and call back into its presenter and
     * updateOfflineLanguages.
     */
    private OnLanguageClickListener onLanguageClickListener = new CourseSelectionLanguageClickListener(this);
    private ConnectivityManager.NetworkCallback mNetworkCallback = new CourseSelectionNetworkCallback(this);

    @Override
    public void onBackPressed() {
        // The result is set before the base back handling finishes the activity, so the caller
        // receives it.
        setResult(NO_LANGUAGE_SELECTED);
        super.onBackPressed();
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragment_content_container;
    }

    @Override
    public void onContentCreate(Bundle savedInstanceState) {
        super.onContentCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.courseSelectionFragment = CourseSelectionFragment.newInstance();
        // This instance is the one that every later call to setUserLanguages, showProgress and
        // updateOfflineLanguages goes to.
        openFragment(this.courseSelectionFragment, false);
        registerNetworkCallback();
        sendSelectionViewedEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the languages and progress whenever the user returns
        // to this screen.
        this.courseSelectionPresenter.loadUser();
    }

    @Override
    public void onDestroy() {
        this.courseSelectionPresenter.onDestroy();
        if (this.connectivityManager != null) {
            // Unregistering only when a manager was found matches registerNetworkCallback, which
            // skips registration when none is found.
            this.connectivityManager.unregisterNetworkCallback(this.mNetworkCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onUserBecomePremium() {
        super.onUserBecomePremium();
        this.courseSelectionPresenter.onUserBecomePremium();
    }

    @Override
    public void showLoading() {
        this.mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        this.mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void setUserLanguages(Language learningLanguage, List<Language> learningLanguages, List<Language> userAvailableLocales) {
        // Stored before getLanguagesToShow runs, because the offline path needs the learning
        // language.
        this.learningLanguage = learningLanguage;
        this.courseSelectionFragment.setUserLearningLanguages(learningLanguage, learningLanguages, userAvailableLocales, this.onLanguageClickListener, getLanguagesToShow());
    }

    @Override
    public void openCourse(Language selectedLanguage) {
        // The result code is the enum position of the chosen language, so the result identifies
        // the language by that position.
        setResult(selectedLanguage.ordinal());
        hideLoading();
        finish();
    }

    @Override
    public void showPlacementTest(Language selectedLanguage) {
        // Finishes without setting a result; the placement chooser screen takes over the flow.
        getNavigator().openPlacementChooserScreen(this, selectedLanguage);
        finish();
    }

    @Override
    public void showErrorChangingLanguage() {
        AlertToast.makeText(this, R.string.error_change_course, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(Course course, UserProgress progress) {
        this.courseSelectionFragment.showProgress(course, progress);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.title_language_selection);
    }

    @Override
    public void injectComponent(CrownActionBarPresentationComponent baseActionBarComponent) {
        // The activity is passed for both module arguments; it implements both view interfaces the
        // presenter talks to.
        baseActionBarComponent.getCourseSelectionComponent(new CourseSelectionPresentationModule(this, this)).inject(this);
    }

    @Override
    public void onUserLoaded(User user) {
        this.courseSelectionPresenter.onUserLoaded(user);
    }

    private void sendSelectionViewedEvent() {
        getAnalyticsSender().sendLanguageSelectionViewed(LanguageSelectorPosition.existing_user);
    }

    private void registerNetworkCallback() {
        // The name "connectivity" is Context.CONNECTIVITY_SERVICE. The lookup may return null,
        // which leaves the callback unregistered.
        this.connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        if (this.connectivityManager != null) {
            // The request is built with the builder defaults, so the callback hears about general
            // network availability and loss.
            this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.mNetworkCallback);
        }
    }

    /**
     * Called from the click listener and from network callbacks. It does nothing until the
     * fragment exists.
     */
    final void updateOfflineLanguages() {
        if (this.courseSelectionFragment != null) {
            this.courseSelectionFragment.updateOfflineLanguages(getLanguagesToShow());
        }
    }

    // Online every language is offered; offline only those stored on the device.
    private List<Language> getLanguagesToShow() {
        if (Platform.isNetworkAvailable(this)) {
            // A new mutable list of every Language value, rebuilt on each call.
            return new ArrayList(Arrays.asList(Language.values()));
        }
        // Passes the stored learning language and the injected interface language. Before
        // setUserLanguages the learning language is still null.
        return this.offlinePersister.getOfflineAvailableLanguages(this.learningLanguage, this.mInterfaceLanguage);
    }
}
