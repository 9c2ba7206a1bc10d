/*
 * Declares the app's HTTP calls as a Retrofit interface: each method's annotations give the verb,
 * path, query values, body or multipart parts and headers, and Retrofit builds the request when
 * the method is invoked on its generated implementation. The return type picks how a caller runs
 * the call: an RxJava Single, Observable or Completable, a Retrofit Call to execute or enqueue, or
 * an Object with a trailing Continuation, which is how a Kotlin suspend function looks from Java.
 * Most replies are parsed inside ApiBaseResponse, while some, such as loadComponent, loadCourse,
 * loadProgress and sendUserPurchases, are parsed straight into their model. Every call whose path
 * has an anon segment, plus loadEnvironments, sends the auth: NO_AUTH header. Several URLs are
 * declared more than once with different parameters or result types, so the method chosen decides
 * how that URL's reply is read.
 */
package com.pelbeza.android.api;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiPlacementTestProgress;
import com.pelbeza.android.api.course.model.ApiPlacementTestStart;
import com.pelbeza.android.api.course.model.ApiSkipPlacementTest;
import com.pelbeza.android.api.help_others.model.ApiBatchFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiCorrectionSentData;
import com.pelbeza.android.api.help_others.model.ApiFlaggedAbuse;
import com.pelbeza.android.api.help_others.model.ApiFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiInteractionVoteRequest;
import com.pelbeza.android.api.help_others.model.ApiRespondFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiSendBestCorrectionAwardRequest;
import com.pelbeza.android.api.live.ApiUserToken;
import com.pelbeza.android.api.login.model.ApiConfirmNewPasswordRequest;
import com.pelbeza.android.api.login.model.ApiUserLoginRequest;
import com.pelbeza.android.api.login.model.ApiUserLoginWithSocialRequest;
import com.pelbeza.android.api.login.model.ApiUserRegistrationRequest;
import com.pelbeza.android.api.login.model.ApiUserRegistrationWithSocialRequest;
import com.pelbeza.android.api.photoofweek.model.ApiPhotofTheWeekExercise;
import com.pelbeza.android.api.promotion.ApiPromotionEvent;
import com.pelbeza.android.api.purchase.model.ApiBraintreeCheckout;
import com.pelbeza.android.api.purchase.model.ApiPurchaseUpload;
import com.pelbeza.android.api.purchase.model.ApiPurchaseUploadResponse;
import com.pelbeza.android.api.report.model.ApiReportExercise;
import com.pelbeza.android.api.report.model.ApiReportExerciseAnswer;
import com.pelbeza.android.api.security.ApiConfigResponse;
import com.pelbeza.android.api.studyplan.ApiStudyPlanData;
import com.pelbeza.android.api.user.data_source.ApiUserOptInPromotions;
import com.pelbeza.android.api.user.model.ApiMarkEntityRequest;
import com.pelbeza.android.api.user.model.ApiNotificationSettings;
import com.pelbeza.android.api.user.model.ApiSendCertificateData;
import com.pelbeza.android.api.referral.ApiReferralProgramme;
import com.pelbeza.android.api.user.model.ApiActiveSubscription;
import com.pelbeza.android.api.user.model.ApiUser;
import com.pelbeza.android.api.user.model.ApiUserFields;
import com.pelbeza.android.api.user.model.ApiUserLanguagesData;
import com.pelbeza.android.api.vote.model.ApiCorrectionRate;
import com.pelbeza.android.api.voucher.model.VoucherCodeApiRequestModel;
import com.pelbeza.android.api.progress.model.ApiUserProgress;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;
import java.util.Map;

