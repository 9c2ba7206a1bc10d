/*
 * Serves study plan calls by routing them to three sources, with the API source doing all remote
 * work and two local sources holding cached state. Every plan load writes each language's status,
 * as a string, into the disclosure source as a side effect. getStudyPlanStatus later parses that
 * string back and uses it instead of an API call when it is present. Reward times are stored as
 * epoch milliseconds taken from the clock and are read back as dates in the device's default zone.
 */
package com.pelbeza.android.studyplandisclosure;

import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatusKt;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.repository.studyplan.StudyPlanRewardDataSource;
import com.pelbeza.android.repository.studyplan.data_source.StudyPlanApiDataSource;
import com.pelbeza.android.repository.time.Clock;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Study plans come from the API; the last status seen for each language, the onboarding count and
 * the completed units are kept by the disclosure source, the reward times by the reward source.
 */
public class StudyPlanRepositoryImpl implements StudyPlanRepository {
    /**
     * Threshold for hasEnoughUnitCompletedForStudyPlan: with 2 completed units it answers false,
     * and with 3 or more it answers true.
     */
    private static final int UNITS_COMPLETED_FOR_STUDY_PLAN = 3;
    private final StudyPlanApiDataSource apiDataSource;
    private final StudyPlanDisclosureDataSource disclosureDataSource;
    private final StudyPlanRewardDataSource rewardDataSource;
    private final Clock clock;

    public StudyPlanRepositoryImpl(StudyPlanApiDataSource apiDataSource, StudyPlanDisclosureDataSource disclosureDataSource, StudyPlanRewardDataSource rewardDataSource, Clock clock) {
        this.apiDataSource = apiDataSource;
        this.disclosureDataSource = disclosureDataSource;
        this.rewardDataSource = rewardDataSource;
        this.clock = clock;
    }

    @Override
    public Completable activateStudyPlanId(int studyPlanId) {
        return this.apiDataSource.activateStudyPlan(studyPlanId);
    }

    @Override
    public Completable deleteStudyPlan(Language language) {
        // The API identifies the course by the language's normalized string, not by the enum
        // itself.
        return this.apiDataSource.deleteStudyPlan(language.toNormalizedString());
    }

    /**
     * Each load keeps each language's status, which the preferences and the offer after a lesson's stats read.
     */
    @Override
    public Observable<Map<Language, StudyPlan>> getAllStudyPlan(Language learningLanguage) {
        // The cache write sits in doOnNext, so it runs once per emitted map and only while someone
        // subscribes. The status is stored with toString, which studyPlanStatusFrom parses back in
        // getStudyPlanStatus.
        return this.apiDataSource.getAllStudyPlans(learningLanguage)
                .doOnNext(studyPlans -> studyPlans.forEach((language, studyPlan) -> this.disclosureDataSource.setStudyPlanState(language, studyPlan.getStatus().toString())));
    }

    /**
     * A language the API gives no plan for has none to offer.
     */
    @Override
    public Observable<StudyPlan> getStudyPlan(Language language) {
        // Because this goes through getAllStudyPlan, asking for one language also refreshes the
        // cached status of every language in the returned map.
        return getAllStudyPlan(language).map(studyPlans -> {
            StudyPlan studyPlan = studyPlans.get(language);
            return studyPlan != null ? studyPlan : StudyPlan.UnavailableStudyPlan.INSTANCE;
        });
    }

    /**
     * The status last seen for the language is answered without a call, unless a load is forced;
     * a status loaded from the API is kept for the next time.
     */
    @Override
    public Observable<StudyPlanStatus> getStudyPlanStatus(Language currentCourseLanguage, boolean forceLoadFromApi) {
        String state = this.disclosureDataSource.getStudyPlanState(currentCourseLanguage);
        // A null or empty cached string counts as a miss. For example, a stored status with
        // forceLoadFromApi false returns at once with no API call. With true, the API is always
        // called, even when a value is cached.
        if (!forceLoadFromApi && state != null && !state.isEmpty()) {
            return Observable.just(StudyPlanStatusKt.studyPlanStatusFrom(state));
        }
        // On this path the status is written twice: first for every language by getAllStudyPlan,
        // then here for the requested one. That second write also stores the UnavailableStudyPlan
        // status when the API had no plan for the language.
        return getStudyPlan(currentCourseLanguage).map(StudyPlan::getStatus)
                .doOnNext(status -> this.disclosureDataSource.setStudyPlanState(currentCourseLanguage, status.toString()));
    }

    @Override
    public Maybe<StudyPlanLevel> getMaxLevelCompletedFor(Language currentCourseLanguage) {
        return this.apiDataSource.getMaxLevel(currentCourseLanguage);
    }

    @Override
    public Maybe<StudyPlanEstimation> getStudyPlanEstimation(StudyPlanConfigurationData estimationData) {
        return this.apiDataSource.getEstimation(estimationData);
    }

    @Override
    public LocalDate getLastDailyRewardAsSeenAt() {
        // The conversion uses the device's zone at read time, so the same stored milliseconds can
        // give a different date after the zone changes.
        return toLocalDate(this.rewardDataSource.getLastDailyRewardAsSeenAt());
    }

    @Override
    public LocalDate getLastWeeklyRewardAsSeenAt() {
        return toLocalDate(this.rewardDataSource.getLastWeeklyRewardAsSeenAt());
    }

    @Override
    public void updateLastDailyRewardAsSeen() {
        // Stores the clock's current epoch milliseconds; getLastDailyRewardAsSeenAt turns them
        // back into a LocalDate.
        this.rewardDataSource.setLastDailyRewardAsSeenAt(this.clock.currentTimeMillis());
    }

    @Override
    public void updateLastWeeklyRewardSeenAt() {
        this.rewardDataSource.setLastWeeklyRewardSeenAt(this.clock.currentTimeMillis());
    }

    @Override
    public boolean hasAlreadySeenOnboardingFor(Language language) {
        // Any count above zero means seen; zero or a negative count means not seen.
        return this.disclosureDataSource.getNumberOfTimesSeenOnboarding(language) > 0;
    }

    @Override
    public boolean hasEnoughUnitCompletedForStudyPlan() {
        return this.disclosureDataSource.getUnitCompletedNumber() >= UNITS_COMPLETED_FOR_STUDY_PLAN;
    }

    private static LocalDate toLocalDate(long timestampMillis) {
        // The day depends on the zone. For example, a timestamp a few minutes before midnight UTC
        // falls on the next day in a zone two hours ahead of UTC.
        return Instant.ofEpochMilli(timestampMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
