/*
 * Builds a Room database on the test's instance and closes it after each test. The tests check a
 * notification status update through the user data source, and the saving, filtering and limited
 * sorted loading of friends through the friend data source. Friends are written through one data
 * source and read through another over the same DAO, so the results come from the database and not
 * from object state.
 */
package com.pelbeza.android.data;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.notifications.NotificationType;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.data.db.FriendDbDataSourceImpl;
import com.pelbeza.android.data.db.UserDbDataSourceImpl;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;
import com.pelbeza.android.database.model.entities.NotificationEntity;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FriendsStorageTest {
    /**
     * allowMainThreadQueries lets the blocking calls below run on the test thread, because Room
     * rejects queries on the main thread by default.
     */
    private final PelbezaDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PelbezaDatabase.class, "database")
            .allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Each friend speaks exactly one language at one level, and the avatar name is derived from
     * the name, for example "Ana.png".
     */
    private static Friend friend(long id, String name, Language language, LanguageLevel level) {
        return new Friend(id, name, name + ".png", Collections.singletonList(new UserLanguage(language, level)), Friendship.FRIENDS);
    }

    @Test
    public void aNotificationMarkedReadStaysRead() {
        // Both notifications start as SEEN; only the update below should change one of them.
        db.notificationDao().insertAll(Arrays.asList(
                new NotificationEntity(7, "Ana corrected your exercise", 100, "ana.png", NotificationStatus.SEEN, NotificationType.SOMEONE_COMMENTED, 1, 2, 3),
                new NotificationEntity(8, "Bea voted", 200, "bea.png", NotificationStatus.SEEN, NotificationType.SOMEONE_VOTED, 1, 3, 4)));
        // The purchase mapper and the entity source are passed as null; this test calls only the
        // notification methods on this source.
        UserDbDataSourceImpl user = new UserDbDataSourceImpl(null, db.userDao(), db.notificationDao(), db.subscriptionDao(),
                new NotificationDbDomainMapper(), null, db.placementTestDao());

        // blockingAwait makes the update finish before the load, so the read sees it.
        user.updateNotification(7, NotificationStatus.READ).blockingAwait();

        List<Notification> notifications = user.loadNotifications().blockingGet();
        assertEquals(2, notifications.size());
        for (Notification notification : notifications) {
            // Only id 7 turns READ and id 8 stays SEEN, so the update applies to one row by id and
            // not to every row.
            assertEquals(notification.getId() == 7 ? NotificationStatus.READ : NotificationStatus.SEEN, notification.getStatus());
        }
    }

    @Test
    public void friendsAreKeptAndFilteredBySpokenLanguageLevelAndName() {
        // Each name is chosen to test one filter: Ana passes all of them, Anton is a Spanish
        // beginner, Bea speaks Spanish natively but lacks the "An" start, and Anabel matches the
        // name but speaks French.
        new FriendDbDataSourceImpl(db.friendsDao()).persistFriends(Arrays.asList(
                friend(1, "Ana", Language.es, LanguageLevel.advanced),
                friend(2, "Anton", Language.es, LanguageLevel.beginner),
                friend(3, "Bea", Language.es, LanguageLevel.natively),
                friend(4, "Anabel", Language.fr, LanguageLevel.natively)));

        FriendDbDataSourceImpl later = new FriendDbDataSourceImpl(db.friendsDao());
        // A null language and empty text filter nothing, and the limit of 10 is above the four
        // stored, so all four come back. WAIT_MILLIS bounds the wait for the first emission, so a
        // stream that never emits fails instead of hanging.
        List<Friend> all = later.loadFriendsOfUser(null, "", 10, false).timeout(AppStarter.WAIT_MILLIS, TimeUnit.MILLISECONDS).blockingFirst();
        assertEquals(4, all.size());
        // With Spanish and "AN", only Ana remains: Anton matches the name and the language but is
        // dropped, by the test's name on level, and the uppercase "AN" still matches "Ana", so the
        // name match ignores case.
        List<Friend> spanishAnas = later.loadFriendsOfUser(Language.es, "AN", 10, false).timeout(AppStarter.WAIT_MILLIS, TimeUnit.MILLISECONDS).blockingFirst();
        assertEquals(1, spanishAnas.size());
        assertEquals("Ana", spanishAnas.get(0).getName());
    }

    @Test
    public void aLimitedSortedLoadKeepsTheFirstFriendsInSortedOrder() {
        new FriendDbDataSourceImpl(db.friendsDao()).persistFriends(Arrays.asList(
                friend(1, "Carla", Language.es, LanguageLevel.advanced),
                friend(2, "Bea", Language.es, LanguageLevel.advanced),
                friend(3, "Ana", Language.es, LanguageLevel.advanced)));

        // Limit 2 with sorting on: the friends are stored as Carla, Bea, Ana and read back as Ana,
        // Bea. Cutting the list to two first would have kept Carla and Bea, so the sort must run
        // before the limit.
        List<Friend> firstTwo = new FriendDbDataSourceImpl(db.friendsDao()).loadFriendsOfUser(null, "", 2, true)
                .timeout(AppStarter.WAIT_MILLIS, TimeUnit.MILLISECONDS).blockingFirst();
        assertEquals(2, firstTwo.size());
        assertEquals("Ana", firstTwo.get(0).getName());
        assertEquals("Bea", firstTwo.get(1).getName());
    }
}
