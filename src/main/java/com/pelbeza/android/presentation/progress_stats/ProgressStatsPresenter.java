/*
 * Drives the progress-stats screen through two flows. onViewCreated shows a loading state and
 * starts the stats load for the logged-in user, the course language and the clock's timezone name.
 * onContinueButtonClicked asks for the course component that follows the given one. Each flow
 * hands its work to a use case with a dedicated observer and registers the returned subscription
 * through the base presenter's addSubscription. The observers, not the presenter, call back into
 * the view. The same StatsView instance serves both flows: once as a StatsView, and once cast to
 * LoadNextComponentView.
 */
package com.pelbeza.android.presentation.progress_stats;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.LoadProgressStatsUseCase;
import com.pelbeza.android.domain.progress.LoadProgressStatsUseCase;
import com.pelbeza.android.domain.progress.LoadProgressStatsUseCase;
import com.pelbeza.android.presentation.reward.LoadNextComponentView;
import com.pelbeza.android.presentation.reward.RewardActivityLoadNextComponentObserver;
import com.pelbeza.android.presentation.reward.StatsView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStatsPresenter extends BasePresenter {
    private final StatsView statsView;
    private final LoadProgressStatsUseCase loadProgressStatsUseCase;
    private final LoadNextComponentUseCase loadNextComponentUseCase;
    private final UserRepository userRepository;
    private final IdlingResourceHolder idlingResourceHolder;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final Clock clock;

    public ProgressStatsPresenter(PelbezaCompositeSubscription compositeSubscription, StatsView view, LoadProgressStatsUseCase loadProgressStatsUseCase, LoadNextComponentUseCase loadNextComponentUseCase, UserRepository userRepository, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferencesDataSource, Clock clock) {
        super(compositeSubscription);
        Intrinsics.checkNotNull(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(loadProgressStatsUseCase, "loadProgressStatsUseCase");
        Intrinsics.checkNotNull(loadNextComponentUseCase, "loadNextComponentUseCase");
        Intrinsics.checkNotNull(userRepository, "userRepository");
        Intrinsics.checkNotNull(idlingResourceHolder, "idlingResourceHolder");
        Intrinsics.checkNotNull(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNull(clock, "clock");
        this.statsView = view;
        this.loadProgressStatsUseCase = loadProgressStatsUseCase;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.userRepository = userRepository;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.clock = clock;
    }

    public final void onViewCreated(Language courseLanguage) {
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        // Loading is shown before the request starts. The observer later either populates the UI
        // or opens the reward screen.
        this.statsView.showLoading();
        LoadProgressStatsUseCase loadProgressStatsUseCase = this.loadProgressStatsUseCase;
        BaseSingleObserver<LoadProgressStatsUseCase.FinishedEvent> loadProgressStatsObserver = new LoadProgressStatsObserver(this.statsView);
        String loggedUserId = this.sessionPreferencesDataSource.getLoggedUserId();
        // This throws if the stored logged-in user id is null, so the use case never receives a
        // null id. By that point the loading state is already showing.
        Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferencesDataSource.loggedUserId");
        String timezoneName = this.clock.timezoneName();
        addSubscription(loadProgressStatsUseCase.execute(loadProgressStatsObserver, new LoadProgressStatsUseCase.InteractionArgument(loggedUserId, courseLanguage, timezoneName)));
    }

    /**
     * interfaceLanguageCode is not null-checked and is handed to the observer as given.
     */
    public final void onContinueButtonClicked(CourseComponentIdentifier courseComponentIdentifier, String interfaceLanguageCode) {
        Intrinsics.checkNotNull(courseComponentIdentifier, "courseComponentIdentifier");
        // The cast requires the stats view to also implement LoadNextComponentView, or a
        // ClassCastException is thrown on click. The false flag goes unchanged into the
        // next-component argument.
        addSubscription(this.loadNextComponentUseCase.execute(new RewardActivityLoadNextComponentObserver(this.userRepository, (LoadNextComponentView) this.statsView, this.idlingResourceHolder, interfaceLanguageCode), new LoadNextComponentUseCase.InteractionArgument(courseComponentIdentifier, false)));
    }
}
