/*
 * Stores friends and their spoken languages in two tables through FriendsDao, and streams them
 * back as domain Friend objects. loadFriendsOfUser() zips the two DAO streams and joins the
 * language rows to friends by friend id. It then filters by language level and name, orders the
 * result and cuts it to a limit. persistFriends() replaces the whole stored set, first deleting
 * all friends and then inserting each friend with its languages.
 */
package unnamed

import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.Locale

class DbFriendsRepository(
    private val dbFriendsDao: FriendsDao,
) : FriendDataSource {

    override fun deleteAllFriends() {
        dbFriendsDao.deleteFriends()
        dbFriendsDao.deleteFriendsLanguages()
    }

    override fun loadFriendsOfUser(language: Language?, query: String?, topLimit: Int, showNewestFirst: Boolean): Observable<List<Friend>> {
        val friendsFlowable = dbFriendsDao.loadFriends()
        val friendLanguagesFlowable = dbFriendsDao.loadFriendLanguages()

        // zip pairs the nth friends emission with the nth languages emission, so a new result
        // comes only once both streams have emitted again.
        val friendsObservable = Flowable.zip(friendsFlowable, friendLanguagesFlowable,
            BiFunction { friends: List<FriendEntity>, languages: List<FriendSpokenLanguageEntity> ->
                return@BiFunction Pair(friends, languages)
            }
        )
            .map {
                // The language rows are grouped by friendId; LinkedHashMap keeps them in the order
                // the DAO returned them.
                val map = LinkedHashMap<Long, MutableList<FriendSpokenLanguageEntity>>()
                for (element in it.second) {
                    val key = element.friendId
                    val value = map.getOrPut(key) { mutableListOf() }
                    value.add(element)
                }
                val destination = LinkedHashMap<Long, List<UserLanguage>>(map.size)
                for (entry in map) {
                    val key = entry.key
                    val value = entry.value
                    val collection = ArrayList<UserLanguage>(value.size)
                    for (item in value) {
                        val langResult = FriendLanguageMapper.toDomain(item)
                        collection.add(langResult)
                    }
                    destination[key] = collection.toList()
                }

                val collection = ArrayList<Friend>(it.first.size)
                for (item in it.first) {
                    // A friend with no language rows gets an empty language list instead of being
                    // dropped.
                    val langList = destination[item.id] ?: listOf()
                    val result = FriendMapper.toDomain(item, langList)
                    collection.add(result)
                }
                collection.toList()
            }
            .map { users ->
                // Friends without the language at an advanced level must match the query by name
                users.filter {
                    if (language != null && !it.isSpeakingLanguageAtMinLevel(language, LanguageLevel.advanced)) {
                        // A null query becomes "", which matches any name; a friend with a null
                        // name never matches.
                        it.name?.lowercase(Locale.getDefault())?.contains(query?.lowercase(Locale.getDefault()) ?: "") ?: false
                    } else {
                        true
                    }
                }
            }
            .map {
                // The limit is applied after sorting, so the first friends in sorted order stay.
                // A negative topLimit throws. When showNewestFirst is false the comparator returns
                // 0, and the stable sort keeps the original order.
                it.sortedWith(Comparator { o1, o2 ->
                    if (showNewestFirst) o1.compareTo(o2) else 0
                }).take(topLimit)
            }
            .toObservable()

        return friendsObservable
    }

    override fun persistFriends(friends: List<Friend>) {
        // Every stored friend and language is removed first, so the table ends up holding exactly
        // the given list.
        deleteAllFriends()

        for (friend in friends) {
            val dbFriend = FriendMapper.toDb(friend)
            dbFriendsDao.insert(dbFriend)

            val friendLanguages = friend.userSpokenLanguageList
            val collection = ArrayList<FriendSpokenLanguageEntity>(friendLanguages.size)
            for (spokenLanguage in friendLanguages) {
                // Each language row is built from the stored friend, so it links to that friend's
                // row.
                val friendLanguage = FriendLanguageMapper.toFriendLanguageDb(spokenLanguage, dbFriend)
                collection.add(friendLanguage)
            }
            dbFriendsDao.insert(collection)
        }
    }
}