import com.pelbeza.android.api.course.model.ApiVocabReview;
import com.pelbeza.android.api.progress.model.ApiProgress;
import com.pelbeza.android.api.help_others.model.ApiFlaggedAbuseResponse;
import com.pelbeza.android.api.purchase.model.ApiBraintreeClientId;
import com.pelbeza.android.api.user.model.ApiNotificationsResponse;
import com.pelbeza.android.api.progress.model.ApiProgressStats;
import retrofit2.http.Headers;
import unnamed.ApiGrammarTopicProgress;
import com.pelbeza.android.api.help_others.model.ApiFriendRequestResponse;
import com.pelbeza.android.api.purchase.model.ApiPaymentGroup;
import io.reactivex.Observable;
import com.pelbeza.android.api.login.model.ApiUserLogin;
import unnamed.ApiWeeklyChallengesRequesteData;
import okhttp3.RequestBody;
import unnamed.ApiWeChatPaymentResult;
import com.pelbeza.android.api.purchase.model.ApiStripeProduct;
import com.pelbeza.android.api.environment.model.ApiEnvironmentsHolder;
import retrofit2.http.POST;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseDetails;
import com.pelbeza.android.api.course.model.ApiTranslation;
import unnamed.ApiCourseOverview;
import retrofit2.http.PUT;
import unnamed.ApiPartnerBranding;
import retrofit2.http.Part;
import unnamed.ApiTimestampProgress;
import io.reactivex.Single;
import unnamed.IdentifiedItem;
import retrofit2.http.Path;
import com.pelbeza.android.api.help_others.model.ApiSocialMyCorrectionsSummaryList;
import unnamed.ApiDailyGoalProgress;
import retrofit2.http.Query;
import com.pelbeza.android.api.help_others.model.ApiSocialMyExerciseSummaryList;
import unnamed.ApiReferral;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlan;
import com.pelbeza.android.api.friends.model.ApiFriendRecommendationResponse;
import unnamed.ApiSocialExercisesResponse;
import unnamed.AdvocateProfile;
import com.pelbeza.android.api.course.model.ApiCourse;
import unnamed.ApiUserSubscription;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanEstimation;
import com.pelbeza.android.api.friends.model.ApiFriendRequestsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import com.pelbeza.android.api.friends.model.ApiFriendsResponse;
import retrofit2.http.Url;
import unnamed.ApiPhotoOfTheWeek;
import io.reactivex.Completable;
import unnamed.ApiPromotionResponse;
import unnamed.ApiAppVersionResponse;
import unnamed.ApiPointAwards;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanMaxLevelCompleted;
import unnamed.ApiCaptchaConfig;
import unnamed.ApiLeague;
import retrofit2.http.Body;
import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.course.model.ApiPlacementTest;
import retrofit2.http.DELETE;
import unnamed.ApiLeagueUserData;
import com.pelbeza.android.api.course.model.ApiCertificateResult;
import unnamed.ApiUserLeague;
import unnamed.TranslationRequest;
import com.pelbeza.android.api.voucher.model.VoucherCodeApiResponseModel;
import unnamed.ApiConversationShareResponse;
import unnamed.ApiCourseConfig;
import retrofit2.http.GET;
import unnamed.ApiGrammarReview;
import unnamed.ApiLiveLessonToken;
import unnamed.ApiVocabularyCount;
import unnamed.ApiWeChatOrder;
import com.pelbeza.android.api.course.model.ApiResponseAvatar;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import com.pelbeza.android.api.help_others.model.ApiInteractionVoteResponse;
import com.pelbeza.android.api.user.model.ApiSavedEntities;

/**
 * Each method carries exactly one HTTP verb annotation, which Retrofit requires. Paths that begin
 * with a slash resolve from the base URL's host root, and the few that do not resolve under the
 * base URL's own path.
 */
public interface PelbezaApiService {

    String AUTH_KEY = "auth";
    String AUTH_VALUE = "NO_AUTH";
    String NO_AUTH_HEADER = "auth: NO_AUTH";

    /**
     * The Single emits one parsed ApiBaseResponse or an error, and the no-auth header goes out
     * with the request.
     */
    @Headers(NO_AUTH_HEADER)
    @GET("/anon/config")
    Single<ApiBaseResponse<ApiConfigResponse>> getConfig();

    /**
     * Annotation order makes no difference to Retrofit. The configured converter serializes the
     * ApiUserLoginRequest into the request body.
     */
    @POST("/anon/login")
    @Headers(NO_AUTH_HEADER)
    Observable<ApiBaseResponse<ApiUserLogin>> loginUser(@Body ApiUserLoginRequest request);

    /**
     * vendor fills the {vendor} segment. Retrofit throws IllegalArgumentException for a null path
     * value when it builds the request, and because encoded defaults to false, a slash inside the
     * value is percent-encoded.
     */
    @POST("/anon/login/{vendor}")
    @Headers(NO_AUTH_HEADER)
    Observable<ApiBaseResponse<ApiUserLogin>> loginUserWithSocial(@Body ApiUserLoginWithSocialRequest request,
                                                                    @Path(value = "vendor") String vendor);

    /**
     * Exchanges an ApiUserToken body for an ApiLiveLessonToken and sends the no-auth header.
     */
    @POST("/anon/jwt")
    @Headers(NO_AUTH_HEADER)
    Single<ApiBaseResponse<ApiLiveLessonToken>> requestLiveLessonToken(@Body ApiUserToken request);

    /**
     * This path is declared three times: here with count set, read as ApiVocabularyCount; in
     * loadUserVocabulary, read as ApiSavedEntities; and in getVocabProgressFromTimestamp, read as
     * ApiTimestampProgress. The Language argument becomes text through the converter's string
     * form, which is toString by default. A list such as [1, 2] repeats the key as
     * strength[]=1&strength[]=2, and a null list or null string drops that parameter.
     */
    @GET("/vocabulary/{option}/{courseLanguage}")
    Single<ApiBaseResponse<ApiVocabularyCount>> getNumberOfVocabEntities(@Path(value = "option") String option,
                                                                           @Path(value = "courseLanguage") Language courseLanguage,
                                                                           @Query(value = "strength[]") List<Integer> strength,
                                                                           @Query(value = "count") String count,
                                                                           @Query(value = "translations") String translations);

    /**
     * Uses the same URL as getNumberOfVocabEntities but leaves out count. The Observable emits the
     * single parsed reply and then completes.
     */
    @GET("/vocabulary/{option}/{courseLanguage}")
    Observable<ApiBaseResponse<ApiSavedEntities>> loadUserVocabulary(@Path(value = "option") String option,
                                                                        @Path(value = "courseLanguage") Language courseLanguage,
                                                                        @Query(value = "strength[]") List<Integer> strength,
                                                                        @Query(value = "translations") String translations);

