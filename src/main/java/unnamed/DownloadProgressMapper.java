/*
 * Turns a progress count into a DownloadMediaResult paired with the media set's size; for a
 * five-item set, progress 3 becomes a result of 3 and 5.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class DownloadProgressMapper<T, R> implements Function<Integer, DownloadMediaResult> {
    public final Set mediaSet;

    public DownloadProgressMapper(Set set) {
        this.mediaSet = set;
    }

    @Override
    public final DownloadMediaResult apply(Integer progress) {
        Intrinsics.checkNotNullParameter(progress, "progress");
        return new DownloadMediaResult(progress.intValue(), mediaSet.size());
    }
}
