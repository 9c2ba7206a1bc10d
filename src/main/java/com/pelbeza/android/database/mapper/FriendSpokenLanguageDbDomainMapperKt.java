package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.database.model.entities.FriendEntity;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FriendSpokenLanguageDbDomainMapperKt {
    public static final UserLanguage toDomain(FriendSpokenLanguageEntity $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        return new UserLanguage($receiver.getLanguage(), $receiver.getLanguageLevel());
    }

    public static final FriendSpokenLanguageEntity toFriendLanguageDb(UserLanguage $receiver, FriendEntity friend) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(friend, "friend");
        // Each language row is linked to its friend through the friend's id. The row's own id is
        // passed as 0.
        return new FriendSpokenLanguageEntity(0L, friend.getId(), $receiver.getLanguage(), $receiver.getLanguageLevel());
    }
}
