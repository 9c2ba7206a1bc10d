/*
 * Sends correction requests through PelbezaApiService and adapts the replies to RxJava types.
 * Corrections and replies go as multipart bodies, with an audio part only when a path is given.
 * Failed sends pass through buildSendError, which turns the handler's application code into a
 * SendRequestException. Award calls unwrap the response data and complete only when it equals
 * SUCCESS.
 */
package com.pelbeza.android.api.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.help_others.mapper.SocialCorrectionVoteResultApiDomainMapper;
import com.pelbeza.android.api.help_others.model.ApiInteractionVoteRequest;
import com.pelbeza.android.api.help_others.model.ApiSendBestCorrectionAwardRequest;
import com.pelbeza.android.api.vote.model.ApiCorrectionRate;
import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.repository.correction.data_source.CorrectionApiDataSource;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import io.reactivex.ObservableSource;
import unnamed.IdentifiedItem;
import okhttp3.RequestBody;
import io.reactivex.CompletableSource;

public class CorrectionApiDataSourceImpl implements CorrectionApiDataSource {

    /**
     * The exact response data string an award call must return to complete normally; the
     * comparison is case-sensitive.
     */
    public static final String SUCCESS = "success";
    private final PelbezaApiService apiService;
    private final SocialCorrectionVoteResultApiDomainMapper socialCorrectionMapper;
    private final ApiResponseErrorHandler errorHandler;

    public CorrectionApiDataSourceImpl(PelbezaApiService apiService,
            SocialCorrectionVoteResultApiDomainMapper socialCorrectionMapper,
            ApiResponseErrorHandler errorHandler) {
        this.apiService = apiService;
        this.socialCorrectionMapper = socialCorrectionMapper;
        this.errorHandler = errorHandler;
    }

    @Override
    public Completable sendCorrection(CorrectionRequest correctionRequest) {
        // Text fields go as text/plain bodies so they can travel in the same multipart request as
        // the audio file.
        RequestBody rawCorrection = RequestBody.create(MediaType.parse("text/plain"),
                correctionRequest.getCorrectionText());
        RequestBody comment = RequestBody.create(MediaType.parse("text/plain"), correctionRequest.getComment());
        // Stays null when no audio path is given; StringUtils.isNotEmpty is false for both null
        // and "", so neither of them builds a file part.
        MultipartBody.Part audioPart = null;
        if (StringUtils.isNotEmpty(correctionRequest.getAudioFilePath())) {
            File file = new File(correctionRequest.getAudioFilePath());
            // OkHttp reads the file only when it writes the request, so the file must still exist
            // when the request is sent.
            RequestBody requestFile = RequestBody.create(MediaType.parse("audio/mp4"), file);
            audioPart = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
        }

        // ignoreElements drops the response, so callers learn only that the call completed; any
        // error is replaced by the SendRequestException from buildSendError.
        return apiService.sendCorrection(correctionRequest.getId(), rawCorrection, comment,
                correctionRequest.getDurationSeconds(), audioPart)
                .ignoreElements()
                .onErrorResumeNext(this::buildSendError);
    }

    @Override
    public Completable sendCorrectionRate(String exerciseId, int rate) {
        // The service call is returned unchanged, so its errors reach the caller as raised.
        return apiService.sendCorrectionRate(new ApiCorrectionRate(rate), exerciseId);
    }

    @Override
    public Observable<UserVote> sendVoteForCorrectionOrReply(String interactionId, int vote) {
        // The vote counts in the response become the user's vote result.
        return apiService.sendInteractionVote(interactionId,
                new ApiInteractionVoteRequest(vote)).map(ApiBaseResponse::getData)
                .map(socialCorrectionMapper::lowerToUpperLayer);
    }

    @Override
    public Observable<String> sendReplyForCorrection(String id, String text,
            String path, float durationSeconds) {
        RequestBody rawCorrection = RequestBody.create(MediaType.parse("text/plain"), text);
        MultipartBody.Part audioPart = null;
        if (StringUtils.isNotEmpty(path)) {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("audio/mp4"), file);
            audioPart = MultipartBody.Part.createFormData("audio", file.getName(), requestFile);
        }

        // A failure is translated through recoverFromError. On success the response is discarded
        // and the value becomes true and then true + "", so every success emits the string "true".
        return apiService.sendInteractionReply(id, rawCorrection, audioPart, durationSeconds)
                .onErrorResumeNext(this::recoverFromError)
                .map(i -> true)
                .map(i -> i + "");
    }

    /**
     * Adapts the Completable error from buildSendError to the Observable type that
     * onErrorResumeNext needs; it emits no item, only the SendRequestException.
     */
    private ObservableSource<ApiBaseResponse<IdentifiedItem>> recoverFromError(Throwable e) throws Exception {
        return buildSendError(e).toObservable();
    }

    @Override
    public Completable sendBestCorrectionAward(String id, String correctionId) {
        // Integer.valueOf throws NumberFormatException for a non-numeric correctionId such as
        // "abc" before any request is made; "42" is sent as 42.
        return apiService.sendBestCorrectionAward(id, new ApiSendBestCorrectionAwardRequest(Integer.valueOf(correctionId)))
                .map(ApiBaseResponse::getData)
                .flatMapCompletable(result -> verifySuccess(result));
    }

    /**
     * Turns the response data into completion: "success" completes, and any other value, null
     * included, fails with a plain Exception.
     */
    private static CompletableSource verifySuccess(String result) throws Exception {
        if (!SUCCESS.equals(result)) {
            return Completable.error(new Exception());
        }
        return Completable.complete();
    }

    @Override
    public Completable removeBestCorrectionAward(String exerciseId, String correctionId) {
        // The service call takes exerciseId alone, and the returned data must equal SUCCESS for
        // the call to complete.
        return apiService.removeBestCorrectionAward(exerciseId)
                .map(ApiBaseResponse::getData)
                .flatMapCompletable(result -> verifySuccessResult(result));
    }

    private static CompletableSource verifySuccessResult(String result) throws Exception {
        if (!SUCCESS.equals(result)) {
            return Completable.error(new Exception());
        }
        return Completable.complete();
    }

    /**
     * Builds the Completable error for both send paths: the handler pulls the application code
     * from the HTTP error, fromApi maps that code to a cause, and the cause is wrapped in a
     * SendRequestException.
     */
    private Completable buildSendError(Throwable e) {
        String applicationCode = errorHandler.getHttpError(e).getApplicationCode();
        SendRequestErrorCause cause = SendRequestErrorCause.fromApi(applicationCode);
        return Completable.error(new SendRequestException(cause));
    }
}
