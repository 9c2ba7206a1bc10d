package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.database.model.entities.FriendEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FriendDbDomainMapperKt {
    public static final Friend toDomain(FriendEntity entity, List<UserLanguage> languages) {
        Intrinsics.checkNotNullParameter(entity, "$receiver");
        Intrinsics.checkNotNullParameter(languages, "languages");
        // Every friend read back is marked FRIENDS, since the row stores no friendship state.
        return new Friend(entity.getId(), entity.getName(), entity.getAvatar(), languages, Friendship.FRIENDS);
    }

    public static final FriendEntity toDb(Friend friend) {
        Intrinsics.checkNotNullParameter(friend, "$receiver");
        // Only uid, name and avatar are stored; languages and friendship are dropped.
        return new FriendEntity(friend.getUid(), friend.getName(), friend.getAvatar());
    }
}
