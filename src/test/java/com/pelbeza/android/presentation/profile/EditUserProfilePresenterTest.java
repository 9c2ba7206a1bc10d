/*
 * Builds EditUserProfilePresenter over proxy doubles. The user repository's
 * loadLoggedUserObservable reads the anna field each time it is subscribed. The view records the
 * names passed to populateUI, and a UserLoadedView lambda hands each loaded user back to the
 * presenter. The test refreshes, renames anna and signals uploaded fields, then checks that both
 * names were shown in order and that hideLoading came twice.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.assets.LoadAssetsSizeUseCase;
import com.pelbeza.android.domain.assets.RemoveAssetsAndDataUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.studyplandisclosure.GetStudyPlanStatusUseCase;
import com.pelbeza.android.repository.course.CourseOfflinePersister;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;

public class EditUserProfilePresenterTest {
    private final List<String> calls = PresenterTestSupport.calls();
    private final List<String> shownNames = new ArrayList<>();
    /**
     * Shared, mutable user. Renaming it in the test changes what the next load returns, because
     * the repository double builds its answer from this object at subscription.
     */
    private final User anna = new User("u1", "Anna", null, "de");
    private EditUserProfilePresenter presenter;

    @Before
    public void setUp() {
        PresenterTestSupport.runRxOnCallingThread();
        // The stored logged user, as the profile settings have left it.
        UserRepository users = PresenterTestSupport.view(UserRepository.class, PresenterTestSupport.calls(), (proxy, method, args) ->
                method.getName().equals("loadLoggedUserObservable") ? Observable.fromCallable(() -> anna) : null);
        // Keeps only the name of each user given to populateUI, in order, so the test can see
        // which version of anna was shown.
        EditUserProfileView view = PresenterTestSupport.view(EditUserProfileView.class, calls, (proxy, method, args) -> {
            if (method.getName().equals("populateUI")) {
                shownNames.add(((User) args[0]).getName());
            }
            return null;
        });
        // The settings screen hands the loaded user back to its presenter.
        UserLoadedView userLoadedView = user -> presenter.onUserLoaded(user);
        // One media stub serves both LoadAssetsSizeUseCase and RemoveAssetsAndDataUseCase.
        ExternalMediaDataSource media = PresenterTestSupport.stub(ExternalMediaDataSource.class, PresenterTestSupport.calls());
        // The same session stub goes to RemoveAssetsAndDataUseCase and to the presenter's last
        // argument.
        SessionPreferencesDataSource session = PresenterTestSupport.stub(SessionPreferencesDataSource.class, PresenterTestSupport.calls());
        // Every use case runs on SAME_THREAD, so each load completes inside the presenter call
        // that started it.
        presenter = new EditUserProfilePresenter(new PelbezaCompositeSubscription(), view,
                PresenterTestSupport.stub(LoadAssetsSizeView.class, PresenterTestSupport.calls()), userLoadedView,
                new LoadLoggedUserUseCase(PresenterTestSupport.SAME_THREAD, users),
                new LoadAssetsSizeUseCase(PresenterTestSupport.SAME_THREAD, media),
                new RemoveAssetsAndDataUseCase(PresenterTestSupport.SAME_THREAD, media, session,
                        PresenterTestSupport.stub(PurchaseRepository.class, PresenterTestSupport.calls()),
                        PresenterTestSupport.stub(CourseOfflinePersister.class, PresenterTestSupport.calls())),
                PresenterTestSupport.stub(ApplicationDataSource.class, PresenterTestSupport.calls()), new IdlingResourceHolder(),
                new GetStudyPlanStatusUseCase(PresenterTestSupport.SAME_THREAD, PresenterTestSupport.stub(StudyPlanRepository.class, PresenterTestSupport.calls())),
                session);
    }

    @After
    public void tearDown() {
        PresenterTestSupport.resetRx();
    }

    @Test
    public void editedFieldsAreShownOnceUploaded() {
        // The first load shows "Anna".
        presenter.refreshUserData();
        // The object is changed in place, so the repository's fromCallable returns the new name on
        // its next subscription.
        anna.setName("Anna Kowalska");
        // Expected to load the user again and show it, which the first assertion checks through
        // the second name.
        presenter.onUserFieldsUploaded();

        // Two names in order means two separate loads, each reaching populateUI once.
        assertEquals(List.of("Anna", "Anna Kowalska"), shownNames);
        // One hideLoading for each of the two loads.
        assertEquals(2, calls.stream().filter("hideLoading"::equals).count());
    }
}
