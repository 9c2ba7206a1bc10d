/*
 * Converts chat messages between the API form and the domain form, field by field, in the same
 * nine-field order in both directions.
 */
package unnamed;

public class ChatMessageMapper {
    public ChatMessage lowerToUpperLayer(ApiChatMessage apiChatMessage) {
        return new ChatMessage(apiChatMessage.getId(), apiChatMessage.getMessage(), apiChatMessage.getCreated(), apiChatMessage.getAvatarUrl(), apiChatMessage.getStatus(), apiChatMessage.getType(), apiChatMessage.getExerciseId(), apiChatMessage.getUserId(), apiChatMessage.getInteractionId());
    }

    public ApiChatMessage upperToLowerLayer(ChatMessage chatMessage) {
        // The domain avatar getter fills the API avatar URL slot. Values pass through as returned,
        // with no checks or transformation.
        return new ApiChatMessage(chatMessage.getId(), chatMessage.getMessage(), chatMessage.getCreated(), chatMessage.getAvatar(), chatMessage.getStatus(), chatMessage.getType(), chatMessage.getExerciseId(), chatMessage.getUserId(), chatMessage.getInteractionId());
    }
}
