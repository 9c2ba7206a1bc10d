/*
 * Turns friend-related operations into PelbezaApiService calls and reshapes each reactive response
 * into domain values. Outgoing parameters are adjusted first: the language goes through
 * languageMapper, blank filter text becomes null, and the owner flag becomes a sort string. For
 * friendship changes, the returned Friendship is fixed by this code, based on the request itself
 * or on the response's auto-accept flag. List loads map each API element through friendMapper or
 * RecommendedFriendMapper. Send-request failures are rewritten by errorHandler into a
 * SendRequestException.
 */
package unnamed;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.help_others.model.ApiBatchFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiFriendRequest;
import com.pelbeza.android.api.help_others.model.ApiRespondFriendRequest;
import com.pelbeza.android.common.friends.SendRequestErrorCause;
import com.pelbeza.android.common.friends.SendRequestException;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.domain_model.course.Language;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts PelbezaApiService calls to domain types, mapping each API response into Friend, Friendship
 * or request-holder values.
 */
public final class FriendApiRepository implements FriendRepository2 {
    public final PelbezaApiService apiService;
    public final FriendApiDomainMapper friendMapper;
    public final ErrorResponseMapper errorHandler;
    public final LanguageMapper3 languageMapper;

    /**
     * Each dependency is null-checked before it is stored, so a missing one fails at construction
     * rather than later inside a stream.
     */
    public FriendApiRepository(PelbezaApiService pelbezaApiService, LanguageMapper3 languageApiDomainMapper, FriendApiDomainMapper friendApiDomainMapper, ErrorResponseMapper apiResponseErrorHandler) {
        Intrinsics.checkNotNullParameter(pelbezaApiService, "pelbezaApiService");
        Intrinsics.checkNotNullParameter(languageApiDomainMapper, "languageApiDomainMapper");
        Intrinsics.checkNotNullParameter(friendApiDomainMapper, "friendApiDomainMapper");
        Intrinsics.checkNotNullParameter(apiResponseErrorHandler, "apiResponseErrorHandler");
        this.apiService = pelbezaApiService;
        this.languageMapper = languageApiDomainMapper;
        this.friendMapper = friendApiDomainMapper;
        this.errorHandler = apiResponseErrorHandler;
    }

    @Override // unnamed.FriendRepository2
    public Observable<List<Friend>> loadFriendsOfUser(String userId, Language language, String filterText, int page, int pageSize, boolean insertOwner) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The friends list is unwrapped from the page response, then copied into a new list in
        // which each ApiFriend is replaced by the Friend that friendMapper produces, keeping the
        // original order.
        Observable<List<Friend>> map = loadFriendsPage(userId, language, filterText, page, pageSize, insertOwner).map(response -> response.getData().getFriends()).map(new Function<List<ApiFriend>, List<Friend>>() {
            @Override
            public final List<Friend> apply(List<ApiFriend> it2) {
                FriendApiDomainMapper friendApiDomainMapper;
                Intrinsics.checkNotNullParameter(it2, "it");
                List<ApiFriend> list = it2;
                // The size from collectionSizeOrDefault only sets the initial capacity; the loop
                // still adds every element.
                ArrayList<Friend> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ApiFriend it3 : list) {
                    friendApiDomainMapper = FriendApiRepository.this.friendMapper;
                    Intrinsics.checkNotNullExpressionValue(it3, "it");
                    arrayList.add(friendApiDomainMapper.lowerToUpperLayer(it3));
                }
                return arrayList;
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "loadFriendsUser(userId, …lowerToUpperLayer(it) } }");
        return map;
    }

    public final Observable<ApiBaseResponse<FriendsResponse>> loadFriendsPage(String userId, Language language, String filterText, int page, int pageSize, boolean insertOwner) {
        // When insertOwner is true the sort string asc is sent, otherwise an empty string, not
        // null. For example, filterText made of three spaces reaches the service as null.
        return this.apiService.loadFriendsOfUser(userId, this.languageMapper.upperToLowerLayer(language), nullIfBlank(filterText), page, pageSize, insertOwner ? "asc" : "");
    }

