/*
 * Abstract data-access contract for stored conversation exercise answers: list all, look one up or
 * delete it by id and language together, or insert one.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public abstract class AnswerDao {

    public abstract MaybeQuery<List<ConversationExerciseAnswer>> getAllAnswers();

    public abstract StreamQuery<ConversationExerciseAnswer> getAnswerByIdAndLanguage(String id, Language language);

    public abstract void deleteByIdAndLanguage(String id, Language language);

    public abstract void insertAnswer(ConversationExerciseAnswer answer);
}
