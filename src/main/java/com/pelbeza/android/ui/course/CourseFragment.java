/*
 * Injects its dependencies on attach, binds its views and builds the list adapter once the view
 * exists, then asks the presenter to load the course, the user, the toolbar icons and the next-up
 * button. The presenter answers through the CourseView methods, which feed the adapter and redraw
 * the list, show or hide views, or open screens through mNavigator. The current language lives in
 * courseLanguage and is copied into the adapter each time it changes, keeping the two in step. The
 * paywall and offline dialogs are all shown under one tag, and dismissPaywallRedirect looks that
 * tag up in the child fragment manager.
 */
package com.pelbeza.android.ui.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.analytics.intercom.IntercomConnector;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.business.sync.DownloadedLessonsService;
import com.pelbeza.android.common.analytics.NextUpSourcePage;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.domain.rating.RatingPromptResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.CoursePresentationModule;
import com.pelbeza.android.presentation.course.navigation.CoursePresenter;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.android.sync.DownloadCourseResourceIntentService;
import com.pelbeza.android.ui.bottombar.BottomBarFragment;
import com.pelbeza.android.ui.common.dialog.OfflineModeIntroDialogFragment;
import com.pelbeza.android.ui.common.dialog.paywallredirect.McGrawTestPaywallRedirect;
import com.pelbeza.android.ui.course.mapper.CourseUIDomainMapper;
import com.pelbeza.android.ui.course.uihelper.LessonDownloadStatusViewHelper;
import com.pelbeza.android.ui.languages.CourseSelectionActivity;
import com.pelbeza.android.ui.newnavigation.NewCourseAdapter;
import com.pelbeza.android.ui.newnavigation.view.NextUpButton;
import com.pelbeza.android.ui.purchase.lockdialog.OfflineModeLockedDialogFragment;

import java.util.List;
import java.util.Map;

/**
 * The course screen of the bottom bar: the course's levels, lessons and units with the user's
 * progress, the language flag (which opens the course picker) and study plan icon in the toolbar, the next-up button and the
 * upgrade and partner banners. CoursePresenter loads the course and progress and calls back
 * through CourseView; taps go back to it or open the unit, test and download screens.
 */
public class CourseFragment extends BottomBarFragment implements CourseFragmentCallbacks {

    /**
     * One tag for every dialog this screen opens, so dismissPaywallRedirect can find one without
     * knowing which kind it is.
     */
    private static final String PAYWALL_REDIRECT_TAG = "course_paywall_redirect";

    /**
     * Public fields with no setter here, filled by the inject call in onAttach; they are null
     * until then.
     */
    public Language interfaceLanguage;
    public CoursePresenter coursePresenter;
    public AnalyticsSender analyticsSender;
    public CourseUIDomainMapper courseUiDomainMapper;
    public CourseImageDataSource courseImageDataSource;
    public LessonDownloadStatusViewHelper downloadHelper;
    public KAudioPlayer soundPlayer;
    public DiscountAbTest discountAbTest;
    public OfflineChecker offlineChecker;
    public ApplicationDataSource applicationDataSource;
    public Clock clock;
    public IntercomConnector intercomConnector;
    public SessionPreferencesDataSource sessionPreferencesDataSource;
    public RatingPromptResolver ratingResolver;
    public ImageLoader imageLoader;

    /**
     * View references bound in onViewCreated; nothing sets them before that.
     */
    private Toolbar toolbar;
    private ImageView languageFlag;
    private TextView toolbarIcon;
    private RecyclerView lessonsList;
    private LinearLayoutManager layoutManager;
    private View loadingView;
    private NextUpButton nextUpButton;
    private TextView merchandiseBanner;
    private ImageView partnerBanner;
    /**
     * Created in onViewCreated. onStart and the view callbacks dereference it, so they rely on the
     * view having been created first.
     */
    private NewCourseAdapter adapter;
    /**
     * Set from the presenter when the view is created, then replaced by a picker result or by
     * showCourse. It is passed to the study plan screens, downloads and certificate taps.
     */
    private Language courseLanguage;
    /**
     * Holds the last value pushed by setUserPremium. It starts false, so download and test checks
     * treat the user as non-premium until the presenter reports otherwise.
     */
    private boolean userPremium;

