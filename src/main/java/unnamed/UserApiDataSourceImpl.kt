/*
 * Implements the user data source on top of the Retrofit API service, turning each call's API
 * model into a domain or UI model through the injected mappers. Results take three shapes: Rx
 * streams returned to the caller, coroutine suspend calls wrapped in safeApiCall, and blocking
 * execute() calls that rethrow any failure as ApiException. Two updates are fire-and-forget: they
 * subscribe on the IO scheduler and only log the outcome. The login, social login, registration
 * and code validation flows all pass network errors through a shared mapping step into
 * CantLoginOrRegisterUserException. That mapping step happens before the success mapping.
 */
package unnamed

import android.annotation.SuppressLint

import com.pelbeza.android.api.ApiNotificationsStatusRequest
import com.pelbeza.android.api.ApiNotificationsStatusTimeStampRequest
import com.pelbeza.android.api.PelbezaApiService
import com.pelbeza.android.api.live.ApiUserToken
import com.pelbeza.android.api.login.model.ApiConfirmNewPasswordRequest
import com.pelbeza.android.api.login.model.ApiUserLoginRequest
import com.pelbeza.android.api.login.model.ApiUserLoginWithSocialRequest
import com.pelbeza.android.api.login.model.ApiUserRegistrationRequest
import com.pelbeza.android.api.login.model.ApiUserRegistrationWithSocialRequest
import com.pelbeza.android.api.user.data_source.ApiUserOptInPromotions
import com.pelbeza.android.api.user.model.ApiSendCertificateData
import com.pelbeza.android.api.user.model.ApiUser
import com.pelbeza.android.api.user.model.ApiUserLanguagesData
import com.pelbeza.android.common.data_exception.ApiException
import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause
import com.pelbeza.android.common.notifications.NotificationStatus
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.onboarding.RegistrationType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.io.File

import unnamed.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.commons.lang3.StringUtils

import retrofit2.HttpException
import retrofit2.Response

/**
 * Holds no mutable state of its own, so calls do not depend on each other's order. The clock
 * supplies the timezone name that is sent with each registration request.
 */
