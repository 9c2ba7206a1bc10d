/*
 * Holds a piece of text with its width and height and compares it to a string ignoring case,
 * tolerating one trailing carriage return on the text.
 */
package unnamed;

public class TextLine
{
    public static String carriageReturn = "\r";
    public final String text;
    public final float height;
    public final float width;

    public TextLine(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }

    public boolean matchesIgnoringLineEnding(String letter) {
        if(this.text.equalsIgnoreCase(letter)) {
            return true;
        }
        else {
            // Only one trailing \r is stripped, so "A\r" matches "a" but "A\r\r" does not. The
            // argument itself is never stripped.
            if (this.text.endsWith(carriageReturn)) {
                String textToCompare = this.text.substring(0, this.text.length()-1);
                if(textToCompare.equalsIgnoreCase(letter)) {
                    return true;
                }
            }
        }
        return false;
    }
}
