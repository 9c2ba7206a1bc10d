/*
 * Downloads a set of media items in the background and reports progress. Each item is fetched on
 * the io scheduler only if it is not already stored. Every completion yields a DownloadMediaResult
 * carrying how many items have finished so far and the set size.
 */
package unnamed;

import java.util.Set;

public class DownloadMediaUseCase2 extends UseCase<DownloadMediaResult, DownloadMediaUseCase2.DownloadMediaInput> {
    public final CourseRepository mediaDownloader;

    public static class DownloadMediaInput extends BaseInteractionArgument {
        public final Set<UrlHolder> mediaSet;

        public DownloadMediaInput(Set<UrlHolder> set) {
            this.mediaSet = set;
        }

        public Set<UrlHolder> getMediaSet() {
            return this.mediaSet;
        }
    }

    public DownloadMediaUseCase2(PostExecutionThread postExecutionThread, CourseRepository courseMediaDownloader) {
        super(postExecutionThread);
        this.mediaDownloader = courseMediaDownloader;
    }

    /**
     * Emits TRUE once the item is present; if the download call throws, this observable errors
     * instead, which ends the combined stream.
     */
    public final Observable<Boolean> downloadMediaIfNeeded(UrlHolder urlHolder) {
        return Observable.fromCallable(() -> {
            if (!this.mediaDownloader.isMediaDownloaded(urlHolder)) {
                this.mediaDownloader.downloadMedia(urlHolder);
            }
            return Boolean.TRUE;
        });
    }

    /**
     * Zip combiner that drops the download flag and keeps the running count, so the Nth completion
     * maps to N.
     */
    public static Integer extractInteger(Boolean bool, Integer num) throws Exception {
        return num;
    }

    @Override
    public Observable<DownloadMediaResult> buildUseCaseObservable(DownloadMediaInput downloadMediaInput) {
        // With an empty set, range(1, 0) emits nothing, so no result is produced.
        final Set<UrlHolder> mediaSet = downloadMediaInput.getMediaSet();
        // Pair each finished download with a running count to report progress
        return Observable.fromIterable(mediaSet).flatMap(this::downloadMediaIfNeeded).subscribeOn(Schedulers.io())
                .zipWith(Observable.range(1, mediaSet.size()), DownloadMediaUseCase2::extractInteger)
                .map(integer -> new DownloadMediaResult(integer, mediaSet.size()));
    }
}
