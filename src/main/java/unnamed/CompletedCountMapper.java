/*
 * Maps a content response to the number of its items whose completed value is above zero. It
 * filters those items into a list and returns the list size.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CompletedCountMapper<T, R> implements Function<ContentResponse, Integer> {
    public static final CompletedCountMapper INSTANCE = new CompletedCountMapper();
    @Override
    public final Integer apply(ContentResponse it) {
        // A null response throws here, before its content is read.
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable content = it.getContent();
        ArrayList<Object> completedItems = new ArrayList<>();
        for (Object item : content) {
            if (((ContentItem) item).getCompleted() > 0) {
                completedItems.add(item);
            }
        }
        return completedItems.size();
    }
}
