package com.pelbeza.android.common.progress.model;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;

import org.apache.commons.lang3.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The user's answer to a conversation exercise, written or spoken, kept until it is sent, with the
 * friends chosen to correct it.
 */
public class ConversationExerciseAnswer implements Serializable {
    private final Language language;
    private final String remoteId;
    private String answer;
    private ConversationType type = ConversationType.NOT_CHOSEN;
    private String audioFilePath;
    private float durationInSeconds;
    private List<String> friends;

    public ConversationExerciseAnswer(Language language, String remoteId) {
        this.language = language;
        this.remoteId = remoteId;
    }

    public Language getLanguage() {
        return language;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public ConversationType getAnswerType() {
        return type;
    }

    public void setType(ConversationType type) {
        this.type = type;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public float getAudioDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(float durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public List<String> getFriends() {
        return friends;
    }

    public void setFriends(List<String> friends) {
        this.friends = friends;
    }

    /**
     * An answer with neither text nor a recording.
     */
    public boolean isInvalid() {
        return StringUtils.isBlank(answer) && (StringUtils.isBlank(audioFilePath) || "null".equals(audioFilePath));
    }
}
