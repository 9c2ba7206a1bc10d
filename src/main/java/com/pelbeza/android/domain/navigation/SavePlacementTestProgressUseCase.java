/*
 * Sends placement-test progress to CourseRepository and, for each PlacementTest it returns, makes
 * sure the media of the next activity is present before passing the test on. The download check
 * uses the course and interface languages together. Media are fetched one by one inside doOnNext,
 * so subscribers receive the test only after every download call has returned, and a failure in
 * that step becomes an error of the returned Observable.
 */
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
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.domain.BaseInteractionArgument;
import java.util.Arrays;
import java.util.List;

public class SavePlacementTestProgressUseCase extends ObservableUseCase<PlacementTest, SavePlacementTestProgressUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;
    private final ComponentDownloadResolver downloadResolver;

    public SavePlacementTestProgressUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, ComponentDownloadResolver downloadResolver) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
        this.downloadResolver = downloadResolver;
    }

    @Override
    public Observable<PlacementTest> buildUseCaseObservable(final SavePlacementTestProgressUseCase.InteractionArgument arg) {
        // The transaction id, score and results go to the repository unchanged, and each
        // PlacementTest it emits passes through the download step before moving downstream.
        return this.courseRepository.savePlacementTestProgress(arg.getTransactionId(), arg.getScore(), arg.getResults()).doOnNext((Consumer<PlacementTest>) placementTest -> {
            onProgressSaved(arg, placementTest);
        });
    }

    private void onProgressSaved(SavePlacementTestProgressUseCase.InteractionArgument arg, PlacementTest placementTest) throws Exception {
        downloadNextActivityMedia(placementTest, arg);
    }

    /**
     * A null next activity means there is nothing to fetch. Otherwise media are fetched only when
     * the resolver reports the activity as not fully downloaded, and then every item of the list
     * it builds is downloaded in order. Any exception is printed and rethrown through
     * Exceptions.propagate, which wraps checked exceptions in a RuntimeException so that doOnNext
     * passes it on as an error.
     */
    private void downloadNextActivityMedia(PlacementTest placementTest, SavePlacementTestProgressUseCase.InteractionArgument arg) {
        try {
            Component nextActivity = placementTest.getNextActivity();

            if (nextActivity == null) {
                return;
            }

            if (!this.downloadResolver.isComponentFullyDownloaded(nextActivity, arg.getTranslationsLanguages())) {
                for (Media media : this.downloadResolver.buildComponentMediaList(nextActivity, arg.getTranslationsLanguages())) {
                    this.courseRepository.downloadMedia(media);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Carries the transaction id, score and per-exercise results sent to the repository, plus the
     * two languages used only for the media download.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final Language courseLanguage;
        private final Language mInterfaceLanguage;
        private final List<PlacementTestExerciseResult> results;
        private final int score;
        private final String transactionId;

        public InteractionArgument(String transactionId, Language courseLanguage, Language interfaceLanguage, int score, List<PlacementTestExerciseResult> results) {
            this.transactionId = transactionId;
            this.courseLanguage = courseLanguage;
            this.mInterfaceLanguage = interfaceLanguage;
            this.score = score;
            this.results = results;
        }

        public String getTransactionId() {
            return this.transactionId;
        }

        public int getScore() {
            return this.score;
        }

        public List<PlacementTestExerciseResult> getResults() {
            return this.results;
        }

        /**
         * Builds a new fixed-size list each call, with the course language first and the interface
         * language second. Both the download check and the media list rely on it.
         */
        public List<Language> getTranslationsLanguages() {
            return Arrays.asList(this.courseLanguage, this.mInterfaceLanguage);
        }
    }
}
