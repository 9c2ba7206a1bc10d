/*
 * Converts a RatingSummary into an ApiStarRating by copying its rate count, average and the user's
 * star vote; the opposite direction throws UnsupportedOperationException.
 */
package unnamed;

public class LayerMapper {

    /**
     * Untyped entry point that casts and delegates; any argument that is not a RatingSummary fails
     * with ClassCastException.
     */
    public Object lowerToUpperLayer(Object o) {
        return lowerToUpperLayer((RatingSummary) o);
    }

    public ApiStarRating lowerToUpperLayer(RatingSummary element) {
        return new ApiStarRating(element.getRateCount(), element.getAverage(), element.getUserStarsVote());
    }

    public Object upperToLowerLayer(Object o) {
        return upperToLowerLayer((ApiStarRating) o);
    }

    public RatingSummary upperToLowerLayer(ApiStarRating rating) {
        throw new UnsupportedOperationException();
    }
}
