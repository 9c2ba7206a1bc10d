/*
 * Declares the storage operations for conversation exercise answers, each keyed by an id and a
 * Language, with ConversationExerciseAnswerDao_Impl supplying the SQL.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.ConversationExerciseAnswerEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public abstract class ConversationExerciseAnswerDao {

    public abstract void insertAnswer(ConversationExerciseAnswerEntity answer);

    public abstract void deleteByIdAndLanguage(String id, Language language);

    /**
     * Returns a stream for one id and language pair, while getAllAnswers is a one-time read.
     */
    public abstract Flowable<ConversationExerciseAnswerEntity> getAnswerByIdAndLanguage(final String id, final Language language);

    public abstract Single<List<ConversationExerciseAnswerEntity>> getAllAnswers();
}
