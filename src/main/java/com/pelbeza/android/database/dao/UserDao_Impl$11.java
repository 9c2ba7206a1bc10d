/*
 * Runs the user_event query held in statement and turns each row into a UserEventEntity.
 * UserDao_Impl.loadUserEvents wraps it in Flowable.fromCallable, so the query runs only when
 * someone subscribes, once per subscriber, and the finished list is emitted then.
 */
package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.UserActionConverter;
import com.pelbeza.android.database.converter.UserEventCategoryConverter;
import com.pelbeza.android.database.model.entities.UserEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

class UserDao_Impl$11 implements Callable<List<UserEventEntity>> {
    final UserDao_Impl userDao;
    final RoomSQLiteQuery statement;

    // The query is released only once this callable is garbage collected, so it can be re-run.
    @Override
    protected void finalize() {
        this.statement.release();
    }

    UserDao_Impl$11(UserDao_Impl userDao, RoomSQLiteQuery statement) {
        this.userDao = userDao;
        this.statement = statement;
    }

    /**
     * Queries through the DAO's database field. The finally block closes the cursor even when a
     * column lookup or a converter throws.
     */
    @Override
    public List<UserEventEntity> call() throws Exception {
        Cursor query = this.userDao.database.query(this.statement);
        try {
            // Each column index is looked up once, before the loop. If a column is missing,
            // getColumnIndexOrThrow throws before any row is read.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("remoteId");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("language");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("interfaceLanguage");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("componentClass");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("componentType");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("passed");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("verb");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("startTime");
            int columnIndexOrThrow10 = query.getColumnIndexOrThrow("endTime");
            int columnIndexOrThrow11 = query.getColumnIndexOrThrow("score");
            int columnIndexOrThrow12 = query.getColumnIndexOrThrow("maxScore");
            int columnIndexOrThrow13 = query.getColumnIndexOrThrow("userEventCategory");
            // getCount sizes the list to the number of rows before reading them.
            List<UserEventEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                Boolean valueOf;
                int i = query.getInt(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                Language language = LanguageConverter.toLanguage(query.getString(columnIndexOrThrow3));
                Language language2 = LanguageConverter.toLanguage(query.getString(columnIndexOrThrow4));
                String string2 = query.getString(columnIndexOrThrow5);
                String string3 = query.getString(columnIndexOrThrow6);
                // passed keeps three states. A NULL column gives a null Boolean, 0 gives false,
                // and any nonzero integer gives true; for example, a stored 1 becomes
                // Boolean.TRUE. This matches how UserDao_Impl$2 writes the field.
                Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow7));
                if (valueOf2 == null) {
                    valueOf = null;
                } else {
                    valueOf = Boolean.valueOf(valueOf2.intValue() != 0);
                }
                // Language, verb and category are read back through the same converters that
                // stored them as strings. Times are read as long and scores as int, in the order
                // the UserEventEntity constructor takes them.
                arrayList.add(new UserEventEntity(i, string, language, language2, string2, string3, valueOf, UserActionConverter.toUserAction(query.getString(columnIndexOrThrow8)), query.getLong(columnIndexOrThrow9), query.getLong(columnIndexOrThrow10), query.getInt(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), UserEventCategoryConverter.toEventCategory(query.getString(columnIndexOrThrow13))));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
