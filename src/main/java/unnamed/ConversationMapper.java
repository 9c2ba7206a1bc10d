/*
 * Converts conversation answers between the ConversationExerciseAnswer and ConversationAnswer
 * forms, copying id, language, answer text, type, audio path and duration field by field. The
 * friends list is kept as one comma-joined string on the ConversationExerciseAnswer side and as a
 * list on the other, so joinFriends and splitFriends must stay inverse.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.ConversationType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ConversationMapper {
    /**
     * Null gives an immutable empty list; otherwise StringUtils.split drops empty tokens, so
     * "a,,b" yields [a, b] and "" yields []; the returned list is fixed-size.
     */
    public final List<String> splitFriends(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(StringUtils.split(str, ','));
    }

    /**
     * A friend entry that contains a comma comes back as several entries after splitFriends.
     */
    public final String joinFriends(List<String> list) {
        if (CollectionHelper.isEmpty(list)) {
            return "";
        }
        return StringUtils.join(list, ',');
    }

    public Object lowerToUpperLayer(Object obj) {
        return lowerToUpperLayer((ConversationExerciseAnswer) obj);
    }

    public ConversationAnswer lowerToUpperLayer(ConversationExerciseAnswer conversationExerciseAnswer) {
        ConversationAnswer conversationAnswer = new ConversationAnswer(conversationExerciseAnswer.getLanguage(), conversationExerciseAnswer.getId());
        conversationAnswer.setAnswer(conversationExerciseAnswer.getAnswer());
        conversationAnswer.setType(ConversationType.fromString(conversationExerciseAnswer.getType()));
        conversationAnswer.setAudioFilePath(conversationExerciseAnswer.getAudioFile());
        conversationAnswer.setDurationInSeconds(conversationExerciseAnswer.getDuration());
        conversationAnswer.setFriends(splitFriends(conversationExerciseAnswer.getSelectedFriendsSerialized()));
        return conversationAnswer;
    }

    public Object upperToLowerLayer(Object obj) {
        return upperToLowerLayer((ConversationAnswer) obj);
    }

    public ConversationExerciseAnswer upperToLowerLayer(ConversationAnswer conversationAnswer) {
        List<String> friends = conversationAnswer.getFriends();
        // The type is written with toString and read back with ConversationType.fromString, so
        // both must use the same text.
        ConversationExerciseAnswer conversationExerciseAnswer = new ConversationExerciseAnswer(conversationAnswer.getRemoteId(), conversationAnswer.getLanguage(), conversationAnswer.getAudioFilePath(), conversationAnswer.getAudioDurationInSeconds(), conversationAnswer.getAnswer(), conversationAnswer.getAnswerType().toString(), joinFriends(friends));
        return conversationExerciseAnswer;
    }
}
