package com.pelbeza.android.database;

import androidx.room.RoomDatabase;

import unnamed.AnswerDao;
import unnamed.CourseDao;
import unnamed.FriendsDao;
import unnamed.GrammarDao;
import unnamed.GrammarProgressDao;
import unnamed.InteractionDao;
import unnamed.NotificationDao;
import unnamed.PlacementTestDao;
import unnamed.ProgressDao;
import unnamed.PromotionDao;
import unnamed.LearningRepository;
import unnamed.StudyPlanDao;
import unnamed.SubscriptionDao;
import unnamed.UserDataStore2;

/**
 * Room generates the concrete subclass and the body of each abstract DAO accessor. Some accessor
 * names differ from their return types. For example, resourceDao returns LearningRepository and
 * userDao returns UserDataStore2, so callers should go by the type.
 */
public abstract class PelbezaDatabase extends RoomDatabase {
    public abstract AnswerDao conversationExerciseAnswerDao();

    public abstract CourseDao courseDao();

    public abstract FriendsDao friendsDao();

    public abstract GrammarDao grammarDao();

    public abstract GrammarProgressDao grammarProgressDao();

    public abstract InteractionDao interactionDao();

    public abstract NotificationDao notificationDao();

    public abstract PlacementTestDao placementTestDao();

    public abstract ProgressDao progressDao();

    public abstract PromotionDao promotionDao();

    public abstract LearningRepository resourceDao();

    public abstract StudyPlanDao studyPlanDao();

    public abstract SubscriptionDao subscriptionDao();

    public abstract UserDataStore2 userDao();
}
