package unnamed;

/**
 * Hears each change of a typing field, with the field's whole text.
 */
public interface TypingInputListener {
    void onUserTyped(String input);
}
