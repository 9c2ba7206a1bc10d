/*
 * Once the view is created, shows the semester info layout and then fills it with the given source
 * page and the last learning language from session preferences. The view and the preferences
 * source are fixed at construction, and this presenter adds no subscriptions of its own.
 */
package unnamed;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public final class SemesterInfoPresenter extends BasePresenter2 {

    public final SemesterInfoView view;
    public final UserDataStorage sessionPreferencesDataSource;

    public SemesterInfoPresenter(CompositeSubscription compositeSubscription, SemesterInfoView view,
            UserDataStorage sessionPreferencesDataSource) {
        super(compositeSubscription);
        wz8.e(compositeSubscription, "subscription");
        wz8.e(view, "view");
        wz8.e(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.view = view;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final void onViewCreated(SourcePage sourcePage) {
        wz8.e(sourcePage, "sourcePage");
        view.showSemesterInfoLayout();
        SemesterInfoView semesterInfoView = view;
        // Read afresh on each call, so a language changed after construction is picked up.
        Language lastLearningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        wz8.d(lastLearningLanguage, "sessionPreferencesDataSource.lastLearningLanguage");
        semesterInfoView.populateLayout(sourcePage, lastLearningLanguage);
    }
}