    /**
     * Both flags go into the arguments bundle, so they survive fragment re-creation.
     * updateCourseList consumes shouldOpenFirstActivity once and then resets it.
     */
    public static CourseFragment newInstance(boolean startedAfterRegistration, boolean shouldOpenFirstActivity) {
        CourseFragment fragment = new CourseFragment();
        Bundle arguments = new Bundle();
        BundleHelper.putStartedAfterRegistration(arguments, startedAfterRegistration);
        BundleHelper.putShouldOpenFirstActivity(arguments, shouldOpenFirstActivity);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Always passes false for shouldOpenFirstActivity. The deep link is stored in the same bundle,
     * and updateCourseList acts on it and clears it so it fires only once.
     */
    public static CourseFragment newInstance(DeepLinkAction deepLinkAction, boolean startedAfterRegistration) {
        CourseFragment fragment = newInstance(startedAfterRegistration, false);
        BundleHelper.putDeepLinkAction(fragment.getArguments(), deepLinkAction);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must finish before onViewCreated, which uses coursePresenter and the other
        // injected fields. The fragment is passed as both arguments of the module.
        InjectionUtilsKt.getMainModuleComponent(context)
                .getCoursePresentationComponent(new CoursePresentationModule(this, this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.toolbar);
        languageFlag = view.findViewById(R.id.language_flag);
        toolbarIcon = view.findViewById(R.id.toolbar_icon);
        lessonsList = view.findViewById(R.id.lessons_recycler_view);
        loadingView = view.findViewById(R.id.loading_view);
        nextUpButton = view.findViewById(R.id.next_up_button);
        merchandiseBanner = view.findViewById(R.id.merchandise_banner);
        partnerBanner = view.findViewById(R.id.partner_banner);
        // getToolbar2 returns the toolbar field, so binding the views before super.onViewCreated
        // means the field is already set if the base class asks for it there.
        super.onViewCreated(view, savedInstanceState);

        // The language comes from the presenter, not from the arguments. It must be set before the
        // adapter is built, since the adapter gets a copy of it.
        courseLanguage = coursePresenter.loadLearningLanguage();
        layoutManager = new LinearLayoutManager(requireContext());
        lessonsList.setLayoutManager(layoutManager);
        adapter = new NewCourseAdapter(lessonsList, courseImageDataSource, downloadHelper, this, this,
                analyticsSender, soundPlayer);
        adapter.courseLanguage = courseLanguage;
        lessonsList.setAdapter(adapter);
        // On every scroll event, forwards the list's absolute horizontal and vertical offsets to
        // the presenter, not the per-event deltas dx and dy.
        lessonsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                coursePresenter.onScrolled(recyclerView.computeHorizontalScrollOffset(),
                        recyclerView.computeVerticalScrollOffset());
            }
        });
        nextUpButton.setListener(this);
        merchandiseBanner.setOnClickListener(v -> mNavigator.openPaywallScreen(requireActivity(), SourcePage.dashboard));
        // The picker's answer comes back in onActivityResult under this request code.
        languageFlag.setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), CourseSelectionActivity.class),
                CourseSelectionActivity.COURSE_SELECTION_REQUEST_CODE));

        // The third argument is false on this first load and true after a picker choice in
        // onActivityResult.
        coursePresenter.loadCourse(courseLanguage, interfaceLanguage, false);
        coursePresenter.loadUser();
        coursePresenter.loadToolbarIcons(courseLanguage);
        coursePresenter.setupNextUpButton();
        // Intercom is set up again with the logged user's id every time the view is created.
        intercomConnector.initialize(false, sessionPreferencesDataSource.getLoggedUserId(), requireActivity().getApplication());
    }

    /**
     * The course picker answers with the chosen language's ordinal, or NO_LANGUAGE_SELECTED when
     * left with Back; the course of the chosen language is loaded from the backend (the device keeps one course).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, or the picker's no-selection result, leaves the current course
        // untouched.
        if (requestCode == CourseSelectionActivity.COURSE_SELECTION_REQUEST_CODE
                && resultCode != CourseSelectionActivity.NO_LANGUAGE_SELECTED) {
            // The result code doubles as an enum ordinal, so the picker and Language must agree on
            // the order. For example, result 2 selects Language.values()[2].
            courseLanguage = Language.values()[resultCode];
            adapter.courseLanguage = courseLanguage;
            coursePresenter.loadCourse(courseLanguage, interfaceLanguage, true);
            coursePresenter.loadToolbarIcons(courseLanguage);
        }
    }

    /**
     * Back in view (from a lesson, say), the page shows the progress made since the course was shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        // On the first start the adapter is still empty and the loadCourse call in onViewCreated
        // does the loading, so progress is reloaded only once content is showing.
        if (adapter.isNotEmpty()) {
            coursePresenter.reloadProgress(courseLanguage);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while the views it calls back into still exist.
        coursePresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public String getToolbarTitle() {
        // Empty, because the toolbar shows the flag and icon views instead of a title.
        return "";
    }

    @Override
    protected Toolbar getToolbar2() {
        return toolbar;
    }

    /**
     * The reload uses the fragment's current course and interface languages.
     */
    public void onUserBecomePremium() {
        coursePresenter.onUserBecomePremium(courseLanguage, interfaceLanguage);
    }

    /**
     * The offline paywall was left for this exercise: whatever the list showed of it is redrawn.
     */
    public void onOfflinePaywallDismissedEvent(String exerciseId) {
        adapter.notifyItemChanged(adapter.findComponentPosition(exerciseId));
    }

    // CourseView

    @Override
    public void showLoadingCourse() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void downloadImages() {
        // The intent is empty, so no extras about this course are passed to the service.
        DownloadCourseResourceIntentService.Companion.enqueueWork(requireContext(), new Intent());
    }

    @Override
    public void showCourse(Course course) {
        // The course's own language overrides the field and reaches the adapter before setCourse,
        // so the mapped items and the adapter's language match.
        courseLanguage = course.getLanguage();
        adapter.courseLanguage = courseLanguage;
        // Maps the domain course to UI items with the current resources and interface language;
        // notifyDataSetChanged then redraws the whole list.
        adapter.setCourse(courseUiDomainMapper.lowerToUpperLayer(course, getResources(), interfaceLanguage));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateCourseList(Course course) {
        adapter.notifyDataSetChanged();
        // At most one start action runs per update. A pending deep link wins over opening the
        // first activity, and each is cleared from the arguments before acting, so later updates
        // or re-creation do not repeat it.
        Bundle arguments = getArguments();
        DeepLinkAction deepLinkAction = BundleHelper.getDeepLinkAction(arguments);
        if (deepLinkAction != null) {
            BundleHelper.resetDeepLinkAction(arguments);
            coursePresenter.handleDeeplink(deepLinkAction, course);
        } else if (BundleHelper.shouldOpenFirstActivity(arguments)) {
            BundleHelper.putShouldOpenFirstActivity(arguments, false);
            // With null, the adapter picks the unit from its own state; a null result means
            // nothing is opened.
            UnitClickData data = adapter.getFirstUnitOrLastAccessedData(null);
            if (data != null) {
                mNavigator.openUnitDetailAndFirstActivity(requireActivity(), data);
            }
        }
    }

    @Override
    public void notifyCourseListDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateLanguageFlagToolbar(Language language) {
        // The flag image comes from the UI language wrapper of the given language.
        languageFlag.setImageResource(UiLanguage.Companion.withLanguage(language).getFlagResId());
    }

    @Override
    public void showToolbarIcon(CourseToolbarIcon icon) {
        // StudyPlanActive shows the completion percentage and opens the plan, for example a
        // percentage of 40 formatted through value_with_percentage. Premium and None show fixed
        // text or nothing. Any other icon shows the study plan label and opens onboarding for
        // StudyPlanAvailable, and the plan otherwise.
        if (icon instanceof CourseToolbarIcon.StudyPlanActive) {
            toolbarIcon.setText(getString(R.string.value_with_percentage,
                    ((CourseToolbarIcon.StudyPlanActive) icon).getPercentage()));
            toolbarIcon.setOnClickListener(v -> openStudyPlan());
        } else if (icon instanceof CourseToolbarIcon.Premium) {
            toolbarIcon.setText(R.string.course_toolbar_premium);
            // The listener is cleared because the same view serves every icon kind; without this,
            // a listener from an earlier study plan icon would stay active.
            toolbarIcon.setOnClickListener(null);
        } else if (icon instanceof CourseToolbarIcon.None) {
            toolbarIcon.setText("");
            toolbarIcon.setOnClickListener(null);
        } else {
            toolbarIcon.setText(R.string.course_toolbar_study_plan);
            toolbarIcon.setOnClickListener(icon instanceof CourseToolbarIcon.StudyPlanAvailable
                    ? v -> openStudyPlanOnboarding() : v -> openStudyPlan());
        }
    }

    @Override
    public void showToolbar() {
        // Moves the toolbar back to its resting place, undoing hideToolbar.
        toolbar.animate().translationY(0f).start();
    }

    @Override
    public void hideToolbar() {
        // Slides the toolbar up by its own height, fully off the top. Before layout the height is
        // 0, so nothing moves.
        toolbar.animate().translationY(-toolbar.getHeight()).start();
    }

    @Override
    public void showProgress(UserProgress userProgress, String lastAccessedLessonId) {
        adapter.setProgress(userProgress);
        adapter.notifyDataSetChanged();
        // Scrolls to the last accessed lesson only if the adapter holds it, so an id that is not
        // in this course is ignored.
        if (lastAccessedLessonId != null && adapter.findLessonById(lastAccessedLessonId) != null) {
            coursePresenter.goToLesson(lastAccessedLessonId);
        }
    }

    @Override
    public void animateProgress(Map<String, Progress> newProgressMap, UserProgress userProgress) {
        // Unlike showProgress, this makes no notifyDataSetChanged call; redrawing the change is
        // left to animateProgressChange.
        adapter.animateProgressChange(newProgressMap);
        adapter.setProgress(userProgress);
    }

    @Override
    public void updateCertificateResults(List<CertificateResult> certificateResults) {
        adapter.setCertificateResults(certificateResults);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorLoadingProgress() {
        // The toast uses the content download error text.
        AlertToast.makeText(requireActivity(), R.string.error_content_download);
    }

    @Override
    public boolean isLessonExpanded(String lessonId) {
        // A null id counts as not expanded and never reaches the adapter.
        return lessonId != null && adapter.isLessonExpanded(lessonId);
    }

    @Override
    public void expandLesson(String lessonId) {
        // Expands the lesson, then scrolls its row to the top of the list with no offset.
        int position = adapter.findComponentPosition(lessonId);
        adapter.changeItemStateAtPosition(true, position);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void collapseLesson(String lessonId) {
        // Collapses the lesson without scrolling, unlike expandLesson.
        adapter.changeItemStateAtPosition(false, adapter.findComponentPosition(lessonId));
    }

    @Override
    public void moveToLesson(String lessonId) {
        layoutManager.scrollToPositionWithOffset(adapter.findComponentPosition(lessonId), 0);
    }

    @Override
    public void openFirstUnit() {
        // Null means no particular unit, so the adapter decides which unit to open.
        openLastAccessedUnit(null);
    }

    @Override
    public void openLastAccessedUnit(String unitId) {
        UnitClickData data = adapter.getFirstUnitOrLastAccessedData(unitId);
        if (data != null) {
            openUnit(data);
        }
    }

    @Override
    public void openStudyPlan() {
        // Both study plan entries report DASHBOARD as their source and use the current
        // courseLanguage.
        mNavigator.openStudyPlanDetails(requireContext(), courseLanguage,
                com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource.DASHBOARD);
    }

    @Override
    public void openStudyPlanOnboarding() {
        mNavigator.openStudyPlanOnboarding(requireContext(), courseLanguage,
                com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource.DASHBOARD, null);
    }

    @Override
    public void showTestIntroduction(String testId, Language language) {
        // A test id the adapter does not hold is ignored. The get(0) calls require the test to
        // have at least one child, and that child at least one child of its own.
        UiLesson test = adapter.findLessonById(testId);
        if (test != null) {
            // the test starts at its first activity: its first unit's first
            mNavigator.openMcGrawHillTestScreen(requireActivity(), test.getLevel(),
                    test.getChildren().get(0).getChildren().get(0).getId(), language);
        }
    }

    @Override
    public void showCertificateLoseProgressWarning(String testId, Language language) {
        UiLesson test = adapter.findLessonById(testId);
        if (test != null) {
            // Shown in the child fragment manager under the shared tag, so dismissPaywallRedirect
            // can close it.
            RetakeTestWipeProgressAlertDialog.newInstance(requireContext(), test, testId, language)
                    .show(getChildFragmentManager(), PAYWALL_REDIRECT_TAG);
        }
    }

    @Override
    public void showMcGrawHillTestPaywallRedirect(String testId) {
        UiLesson test = adapter.findLessonById(testId);
        if (test != null) {
            McGrawTestPaywallRedirect.newInstance(requireContext(), test, SourcePage.certificate)
                    .show(getChildFragmentManager(), PAYWALL_REDIRECT_TAG);
        }
    }

    @Override
    public void onDownloadLesson(String lessonId, String title, String illustrationUrl, Language courseLanguage) {
        // The courseLanguage parameter shadows the field, so the download uses the language the
        // caller passes, not the screen's current one.
        Intent intent = new Intent(requireContext(), DownloadedLessonsService.class);
        IntentHelper.putEntityId(intent, lessonId);
        IntentHelper.putLessonName(intent, title);
        IntentHelper.putUrl(intent, illustrationUrl);
        IntentHelper.putLearningLanguage(intent, courseLanguage);
        // The lesson id, title, illustration URL and language all travel as extras to
        // DownloadedLessonsService, started directly.
        requireContext().startService(intent);
    }

    @Override
    public void showOfflineModePaywallRedirect(String componentId) {
        // Shown under the shared tag with offline_mode as its source page.
        OfflineModeLockedDialogFragment.newInstance(componentId, SourcePage.offline_mode)
                .show(getChildFragmentManager(), PAYWALL_REDIRECT_TAG);
    }

    @Override
    public void showOfflineModeIntroduction(String componentId) {
        OfflineModeIntroDialogFragment dialog = OfflineModeIntroDialogFragment.newInstance(componentId);
        dialog.setCallback(this);
        // Unlike the other dialogs, this one goes into the parent fragment manager. This fragment
        // is set as its callback and receives its cancel and download clicks.
        dialog.show(getParentFragmentManager(), PAYWALL_REDIRECT_TAG);
    }

    @Override
    public void dismissPaywallRedirect() {
        // Only a DialogFragment is dismissed. Allowing state loss lets the call work even after
        // the fragment's state has been saved.
        Fragment dialog = getChildFragmentManager().findFragmentByTag(PAYWALL_REDIRECT_TAG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Override
    public void showNextUpButton() {
        nextUpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNextUpButton() {
        nextUpButton.setVisibility(View.GONE);
    }

    @Override
    public void onNextUpButtonClicked() {
        coursePresenter.onNextUpButtonClicked();
    }

    @Override
    public void sendEventNextUpButtonTapped() {
        analyticsSender.sendNextUpButtonTapped(NextUpSourcePage.dashboard_view);
    }

    @Override
    public void showMerchandiseBanner() {
        // The banner's click listener, set in onViewCreated, opens the paywall with dashboard as
        // the source page.
        merchandiseBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMerchandiseBanner() {
        merchandiseBanner.setVisibility(View.GONE);
    }

    @Override
    public void showPartnerBanner(String bannerUrl) {
        partnerBanner.setVisibility(View.VISIBLE);
        // The banner is made visible before the image is requested.
        imageLoader.load(bannerUrl, partnerBanner);
    }

    @Override
    public void setUpgradeButtonDiscountText() {
        merchandiseBanner.setText(R.string.course_upgrade_discount);
    }

    @Override
    public void setUpgradeButtonOriginalText() {
        merchandiseBanner.setText(R.string.course_upgrade);
    }

    @Override
    public void setUserPremium(boolean premium) {
        // Read later by onDownloadClicked and onStartMcgrawHillCertificateClicked, which pass it
        // to the presenter.
        userPremium = premium;
    }

    @Override
    public void onUserUpdatedToPremium(User user, Language courseLanguage, Language interfaceLanguage) {
        // The banner is hidden at once, and the course is reloaded with the languages the callback
        // supplies, which shadow the fields of the same names.
        hideMerchandiseBanner();
        coursePresenter.loadCourse(courseLanguage, interfaceLanguage, false);
    }

    // UserLoadedView

    @Override
    public void onUserLoaded(User loggedUser) {
        // The loaded user goes straight back to the presenter; the fragment keeps no copy.
        coursePresenter.handleUserLoaded(loggedUser);
    }

    // OfflineModeIntroDialogFragment.Callback

    @Override
    public void onOfflineDialogCancelClicked(String lessonId) {
        // Cancel dismisses by the shared tag; the lesson id is not used.
        dismissPaywallRedirect();
    }

    @Override
    public void onOfflineDialogDownloadClicked(String lessonId) {
        // The download goes ahead only for a lesson the adapter holds, and the analytics event is
        // sent before the presenter is asked to download.
        UiLesson lesson = adapter.findLessonById(lessonId);
        if (lesson != null) {
            analyticsSender.sendOfflineModeDownloadPressed();
            coursePresenter.onDownloadLesson(lessonId, lesson.getTitle(), lesson.getIllustrationUrl(), courseLanguage);
        }
    }

    // CertificateListener

    @Override
    public void onStartMcgrawHillCertificateClicked(UiLesson level, boolean isPreviewOnlyUser) {
        // Passes the level's id, the stored premium flag, the current course language and the
        // preview flag to the presenter.
        coursePresenter.onMcGrawHillTestClicked(level.getId(), userPremium, courseLanguage, isPreviewOnlyUser);
    }

    @Override
    public void onAddToCalendarClicked(UiLesson level, long lessonTimestamp) {
        // lessonTimestamp is added to the current time, so it acts as an offset in milliseconds
        // from now. For example, 3600000 places the event one hour ahead.
        long start = clock.currentTimeMillis() + lessonTimestamp;
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                .putExtra(CalendarContract.Events.TITLE, level.getSubtitle());
        // resolveActivity returns null when no app handles ACTION_INSERT for calendar events. In
        // that case a toast is shown, instead of calling startActivity, which would throw.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(requireContext(), R.string.error_unspecified, Toast.LENGTH_SHORT).show();
        }
    }

    // NewOpenUnit

    @Override
    public void openUnit(UnitClickData unitClickData) {
        // The unit id goes to the presenter before navigation, so it is recorded even though this
        // screen is left right after.
        coursePresenter.saveLastAccessedComponent(unitClickData.getUnitId());
        Activity activity = requireActivity();
        mNavigator.openUnitDetail(activity, unitClickData);
    }

    @Override
    public void onDownloadClicked(UiLesson lesson) {
        // The presenter's download is called only when canDownloadLesson agrees for this lesson
        // and the stored premium flag; otherwise this method does nothing more.
        if (coursePresenter.canDownloadLesson(lesson.getId(), userPremium)) {
            coursePresenter.onDownloadLesson(lesson.getId(), lesson.getTitle(), lesson.getIllustrationUrl(), courseLanguage);
        }
    }
}
