package unnamed;

/**
 * A strength bucket of the review screens: its colour, its title and the pattern shown while it
 * holds nothing, each a resource id.
 */
public abstract class ReviewBucketBase {
    private final int color;
    private final int title;
    private final int emptyPattern;

    public ReviewBucketBase(int color, int title, int emptyPattern) {
        this.color = color;
        this.title = title;
        this.emptyPattern = emptyPattern;
    }

    public int getColor() {
        return this.color;
    }

    public int getTitle() {
        return this.title;
    }

    public int getEmptyPattern() {
        return this.emptyPattern;
    }
}
