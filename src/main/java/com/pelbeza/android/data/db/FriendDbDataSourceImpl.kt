package com.pelbeza.android.data.db

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.database.dao.FriendsDao
import com.pelbeza.android.database.mapper.FriendDbDomainMapperKt.toDb
import com.pelbeza.android.database.mapper.FriendDbDomainMapperKt.toDomain
import com.pelbeza.android.database.mapper.FriendSpokenLanguageDbDomainMapperKt.toDomain
import com.pelbeza.android.database.mapper.FriendSpokenLanguageDbDomainMapperKt.toFriendLanguageDb
import com.pelbeza.android.database.model.entities.FriendEntity
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity
import com.pelbeza.android.repository.friends.data_source.FriendDbDataSource

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class FriendDbDataSourceImpl(private val dbFriendsDao: FriendsDao) : FriendDbDataSource {

    /**
     * Friends with a null name are always dropped, and a null filterByName matches every other
     * friend. Name matching is a case-insensitive substring check. The limit is applied after
     * sorting, so the first matching friends in sorted order are kept. Nothing is emitted
     * until the filtered stream completes.
     */
    override fun loadFriendsOfUser(filterByLanguageTo: Language?,
                                   filterByName: String?,
                                   limit: Int,
                                   mergeAndSortFields: Boolean): Observable<List<Friend>> {

        // zip pairs the nth friends list with the nth languages list, so it emits only once both
        // sources have emitted.
        return Flowable.zip(
                dbFriendsDao.loadFriends(),
                dbFriendsDao.loadFriendLanguages(),
                BiFunction<List<FriendEntity>, List<FriendSpokenLanguageEntity>,
                        Pair<List<FriendEntity>, List<FriendSpokenLanguageEntity>>>(::Pair))
                // The tables' streams never complete: the stored friends are read once, so the
                // sorted list below can be emitted.
                .take(1)
                .map {
                    // spoken languages grouped by the id of the friend they belong to
                    val friendLanguages = it.second
                            .groupBy { language -> language.friendId }
                            .mapValues { entry -> entry.value.map { language -> toDomain(language) } }

                    // A friend without language rows gets an empty list, never null.
                    it.first.map { friendEntity ->
                        toDomain(friendEntity, friendLanguages[friendEntity.id] ?: emptyList())
                    }
                }
                .flatMap { Flowable.fromIterable(it) }
                .filter { friend -> filterByLanguageTo == null
                        || friend.isSpeakingLanguageAtMinLevel(filterByLanguageTo, LanguageLevel.advanced) }
                .filter { friend ->
                    friend.name?.toLowerCase()
                            ?.contains(filterByName?.toLowerCase().orEmpty()) ?: false
                }
                .toSortedList { friend1, friend2 ->
                    if (mergeAndSortFields) {
                        friend1.compareTo(friend2)
                    } else {
                        // Every pair compares as equal, so the load order is kept.
                        0
                    }
                }
                .map { it.take(limit) }
                .toObservable()
    }

    override fun persistFriends(friends: List<Friend>) {
        // Clearing first makes the stored friends exactly the given list, not a merge.
        deleteAllFriends()
        friends.forEach { friend ->
            val friendEntity = toDb(friend)
            dbFriendsDao.insert(friendEntity)

            // Language rows are built from the friend's entity, so they are inserted after it.
            dbFriendsDao.insert(friend.userSpokenLanguageList.map { toFriendLanguageDb(it, friendEntity) })
        }
    }

    override fun deleteAllFriends() {
        dbFriendsDao.deleteFriends()
        // Languages are cleared with the friends, so none remain for friends that were removed.
        dbFriendsDao.deleteFriendsLanguages()
    }
}
