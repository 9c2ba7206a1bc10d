/*
 * Backs the friend features with network calls. Each public method makes one call on the injected
 * API service and chains RxJava operators onto the result. These operators unwrap the
 * ApiBaseResponse envelope and convert the payload into common types such as Friendship, Friend,
 * RecommendedFriend or FriendRequestsHolder. The four collaborators are set once in the
 * constructor and never reassigned. The friend mapper converts listed friends and the language
 * mapper converts the interface language for the friends query. The error handler is used only
 * when sending a single friend request fails, through toSendRequestError.
 */
package com.pelbeza.android.api.friends.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.friends.model.ApiFriend;
import com.pelbeza.android.api.friends.model.ApiFriendRecommendationResponse;
import com.pelbeza.android.api.friends.model.ApiFriendRequestsResponse;
import com.pelbeza.android.api.friends.model.ApiFriendsResponse;
import com.pelbeza.android.api.friends.model.ApiRecommendedFriend;
import com.pelbeza.android.api.help_others.model.ApiBatchFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiFriendRequestResponse;
import com.pelbeza.android.api.help_others.model.ApiRespondFriendRequest;
import com.pelbeza.android.api.user.mapper.FriendApiDomainMapper;
import com.pelbeza.android.api.user.mapper.FriendRequestsApiDomainMapperKt;
import com.pelbeza.android.api.user.mapper.RecommendedFriendApiDomainMapperKt;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;
import com.pelbeza.android.common.notifications.FriendRequestsHolder;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.repository.friends.data_source.FriendApiDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;
import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * Network source for friend data: each method calls PelbezaApiService and maps the API response
 * models to the common friend types before returning.
 */
public final class FriendApiDataSourceImpl implements FriendApiDataSource {

    private final PelbezaApiService apiService;
    private final LanguageApiDomainMapper languageMapper;
    /**
     * Package-visible, not private. The per-item mapping function inside loadFriendsOfUser reads
     * it through the enclosing instance.
     */
    final FriendApiDomainMapper friendMapper;
    /**
     * Consulted only by toSendRequestError, to read the application code from a failed send
     * request.
     */
    private final ApiResponseErrorHandler errorHandler;

    /**
     * Each dependency is null-checked before it is stored, so a null from injection fails here at
     * construction instead of on a later call.
     */
    public FriendApiDataSourceImpl(PelbezaApiService pelbezaApiService, LanguageApiDomainMapper languageApiDomainMapper, FriendApiDomainMapper friendApiDomainMapper, ApiResponseErrorHandler apiResponseErrorHandler) {
        checkNotNullParameter(pelbezaApiService, "pelbezaApiService");
        checkNotNullParameter(languageApiDomainMapper, "languageApiDomainMapper");
        checkNotNullParameter(friendApiDomainMapper, "friendApiDomainMapper");
        checkNotNullParameter(apiResponseErrorHandler, "apiResponseErrorHandler");
        this.apiService = pelbezaApiService;
        this.languageMapper = languageApiDomainMapper;
        this.friendMapper = friendApiDomainMapper;
        this.errorHandler = apiResponseErrorHandler;
    }

    @Override
    public Observable<FriendRequestsHolder> loadFriendRequests(int page, int limit) {
        // Two maps in sequence: the first takes the payload out of the envelope, the second
        // converts it to a FriendRequestsHolder. The page and limit values go to the API
        // unchanged, with no range check here.
        Observable<FriendRequestsHolder> observable = this.apiService.loadFriendRequests(page, limit).map(new Function<ApiBaseResponse<ApiFriendRequestsResponse>, ApiFriendRequestsResponse>() {
            public ApiFriendRequestsResponse apply(ApiBaseResponse<ApiFriendRequestsResponse> it) {
                checkNotNullParameter(it, "it");
                return it.getData();
            }
        }).map(new Function<ApiFriendRequestsResponse, FriendRequestsHolder>() {
            public FriendRequestsHolder apply(ApiFriendRequestsResponse it) {
                checkNotNullParameter(it, "it");
                return FriendRequestsApiDomainMapperKt.toDomain(it);
            }
        });
        // Throws if the chained call produced null; the message string only labels the expression.
        checkNotNullExpressionValue(observable, "pelbezaApiService.loadFrie\u2026   .map { it.toDomain() }");
        return observable;
    }