    /**
     * Treats null, empty and whitespace-only strings alike, so the service receives either a
     * filter with visible characters or none at all.
     */
    public final String nullIfBlank(String value) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        return value;
    }

    @Override // unnamed.FriendRepository2
    public Observable<Friendship> removeFriend(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Whatever the service emits is replaced by NOT_FRIENDS, and errors pass through without
        // mapping.
        Observable<Friendship> map = this.apiService.removeFriend(userId).toObservable().map(friendship -> Friendship.NOT_FRIENDS);
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService.removeFr… Friendship.NOT_FRIENDS }");
        return map;
    }

    @Override // unnamed.FriendRepository2
    public Observable<Friendship> respondToFriendRequest(String userId, final boolean accept) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // accept is sent as 1 or 0 in the request body. The response body is ignored: the result
        // depends only on accept, giving FRIENDS when it is true and NOT_FRIENDS when it is false.
        Observable<Friendship> map = this.apiService.respondToFriendRequest(new ApiRespondFriendRequest(accept ? 1 : 0, userId)).map(new Function<ApiBaseResponse<String>, Friendship>() {
            @Override
            public final Friendship apply(ApiBaseResponse<String> it2) {
                Intrinsics.checkNotNullParameter(it2, "it");
                return accept ? Friendship.FRIENDS : Friendship.NOT_FRIENDS;
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService.respondT… Friendship.NOT_FRIENDS }");
        return map;
    }

    @Override // unnamed.FriendRepository2
    public Observable<Friendship> sendFriendRequest(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // onErrorResumeNext comes before the map steps, so only errors from the service call are
        // converted to SendRequestException; a failure in a later map step passes through
        // unchanged.
        Observable<Friendship> map = this.apiService.sendFriendRequest(new ApiFriendRequest(), userId).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends ApiBaseResponse<AutoAcceptBody>>>() {
            @Override
            public final ObservableSource<? extends ApiBaseResponse<AutoAcceptBody>> apply(Throwable t) {
                Observable toSendRequestError;
                Intrinsics.checkNotNullParameter(t, "t");
                toSendRequestError = FriendApiRepository.this.toSendRequestError(t);
                return toSendRequestError;
            }
        }).map(response -> response.getData()).map(body -> body.getAutoAccept()).map(new Function<Boolean, Friendship>() {
            @Override
            public final Friendship apply(Boolean autoAccept) {
                Intrinsics.checkNotNullParameter(autoAccept, "autoAccept");
                // For example, a response with autoAccept true gives FRIENDS at once, while false
                // gives REQUEST_SENT.
                return autoAccept.booleanValue() ? Friendship.FRIENDS : Friendship.REQUEST_SENT;
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService.sendFrie…Friendship.REQUEST_SENT }");
        return map;
    }

    @Override // unnamed.FriendRepository2
    public Completable sendBatchFriendRequest(List<String> userIds, boolean notifyUsers) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        // The service Completable is returned as it is, so errors reach the caller without the
        // translation that sendFriendRequest applies.
        return this.apiService.sendBatchFriendRequest(new ApiBatchFriendRequest(notifyUsers, userIds));
    }

    @Override // unnamed.FriendRepository2
    public Observable<FriendRequestsHolder> loadFriendRequests(int page, int pageSize) {
        Observable<FriendRequestsHolder> map = this.apiService.loadFriendRequests(page, pageSize).map(response -> response.getData()).map(requests -> FriendRequestsMapper.toDomain(requests));
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService.loadFrie…   .map { it.toDomain() }");
        return map;
    }

    @Override // unnamed.FriendRepository2
    public Observable<List<Friend2>> loadFriendRecommendationList(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language is sent as its normalized string here, not through languageMapper as in
        // loadFriendsPage. Each recommended friend becomes a Friend2, kept in order.
        Observable<List<Friend2>> map = this.apiService.loadFriendRecommendationList(language.toNormalizedString()).map(response -> response.getData().getApiFriendRequests()).map(friends -> {
            List<Friend2> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(friends, 10));
            for (ApiRecommendedFriend friend : friends) {
                list.add(RecommendedFriendMapper.mapApiRecommendedFriendToDomain(friend));
            }
            return list;
        });
        Intrinsics.checkNotNullExpressionValue(map, "pelbezaApiService.loadFrie…dedFriendToDomain(it) } }");
        return map;
    }

    /**
     * errorHandler reads the application code from the HTTP error, and
     * SendRequestErrorCause.fromApi turns it into a cause. The returned Observable only signals
     * that error, so the sendFriendRequest chain fails with a SendRequestException.
     */
    public final Observable toSendRequestError(Throwable throwable) {
        String applicationCode = this.errorHandler.getHttpError(throwable).getApplicationCode();
        Observable error = Observable.error(new SendRequestException(SendRequestErrorCause.Companion.fromApi(applicationCode)));
        Intrinsics.checkNotNullExpressionValue(error, "Observable.error(SendReq…romApi(applicationCode)))");
        return error;
    }
}
