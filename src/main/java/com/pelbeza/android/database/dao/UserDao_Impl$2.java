/*
 * Binds a UserEventEntity into one INSERT OR REPLACE on user_event, filling the 13 placeholders in
 * column order. Language, verb and category pass through their converters to strings, and null
 * values become SQL NULL. UserDao_Impl$11 reads the same columns back in the same way.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.UserActionConverter;
import com.pelbeza.android.database.converter.UserEventCategoryConverter;
import com.pelbeza.android.database.model.entities.UserEventEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$2 extends EntityInsertionAdapter<UserEventEntity> {
    final UserDao_Impl userDao;

    UserDao_Impl$2(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an event whose id is still 0 is not written
        // with 0 as its id. Any other id is kept, and an existing row with that key is replaced.
        return "INSERT OR REPLACE INTO `user_event`(`id`,`remoteId`,`language`,`interfaceLanguage`,`componentClass`,`componentType`,`passed`,`verb`,`startTime`,`endTime`,`score`,`maxScore`,`userEventCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binding order follows the column list above, one placeholder per column.
     */
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, UserEventEntity userEventEntity) {
        supportSQLiteStatement.bindLong(1, (long) userEventEntity.getId());
        if (userEventEntity.getRemoteId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userEventEntity.getRemoteId());
        }
        // When a converter returns null, for example for a null language, the column gets NULL
        // instead of a string.
        String string = LanguageConverter.toString(userEventEntity.getLanguage());
        if (string == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, string);
        }
        string = LanguageConverter.toString(userEventEntity.getInterfaceLanguage());
        if (string == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, string);
        }
        if (userEventEntity.getComponentClass() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, userEventEntity.getComponentClass());
        }
        if (userEventEntity.getComponentType() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, userEventEntity.getComponentType());
        }
        // passed is stored in three states: null as NULL, true as 1 and false as 0, so the three
        // stay distinct when read back.
        Integer passed;
        if (userEventEntity.getPassed() == null) {
            passed = null;
        } else {
            passed = userEventEntity.getPassed().booleanValue() ? 1 : 0;
        }
        if (passed == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, passed.intValue());
        }
        string = UserActionConverter.toString(userEventEntity.getVerb());
        if (string == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, string);
        }
        // Start and end times are stored exactly as given; score and maxScore are widened to long.
        supportSQLiteStatement.bindLong(9, userEventEntity.getStartTime());
        supportSQLiteStatement.bindLong(10, userEventEntity.getEndTime());
        supportSQLiteStatement.bindLong(11, (long) userEventEntity.getScore());
        supportSQLiteStatement.bindLong(12, (long) userEventEntity.getMaxScore());
        string = UserEventCategoryConverter.toString(userEventEntity.getUserEventCategory());
        if (string == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, string);
        }
    }
}
