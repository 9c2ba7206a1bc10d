/*
 * Converts a friend's spoken language between its domain form and its database row, which links
 * the language to a friend by id.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.database.model.entities.FriendEntity;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import kotlin.jvm.internal.Intrinsics;

public final class FriendSpokenLanguageDbDomainMapperKt {
    public static final UserLanguage toDomain(FriendSpokenLanguageEntity entity) {
        Intrinsics.checkNotNullParameter(entity, "$receiver");
        return new UserLanguage(entity.getLanguage(), entity.getLanguageLevel());
    }

    public static final FriendSpokenLanguageEntity toFriendLanguageDb(UserLanguage userLanguage, FriendEntity friend) {
        Intrinsics.checkNotNullParameter(userLanguage, "$receiver");
        Intrinsics.checkNotNullParameter(friend, "friend");
        // The row takes the friend's id from the given entity, so that entity must already carry
        // its id. Language and level pass through unchanged.
        return new FriendSpokenLanguageEntity(0L, friend.getId(), userLanguage.getLanguage(), userLanguage.getLanguageLevel());
    }
}
