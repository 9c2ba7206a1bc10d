/*
 * Declares friend storage: friend rows and their spoken-language rows are inserted, each table can
 * be emptied on its own, and both are read back as Flowable streams.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.entities.FriendEntity;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import java.util.List;

import io.reactivex.Flowable;

public abstract class FriendsDao {
    public abstract void insert(List<FriendSpokenLanguageEntity> resources);

    public abstract void deleteFriendsLanguages();

    public abstract void deleteFriends();

    public abstract Flowable<List<FriendSpokenLanguageEntity>> loadFriendLanguages();

    public abstract Flowable<List<FriendEntity>> loadFriends();

    public abstract void insert(FriendEntity friendEntity);
}
