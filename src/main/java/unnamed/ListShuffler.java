/*
 * Shuffles a list of community posts in place and returns that same list. The shared INSTANCE
 * serves as a mapping function, and the Object overload casts its input to a List.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public final class ListShuffler<T, R> implements Function {
    public static final ListShuffler INSTANCE = new ListShuffler<>();

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }

    public final List<CommunityPost> apply(List<CommunityPost> socialSummaries) {
        Intrinsics.checkNotNullParameter(socialSummaries, "socialSummaries");
        Collections.shuffle(socialSummaries);
        return socialSummaries;
    }
}
