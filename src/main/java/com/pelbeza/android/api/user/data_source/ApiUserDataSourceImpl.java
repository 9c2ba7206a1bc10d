/*
 * Implements the user data source on top of PelbezaApiService. Each method builds a request model,
 * calls one service endpoint and turns the answer into domain objects through the injected
 * mappers. Three methods wait for the result on the calling thread: loadUser, saveEntityInVocab
 * and uploadUserProfileAvatar. Each of them wraps any failure in ApiException. Two others start
 * the request on the io scheduler and only log the outcome, while the rest hand back Observable or
 * Completable streams for the caller to subscribe to and handle. The streams for login,
 * registration and password reset turn HTTP failures into login exceptions, using the server
 * application code that the error handler extracts.
 */
package com.pelbeza.android.api.user.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.ApiEmptyBody;
import com.pelbeza.android.api.ApiNotificationsStatusRequest;
import com.pelbeza.android.api.ApiNotificationsStatusTimeStampRequest;
import com.pelbeza.android.api.ApiResetPasswordRequest;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.login.mapper.UserLoginApiDomainMapper;
import com.pelbeza.android.api.login.model.ApiConfirmNewPasswordRequest;
import com.pelbeza.android.api.login.model.ApiUserLogin;
import com.pelbeza.android.api.login.model.ApiUserLoginRequest;
import com.pelbeza.android.api.login.model.ApiUserLoginWithSocialRequest;
import com.pelbeza.android.api.login.model.ApiUserRegistrationRequest;
import com.pelbeza.android.api.login.model.ApiUserRegistrationWithSocialRequest;
import com.pelbeza.android.api.mapper.ReferralProgrammeApiDomainMapper;
import com.pelbeza.android.api.partners.PartnerBrandingApiDomainMapperKt;
import com.pelbeza.android.api.user.NotificationApiDomainMapper;
import com.pelbeza.android.api.user.mapper.ApiVocabEntitiesMapper;
import com.pelbeza.android.api.user.mapper.EditUserFieldsApiDomainMapper;
import com.pelbeza.android.api.user.mapper.NotificationSettingsApiDomainMapper;
import com.pelbeza.android.api.user.mapper.UserApiDomainMapper;
import com.pelbeza.android.api.user.mapper.UserApiDomainMapperKt;
import com.pelbeza.android.api.user.model.ApiMarkEntityRequest;
import com.pelbeza.android.api.user.model.ApiNotification;
import com.pelbeza.android.api.user.model.ApiNotificationsResponse;
import com.pelbeza.android.api.user.model.ApiSendCertificateData;
import com.pelbeza.android.api.user.model.ApiUser;
import com.pelbeza.android.api.user.model.ApiUserLanguagesData;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.CantSendPasswordResetRequest;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.partners.PartnerBrandingResources;
import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.time.Clock;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import timber.log.Timber;

public class ApiUserDataSourceImpl implements UserApiDataSource {

    private final PelbezaApiService apiService;
    private final UserApiDomainMapper userMapper;
    private final EditUserFieldsApiDomainMapper editUserFieldsMapper;
    private final ApiVocabEntitiesMapper vocabEntitiesMapper;
    private final LanguageApiDomainMapper languageMapper;
    private final LanguageApiDomainListMapper languageListMapper;
    private final UserLoginApiDomainMapper userLoginMapper;
    private final NotificationApiDomainMapper notificationMapper;
    /**
     * Reads the server application code from a failed call. It is used only by mapLoginError and
     * mapResetPasswordError.
     */
    private final ApiResponseErrorHandler errorHandler;
    /**
     * Supplies the timezone name that both registration requests send.
     */
    private final Clock clock;