    @Override
    public Observable<Friendship> sendFriendRequest(String userId) {
        checkNotNullParameter(userId, "userId");
        // onErrorResumeNext sits before the maps, so only failures of the request itself become a
        // SendRequestException. Exceptions thrown inside the later maps reach the subscriber
        // unchanged.
        Observable<Friendship> observable =
                apiService.sendFriendRequest(new ApiFriendRequest(), userId)
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ApiBaseResponse<ApiFriendRequestResponse>>>() {

                            // The replacement stream signals an error at once and never emits a
                            // response, so none of the maps below run for a failed request.
                            public final Observable apply(Throwable t) {
                                checkNotNullParameter(t, "t");
                                return toSendRequestError(t);
                            }
                        })
                        .map(new Function<ApiBaseResponse<ApiFriendRequestResponse>, ApiFriendRequestResponse>() {

                            public ApiFriendRequestResponse apply(ApiBaseResponse<ApiFriendRequestResponse> it) {
                                checkNotNullParameter(it, "it");
                                return it.getData();
                            }

                        })
                        .map(new Function<ApiFriendRequestResponse, Boolean>() {

                            public Boolean apply(ApiFriendRequestResponse it) {
                                checkNotNullParameter(it, "it");
                                // A null autoAccept is not passed on. RxJava's map rejects a null
                                // result with a NullPointerException, which ends the stream with
                                // an error.
                                return it.getAutoAccept();
                            }

                        })
                        .map(new Function<Boolean, Friendship>() {

                            public Friendship apply(Boolean autoAccept) {
                                checkNotNullParameter(autoAccept, "autoAccept");
                                // A true flag gives FRIENDS and false gives REQUEST_SENT.
                                return autoAccept ? Friendship.FRIENDS : Friendship.REQUEST_SENT;
                            }

                        });
        checkNotNullExpressionValue(observable, "pelbezaApiService.sendFrie\u2026Friendship.REQUEST_SENT }");
        return observable;
    }

    @Override
    public Completable sendBatchFriendRequest(List<String> userIds, boolean recommended) {
        checkNotNullParameter(userIds, "userIds");
        // The recommended flag and the id list are packed into one request body, and the API's
        // Completable is returned as is. An empty list is not rejected here.
        Completable completable = this.apiService.sendBatchFriendRequest(new ApiBatchFriendRequest(recommended, userIds));
        checkNotNullExpressionValue(completable, "pelbezaApiService.sendBatc\u2026st(recommended, userIds))");
        return completable;
    }

    @Override
    public Observable<Friendship> respondToFriendRequest(String userId, boolean accepted) {
        checkNotNullParameter(userId, "userId");
        // The boolean is sent as 1 for accept and 0 for decline. The String payload of the
        // response is ignored; the result depends only on the accepted argument, so true gives
        // FRIENDS and false gives NOT_FRIENDS.
        Observable observable = apiService.respondToFriendRequest(new ApiRespondFriendRequest(accepted ? 1 : 0, userId)).map(new Function<ApiBaseResponse<String>, Friendship>() {

            public Friendship apply(ApiBaseResponse<String> it) {
                checkNotNullParameter(it, "it");
                return accepted ? Friendship.FRIENDS : Friendship.NOT_FRIENDS;
            }

        });
        checkNotNullExpressionValue(observable, "pelbezaApiService.respondT\u2026 Friendship.NOT_FRIENDS }");
        return observable;
    }

    @Override
    public Observable<Friendship> removeFriend(String userId) {
        checkNotNullParameter(userId, "userId");
        // The removal call completes without a value, so toSingleDefault supplies NOT_FRIENDS on
        // completion and the caller gets exactly one item. The map then returns NOT_FRIENDS again
        // regardless of input. If the removal fails, the error passes through and no item is
        // emitted.
        Observable observable = apiService.removeFriend(userId).toSingleDefault(Friendship.NOT_FRIENDS).toObservable().map(new Function<Friendship, Friendship>() {

            public Friendship apply(Friendship it) {
                checkNotNullParameter(it, "it");
                return Friendship.NOT_FRIENDS;
            }

        });
        checkNotNullExpressionValue(observable, "pelbezaApiService.removeFr\u2026 Friendship.NOT_FRIENDS }");
        return observable;
    }

    @Override
    public Observable<List<Friend>> loadFriendsOfUser(String userId, Language interfaceLang, String searchString, int page, int resultsPerPage, boolean sortAscending) {
        checkNotNullParameter(userId, "userId");
        Observable observable = fetchFriendsOfUser(userId, interfaceLang, searchString, page, resultsPerPage, sortAscending).map(new Function<ApiBaseResponse<ApiFriendsResponse>, List<ApiFriend>>() {

            public List<ApiFriend> apply(ApiBaseResponse<ApiFriendsResponse> it) {
                checkNotNullParameter(it, "it");
                ApiFriendsResponse data = it.getData();
                // Throws if the envelope has no data, so a response without a friends payload ends
                // the stream with an error instead of reaching getFriends.
                checkNotNullExpressionValue(data, "it.data");
                return data.getFriends();
            }

        }).map(new Function<List<ApiFriend>, List<Friend>>() {
            public List<Friend> apply(List<ApiFriend> it) {
                checkNotNullParameter(it, "it");
                Iterable iterable = it;
                // collectionSizeOrDefault returns the list's size when it is a Collection,
                // otherwise 10, and is used only as the initial capacity. An empty input yields an
                // empty list, and item order is preserved.
                Collection arrayList = new ArrayList(collectionSizeOrDefault(iterable, 10));
                for (Object apiFriend : iterable) {
                    // The mapper is read from the enclosing instance on every iteration.
                    FriendApiDomainMapper friendApiDomainMapper = FriendApiDataSourceImpl.this.friendMapper;
                    checkNotNullExpressionValue(apiFriend, "it");
                    arrayList.add(friendApiDomainMapper.lowerToUpperLayer((ApiFriend) apiFriend));
                }
                return (List) arrayList;
            }

        });
        checkNotNullExpressionValue(observable, "loadFriendsUser(userId, \u2026lowerToUpperLayer(it) } }");
        return observable;
    }

    @Override
    public Observable<List<RecommendedFriend>> loadFriendRecommendationList(Language language) {
        checkNotNullParameter(language, "language");
        // The language is sent in its normalized string form. The nested friend list is then
        // unwrapped from the envelope's data.
        Observable observable = apiService.loadFriendRecommendationList(language.toNormalizedString()).map(new Function<ApiBaseResponse<ApiFriendRecommendationResponse>, List<ApiRecommendedFriend>>() {

            public List<ApiRecommendedFriend> apply(ApiBaseResponse<ApiFriendRecommendationResponse> it) {
                checkNotNullParameter(it, "it");
                return it.getData().getApiFriendRequests();
            }

        }).map(new Function<List<ApiRecommendedFriend>, List<RecommendedFriend>>() {
            public List<RecommendedFriend> apply(List<ApiRecommendedFriend> it) {
                checkNotNullParameter(it, "it");
                Iterable iterable = it;
                Collection arrayList = new ArrayList(collectionSizeOrDefault(iterable, 10));
                for (Object apiRecommendedFriend : iterable) {
                    // Each item is converted by a static mapping function, not by an injected
                    // mapper.
                    arrayList.add(RecommendedFriendApiDomainMapperKt.mapApiRecommendedFriendToDomain((ApiRecommendedFriend) apiRecommendedFriend));
                }
                return (List) arrayList;
            }

        });
        checkNotNullExpressionValue(observable, "pelbezaApiService.loadFrie\u2026dedFriendToDomain(it) } }");
        return observable;
    }

    private Observable<ApiBaseResponse<ApiFriendsResponse>> fetchFriendsOfUser(String userId, Language interfaceLang, String searchString, int page, int resultsPerPage, boolean sortAscending) {
        // The interface language is converted by languageMapper before the call. The sort flag is
        // encoded as "asc" when ascending and as an empty string otherwise. searchString and
        // interfaceLang are not null-checked here.
        Observable<ApiBaseResponse<ApiFriendsResponse>> loadFriendsOfUser = this.apiService.loadFriendsOfUser(userId, this.languageMapper.upperToLowerLayer(interfaceLang), searchString, page, resultsPerPage, sortAscending ? "asc" : "");
        checkNotNullExpressionValue(loadFriendsOfUser, "pelbezaApiService.loadFrie\u2026) \"asc\" else \"\"\n        )");
        return loadFriendsOfUser;
    }

    // Turns a failed request into an error carrying the cause reported by the API.
    final Observable toSendRequestError(Throwable t) {
        // The error handler turns the throwable into an HTTP error, and its application code
        // selects the cause through SendRequestErrorCause.fromApi.
        String applicationCode = errorHandler.getHttpError(t).getApplicationCode();
        SendRequestErrorCause.Companion companion = SendRequestErrorCause.Companion;
        // A null application code makes this check throw. The caller then receives that exception
        // instead of a SendRequestException.
        checkNotNullExpressionValue(applicationCode, "applicationCode");
        SendRequestErrorCause sendRequestErrorCause = companion.fromApi(applicationCode);
        Observable observable = Observable.error(new SendRequestException(sendRequestErrorCause));
        checkNotNullExpressionValue(observable, "Observable.error(SendReq\u2026romApi(applicationCode)))");
        return observable;
    }
}
