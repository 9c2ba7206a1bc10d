/*
 * Downloads every media item in a set and emits a progress value after each one finishes. Each
 * item becomes a deferred callable that downloads it only if the repository says it is missing,
 * and always yields true. flatMap merges these, and subscribeOn places the whole upstream on an
 * io-scheduler thread, where the callables run one after another. zipWith pairs each finished item
 * with a counter, and map turns that count into MediaDownloadProgress(count, total). An empty set
 * gives range(1, 0), so the stream completes without emitting.
 */
package com.pelbeza.android.domain.assets;

import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.offline.MediaDownloadProgress;
import com.pelbeza.android.repository.course.CourseRepository;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DownloadMediasUseCase extends ObservableUseCase<MediaDownloadProgress, DownloadMediasUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;

    public static class InteractionArgument extends BaseInteractionArgument {
        private final Set<Media> mediaSet;

        public InteractionArgument(Set<Media> set) {
            this.mediaSet = set;
        }

        public Set<Media> getMediaSet() {
            return this.mediaSet;
        }
    }

    public DownloadMediasUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
    }

    @Override // com.pelbeza.android.domain.ObservableUseCase
    public Observable<MediaDownloadProgress> buildUseCaseObservable(InteractionArgument interactionArgument) {
        // The set is read once, so the same size serves as both the counter's upper bound and the
        // reported total. With three items, the emitted progress is (1,3), (2,3), (3,3).
        final Set<Media> mediaSet = interactionArgument.getMediaSet();
        // Each finished download is paired with a running count from 1 to the set size
        return Observable.fromIterable(mediaSet).flatMap(media -> downloadMediaAsync(media))
                .subscribeOn(Schedulers.io())
                .zipWith(Observable.range(1, mediaSet.size()), (downloaded, count) -> selectProgressCount(downloaded, count))
                .map(count -> toProgress(mediaSet, count));
    }

    /**
     * The total is always the set size, so the last emission shows count equal to total.
     */
    private static MediaDownloadProgress toProgress(Set mediaSet, Integer count) throws Exception {
        return new MediaDownloadProgress(count.intValue(), mediaSet.size());
    }

    /**
     * fromCallable defers the work until subscription; an exception from the repository becomes an
     * onError that ends the whole stream.
     */
    private Observable<Boolean> downloadMediaAsync(final Media media) {
        return Observable.fromCallable(() -> downloadMedia(media));
    }

    /**
     * Returns true whether or not a download happened; the value only marks that this item is
     * done, for zipping.
     */
    private Boolean downloadMedia(Media media) throws Exception {
        if (!this.courseRepository.isMediaDownloaded(media)) {
            this.courseRepository.downloadMedia(media);
        }
        return true;
    }

    /**
     * Drops the Boolean and keeps the counter, so progress depends only on how many items have
     * finished.
     */
    private static Integer selectProgressCount(Boolean downloaded, Integer count) throws Exception {
        return count;
    }
}
