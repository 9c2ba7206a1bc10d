package com.pelbeza.android.database;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.dao.FriendsDao;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.dao.UserDao;

/**
 * Room generates the concrete subclass and the body of each abstract DAO accessor. Some accessor
 * names differ from their return types. For example, resourceDao returns CourseResourceDao and
 * userDao returns UserDao, so callers should go by the type.
 */
public abstract class PelbezaDatabase extends RoomDatabase {
    public abstract ConversationExerciseAnswerDao conversationExerciseAnswerDao();

    public abstract CourseDao courseDao();

    public abstract FriendsDao friendsDao();

    public abstract NotificationDao notificationDao();

    public abstract PlacementTestDao placementTestDao();

    public abstract ProgressDao progressDao();

    public abstract CourseResourceDao resourceDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract UserDao userDao();
}
