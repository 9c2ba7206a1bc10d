/*
 * Turns a UserEntity into one INSERT OR REPLACE statement for the user table. Room's insertion
 * adapter takes the SQL from createQuery, passes the entity to bind, then executes the statement.
 * bind fills the 28 placeholders in the order the column list names them. The embedded avatar goes
 * into columns 19 to 21 and the notification settings into 22 to 28, and loadUser in UserDao_Impl
 * rebuilds both from those same columns.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.model.entities.UserAvatarDb;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.database.model.entities.UserNotificationDb;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$1 extends EntityInsertionAdapter<UserEntity> {
    final UserDao_Impl userDao;

    UserDao_Impl$1(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is deleted and the new one
        // written, so saving the same user twice leaves one row. The order of the placeholders
        // must match this column list and the index numbers used in bind.
        return "INSERT OR REPLACE INTO `user`(`id`,`name`,`description`,`premium`,`countryCode`,`city`,`hasInAppCancellableSubscription`,`email`,`premiumProvider`,`roles`,`friends`,`privateMode`,`extraContent`,`defaultLearninLangage`,`correctionsCount`,`exercisesCount`,`optInPromotions`,`spokenLanguageChosen`,`smallUrl`,`originalUrl`,`hasAvatar`,`notifications`,`allowCorrectionReceived`,`allowCorrectionAdded`,`allowCorrectionReplies`,`allowFriendRequests`,`allowCorrectionRequests`,`allowStudyPlanNotifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Every placeholder is bound, so a null string becomes SQL NULL rather than being skipped.
     * Booleans are stored as 1 or 0; for example, premium true binds index 4 to 1.
     */
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, UserEntity user) {
        int i;
        if (user.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, user.getId());
        }
        if (user.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, user.getName());
        }
        if (user.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, user.getDescription());
        }
        // j starts at 1 and is reused below for spokenLanguageChosen, where it drops to 0 if that
        // flag is false.
        long j = 1;
        SupportSQLiteStatement supportSQLiteStatement2 = supportSQLiteStatement;
        supportSQLiteStatement2.bindLong(4, (long) (user.getPremium() ? 1 : 0));
        if (user.getCountryCode() == null) {
            supportSQLiteStatement2.bindNull(5);
        } else {
            supportSQLiteStatement2.bindString(5, user.getCountryCode());
        }
        if (user.getCity() == null) {
            supportSQLiteStatement2.bindNull(6);
        } else {
            supportSQLiteStatement2.bindString(6, user.getCity());
        }
        if (user.getHasInAppCancellableSubscription()) {
            i = 1;
        } else {
            i = 0;
        }
        supportSQLiteStatement2.bindLong(7, (long) i);
        if (user.getEmail() == null) {
            supportSQLiteStatement2.bindNull(8);
        } else {
            supportSQLiteStatement2.bindString(8, user.getEmail());
        }
        if (user.getPremiumProvider() == null) {
            supportSQLiteStatement2.bindNull(9);
        } else {
            supportSQLiteStatement2.bindString(9, user.getPremiumProvider());
        }
        if (user.getRoles() == null) {
            supportSQLiteStatement2.bindNull(10);
        } else {
            supportSQLiteStatement2.bindString(10, user.getRoles());
        }
        // Integer counts are widened to long because SQLite binds every integer through bindLong.
        supportSQLiteStatement2.bindLong(11, (long) user.getFriends());
        supportSQLiteStatement2.bindLong(12, user.getPrivateMode() ? 1 : 0);
        supportSQLiteStatement2.bindLong(13, user.getExtraContent() ? 1 : 0);
        if (user.getDefaultLearninLangage() == null) {
            supportSQLiteStatement2.bindNull(14);
        } else {
            supportSQLiteStatement2.bindString(14, user.getDefaultLearninLangage());
        }
        supportSQLiteStatement2.bindLong(15, (long) user.getCorrectionsCount());
        supportSQLiteStatement2.bindLong(16, (long) user.getExercisesCount());
        supportSQLiteStatement2.bindLong(17, user.getOptInPromotions() ? 1 : 0);
        if (!user.getSpokenLanguageChosen()) {
            j = 0;
        }
        supportSQLiteStatement2.bindLong(18, j);
        // With no avatar, all three avatar columns get NULL. loadUser treats three NULL columns as
        // no avatar, so a null avatar reads back as null.
        UserAvatarDb userAvatar = user.getUserAvatar();
        if (userAvatar != null) {
            if (userAvatar.getSmallUrl() == null) {
                supportSQLiteStatement2.bindNull(19);
            } else {
                supportSQLiteStatement2.bindString(19, userAvatar.getSmallUrl());
            }
            if (userAvatar.getOriginalUrl() == null) {
                supportSQLiteStatement2.bindNull(20);
            } else {
                supportSQLiteStatement2.bindString(20, userAvatar.getOriginalUrl());
            }
            supportSQLiteStatement2.bindLong(21, (long) (userAvatar.getHasAvatar() ? 1 : 0));
        } else {
            supportSQLiteStatement2.bindNull(19);
            supportSQLiteStatement2.bindNull(20);
            supportSQLiteStatement2.bindNull(21);
        }
        // The seven notification flags follow the same rule. If settings are present, each flag is
        // stored as 1 or 0, and the return skips the NULL binds below. If settings are absent, all
        // seven columns become NULL, and loadUser reads them back as null settings.
        UserNotificationDb userNotification = user.getUserNotification();
        if (userNotification != null) {
            supportSQLiteStatement2.bindLong(22, userNotification.getNotifications() ? 1 : 0);
            supportSQLiteStatement2.bindLong(23, userNotification.getAllowCorrectionReceived() ? 1 : 0);
            supportSQLiteStatement2.bindLong(24, userNotification.getAllowCorrectionAdded() ? 1 : 0);
            supportSQLiteStatement2.bindLong(25, userNotification.getAllowCorrectionReplies() ? 1 : 0);
            supportSQLiteStatement2.bindLong(26, userNotification.getAllowFriendRequests() ? 1 : 0);
            supportSQLiteStatement2.bindLong(27, userNotification.getAllowCorrectionRequests() ? 1 : 0);
            supportSQLiteStatement2.bindLong(28, userNotification.getAllowStudyPlanNotifications() ? 1 : 0);
            return;
        }
        supportSQLiteStatement2.bindNull(22);
        supportSQLiteStatement2.bindNull(23);
        supportSQLiteStatement2.bindNull(24);
        supportSQLiteStatement2.bindNull(25);
        supportSQLiteStatement2.bindNull(26);
        supportSQLiteStatement2.bindNull(27);
        supportSQLiteStatement2.bindNull(28);
    }
}