    /**
     * The primitive int speech is always sent as filter[speech_rec]. Null String arguments such as
     * remoteId are left out of the query.
     */
    @GET("/vocabulary/exercise")
    Observable<ApiBaseResponse<ApiVocabReview>> loadVocabReview(@Query(value = "option") String option,
                                                                     @Query(value = "lang1") String lang1,
                                                                     @Query(value = "strength[]") List<Integer> strength,
                                                                     @Query(value = "interface_language") String interfaceLanguage,
                                                                     @Query(value = "translations") String translations,
                                                                     @Query(value = "entityId") String remoteId,
                                                                     @Query(value = "filter[speech_rec]") int speech);

    /**
     * A Completable reports only success or failure, and any body the server returns is not
     * parsed.
     */
    @DELETE("/interactions/{int_id}")
    Completable deleteSocialComment(@Path(value = "int_id") String interactionId);

    @DELETE("/exercises/{exerciseId}")
    Completable deleteSocialExercise(@Path(value = "exerciseId") String exerciseId);

    /**
     * The int id is written into the path as its decimal text, so 42 gives /vocabulary/42.
     */
    @DELETE("/vocabulary/{id}")
    Completable deleteVocab(@Path("id") int id);

    /**
     * order fills the sort query parameter, and a null order leaves it out.
     */
    @GET("/exercises/{id}")
    Observable<ApiBaseResponse<ApiSocialExerciseDetails>> loadExercise(@Path(value = "id") String entityId,
                                                                 @Query("sort") String order);

    /**
     * The argument named os fills the {language} path segment.
     */
    @GET("/api/challenges/{language}")
    Observable<ApiBaseResponse<ApiWeeklyChallengesRequesteData>> getWeeklyChallenges(@Path(value = "language") String os);

    /**
     * offset and limit are primitive ints, so both are always sent.
     */
    @GET("/friends/pending")
    Observable<ApiBaseResponse<ApiFriendRequestsResponse>> loadFriendRequests(@Query("offset") int offset,
                                                                             @Query("limit") int limit);

    @GET("/users/friends/recommendations")
    Observable<ApiBaseResponse<ApiFriendRecommendationResponse>> loadFriendRecommendationList(@Query(value = "current_learning_language") String learningLanguage);

    /**
     * language, q and sort[firstname] are sent as given, and any of them that is null is dropped
     * from the query. offset and limit always appear.
     */
    @GET("/users/{user}/friends")
    Observable<ApiBaseResponse<ApiFriendsResponse>> loadFriendsOfUser(@Path("user") String user,
                                                                     @Query(value = "language") String language,
                                                                     @Query(value = "q") String query,
                                                                     @Query(value = "offset") int offset,
                                                                     @Query(value = "limit") int limit,
                                                                     @Query(value = "sort[firstname]") String sort);

    /**
     * A null Boolean onlyFriends drops only_friends from the query. Otherwise it is sent as true
     * or false.
     */
    @GET("/exercises/pool")
    Observable<ApiBaseResponse<ApiSocialExercisesResponse>> loadSocialExercises(@Query("language") String language,
                                                                                  @Query("limit") int limit,
                                                                                  @Query("offset") int offset,
                                                                                  @Query("only_friends") Boolean onlyFriends,
                                                                                  @Query("type") String type);

    /**
     * Reads the same response type from the give-back pool and sends no offset or only_friends
     * parameter.
     */
    @GET("/exercises/pool/give-back")
    Observable<ApiBaseResponse<ApiSocialExercisesResponse>> loadGiveBackExercises(@Query("language") String language,
                                                                                    @Query("limit") int limit,
                                                                                    @Query("type") String type);

    /**
     * Shares /api/grammar/progress with loadGrammarProgress. This variant sends count and
     * timestamp and reads the reply as ApiTimestampProgress, while loadGrammarProgress reads the
     * same path as a list of ApiGrammarTopicProgress.
     */
    @GET("/api/grammar/progress")
    Single<ApiBaseResponse<ApiTimestampProgress>> getGrammarProgressFromPoint(@Query(value = "language") String language,
                                                                                @Query(value = "count") int count,
                                                                                @Query(value = "timestamp") String timestamp);

    /**
     * Sends both the {courseLanguage} path segment and a separate language query parameter, plus
     * the always-present int count and a timestamp, and reads the reply as ApiTimestampProgress.
     */
    @GET("/vocabulary/{option}/{courseLanguage}")
    Single<ApiBaseResponse<ApiTimestampProgress>> getVocabProgressFromTimestamp(@Path(value = "option") String option,
                                                                                  @Path(value = "courseLanguage") Language courseLanguage,
                                                                                  @Query(value = "language") String language,
                                                                                  @Query(value = "count") int count,
                                                                                  @Query(value = "timestamp") String timestamp);

