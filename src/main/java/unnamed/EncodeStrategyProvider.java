/*
 * Resource encoder that also chooses its encode strategy from the given options.
 */
package unnamed;

import io.intercom.com.bumptech.glide.load.EncodeStrategy;

public interface EncodeStrategyProvider<T> extends DataEncoder<unnamed.Resource2<T>> {

    EncodeStrategy getEncodeStrategy(DecodeOptions options);

}
