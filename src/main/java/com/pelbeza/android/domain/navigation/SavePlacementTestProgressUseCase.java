package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * Saves placement test progress and prefetches the media of the test's next activity before
 * passing the result on.
 */
public class SavePlacementTestProgressUseCase extends ObservableUseCase<PlacementTest, SavePlacementTestProgressUseCase$InteractionArgument> {
    private final CourseRepository courseRepository;
    private final ComponentDownloadResolver downloadResolver;

    public SavePlacementTestProgressUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, ComponentDownloadResolver downloadResolver) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
        this.downloadResolver = downloadResolver;
    }

    @Override
    public Observable<PlacementTest> buildUseCaseObservable(final SavePlacementTestProgressUseCase$InteractionArgument arg) {
        // Runs for each returned placement test before it is emitted, so subscribers see it only
        // after its media downloads finish.
        return this.courseRepository.savePlacementTestProgress(arg.getTransactionId(), arg.getScore(), arg.getResults()).doOnNext((Consumer<PlacementTest>) placementTest -> {
            onProgressSaved(arg, placementTest);
        });
    }

    private void onProgressSaved(SavePlacementTestProgressUseCase$InteractionArgument arg, PlacementTest placementTest) throws Exception {
        downloadNextActivityMedia(placementTest, arg);
    }

    private void downloadNextActivityMedia(PlacementTest placementTest, SavePlacementTestProgressUseCase$InteractionArgument arg) {
        try {
            Component nextActivity = placementTest.getNextActivity();

            // With no next activity there is nothing to download, and the test is emitted
            // unchanged.
            if (nextActivity == null) {
                return;
            }

            // Downloads are skipped when the activity is already complete for both languages.
            // Otherwise each media item is fetched in sequence on the current thread.
            if (!this.downloadResolver.isComponentFullyDownloaded(nextActivity, arg.getTranslationsLanguages())) {
                for (Media media : this.downloadResolver.buildComponentMediaList(nextActivity, arg.getTranslationsLanguages())) {
                    this.courseRepository.downloadMedia(media);
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown, so one failed download errors the whole stream instead of
            // being skipped.
            e.printStackTrace();
            throw Exceptions.propagate(e);
        }
    }
}