    /**
     * include_voice and include_challenges are ints, so both always appear in the query. _locale
     * is skipped when it is null.
     */
    @GET("/notifications")
    Observable<ApiBaseResponse<ApiNotificationsResponse>> loadNotifications(@Query("offset") int offset,
                                                                              @Query("limit") int limit,
                                                                              @Query("_locale") String locale,
                                                                              @Query("include_voice") int includeVoice,
                                                                              @Query("include_challenges") int includeChallenges);

    /**
     * The wrapper holds a List, so the converter gets the full generic type from this declared
     * return type.
     */
    @GET("/api/grammar/progress")
    Observable<ApiBaseResponse<List<ApiGrammarTopicProgress>>> loadGrammarProgress(@Query(value = "language") String language);

    /**
     * The reply is parsed straight into ApiComponent, without the ApiBaseResponse wrapper most calls
     * use.
     */
    @GET("/api/v2/component/{remote_id}")
    Call<ApiComponent> loadComponent(@Path(value = "remote_id") String remoteId,
                                           @Query(value = "lang1") String lang1,
                                           @Query(value = "translations") String translations);

    /**
     * Reads an ApiVocabReview as loadVocabReview does, but from the grammar activity endpoint. The
     * int flag is always sent as grammar_review_flag.
     */
    @GET("/api/grammar/activity")
    Observable<ApiBaseResponse<ApiVocabReview>> loadGrammarReviewActiviy(@Query(value = "interface_language") String interfaceLanguage,
                                                                              @Query(value = "language") String language,
                                                                              @Query(value = "grammar_topic_id") String entityId,
                                                                              @Query(value = "grammar_category_id") String mGrammarCategoryId,
                                                                              @Query(value = "translations") String translations,
                                                                              @Query(value = "grammar_review_flag") int flag);

    /**
     * Shares the component path with loadComponent. The reply is parsed as ApiGrammarReview with
     * no ApiBaseResponse wrapper.
     */
    @GET("/api/v2/component/{componentId}")
    Observable<ApiGrammarReview> loadGrammarReview(@Path(value = "componentId") String grammarReviewId,
                                                         @Query(value = "language") String language,
                                                         @Query(value = "translations") String translations,
                                                         @Query(value = "ignore_ready") String ignoreReady,
                                                         @Query(value = "bypass_cache") String bypassCache);

    /**
     * Sends both a {status} path segment and a JSON body. sendNotificationStatus below sends only
     * a body, to /notifications.
     */
    @PUT("/notifications/{status}")
    Completable sendNotificationStatusForAll(@Path(value = "status") String status,
                                                   @Body ApiNotificationsStatusTimeStampRequest timeStampRequest);

    @PUT("/notifications")
    Completable sendNotificationStatus(@Body ApiNotificationsStatusRequest statusRequest);

    /**
     * mccmnc is sent as passed, and a null value leaves it out.
     */
    @GET("/partner/personalisation")
    Observable<ApiBaseResponse<ApiPartnerBranding>> loadPartnerBrandingResources(@Query(value = "mccmnc") String mccmnc);

    @POST("/payments/mobile/braintree/process")
    Completable braintreeCheckout(@Body ApiBraintreeCheckout body);

    @POST("/payments/mobile/subscription/cancel")
    Completable cancelActiveSubscription();

    /**
     * Another POST without a body, but unlike the Completable calls, its reply is parsed.
     */
    @POST("/payments/mobile/braintree/token")
    Observable<ApiBaseResponse<ApiBraintreeClientId>> getBraintreeClientId();

    /**
     * An Object return with a trailing Continuation is how Retrofit sees a Kotlin suspend
     * function. The Continuation's type argument, ApiReportExerciseAnswer with no wrapper, is the
     * parsed result.
     */
    @POST("/api/users/report-content")
    Object reportExercise(@Body ApiReportExercise apiReportExercise, Continuation<? super ApiReportExerciseAnswer> continuation);

    /**
     * The payload is a map from String keys to ApiStudyPlan values, parsed from the keys of the
     * reply object.
     */
    @GET("/study_plan/stats")
    Observable<ApiBaseResponse<Map<String, ApiStudyPlan>>> getStudyPlan(@Query(value = "language") String language,
                                                                               @Query(value = "status") String status);

    @POST("/study_plan/estimate")
    Single<ApiBaseResponse<ApiStudyPlanEstimation>> getStudyPlanEstimation(@Body ApiStudyPlanData studyPlanData);

    /**
     * Lives under /progress rather than /study_plan, though its result is study-plan typed.
     */
    @GET("/progress/completed_level")
    Single<ApiBaseResponse<ApiStudyPlanMaxLevelCompleted>> getStudyPlanMaxCompletedLevel(@Query("language") String language);

    @POST("/study_plan/{id}/activate")
    Completable activateStudyPlan(@Path(value = "id") String remoteId);

    /**
     * Reads under /api/study_plan, while the other study plan calls here leave out the /api
     * prefix.
     */
    @GET("/api/study_plan/{id}/progress")
    Observable<ApiBaseResponse<ApiDailyGoalProgress>> getDailyGoalProgress(@Path(value = "id") String remoteId);