class UserApiDataSourceImpl(private val apiService: PelbezaApiService,
                                  private val userApiMapper: ApiUserMapper2,
                                  private val editUserFieldsApiMapper: ApiUserMapper,
                                  private val languageApiMapper: LanguageMapper3,
                                  private val userLoginApiMapper: SessionMapper,
                                  private val notificationApiMapper: NotificationApiMapper,
                                  private val apiResponseErrorHandler: ErrorResponseMapper,
                                  private val clock: TimeProvider) : UserApiDataSource {

    /**
     * Runs on the caller's thread, because execute() is synchronous, so it must not be called from
     * the main thread. loadLoggedUser and loadOtherUser share it.
     */
    @Throws(ApiException::class)
    private fun loadApiUser(userId: String?): ApiUser {
        // The catch covers the whole block, so the RuntimeException below and any
        // NullPointerException from a missing body both come out wrapped as ApiException.
        try {
            val response = apiService.loadUser(userId).execute()
            if (response.isSuccessful) {
                // A successful response with an empty body fails the non-null assertion, and the
                // catch below wraps that failure.
                return response.body()!!.data
            } else {
                throw RuntimeException("Could not load logged user")
            }
        } catch (e: Throwable) {
           throw ApiException(e)
        }
    }

    override fun loadLiveLessonToken(userToken: String): Single<LiveLessonToken?> {
        return apiService.requestLiveLessonToken(ApiUserToken(userToken)).map { it.data }.map { it.toDomain() }
    }

    /**
     * Turns the page number into an offset: page 2 with limit 20 requests items starting at offset
     * 40, so pages are zero-based. Each notification is mapped on its own, then collected back
     * into one list. An empty notifications list therefore yields an empty list rather than no
     * emission.
     */
    override fun loadNotifications(page: Int, limit: Int, interfaceLanguage: Language, onlyUnseen: Boolean): Observable<List<ChatMessage?>?>? {
        return apiService.loadNotifications(
                page * limit,
                limit,
                interfaceLanguage.toNormalizedString(),
                if (onlyUnseen) 1 else 0,
                1).map { it.data }.flatMap { Observable.fromIterable(it.notifications) }.map { notificationApiMapper.lowerToUpperLayer(it) }.toList().toObservable()
    }

    /**
     * Reuses the notifications endpoint with offset 0 and limit 0, so no page of items is
     * requested, and reads only totalUnseen from the envelope.
     */
    override fun loadNotificationCounter(interfaceLanguage: Language, onlyUnseen: Boolean): Observable<Int?> {
        return apiService.loadNotifications(0,
                0,
                interfaceLanguage.toNormalizedString(),
                if (onlyUnseen) 1 else 0,
                1).map { it.data }.map { it.totalUnseen }
    }

    override fun updateNotificationSettings(loggedUserId: String, notificationSettings: NotificationSettings): Completable? {
        return apiService.updateNotificationSettings(loggedUserId, notificationSettings.toApi())
    }

    /**
     * Sends the status as its toString() form, together with the timestamp as the cut-off for the
     * bulk update.
     */
    override fun sendSeenAllNotifications(status: NotificationStatus, timestamp: Long): Completable? {
        return apiService.sendNotificationStatusForAll(status = status.toString(), timestamp = ApiNotificationsStatusTimeStampRequest(timestamp = timestamp))
    }

    override fun sendNotificationStatus(id: Long, notificationStatus: NotificationStatus): Completable? {
        return apiService.sendNotificationStatus(request = ApiNotificationsStatusRequest(id = id, status = notificationStatus.toString()))
    }

    /**
     * A null partnerId throws from the non-null assertion when this method is called, before any
     * stream exists.
     */
    override fun loadPartnerSplashScreen(partnerId: String?): Observable<ImageSet?> {
        return apiService.loadPartnerBrandingResources(partnerId!!).map { it.data }.map { it.toDomain() }
    }

    /**
     * safeApiCall wraps the suspend call. Its error handling is defined outside this class.
     */
    override suspend fun loadApiProgress(userId: String?) = safeApiCall { apiService.loadApiProgress(userId) }

    /**
     * Unlike loadApiProgress, this returns only the response's data field, not the full response.
     */
    override suspend fun loadUserSubscriptions(userId: String?) = safeApiCall { apiService.loadUserSubscription(userId).data }

    override fun sendOptInPromotions(userId: String): Completable? {
        return apiService.sendOptInPromotions(userId, ApiUserOptInPromotions())
    }

    /**
     * Blocks nothing and returns nothing: the caller gets no signal of success or failure beyond
     * the log line.
     */
    @SuppressLint("CheckResult")
    override fun updateUserLanguages(learningLanguage: UserLanguage?,
                                     spokenLanguages: List<UserLanguage>?,
                                     defaultLearningLanguage: String?,
                                     interfaceLanguage: String?,
                                     currentCoursePack: String?, userId: String?) {
        // Each setter copies one argument into the request. learningLanguage is added to the learn
        // languages through addLearnLanguage rather than replacing them.
        val updateLanguages = ApiUserLanguagesData()
        updateLanguages.setSpokenLanguages(spokenLanguages)
        updateLanguages.setInterfaceLanguage(interfaceLanguage)
        updateLanguages.addLearnLanguage(learningLanguage)
        updateLanguages.setDeafultLearningLanguage(defaultLearningLanguage)
        updateLanguages.setCurrentCoursePack(currentCoursePack)
        // subscribeOn moves the request onto the IO thread pool. The returned Disposable is
        // dropped, so the request cannot be cancelled, which is why CheckResult is suppressed. A
        // null userId throws here on the calling thread.
        apiService.updateUserLanguages(userId!!, updateLanguages).subscribeOn(Schedulers.io()).subscribe({ Logger5.log("Upload user data for certificate completed") }) { throwable ->
            Logger5.log("Update user languages failed: ${throwable.message}")
        }
    }

    override fun updateUserFields(userAccount: UserAccount?): Completable? {
        // The account id picks the endpoint path, and the mapper converts the whole account into
        // the editable-fields body.
        return apiService.editUserFields(userAccount!!.getId(), editUserFieldsApiMapper.upperToLowerLayer(userAccount))
    }

    @SuppressLint("CheckResult")
    override fun uploadUserDataForCertificate(name: String?, surname: String?, userId: String?) {
        val apiSendCertificateData = ApiSendCertificateData(name, surname)
        // Follows the same fire-and-forget pattern as updateUserLanguages: runs on the IO
        // scheduler and only logs completion or the error message.
        apiService.uploadUserDataForCertificate(userId!!, apiSendCertificateData).subscribeOn(Schedulers.io()).subscribe({ Logger5.log("Upload user data for certificate completed") }) { throwable ->
            Logger5.log("Upload user data for certificate failed: ${throwable.message}")
        }
    }

    /**
     * Synchronous like loadApiUser. Any failure, including a null file, userId or size, or a
     * missing response body, is rethrown as ApiException.
     */
    @Throws(ApiException::class)
    override fun uploadUserProfileAvatar(file: File?, size: Int?, userId: String?): String {
        try {
            val type = "multipart/form-data".toMediaTypeOrNull()
            val fileBody = RequestBody.create(type, file!!)
            // Sends the file as the multipart part named avatar, keeping the file's own name as
            // the filename.
            val fileToUpload = MultipartBody.Part.createFormData("avatar", file.name, fileBody)
            // Returns only the server-side filePath of the uploaded image. The HTTP status is not
            // checked, so an error response shows up as a null body and is wrapped by the catch.
            return apiService.uploadUserProfileAvatar(userId!!, fileToUpload, 0, 0, size!!).execute().body()!!.data.filePath
        } catch (e: Throwable) {
            throw ApiException(e)
        }
    }

    /**
     * This is the non-blocking counterpart of loadLoggedUser. It uses loadApiUser on the service,
     * which returns a Single, and applies the same mapper method.
     */
    override fun loadLoggedUserSingle(userId: String?): Single<UserAccount?>? {
        return apiService.loadApiUser(userId).map { it.data }.map { userApiMapper.mapApiUserToLoggedUser(it) }
    }

    @Throws(ApiException::class)
    override fun loadLoggedUser(userId: String?): UserAccount? {
        return userApiMapper.mapApiUserToLoggedUser(loadApiUser(userId))
    }

    /**
     * Fetches the same user payload as loadLoggedUser but maps it to the public UiUser shape
     * instead of the logged-in account.
     */
    @Throws(ApiException::class)
    override fun loadOtherUser(userId: String?): UiUser? {
        return userApiMapper.mapApiUserToUser(loadApiUser(userId))
    }

    /**
     * Looks the referrer up through the same user endpoint, using the advocate id as the user id.
     */
    override fun loadReferrerUser(advocateId: String): Single<RefererUser?> {
        return apiService.loadApiUser(advocateId).map { it.data }.map { it.toReferrerUser() }
    }

    /**
     * onErrorResumeNext sits before the maps, so only network or HTTP errors are converted to
     * CantLoginOrRegisterUserException. Exceptions thrown inside the maps reach the subscriber
     * unchanged.
     */
    override fun loginUser(username: String?, password: String?, deviceId: String?): Observable<LoginResult?> {
        return apiService.loginUser(ApiUserLoginRequest(username, password, deviceId))
                .onErrorResumeNext(Function { throwable: Throwable -> mapLoginError(throwable) })
                .map { userApiBaseResponse ->
                    userApiBaseResponse.data.setShouldRedirectUser(userApiBaseResponse.hasStatusRedirect())
                    // The envelope is passed on after its data is marked with the redirect flag,
                    // so the next map sees that flag.
                    userApiBaseResponse
                }
                .map { apiUserLoginApiBaseResponse ->
                    userLoginApiMapper.lowerToUpperLayer(apiUserLoginApiBaseResponse.data)
                }
    }

    /**
     * The social network type is passed beside the request body, and email is sent with the access
     * token.
     */
    override fun loginUserWithSocial(accessToken: String?, socialType: String?, email: String?): Observable<LoginResult?> {
        return apiService.loginUserWithSocial(ApiUserLoginWithSocialRequest(accessToken, email), socialType)
                .onErrorResumeNext(Function { throwable: Throwable -> mapLoginError(throwable) })
                .map { userApiBaseResponse ->
                    userApiBaseResponse.data.setShouldRedirectUser(userApiBaseResponse.hasStatusRedirect())
                    userApiBaseResponse
                }
                .map { apiUserLoginApiBaseResponse ->
                    userLoginApiMapper.lowerToUpperLayer(apiUserLoginApiBaseResponse.data)
                }
    }

    override fun registerUser(username: String?,
                              emailOrPhoneNumber: String?,
                              password: String?,
                              learningLanguage: Language?,
                              interfaceLanguage: Language?,
                              marketingConsent: Boolean?,
                              subRegistrationType: String?,
                              advocateId: String?): Observable<LoginResult?>? {
        // The device's timezone name is read once per request and sent with the registration.
        val timeZone: String = clock.timezoneName()
        val requestBody: ApiUserRegistrationRequest = ApiUserRegistrationRequest(
            username!!,
            emailOrPhoneNumber!!,
            password!!,
            learningLanguage,
            interfaceLanguage,
            timeZone,
            marketingConsent,
            subRegistrationType,
            advocateId
        )
        // The stream emits whole Retrofit Response objects, so HTTP error statuses arrive as
        // values handled in the map below. Only transport-level errors reach mapRegisterError.
        return apiService.sendRegister(requestBody)
                .onErrorResumeNext(Function { throwable: Throwable -> mapRegisterError(throwable) })
                .map { response ->
                    if (!response.isSuccessful()) {
                        // Wrapping the error response in HttpException lets the shared error
                        // handler read the application code from its body. For example, a 409
                        // whose body has an application code becomes the matching
                        // LoginRegisterErrorCause.
                        val httpException: HttpException = HttpException(response)
                        val apiError: ApiError = apiResponseErrorHandler.getHttpError(httpException)
                        throw CantLoginOrRegisterUserException(LoginRegisterErrorCause.fromApi(apiError.getApplicationCode()))
                    }
                    // 202 means the account needs a second authentication step
                    if (response.code() == 202) {
                        throw CantLoginOrRegisterUserException(LoginRegisterErrorCause.TWO_FACTOR_AUTHENTICATION_REQUESTED)
                    }
                    // A successful status with no body cannot produce a login result, so it is
                    // reported as UNKNOWN_ERROR.
                    val vf: ApiBaseResponse<ApiUserLoginResult> = response.body() ?: throw CantLoginOrRegisterUserException(LoginRegisterErrorCause.UNKNOWN_ERROR)

                    val result: ApiUserLoginResult = vf.getData()

                    // The redirect flag lives on the envelope, so it must be copied onto the data
                    // before mapping, or the mapped LoginResult would lose it.
                    result.setShouldRedirectUser(vf.hasStatusRedirect())

                    userLoginApiMapper.lowerToUpperLayer(result)
                }
    }

    /**
     * Languages are converted to their API string form by languageApiMapper here, whereas
     * registerUser passes Language objects straight into the request.
     */
    override fun registerUserWithSocial(socialToken: String?,
                                        learningLanguage: Language?,
                                        registrationType: RegistrationType?,
                                        interfaceLanguage: Language?,
                                        marketingConsent: Boolean?,
                                        subRegistrationType: String?,
                                        advocateId: String?): Observable<LoginResult?>? {
        val apiLearningLanguage: String? = languageApiMapper.upperToLowerLayer(learningLanguage)
        val apiInterfaceLanguage: String? = languageApiMapper.upperToLowerLayer(interfaceLanguage)
        val apiSpokenLanguages: String? = languageApiMapper.upperToLowerLayer(interfaceLanguage)
        val timeZone: String = clock.timezoneName()
        val requestBody: ApiUserRegistrationWithSocialRequest = ApiUserRegistrationWithSocialRequest(
            socialToken!!,
            apiLearningLanguage,
            apiInterfaceLanguage,
            apiSpokenLanguages,
            timeZone,
            marketingConsent,
            subRegistrationType,
            advocateId
        )
        // A null socialToken or registrationType throws on the calling thread before any request
        // is made. Errors are mapped with mapLoginError, not mapRegisterError.
        return apiService.sendRegisterWithSocial(requestBody, registrationType!!.toApi())
                .onErrorResumeNext(Function { throwable: Throwable -> mapLoginError(throwable) })
                .map {
                    it.data.setShouldRedirectUser(it.hasStatusRedirect())
                    userLoginApiMapper.lowerToUpperLayer(it.data)
                }
    }

    /**
     * Builds the same request as registerUser, with phoneNumber in the email-or-phone slot and
     * referrerToken in the advocate slot, then adds the entered code.
     */
    override fun validateUserCode(username: String,
                                  phoneNumber: String,
                                  password: String,
                                  learningLanguage: Language,
                                  interfaceLanguage: Language,
                                  registrationType: RegistrationType,
                                  marketingConsent: Boolean,
                                  subRegistrationType: String?,
                                  code: Array<String>,
                                  referrerToken: String): Observable<LoginResult?>? {
        val requestBody: ApiUserRegistrationRequest = ApiUserRegistrationRequest(
            username,
            phoneNumber,
            password,
            learningLanguage,
            interfaceLanguage,
            clock.timezoneName(),
            marketingConsent,
            subRegistrationType,
            referrerToken
        )
        // Joins the code parts with no separator: the array "4", "7", "1" becomes "471". An empty
        // array gives an empty string.
        requestBody.setCode(StringUtils.join(*code))

        return apiService.sendValidateCode(requestBody)
                .onErrorResumeNext(Function { throwable: Throwable -> mapLoginError(throwable) })
                .map {
                    it.data.setShouldRedirectUser(it.hasStatusRedirect())
                    userLoginApiMapper.lowerToUpperLayer(it.data)
                }
    }

    /**
     * Sends an empty body and returns only the session token of the impersonated user.
     */
    override fun impersonateUser(userId: String): Observable<String?>? {
        return apiService.impersonateUser(userId, ApiEmptyBody()).map { it.data }.map { it.sessionToken }
    }

    /**
     * Skips the error mapping used by the login flows, so service errors reach the subscriber as
     * they are. The result builds LoginResult directly from uid and sessionToken.
     */
    override fun confirmNewPassword(sessionToken: String, newPassword: String, recoveryCode: String?): Observable<LoginResult?>? {
        return apiService
            .sendConfirmNewPassword(
                ApiConfirmNewPasswordRequest(sessionToken, newPassword, recoveryCode))
            .map { result -> LoginResult(result.uid, result.sessionToken) }
    }

    /**
     * Same logic as mapLoginError; it differs only in its return type, which matches
     * sendRegister's stream of Response objects so it can be used with onErrorResumeNext.
     */
    private fun mapRegisterError(throwable: Throwable): Observable<Response<ApiBaseResponse<ApiUserLoginResult>>> {
        val apiError: ApiError = apiResponseErrorHandler.getHttpError(throwable)
        val loginRegisterErrorCause: LoginRegisterErrorCause = LoginRegisterErrorCause.fromApi(apiError.getApplicationCode())
        return Observable.error(CantLoginOrRegisterUserException(loginRegisterErrorCause))
    }

    /**
     * Never emits a value: it always returns an error stream whose cause comes from the
     * application code that the error handler extracts from the throwable.
     */
    private fun mapLoginError(throwable: Throwable): Observable<ApiBaseResponse<ApiUserLoginResult>> {
        val apiError: ApiError = apiResponseErrorHandler.getHttpError(throwable)
        val loginRegisterErrorCause: LoginRegisterErrorCause = LoginRegisterErrorCause.fromApi(apiError.getApplicationCode())
        return Observable.error(CantLoginOrRegisterUserException(loginRegisterErrorCause))
    }

    companion object
}