    /**
     * Every collaborator is stored as given, with no null checks. A missing one surfaces only when
     * a method that uses it runs.
     */
    public ApiUserDataSourceImpl(PelbezaApiService apiService, UserApiDomainMapper userApiDomainMapper,
                                 EditUserFieldsApiDomainMapper editUserFieldsApiDomainMapper,
                                 ApiVocabEntitiesMapper apiVocabEntitiesMapper,
                                 LanguageApiDomainMapper languageApiDomainMapper,
                                 LanguageApiDomainListMapper languageApiDomainListMapper,
                                 UserLoginApiDomainMapper userLoginApiDomainMapper,
                                 NotificationApiDomainMapper notificationApiDomainMapper,
                                 ApiResponseErrorHandler errorHandler, Clock clock) {
        this.apiService = apiService;
        this.userMapper = userApiDomainMapper;
        this.editUserFieldsMapper = editUserFieldsApiDomainMapper;
        this.vocabEntitiesMapper = apiVocabEntitiesMapper;
        this.languageMapper = languageApiDomainMapper;
        this.languageListMapper = languageApiDomainListMapper;
        this.userLoginMapper = userLoginApiDomainMapper;
        this.notificationMapper = notificationApiDomainMapper;
        this.errorHandler = errorHandler;
        this.clock = clock;
    }

    @Override
    public User loadUser(String userId) throws ApiException {
        try {
            // execute() blocks the calling thread until the response or an I/O failure arrives.
            Response<ApiBaseResponse<ApiUser>> response = apiService.loadUser(userId).execute();
            if (response.isSuccessful()) {
                // isSuccessful() holds only for 2xx codes. In that case the envelope's data is
                // mapped into the domain User.
                return userMapper.lowerToUpperLayer(response.body().getData());
            }
            // A non-2xx response is thrown here, and the catch below wraps this exception too.
            // Because it catches every Throwable, callers only ever see ApiException.
            throw new RuntimeException("Could not load user");
        } catch (Throwable t) {
            throw new ApiException(t);
        }
    }