    /**
     * languages is a single String, so it is sent as one query value. timezone is skipped when
     * null.
     */
    @GET("/progress/users/{user_id}/stats")
    Single<ApiBaseResponse<ApiProgressStats>> getProgressStats(@Path(value = "user_id") String userId,
                                                                 @Query(value = "timezone") String timezone,
                                                                 @Query(value = "languages") String languages);

    /**
     * PUT /users/{userId} is declared four times, here and in sendOptInPromotions,
     * updateNotificationSettings and updateUserLanguages. The body type alone decides which fields
     * the request carries, and each reports only completion.
     */
    @PUT("/users/{userId}")
    Completable editUserFields(@Path("userId") String userId,
                                     @Body ApiUserFields body);

    /**
     * The argument named uid fills {userId}, and entityType is sent as the type query value.
     */
    @GET("/users/{userId}/corrections")
    Observable<ApiBaseResponse<ApiSocialMyCorrectionsSummaryList>> loadUserCorrections(@Path("userId") String uid,
                                                                              @Query(value = "languages") String languages,
                                                                              @Query(value = "limit") int limit,
                                                                              @Query(value = "filter") String filter,
                                                                              @Query(value = "type") String entityType);

    /**
     * Follows the same shape as loadUserCorrections but has no filter parameter.
     */
    @GET("/users/{userId}/exercises")
    Observable<ApiBaseResponse<ApiSocialMyExerciseSummaryList>> loadUserExercises(@Path("userId") String userId,
                                                                           @Query(value = "languages") String languages,
                                                                           @Query(value = "limit") int limit,
                                                                           @Query(value = "type") String type);

    /**
     * interfaceLanguage goes in the query string, while the text to translate travels in the
     * TranslationRequest body.
     */
    @POST("/api/translate")
    Observable<ApiBaseResponse<ApiTranslation>> loadTranslation(@Query("interfaceLanguage") String interfaceLanguage,
                                                                  @Body TranslationRequest body);

    @DELETE("/study_plan/{id}")
    Completable deleteStudyPlan(@Path(value = "id") String studyPlanId);

    @GET
    @Headers(NO_AUTH_HEADER)
    Call<ApiEnvironmentsHolder> loadEnvironments(@Url String url);

    /**
     * As with loadEnvironments, the URL is passed per call, but this call sends no no-auth header
     * and its reply is wrapped.
     */
    @GET
    Single<ApiBaseResponse<ApiAppVersionResponse>> getAppVersion(@Url String url);

    @GET("/api/points-configuration")
    Single<ApiBaseResponse<ApiPointAwards>> getPointAwards();

    /**
     * A full URL in the annotation replaces the configured base URL for this call alone.
     * ApiEmptyBody is serialized as the request body.
     */
    @POST("https://internal.example/admin/users/{user_id}/impersonate")
    Observable<ApiBaseResponse<ApiUserLogin>> impersonateUser(@Path(value = "user_id") String userId,
                                                                @Body ApiEmptyBody body);

    /**
     * The exercise argument goes in the path and the award details go in the JSON body.
     */
    @POST("/exercises/{exercise}/best-correction")
    Observable<ApiBaseResponse<String>> sendBestCorrectionAward(@Path(value = "exercise") String exerciseId,
                                                                                 @Body ApiSendBestCorrectionAwardRequest body);

    /**
     * Returns a String wrapped in ApiBaseResponse, unlike the Completable deletes.
     */
    @DELETE("/exercises/{exercise}/best-correction")
    Observable<ApiBaseResponse<String>> removeBestCorrectionAward(@Path(value = "exercise") String exerciseId);

    @Multipart
    @POST("/exercises/{exercise}/corrections")
    Observable<ApiBaseResponse<ApiCorrectionSentData>> sendCorrection(@Path(value = "exercise") String exerciseId,
                                                                        @Part("body") RequestBody body,
                                                                        @Part("extra_comment") RequestBody extraComment,
                                                                        @Part("duration") float duration,
                                                                        @Part MultipartBody.Part audio);

    @PUT("/users/{userId}")
    Completable sendOptInPromotions(@Path("userId") String userId, @Body ApiUserOptInPromotions apiUserOptInPromotions);

    /**
     * Suspend form of a DELETE whose parsed result is ApiBaseResponse<String>. sendCorrectionRate
     * below posts to the same path.
     */
    @DELETE("/exercises/{exercise}/rate")
    Object removeRateExercise(@Path("exercise") String exerciseId, Continuation<? super ApiBaseResponse<String>> continuation);

    /**
     * Retrofit does not care about parameter order, so the body comes first here and the path
     * value second.
     */
    @POST("/exercises/{exercise}/rate")
    Completable sendCorrectionRate(@Body ApiCorrectionRate rate, @Path(value = "exercise") String exerciseId);

    @POST("/flags")
    Observable<ApiBaseResponse<ApiFlaggedAbuseResponse>> sendFlaggedAbuse(@Body ApiFlaggedAbuse apiFlaggedAbuse);

