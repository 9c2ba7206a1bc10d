/*
 * Reads go through PelbezaApiService as reactive streams and come back through the mappers, with
 * languageMapper turning Language into the API's language code and back. Writes are blocking: each
 * request is wrapped in a Request lambda and run by execute, which turns an unsuccessful reply or
 * any thrown error into ApiException. saveUserEvents maps the whole event list once, then sends it
 * in slices of EVENTS_PER_REQUEST. The class keeps no state beyond its five collaborators, so
 * calls need no order.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.ApiWrittenExercise;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.certificate.CertificateResultApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.progress.model.ApiLanguageStats;
import com.pelbeza.android.api.progress.model.ApiProgressStats;
import com.pelbeza.android.api.progress.model.ApiUserEvent;
import com.pelbeza.android.api.progress.model.ApiUserProgress;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.LanguageStats;
import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.progress.data_source.ProgressApiDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.threeten.bp.LocalDate;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Remote side of progress: sends the user's events and written answers, and loads progress,
 * certificates and stats. Blocking calls wrap every failure in ApiException, so the repository
 * keeps what it could not send.
 */
public class ProgressApiDataSourceImpl implements ProgressApiDataSource {
    /**
     * At most this many events go in one request; more are sent in several.
     */
    private static final int EVENTS_PER_REQUEST = 100;

    private final PelbezaApiService apiService;
    private final ProgressApiDomainMapper progressMapper;
    private final UserEventListApiDomainMapper userEventListMapper;
    private final CertificateResultApiDomainMapper certificateResultMapper;
    /**
     * Used both ways: Language to code for request parameters, and code to Language for the stats
     * keys, where a null result marks a language the app doesn't know.
     */
    private final LanguageApiDomainMapper languageMapper;

    public ProgressApiDataSourceImpl(PelbezaApiService apiService, ProgressApiDomainMapper progressMapper,
                                     UserEventListApiDomainMapper userEventListMapper,
                                     CertificateResultApiDomainMapper certificateResultMapper,
                                     LanguageApiDomainMapper languageMapper) {
        this.apiService = apiService;
        this.progressMapper = progressMapper;
        this.userEventListMapper = userEventListMapper;
        this.certificateResultMapper = certificateResultMapper;
        this.languageMapper = languageMapper;
    }

    @Override
    public Flowable<UserProgress> loadUserProgress(Language language) {
        // The service's stream becomes a Flowable that keeps only the newest reply when the
        // subscriber falls behind, and each reply is mapped to UserProgress.
        return apiService.loadProgress(languageMapper.upperToLowerLayer(language))
                .toFlowable(BackpressureStrategy.LATEST)
                .map(progressMapper::lowerToUpperLayer);
    }

    @Override
    public void sendWritingExercise(String userId, ConversationExerciseAnswer answer) throws ApiException {
        // The answer holds friend ids as strings, but the API takes integers; a null friend list
        // sends an empty one.
        List<Integer> friends = new ArrayList<>();
        if (answer.getFriends() != null) {
            for (String friend : answer.getFriends()) {
                // An id that isn't a decimal integer throws NumberFormatException from here,
                // before any request and not wrapped in ApiException.
                friends.add(Integer.valueOf(friend));
            }
        }
        if (answer.getAnswerType() == ConversationType.SPOKEN) {
            // A spoken answer goes with its recording, as parts.
            MediaType text = MediaType.parse("text/plain");
            File audio = new File(answer.getAudioFilePath());
            // The file is read only when the request is written, so a missing recording fails
            // inside execute and comes out as ApiException.
            MultipartBody.Part part = MultipartBody.Part.createFormData("audio", audio.getName(), RequestBody.create(MediaType.parse("audio/mp4"), audio));
            execute(() -> apiService.sendSpokenExercise(userId, RequestBody.create(text, answer.getRemoteId()),
                    RequestBody.create(text, languageMapper.upperToLowerLayer(answer.getLanguage())), RequestBody.create(text, ConversationType.SPOKEN.toString()),
                    null, answer.getAudioDurationInSeconds(), friends, part).execute());
            // Returning here keeps a spoken answer from also going out as a written one.
            return;
        }
        // Every other answer type goes as one JSON body carrying the answer text, the friends and
        // an empty last list.
        ApiWrittenExercise exercise = new ApiWrittenExercise(answer.getRemoteId(), answer.getAnswerType().toString(),
                languageMapper.upperToLowerLayer(answer.getLanguage()), answer.getAnswer(), friends, new ArrayList<>());
        execute(() -> apiService.sendWritingExercise(userId, exercise).execute());
    }