    @Override
    public void updateUserLanguages(UserLanguage interfaceLanguage, List<UserLanguage> availableTranslationLanguages, String learningLanguage, String userId) {
        // The given list becomes the spoken languages and interfaceLanguage is added as a learn
        // language. learningLanguage is stored as the default learning language.
        ApiUserLanguagesData data = new ApiUserLanguagesData();
        data.setSpokenLanguages(availableTranslationLanguages);
        data.addLearnLanguage(interfaceLanguage);
        data.setDeafultLearningLanguage(learningLanguage);

        // The request runs on the io scheduler and the returned Disposable is dropped. The method
        // returns before the server answers, so the caller cannot tell success from failure, and
        // both outcomes are only logged.
        apiService.updateUserLanguages(userId, data)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> onUserLanguagesUpdated(), (e) -> onUserLanguagesUpdateError(e));
    }

    private static void onUserLanguagesUpdated() throws Exception {
        Timber.d("Upload user data for certificate completed");
    }

    /**
     * The error is logged inside the error callback. It never reaches the
     * caller of updateUserLanguages.
     */
    private static void onUserLanguagesUpdateError(Throwable e) throws Exception {
        Timber.e(e, "Update user languages failed");
    }

    @Override
    public Completable updateUserFields(User user) {
        // The mapper converts the domain user into the edit-fields payload, and user.getId() names
        // the user to edit.
        return apiService.editUserFields(user.getId(), editUserFieldsMapper.upperToLowerLayer(user));
    }

    @Override
    public Observable<ActiveSubscription> loadUserActiveSubscription() {
        // First unwraps the response envelope, then converts the API subscription into the domain
        // model.
        return apiService.loadActiveSubscriptionObservable()
                .map(ApiBaseResponse::getData)
                .map(UserApiDomainMapperKt::mapSubscriptionApiToDomain);
    }

    @Override
    public Observable<List<VocabularyEntity>> loadUserVocab(Language languageFilter, List<Language> sortFilter) {
        // The review type is always SEEN, the third filter argument is always null, and the sort
        // languages are converted into their API form. Each emitted envelope becomes one list of
        // vocabulary entities.
        return apiService.loadUserVocabulary(ReviewType.SEEN.toApiValue(), languageFilter, null, languageListMapper.upperToLowerLayer(sortFilter))
                .map(ApiBaseResponse::getData)
                .map(vocabEntitiesMapper::lowerToUpperLayer);
    }

    /**
     * Waits for the server's answer. A failure is logged by onEntitySaveError and thrown as
     * ApiException.
     */
    @Override
    public void saveEntityInVocab(String entityId, Language language, boolean saveEntityInSavedVocab, String userId) throws ApiException {
        // The language is converted through the language mapper, and saveEntityInSavedVocab is
        // passed into the request unchanged.
        ApiMarkEntityRequest request = new ApiMarkEntityRequest(userId, languageMapper.upperToLowerLayer(language), entityId, saveEntityInSavedVocab);
        try {
            // subscribeOn moves the call onto the io scheduler, but blockingAwait still holds the
            // calling thread until it ends. On failure, doOnError logs first, then blockingAwait
            // rethrows, and the catch wraps the error as ApiException.
            apiService.markEntity(request)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> onEntitySaved())
                    .doOnError((e) -> onEntitySaveError(e))
                    .blockingAwait();
        } catch (Throwable t) {
            throw new ApiException(t);
        }
    }

    private static void onEntitySaved() throws Exception {
        Timber.d("Entity saved");
    }

    private static void onEntitySaveError(Throwable e) throws Exception {
        Timber.e(e, "Entity save failed");
    }

    @Override
    public Observable<UserLogin> loginUser(String email, String password) {
        // onErrorResumeNext sits before map, so only failures of the API call become
        // CantLoginOrRegisterUserException. An exception thrown while mapping the response passes
        // through unchanged.
        return apiService.loginUser(new ApiUserLoginRequest(email, password, null))
                .onErrorResumeNext((Function<Throwable, Observable<ApiBaseResponse<ApiUserLogin>>>) this::mapLoginError)
                .map(this::mapLoginResponse);
    }

    /**
     * Unwraps the envelope and maps the login payload with userLoginMapper. The other three login
     * and registration mappers do the same.
     */
    private UserLogin mapLoginResponse(ApiBaseResponse<ApiUserLogin> loginResponse) throws Exception {
        return userLoginMapper.lowerToUpperLayer(loginResponse.getData());
    }

    @Override
    public Observable<UserLogin> loginUserWithSocial(String token, String socialNetwork) {
        // socialNetwork is passed beside the request body. Errors are translated the same way as
        // in loginUser.
        return apiService.loginUserWithSocial(new ApiUserLoginWithSocialRequest(token, null), socialNetwork)
                .onErrorResumeNext((Function<Throwable, Observable<ApiBaseResponse<ApiUserLogin>>>) this::mapLoginError)
                .map(this::mapSocialLoginResponse);
    }

    private UserLogin mapSocialLoginResponse(ApiBaseResponse<ApiUserLogin> loginResponse) throws Exception {
        return userLoginMapper.lowerToUpperLayer(loginResponse.getData());
    }

    @Override
    public Observable<UserLogin> registerUser(String name, String email, String password, Language learningLanguage, Language interfaceLanguage, Boolean isCourseDownloadedFirstTime) {
        // The Language values go into the request as they are, together with the clock's timezone
        // name. The last two fields are null.
        ApiUserRegistrationRequest request = new ApiUserRegistrationRequest(name, email, password, learningLanguage, interfaceLanguage, clock.timezoneName(), isCourseDownloadedFirstTime, null, null);
        return apiService.sendRegister(request)
                .onErrorResumeNext((Function<Throwable, Observable<ApiBaseResponse<ApiUserLogin>>>) this::mapLoginError)
                .map(this::mapRegisterResponse);
    }

    private UserLogin mapRegisterResponse(ApiBaseResponse<ApiUserLogin> loginResponse) throws Exception {
        return userLoginMapper.lowerToUpperLayer(loginResponse.getData());
    }

    @Override
    public Observable<UserLogin> registerUserWithSocial(String token, Language learningLanguage, RegistrationType registrationType, Language interfaceLanguage, Boolean isDownloadedCourseFirstTime) {
        // Unlike registerUser, this converts the languages through the language mapper first. The
        // converted interface language fills two fields of the request.
        ApiUserRegistrationWithSocialRequest request = new ApiUserRegistrationWithSocialRequest(
                token,
                languageMapper.upperToLowerLayer(learningLanguage),
                languageMapper.upperToLowerLayer(interfaceLanguage),
                languageMapper.upperToLowerLayer(interfaceLanguage),
                clock.timezoneName(),
                isDownloadedCourseFirstTime, null, null);
        // The registration type is sent as its API value, next to the body. Errors are mapped like
        // the other login streams.
        return apiService.sendRegisterWithSocial(request, registrationType.toApi())
                .onErrorResumeNext((Function<Throwable, Observable<ApiBaseResponse<ApiUserLogin>>>) this::mapLoginError)
                .map(this::mapSocialRegisterResponse);
    }

    private UserLogin mapSocialRegisterResponse(ApiBaseResponse<ApiUserLogin> loginResponse) throws Exception {
        return userLoginMapper.lowerToUpperLayer(loginResponse.getData());
    }

    @Override
    public void uploadUserDataForCertificate(String certificateBlobName, String certificateBlob, String userId) {
        ApiSendCertificateData data = new ApiSendCertificateData(certificateBlobName, certificateBlob);
        // Same pattern as updateUserLanguages: it starts on the io scheduler, drops the Disposable
        // and only logs the outcome.
        apiService.uploadUserDataForCertificate(userId, data)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> onCertificateUploaded(), (e) -> onCertificateUploadError(e));
    }

    private static void onCertificateUploaded() throws Exception {
        Timber.d("Upload user data for certificate completed");
    }

    private static void onCertificateUploadError(Throwable e) throws Exception {
        Timber.e(e, "Upload user data for certificate failed");
    }

    @Override
    public String uploadUserProfileAvatar(File image, int scaleAvatarSize, String userId) throws ApiException {
        try {
            // The whole file becomes the body of a form part named "avatar", and the file's own
            // name is used as the part's filename.
            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);
            MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", image.getName(), reqFile);
            // This is a synchronous call; the two zeros are sent with scaleAvatarSize. An
            // unsuccessful response has a null body, so the chain throws. The catch wraps that and
            // any other Throwable as ApiException.
            return apiService.uploadUserProfileAvatar(userId, body, 0, 0, scaleAvatarSize)
                    .execute()
                    .body()
                    .getData()
                    .getFilePath();
        } catch (Throwable t) {
            throw new ApiException(t);
        }
    }

    @Override
    public Observable<PartnerBrandingResources> loadPartnerSplashScreen(String identifier) {
        return apiService.loadPartnerBrandingResources(identifier)
                .map(ApiBaseResponse::getData)
                .map(PartnerBrandingApiDomainMapperKt::toDomain);
    }

    @Override
    public Observable<List<Notification>> loadNotifications(int page, int pageSize, Language interfaceLanguage, boolean loadOnlyUnseen) {
        // The first argument is an offset counted from zero pages. For example, page 2 with
        // pageSize 20 starts at item 40. loadOnlyUnseen is sent as 1 or 0. The response is split
        // into single notifications, each is mapped, and toList gathers them into one list once
        // the upstream completes. An empty response yields an empty list.
        return apiService.loadNotifications(page * pageSize, pageSize, interfaceLanguage.toNormalizedString(), loadOnlyUnseen ? 1 : 0, 0)
                .map(ApiBaseResponse::getData)
                .flatMap((response) -> notificationsToObservable(response))
                .map(notificationMapper::lowerToUpperLayer)
                .toList()
                .toObservable();
    }

    /**
     * Emits the response's notifications one by one in iteration order, then completes.
     */
    private static ObservableSource<ApiNotification> notificationsToObservable(ApiNotificationsResponse response) throws Exception {
        return Observable.fromIterable(response.getNotifications());
    }

    @Override
    public Observable<Integer> loadNotificationCounter(Language interfaceLanguage, boolean loadOnlyUnseen) {
        // Asks for zero items from offset zero and keeps only the envelope's total unseen count,
        // not any notification.
        return apiService.loadNotifications(0, 0, interfaceLanguage.toNormalizedString(), loadOnlyUnseen ? 1 : 0, 0)
                .map(ApiBaseResponse::getData)
                .map(ApiNotificationsResponse::getTotalUnseen);
    }

    @Override
    public Completable sendNotificationStatus(long id, NotificationStatus status) {
        // The status is sent in its toString() form, paired with the notification id.
        ApiNotificationsStatusRequest request = new ApiNotificationsStatusRequest(id, status.toString());
        return apiService.sendNotificationStatus(request);
    }

    @Override
    public Completable updateNotificationSettings(String userId, NotificationSettings notificationSettings) {
        return apiService.updateNotificationSettings(userId, NotificationSettingsApiDomainMapper.toApi(notificationSettings));
    }

    @Override
    public Completable sendSeenAllNotifications(NotificationStatus status, long timestamp) {
        // Only the timestamp goes into the request body. The status string is passed as a separate
        // argument.
        ApiNotificationsStatusTimeStampRequest request = new ApiNotificationsStatusTimeStampRequest(timestamp);
        return apiService.sendNotificationStatusForAll(status.toString(), request);
    }

    @Override
    public Completable sendResetPasswordLink(String email) {
        // Any failure is replaced by CantSendPasswordResetRequest. Its cause is decoded from the
        // server application code by mapResetPasswordError.
        return apiService.sendResetPasswordLink(new ApiResetPasswordRequest(email, null))
                .onErrorResumeNext((Function<Throwable, CompletableSource>) throwable -> {
                    return mapResetPasswordError(throwable);
                });
    }

    @Override
    public Observable<UserLogin> confirmNewPassword(String newPassword, String token) {
        // The stream emits ApiUserLogin directly, with no ApiBaseResponse envelope. It is built
        // without userLoginMapper, and its errors are not translated the way loginUser's are.
        return apiService.sendConfirmNewPassword(new ApiConfirmNewPasswordRequest(token, newPassword, null)
        ).map(login -> toUserLoginFromApi(login));
    }

    private static UserLogin toUserLoginFromApi(ApiUserLogin login) throws Exception {
        // Keeps only the uid and the session token from the API login.
        return new UserLogin(login.getUID(), login.getSessionToken());
    }

    @Override
    public Observable<String> impersonateUser(String userId) {
        // Sends an empty body and keeps only the session token of the returned login.
        return apiService.impersonateUser(userId, new ApiEmptyBody())
                .map(ApiBaseResponse::getData)
                .map(ApiUserLogin::getSessionToken);
    }

    @Override
    public Observable<UserReferralProgram> getReferralProgramme(String loggedUserId) {
        return apiService.getReferralProgramme(loggedUserId)
                .map(ApiBaseResponse::getData)
                .map(ReferralProgrammeApiDomainMapper::toDomain);
    }

    @Override
    public Completable sendOptInPromotions(String loggedUserId) {
        ApiUserOptInPromotions optInPromotions = new ApiUserOptInPromotions();
        return apiService.sendOptInPromotions(loggedUserId, optInPromotions);
    }

    private Completable mapResetPasswordError(Throwable throwable) {
        // getHttpError reads the server's error details from the throwable. The application code
        // then selects the LoginRegisterErrorCause.
        String apiCode = errorHandler.getHttpError(throwable).getApplicationCode();
        return Completable.error(new CantSendPasswordResetRequest(LoginRegisterErrorCause.fromApi(apiCode)));
    }

    /**
     * It is generic so the same method can resume all four login and registration streams. It
     * always returns an error stream and never a value.
     */
    private <T> Observable<T> mapLoginError(Throwable error) {
        String apiCode = errorHandler.getHttpError(error).getApplicationCode();
        return Observable.error(new CantLoginOrRegisterUserException(LoginRegisterErrorCause.fromApi(apiCode)));
    }
}
