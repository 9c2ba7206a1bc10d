/*
 * Converts an API friend into a domain Friend. It copies uid, name and avatar URL, maps the
 * friendship string through mapFriendshipApiToDomain, and maps the spoken languages through the
 * injected UserLanguagesMapper.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.friends.model.ApiFriend;
import com.pelbeza.android.api.user.model.ApiUserLanguages;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserLanguage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendApiDomainMapper {

    private final UserLanguagesMapper userLanguagesMapper;

    public FriendApiDomainMapper(UserLanguagesMapper userLanguagesMapper) {
        // Throws at construction when given a null mapper, so lowerToUpperLayer can rely on it.
        Intrinsics.checkNotNullParameter(userLanguagesMapper, "userLanguagesMapper");
        this.userLanguagesMapper = userLanguagesMapper;
    }

    public final Friend lowerToUpperLayer(ApiFriend apiFriend) {
        Intrinsics.checkNotNullParameter(apiFriend, "apiFriend");
        ApiUserLanguages apiUserLanguages = apiFriend.getApiUserLanguages();

        // A null or unrecognised friendship string yields NOT_APPLICABLE rather than failing the
        // mapping.
        Friendship friendship = FriendApiDomainMapperKt.mapFriendshipApiToDomain(apiFriend.getIsFriend());
        long uid = apiFriend.getUid();
        String name = apiFriend.getName();
        String avatarUrl = apiFriend.getAvatarUrl();
        // The avatar URL and the languages object must be non-null, or these checks throw before
        // any Friend is built. The name is passed through without a check.
        Intrinsics.checkNotNullExpressionValue(avatarUrl, "apiFriend.avatarUrl");
        UserLanguagesMapper languagesMapper = this.userLanguagesMapper;
        Intrinsics.checkNotNullExpressionValue(apiUserLanguages, "apiUserLanguages");
        List<UserLanguage> spokenLanguages = languagesMapper.lowerToUpperLayer(apiUserLanguages.getSpoken());
        // The mapper's result must also be non-null, otherwise this check throws.
        Intrinsics.checkNotNullExpressionValue(spokenLanguages, "userLanguagesMapper.lowe…(apiUserLanguages.spoken)");
        return new Friend(uid, name, avatarUrl, spokenLanguages, friendship);
    }
}
