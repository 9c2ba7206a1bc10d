package unnamed;

/**
 * It has one abstract method, so it can be supplied as a lambda.
 */
public interface RequestHandlerFactory {

    /**
     * @return the content for the given drawable and layer
     */
    Content create(LottieDrawable lottieDrawable, BaseLayer baseLayer);
}
