/*
 * Hands out a Random per calling thread by reading it from ThreadLocalRandomStorage, so threads do
 * not share one generator.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class RandomProvider extends RandomSourceBase {

    public final ThreadLocalRandomStorage randomStorage =
        new ThreadLocalRandomStorage();

    @Override
    public Random getImpl() {
        Object obj = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