    /**
     * Uses the same multipart pattern as sendCorrection. Retrofit writes parts in declaration
     * order, so here they go as body, audio, then duration.
     */
    @Multipart
    @POST("/interactions/{interaction}/comments")
    Observable<ApiBaseResponse<IdentifiedItem>> sendInteractionReply(@Path(value = "interaction") String interactionId,
                                                                       @Part("body") RequestBody body,
                                                                       @Part MultipartBody.Part audio,
                                                                       @Part("duration") float duration);

    @POST("/interactions/{interaction}/vote")
    Observable<ApiBaseResponse<ApiInteractionVoteResponse>> sendInteractionVote(@Path(value = "interaction") String interactionId,
                                                                          @Body ApiInteractionVoteRequest body);

    /**
     * A POST without a body, so an empty body is sent and only completion is reported.
     */
    @POST("/api/league/user/{uid}")
    Completable enrollUserInLeague(@Path(value = "uid") String uid);

    /**
     * There is no leading slash, so this path resolves relative to the base URL's path, while the
     * /api paths around it start from the host root. The argument named uid fills {id}.
     */
    @GET("api/league/{id}")
    Single<ApiBaseResponse<ApiLeagueUserData>> getLeagueData(@Path(value = "id") String uid);

    @GET("/api/user/{id}/league")
    Single<ApiBaseResponse<ApiUserLeague>> getUserLeague(@Path(value = "id") String uid);

    @GET("/api/leagues")
    Single<ApiBaseResponse<List<ApiLeague>>> getAllLeagues();

    @PUT("/users/{userId}")
    Completable updateNotificationSettings(@Path("userId") String userId, @Body ApiNotificationSettings body);

    @PUT("/users/{userId}")
    Completable updateUserLanguages(@Path("userId") String userId, @Body ApiUserLanguagesData body);

    /**
     * Only this register call wraps the reply in ApiCallResponse. sendRegisterWithSocial returns
     * ApiBaseResponse directly, so the two are unwrapped differently.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/anon/register")
    Observable<ApiBaseResponse<ApiUserLogin>> sendRegister(@Body ApiUserRegistrationRequest body);

    /**
     * Returns the same ApiBaseResponse<ApiUserLogin> as sendRegister. vendor fills the path, and
     * the social registration data is the body.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/anon/register/{vendor}")
    Observable<ApiBaseResponse<ApiUserLogin>> sendRegisterWithSocial(@Body ApiUserRegistrationWithSocialRequest body,
                                                                       @Path(value = "vendor") String vendor);

    /**
     * Reuses sendRegister's ApiUserRegistrationRequest body type, but posts it to /anon/validate.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/anon/validate")
    Observable<ApiBaseResponse<ApiUserLogin>> sendValidateCode(@Body ApiUserRegistrationRequest body);

    /**
     * The reply is parsed as ApiUserLogin with no ApiBaseResponse wrapper.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/anon/reset-password")
    Observable<ApiUserLogin> sendConfirmNewPassword(@Body ApiConfirmNewPasswordRequest confirmNewPasswordRequest);

    /**
     * The Completable reports only whether the request succeeded. No reply body is parsed.
     */
    @Headers(NO_AUTH_HEADER)
    @POST("/anon/forgotten-password")
    Completable sendResetPasswordLink(@Body ApiResetPasswordRequest resetPasswordRequest);

    /**
     * anon/captcha/config has no leading slash, so it resolves under the base URL's path rather
     * than from the host root. Both endpoint and vendor are dropped when null.
     */
    @Headers(NO_AUTH_HEADER)
    @GET("anon/captcha/config")
    Single<ApiBaseResponse<ApiCaptchaConfig>> getCaptchaConfiguration(@Query("endpoint") String endpoint,
                                                                         @Query("vendor") String vendor);


    /**
     * Posts under /certificates, while loadCertificateResult reads from /certificate.
     */
    @POST("/certificates/{userId}/notification")
    Completable uploadUserDataForCertificate(@Path("userId") String userId, @Body ApiSendCertificateData data);

    /**
     * The spoken and written photo exercises share one URL. This one is multipart, with media,
     * duration and an audio part, while sendPhotoOfTheWeekWrittenExercise sends a JSON body.
     */
    @POST("/api/media_conversation/photo/{language}")
    @Multipart
    Completable sendPhotoOfTheWeekSpokenExercise(@Path(value = "language") String language,
                                                       @Part("media") RequestBody media,
                                                       @Part("duration") float duration,
                                                       @Part MultipartBody.Part audio);

    @POST("/api/media_conversation/photo/{language}")
    Completable sendPhotoOfTheWeekWrittenExercise(@Path(value = "language") String language,
                                                        @Body ApiPhotofTheWeekExercise body);

    /**
     * Reads from the plural photos path, while both senders above post to photo.
     */
    @GET("/api/media_conversation/photos/{language}")
    Single<ApiBaseResponse<ApiPhotoOfTheWeek>> loadPhotoOfWeek(@Path(value = "language") String language);

    /**
     * A Call with no wrapper: the caller executes or enqueues it and reads
     * ApiPurchaseUploadResponse directly.
     */
    @POST("/payments/v1/android-publisher")
    Call<ApiPurchaseUploadResponse> sendUserPurchases(@Body ApiPurchaseUpload apiPurchaseUpload);

