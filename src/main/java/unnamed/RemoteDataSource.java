/*
 * Loads and uploads learning data through PelbezaApiService, using the injected mappers to move
 * between domain and API models. The loaders return Rx streams; the Flowable ones use LATEST
 * backpressure, and each maps the API data onto domain types. The upload methods run their calls
 * with execute() and wrap failures in ApiException. sendUserEvents splits events into progress,
 * vocab and grammar groups. sendWritingExercise builds either a multipart spoken request or a
 * written request.
 */
package unnamed;

import com.pelbeza.android.api.ApiWrittenExercise;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.MediaFiles;
import com.pelbeza.android.common.api.model.progress.ApiUserProgress;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain_model.course.Language;

import io.reactivex.BackpressureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RemoteDataSource implements LearningApi {

    /**
     * Plain-text parts carry language, id and type strings; the mp4 type is used for the recorded
     * answer audio.
     */
    public static final MediaType TEXT_PLAIN_TYPE = MediaType.f("text/plain");
    public static final MediaType AUDIO_MP4_TYPE = MediaType.f("audio/mp4");
    public final PelbezaApiService apiService;
    public final UserProgressMapper progressMapper;
    public final EventsMapper eventMapper;
    public final ResultDomainMapper certificateMapper;
    public final LanguageMapper3 languageMapper;

    public RemoteDataSource(PelbezaApiService pelbezaApiService, UserProgressMapper progressMapper, EventsMapper eventMapper, ResultDomainMapper certificateMapper, LanguageMapper3 languageMapper) {
        this.apiService = pelbezaApiService;
        this.progressMapper = progressMapper;
        this.eventMapper = eventMapper;
        this.certificateMapper = certificateMapper;
        this.languageMapper = languageMapper;
    }

    /**
     * The cast expects ApiResultResponseData, so any other data type throws a ClassCastException.
     */
    public CertificateResult toCertificate(ApiBaseResponse apiResultResponse) throws Exception {
        ApiResultResponseData data = (ApiResultResponseData) apiResultResponse.getData();
        return this.certificateMapper.lowerToUpperLayer(data);
    }

    /**
     * Any Throwable becomes ApiException. A response that is not successful also becomes ApiException.
     */
    public final void postProgressEvents(String userId, List<? extends ApiProgressEvent> progressEvents) throws ApiException {
        try {
            if (!this.apiService.sendProgressEvents(new ApiUserProgress(userId, progressEvents)).execute().isSuccessful()) {
                throw new IOException("Progress events upload was not accepted by the backend");
            }
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * Grammar and vocab events each use their own mapper, then share one upload path and its error
     * wrapping.
     */
    public final void postGrammarEvents(String userId, List<DomainUserEvent> domainUserGrammarProgressList) throws ApiException {
        postProgressEvents(userId, UserEventMapperKt.mapDomainUserGrammarEventsListToApi(domainUserGrammarProgressList));
    }

    public final void postVocabEvents(String userId, List<DomainUserEvent> domainUserVocabProgressList) throws ApiException {
        postProgressEvents(userId, UserEventMapperKt.mapDomainUserVocabSessionListToApi(domainUserVocabProgressList));
    }

    /**
     * The audio file at the answer's path goes into a multipart part named "audio" with the file's
     * own name. The caller passes the language part as body.
     */
    public SpokenExerciseRequest getSpokenRequestData(ConversationAnswer conversationExerciseAnswer, String userId, RequestBody remoteId, RequestBody body, List<Integer> intList) {
        RequestBody type = RequestBody.create(TEXT_PLAIN_TYPE, ConversationType.SPOKEN.toString());
        File answerAudio = new File(conversationExerciseAnswer.getAudioFilePath());
        RequestBody audioBody = RequestBody.create(AUDIO_MP4_TYPE, answerAudio);
        MultipartBody.Part part = MultipartBody.Part.b("audio", answerAudio.getName(), audioBody);
        SpokenExerciseRequest spokenExerciseRequest = new SpokenExerciseRequest(userId, remoteId, body, type, conversationExerciseAnswer.getAudioDurationInSeconds(), intList, part);
        return spokenExerciseRequest;
    }

    @Override
    public Flowable<CertificateResult> loadCertificate(String courseId, Language language) {
        // With LATEST, only the newest item is kept when the subscriber falls behind.
        return this.apiService.loadCertificateResult(language, courseId).r0(BackpressureStrategy.LATEST).m(new ToCertificateFunction(this));
    }

    @Override
    public Single<ProgressStats> loadProgressStatsForLanguage( String courseId, String language, String
            word) {
        // The response is unwrapped by ApiDataFunction and then mapped by ProgressStatsFunction.
        return this.apiService.getProgressStats(courseId, language, word).r(ApiDataFunction.a).r(ProgressStatsFunction.a);
    }

    @Override
    public Flowable<UserProgress> loadUserProgress(Language courseLanguage) {
        // The course language is turned into its API form before the request.
        return this.apiService.loadProgress(this.languageMapper.upperToLowerLayer(courseLanguage)).r0(BackpressureStrategy.LATEST).m(new UserProgressFunction(this.progressMapper));
    }

    @Override
    public void sendProgressEvents(String userId, List<? extends DomainUserEvent> progressEvents) throws ApiException {
        List<ApiProgressEvent> apiProgressEvents = this.eventMapper.upperToLowerLayer(progressEvents);
        // Batches hold at most 100 events. For example, 250 events are sent as [0,100), [100,200)
        // and [200,250), with Math.min capping the last end. An empty list sends nothing. A
        // failing batch throws, and later batches are not sent.
        int index = 0;
        // Upload events in batches
        while (index < apiProgressEvents.size()) {
            postProgressEvents(userId, apiProgressEvents.subList(index, Math.min(index + 100, apiProgressEvents.size())));
            index += 100;
        }
    }

    @Override
    public void sendUserEvents(String userId, List<? extends DomainUserEvent> progressEvents) throws ApiException {
        // Each filter runs over the whole input, so an event that matches several filters is sent
        // once per group.
        List<DomainUserEvent> domainUserVocabEvents = CollectionFilter.filter(progressEvents, VocabEventFilter.a);
        List<DomainUserEvent> domainUserGrammarEvents = CollectionFilter.filter(progressEvents, GrammarEventFilter.a);

        List<DomainUserEvent> domainUserProgressEvents = CollectionFilter.filter(progressEvents, ProgressEventFilter.a);

        // The groups go in the order progress, vocab, grammar; an exception in one group stops the
        // groups after it.
        if (!domainUserProgressEvents.isEmpty()) {
            sendProgressEvents(userId, domainUserProgressEvents);
        }
        if (!domainUserVocabEvents.isEmpty()) {
            postVocabEvents(userId, domainUserVocabEvents);
        }
        if (!domainUserGrammarEvents.isEmpty()) {
            postGrammarEvents(userId, domainUserGrammarEvents);
        }
    }

    @Override
    public WrittenResult sendWritingExercise(String userId, ConversationAnswer answer) throws ApiException {
        // The language is mapped before the try, so an exception here is not wrapped in
        // ApiException.
        String interfaceLanguage = this.languageMapper.upperToLowerLayer(answer.getLanguage());
        try {
            ApiCallResponse<ApiBaseResponse<ApiConversationShareResponse>> response;
            RequestBody lang = RequestBody.create(TEXT_PLAIN_TYPE, interfaceLanguage);
            RequestBody remoteId = RequestBody.create(TEXT_PLAIN_TYPE, answer.getRemoteId());
            // Friend ids are parsed with Integer.valueOf; a non-numeric id throws
            // NumberFormatException, which the catch below wraps.
            List<Integer> intList = new ArrayList<>(answer.getFriends().size());
            for (String conversationExerciseAnswerFriends : answer.getFriends()) {
                intList.add(Integer.valueOf(conversationExerciseAnswerFriends));
            }
            // SPOKEN answers go as a multipart audio upload; every other type goes as a written
            // exercise.
            switch (answer.getAnswerType()) {
                case SPOKEN:
                    SpokenExerciseRequest spokenExerciseRequest = getSpokenRequestData(answer, userId, remoteId, lang, intList);
                    PelbezaApiService pelbezaApiService = this.apiService;
                    String spokenUserId = spokenExerciseRequest.getUserId();
                    RequestBody resourceId = spokenExerciseRequest.getResourceId();
                    RequestBody language = spokenExerciseRequest.getLanguage();
                    RequestBody type = spokenExerciseRequest.getType();
                    List<Integer> friends = spokenExerciseRequest.getFriends();
                    MultipartBody.Part multipartBody = spokenExerciseRequest.getMultipartBody();
                    response = pelbezaApiService.sendSpokenExercise(spokenUserId, resourceId, language, type, null, spokenExerciseRequest.getDuration(), friends, multipartBody).execute();
                    break;
                default:
                    ArrayList<MediaFiles> mediaFiles = new ArrayList<>();
                    String correctionType = ConversationType.WRITTEN.toString();
                    String remoteId2 = answer.getRemoteId();
                    // The media list holds one entry pairing the answer's remote id with the
                    // PICTURE type.
                    mediaFiles.add(new MediaFiles(remoteId2, ConversationType.PICTURE.toString()));
                    response = this.apiService.sendWritingExercise(userId, new ApiWrittenExercise(answer.getRemoteId(), correctionType, interfaceLanguage, answer.getAnswer(), intList, mediaFiles)).execute();
                    break;
            }
            // To build the failure message, the answer text is written into a buffer; an
            // IOException is ignored, so the message may carry a partial or empty body.
            if (!response.e()) {
                Buffer2 buffer = new Buffer2();
                try {
                    RequestBody.create(TEXT_PLAIN_TYPE, answer.getAnswer()).writeTo(buffer);
                } catch (IOException ignored) {
                }
                // Thrown inside the try, so callers receive it wrapped in ApiException.
                throw new UploadFailedException(response, answer, buffer.M());
            }
            return ExerciseMapper.toDomain(response.a().getData());
        } catch (Throwable e) {
            throw new ApiException(e);
        }
    }

    /**
     * The message combines answer.toString(), response.b(), response.d(), response.f() and the
     * text of the answer that was sent.
     */
    public static class UploadFailedException extends RuntimeException {
        public UploadFailedException(ApiCallResponse response, ConversationAnswer answer, String bodyAsString) {
            super("User was unable to upload the exercise " + answer.toString() + ", backend answered " + response.b() + " body " + response.d() + " and " + response.f() + " request body sent was " + bodyAsString);
        }
    }
}
