/*
 * Maps conversation exercise answers between the domain object and its table row, in both
 * directions. The untyped overloads only cast and forward to the typed ones. The friend list is
 * flattened to one comma-joined string on the way down and split back on the way up.
 */
package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.database.model.entities.ConversationExerciseAnswerEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ConversationExerciseAnswerDbDomainMapper {
    /**
     * Casts and delegates, so an argument that is not an entity fails with ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((ConversationExerciseAnswerEntity) o);
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((ConversationExerciseAnswer) o);
    }

    /**
     * The answer type is stored via toString and read back via ConversationType.fromString, so the
     * two must stay in step. A written answer has no recording and a spoken one no text: the
     * table keeps "" for the one missing.
     */
    public ConversationExerciseAnswerEntity upperToLowerLayer(ConversationExerciseAnswer conversationExerciseAnswer) {
        List<String> friends = conversationExerciseAnswer.getFriends();
        return new ConversationExerciseAnswerEntity(conversationExerciseAnswer.getRemoteId(), conversationExerciseAnswer.getLanguage(), StringUtils.defaultString(conversationExerciseAnswer.getAudioFilePath()), conversationExerciseAnswer.getAudioDurationInSeconds(), StringUtils.defaultString(conversationExerciseAnswer.getAnswer()), conversationExerciseAnswer.getAnswerType().toString(), serializeFriends(friends));
    }

    /**
     * An empty list gives "", otherwise the entries are joined with commas, e.g. ["a","b"] gives
     * "a,b".
     */
    private String serializeFriends(List<String> friends) {
        if (CollectionUtils.isEmpty(friends)) {
            return "";
        }
        return StringUtils.join(friends, ',');
    }

    private List<String> parseFriends(String serializedFriends) {
        if (serializedFriends == null) {
            return Collections.emptyList();
        }
        // StringUtils.split drops empty tokens, so a stored "" comes back as an empty list and
        // "a,,b" as [a, b]. Arrays.asList gives a fixed-size list, so callers cannot add to it.
        return Arrays.asList(StringUtils.split(serializedFriends, ','));
    }

    public ConversationExerciseAnswer lowerToUpperLayer(ConversationExerciseAnswerEntity entity) {
        ConversationExerciseAnswer answer = new ConversationExerciseAnswer(entity.getLanguage(), entity.getId());
        answer.setAnswer(entity.getAnswer());
        answer.setType(ConversationType.fromString(entity.getType()));
        // Missing audio or missing text comes back as the stored "", not as null.
        answer.setAudioFilePath(entity.getAudioFile());
        answer.setDurationInSeconds(entity.getDuration());
        answer.setFriends(parseFriends(entity.getSelectedFriendsSerialized()));
        return answer;
    }
}
