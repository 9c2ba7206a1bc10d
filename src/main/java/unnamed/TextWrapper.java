/*
 * Holds one final string, readable directly or through a static getter that takes the wrapper.
 */
package unnamed;

public final class TextWrapper {

    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }

    public static String getText(TextWrapper textWrapper) {
        return textWrapper.text;
    }
}