    /**
     * The POST's only input is the plan_id query value, so Retrofit sends an empty body.
     */
    @POST("/payments/mobile/wechat/order")
    Single<ApiBaseResponse<ApiWeChatOrder>> createWechatOrder(@Query(value = "plan_id") String planId);

    @GET("/payments/mobile/wechat/order/{id}")
    Single<ApiBaseResponse<ApiWeChatPaymentResult>> getWechatPaymentResult(@Path(value = "id") String orderId);

    @GET("/payments/mobile/packages")
    Observable<ApiBaseResponse<List<ApiPaymentGroup>>> getPaymentSubscriptions();

    @GET("/payments/mobile/stripe/plans")
    Observable<ApiBaseResponse<List<ApiStripeProduct>>> loadStripeSubscriptions();

    /**
     * Language fills the path by its string form, as in the vocabulary calls.
     */
    @GET("/certificate/{courseLanguage}/{objectiveId}")
    Observable<ApiBaseResponse<ApiCertificateResult>> loadCertificateResult(@Path(value = "courseLanguage") Language language,
                                                                          @Path(value = "objectiveId") String objectiveId);

    @Multipart
    @POST("/users/{userId}/report")
    Completable sendProfileFlaggedAbuse(@Path(value = "userId") String userId,
                                              @Part("reason") String reason);

    /**
     * The file travels as a multipart part, while the int x, y and w always go in the query
     * string.
     */
    @Multipart
    @POST("/users/{userId}/avatar/mobile-upload")
    Call<ApiBaseResponse<ApiResponseAvatar>> uploadUserProfileAvatar(@Path("userId") String userId,
                                                                       @Part MultipartBody.Part file,
                                                                       @Query("x") int x,
                                                                       @Query("y") int y,
                                                                       @Query("w") int w);

    /**
     * Call<Void> discards any reply body, so success shows only through the HTTP status.
     */
    @POST("/users/events")
    Call<Void> sendEventForPromotion(@Body ApiPromotionEvent apiPromotionEvent);

    @GET("/promotion")
    Call<ApiBaseResponse<ApiPromotionResponse>> getPromotion(@Query("interface_language") String interfaceLanguage);

    /**
     * Follows the same Call<Void> pattern as sendEventForPromotion: the body is serialized and the
     * reply body is ignored.
     */
    @POST(value = "/progress")
    Call<Void> sendProgressEvents(@Body ApiUserProgress body);

    /**
     * GET /users/{id} is also declared as loadApiUser, which returns a Single instead of a Call.
     */
    @GET("/users/{uid}")
    Call<ApiBaseResponse<ApiUser>> loadUser(@Path("uid") String uid);

    /**
     * translations and ignore_ready are strings, sent exactly as passed, and a null one is
     * dropped.
     */
    @GET("/api/courses-overview")
    Single<ApiBaseResponse<ApiCourseOverview>> loadCoursesOverview(@Query("lang1") String lang1,
                                                                     @Query(value = "translations") String translations,
                                                                     @Query(value = "ignore_ready") String ignoreReady,
                                                                     @Query("interface_language") String interfaceLanguage);

    /**
     * The argument named lang1 fills {course_pack}, while the one named interfaceLanguage is sent
     * as the lang1 query value. bypassChache is sent as bypass_cache.
     */
    @GET("/api/course-pack/{course_pack}")
    Observable<ApiBaseResponse<ApiCourse>> loadCoursePack(@Path(value = "course_pack") String lang1,
                                                            @Query(value = "lang1") String interfaceLanguage,
                                                            @Query(value = "translations") String translations,
                                                            @Query(value = "ignore_ready") String ignoreReady,
                                                            @Query(value = "bypass_cache") String bypassChache);

    /**
     * The course of one language: its levels and their lessons, with the translations and entities
     * they name.
     */
    @GET("/api/course/{language}")
    Observable<ApiCourse> loadCourse(@Path(value = "language") String language,
                                     @Query(value = "translations") String translations,
                                     @Query(value = "bypass_cache") String bypassCache,
                                     @Query(value = "ignore_ready") String ignoreReady);

    @GET("/payments/mobile/subscription")
    Observable<ApiBaseResponse<ApiActiveSubscription>> loadActiveSubscriptionObservable();

    @GET("/users/{uid}/referral-programme")
    Observable<ApiBaseResponse<ApiReferralProgramme>> getReferralProgramme(@Path(value = "uid") String uid);

    @GET("/users/{id}")
    Single<ApiBaseResponse<ApiUser>> loadApiUser(@Path(value = "id") String userId);

    /**
     * token fills the path, and the lookup carries the no-auth header.
     */
    @Headers(NO_AUTH_HEADER)
    @GET("/anon/referral-tokens/{token}")
    Single<ApiBaseResponse<AdvocateProfile>> getReferrerUser(@Path(value = "token") String token);

    /**
     * The reply is parsed as VoucherCodeApiResponseModel with no wrapper.
     */
    @POST("/vouchers/redemption")
    Call<VoucherCodeApiResponseModel> sendVoucherCode(@Body VoucherCodeApiRequestModel voucherModel);


