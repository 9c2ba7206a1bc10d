/*
 * Loads the placement test for a course and interface language and, for each emitted test, gets
 * the media of its next activity downloaded before the test reaches subscribers. The download
 * resolver first checks whether that activity is already complete for both translation languages.
 * Only if it is not does the resolver build the media list, whose items are downloaded one by one
 * through the course repository. Failures in that step are rethrown unchecked, so they end the
 * stream with an error.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;
import java.util.Arrays;
import java.util.List;

public class LoadPlacementTestUseCase extends ObservableUseCase<PlacementTest, LoadPlacementTestUseCase.InteractionArgument> {

    private final CourseRepository courseRepository;
    private final ComponentDownloadResolver componentDownloadResolver;

    public LoadPlacementTestUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository, ComponentDownloadResolver componentDownloadResolver) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
        this.componentDownloadResolver = componentDownloadResolver;
    }

    @Override
    public Observable<PlacementTest> buildUseCaseObservable(LoadPlacementTestUseCase.InteractionArgument argument) {
        return courseRepository.loadPlacementTest(argument.getCourseLanguage(), argument.getInterfaceLanguage())
                .doOnNext((Consumer<PlacementTest>) placementTest -> onPlacementTestLoaded(argument, placementTest));
    }

    private void onPlacementTestLoaded(LoadPlacementTestUseCase.InteractionArgument argument, PlacementTest placementTest) throws Exception {
        downloadPlacementTestMedia(placementTest, argument);
    }

    private void downloadPlacementTestMedia(PlacementTest placementTest, LoadPlacementTestUseCase.InteractionArgument argument) {
        try {
            Component nextActivity = placementTest.getNextActivity();
            // The check and the media list use the same language list, course language first.
            boolean fullyDownloaded = componentDownloadResolver.isComponentFullyDownloaded(nextActivity, argument.getTranslationsLanguages());
            if (!fullyDownloaded) {
                for (Media media : componentDownloadResolver.buildComponentMediaList(nextActivity, argument.getTranslationsLanguages())) {
                    courseRepository.downloadMedia(media);
                }
            }
        } catch (Exception e) {
            // Exceptions.propagate rethrows runtime exceptions and errors as they are and wraps
            // checked ones in a RuntimeException, so doOnNext turns any of them into onError.
            throw Exceptions.propagate(e);
        }
    }

    public static class InteractionArgument extends BaseInteractionArgument {

        private final Language courseLanguage;
        private final Language mInterfaceLanguage;

        public InteractionArgument(Language courseLanguage, Language interfaceLanguage) {
            this.courseLanguage = courseLanguage;
            mInterfaceLanguage = interfaceLanguage;
        }

        public Language getCourseLanguage() {
            return courseLanguage;
        }

        public Language getInterfaceLanguage() {
            return mInterfaceLanguage;
        }

        /**
         * A new fixed-size list on each call: course language, then interface language.
         */
        public List<Language> getTranslationsLanguages() {
            return Arrays.asList(courseLanguage, mInterfaceLanguage);
        }
    }
}
