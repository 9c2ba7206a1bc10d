/*
 * Produces a certificate result paired with the group level of the lesson that contains a given
 * activity. The chain runs in a fixed order: user progress events are synced, the lesson is looked
 * up from the activity id, its certificate is loaded by the lesson's remote id, and the lesson's
 * level is loaded and combined with the certificate into a FinishedEvent. Each step starts only
 * after the previous one emits or completes, so a failure at any step ends the stream with that
 * error and no event. The argument supplies the course language for every lookup and both
 * languages for the level lookup.
 */
package com.pelbeza.android.domain.reward;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.progress.ProgressRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;
import java.util.Arrays;
import java.util.List;

public class LoadCertificateResultUseCase extends ObservableUseCase<LoadCertificateResultUseCase.FinishedEvent, LoadCertificateResultUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;
    private final ProgressRepository progressRepository;

    public LoadCertificateResultUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, CourseRepository courseRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
        this.courseRepository = courseRepository;
    }

    @Override
    public Observable<LoadCertificateResultUseCase.FinishedEvent> buildUseCaseObservable(LoadCertificateResultUseCase.InteractionArgument argument) {
        // The lesson lookup is converted with toObservable, so it emits at most one lesson, and at
        // most one certificate chain runs.
        return loadLesson(argument).flatMap(lesson -> loadCertificateEvent(argument, lesson));
    }

    private ObservableSource loadCertificateEvent(LoadCertificateResultUseCase.InteractionArgument argument, Lesson lesson) throws Exception {
        return loadCertificate(argument, lesson);
    }

    private Observable<Lesson> loadLesson(LoadCertificateResultUseCase.InteractionArgument argument) {
        // andThen subscribes to the lesson lookup only after syncUserEvents completes. If the sync
        // fails, the lookup is never started and the sync error is passed on.
        return this.progressRepository.syncUserEvents().andThen(this.courseRepository.loadLessonFromChildId(argument.getCourseLanguage(), argument.getActivityId()).toObservable());
    }

    private Observable<LoadCertificateResultUseCase.FinishedEvent> loadCertificate(LoadCertificateResultUseCase.InteractionArgument argument, Lesson lesson) {
        // The certificate is keyed by the lesson's remote id, not by the activity id from the
        // argument.
        return this.progressRepository.loadCertificate(lesson.getRemoteId(), argument.getCourseLanguage()).toObservable().flatMap(certificate -> buildFinishedEvent(argument, lesson, certificate));
    }

    private ObservableSource buildFinishedEvent(LoadCertificateResultUseCase.InteractionArgument argument, Lesson lesson, CertificateResult certificate) throws Exception {
        return loadGroupLevel(argument, lesson).map(groupLevel -> newFinishedEvent(certificate, groupLevel));
    }

    private static LoadCertificateResultUseCase.FinishedEvent newFinishedEvent(CertificateResult certificate, GroupLevel groupLevel) throws Exception {
        return new LoadCertificateResultUseCase.FinishedEvent(certificate, groupLevel);
    }

    private Observable<GroupLevel> loadGroupLevel(LoadCertificateResultUseCase.InteractionArgument argument, Lesson lesson) {
        // Translations are the course language followed by the interface language, as built by
        // getTranslations.
        return this.courseRepository.loadLevelOfLesson(lesson, argument.getCourseLanguage(), argument.getTranslations());
    }

    public static class FinishedEvent extends BaseEvent {
        private final CertificateResult certificate;
        private final GroupLevel groupLevel;

        public FinishedEvent(CertificateResult certificate, GroupLevel groupLevel) {
            this.certificate = certificate;
            this.groupLevel = groupLevel;
        }

        public CertificateResult getCertificate() {
            return this.certificate;
        }

        public GroupLevel getGroupLevel() {
            return this.groupLevel;
        }
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String activityId;
        private final Language courseLanguage;
        private final Language mInterfaceLanguage;

        public InteractionArgument(String activityId, Language courseLanguage, Language interfaceLanguage) {
            this.activityId = activityId;
            this.courseLanguage = courseLanguage;
            this.mInterfaceLanguage = interfaceLanguage;
        }

        public String getActivityId() {
            return this.activityId;
        }

        public Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public Language getInterfaceLanguage() {
            return this.mInterfaceLanguage;
        }

        /**
         * Arrays.asList gives a fixed-size list of two entries: course language first, interface
         * language second. Either entry may be null, because the constructor does no checks.
         */
        public List<Language> getTranslations() {
            return Arrays.asList(new Language[]{getCourseLanguage(), getInterfaceLanguage()});
        }
    }
}