    @GET("/users/{uid}/referrals")
    Single<ApiBaseResponse<List<ApiReferral>>> getUserReferrals(@Path(value = "uid") String uid);

    /**
     * Multipart: the text fields are RequestBody parts and duration is a float. Retrofit sends one
     * part per element of the selected_friends[] list, so [3, 7] gives two parts with that name.
     * The argument named exerciseEntityId fills {user}.
     */
    @Multipart
    @POST("/users/{user}/exercises")
    Call<ApiBaseResponse<ApiConversationShareResponse>> sendSpokenExercise(@Path("user") String exerciseEntityId, @Part("resource_id") RequestBody resourceEntityId,
                                                                             @Part("language") RequestBody courseLanguage,
                                                                             @Part("type") RequestBody type,
                                                                             @Part("input") RequestBody text,
                                                                             @Part("duration") float duration,
                                                                             @Part("selected_friends[]") List<Integer> listOfUserIds,
                                                                             @Part MultipartBody.Part audio);

    /**
     * Uses the same URL as sendSpokenExercise, but sends a JSON body instead of parts, plus an
     * extra Accept: application/json header.
     */
    @Headers("Accept: application/json")
    @POST("/users/{user}/exercises")
    Call<ApiBaseResponse<ApiConversationShareResponse>> sendWritingExercise(@Path("user") String userId, @Body ApiWrittenExercise exercise);

    /**
     * The relative path friends/send resolves under the base URL's path, unlike
     * /friends/send/{user} below, which starts at the host root.
     */
    @POST("friends/send")
    Completable sendBatchFriendRequest(@Body ApiBatchFriendRequest apiBatchFriendRequest);

    @POST("/friends/send/{user}")
    Observable<ApiBaseResponse<ApiFriendRequestResponse>> sendFriendRequest(@Body ApiFriendRequest apiFriendRequest, @Path(value = "user") String userId);

    /**
     * The response to a friend request goes in the body, and the reply payload is a String.
     */
    @POST("/friends/validate")
    Observable<ApiBaseResponse<String>> respondToFriendRequest(@Body ApiRespondFriendRequest respondFriendRequest);

    @DELETE("/friends/{user}")
    Completable removeFriend(@Path(value = "user") String userId);

    @POST("/api/v2/mark_entity")
    Completable markEntity(@Body ApiMarkEntityRequest apiMarkEntityRequest);

    /**
     * Starting a placement test and saving its progress both return ApiPlacementTest, while
     * skipPlacementTest reports only completion.
     */
    @POST("/placement/start")
    Observable<ApiBaseResponse<ApiPlacementTest>> loadPlacementTest(@Body ApiPlacementTestStart apiPlacementTestStart);

    @POST("/placement/skip")
    Completable skipPlacementTest(@Body ApiSkipPlacementTest apiSkipPlacementTest);

    @POST("/placement/progress")
    Observable<ApiBaseResponse<ApiPlacementTest>> savePlacementTestProgress(@Body ApiPlacementTestProgress apiPlacementTestProgress);

    /**
     * Suspend form that sends the no-auth header. The path begins /api/anon rather than /anon.
     */
    @GET("/api/anon/course-config")
    @Headers(NO_AUTH_HEADER)
    Object getCourseConfig(Continuation<? super ApiBaseResponse<ApiCourseConfig>> continuation);

    /**
     * loadProgress and loadApiProgress hit the same path and both read ApiProgress with no
     * wrapper, one as an Observable and one as a suspend call. The whole String fills one path
     * segment.
     */
    @GET("/api/v2/progress/{comma_separated_languages}")
    Observable<ApiProgress> loadProgress(@Path(value = "comma_separated_languages") String languages);

    /**
     * encoded = false is already the default, so writing it changes nothing, and a slash in the
     * value is still percent-encoded.
     */
    @GET("/api/v2/progress/{comma_separated_languages}")
    Object loadApiProgress(@Path(value = "comma_separated_languages", encoded = false) String comma_separated_languages, Continuation<? super ApiProgress> continuation);

    /**
     * Suspend call that reads ApiUserSubscription inside ApiBaseResponse.
     */
    @GET("/users/{userId}/subscription")
    Object loadUserSubscription(@Path(value = "userId", encoded = false) String userId, Continuation<? super ApiBaseResponse<ApiUserSubscription>> continuation);

    /**
     * As an interface field, this is implicitly public static final. It refers to the one
     * Constants instance created when Constants initializes.
     */
    public static final Constants Companion = Constants.INSTANCE;

    // Holds the no-auth header constants and the shared instance exposed as Companion.
    public final static class Constants {
        /**
         * These repeat the interface's own constants. NO_AUTH_HEADER concatenates to auth: NO_AUTH
         * and stays a compile-time constant because both of its parts are.
         */
        public static final String AUTH_KEY = "auth";
        public static final String AUTH_VALUE = "NO_AUTH";
        public static final String NO_AUTH_HEADER = AUTH_KEY + ": " + AUTH_VALUE;
        public static final Constants INSTANCE = new Constants();
    }
}