    /**
     * Sends the events in order, a request per EVENTS_PER_REQUEST; a failed request throws, and the
     * events of the requests before it stay sent.
     */
    @Override
    public void saveUserEvents(String userId, List<UserInteractionWithComponent> events) throws ApiException {
        // Example: 250 events give slices 0–99, 100–199 and 200–249, so three requests; an empty
        // list sends none.
        List<ApiUserEvent> apiEvents = userEventListMapper.upperToLowerLayer(events);
        for (int index = 0; index < apiEvents.size(); index += EVENTS_PER_REQUEST) {
            // Each slice is a view of apiEvents, captured by its own lambda and sent before the
            // next slice is made.
            List<ApiUserEvent> batch = apiEvents.subList(index, Math.min(index + EVENTS_PER_REQUEST, apiEvents.size()));
            execute(() -> apiService.sendProgressEvents(new ApiUserProgress(userId, batch)).execute());
        }
    }

    /**
     * The certificate of the objective whose id is given, in the given course language.
     */
    @Override
    public Flowable<CertificateResult> loadCertificate(String objectiveId, Language language) {
        // The reply's data is taken out of its ApiBaseResponse before it is mapped.
        return apiService.loadCertificateResult(language, objectiveId)
                .toFlowable(BackpressureStrategy.LATEST)
                .map(ApiBaseResponse::getData)
                .map(certificateResultMapper::lowerToUpperLayer);
    }

    @Override
    public Single<ProgressStats> loadProgressStatsForLanguage(String userId, String timezone, String courseLanguage) {
        // Unlike the blocking calls, a failure here reaches the subscriber as the Single's error,
        // not as ApiException.
        return apiService.getProgressStats(userId, timezone, courseLanguage)
                .map(ApiBaseResponse::getData)
                .map(this::mapProgressStats);
    }

    private ProgressStats mapProgressStats(ApiProgressStats stats) {
        Map<Language, LanguageStats> languageStats = new HashMap<>();
        // Language keys the mapper can't resolve are left out of the stats, so the map may hold
        // fewer languages than the reply.
        for (Map.Entry<String, ApiLanguageStats> entry : stats.getLanguageStats().entrySet()) {
            Language language = languageMapper.lowerToUpperLayer(entry.getKey());
            if (language != null) {
                ApiLanguageStats value = entry.getValue();
                languageStats.put(language, new LanguageStats(value.getFluency(), value.getWordsLearned(), value.getCertificates()));
            }
        }
        Map<LocalDate, Boolean> daysStudied = new HashMap<>();
        for (Map.Entry<String, Boolean> day : stats.getCommonStats().getDaysStudied().entrySet()) {
            // Day keys must be ISO dates such as yyyy-MM-dd; any other form throws
            // DateTimeParseException and fails the Single.
            daysStudied.put(LocalDate.parse(day.getKey()), day.getValue());
        }
        return new ProgressStats(languageStats, stats.getCommonStats().getActiveDays(), daysStudied);
    }

    /**
     * Lets each call throw checked exceptions, such as the IOException from Retrofit's execute, so
     * execute can catch them.
     */
    private interface Request {
        Response<?> send() throws Exception;
    }

    private static void execute(Request request) throws ApiException {
        try {
            Response<?> response = request.send();
            // An HTTP error status returns normally from Retrofit, so it has to be checked and
            // thrown here.
            if (!response.isSuccessful()) {
                throw new ApiException(new HttpException(response));
            }
        } catch (ApiException e) {
            throw e;
        } catch (Throwable t) {
            // Network errors, runtime exceptions and errors alike all leave as ApiException.
            throw new ApiException(t);
        }
    }
}
