/*
 * Downloads a single media file on demand as a Completable. The URL string from the argument is
 * wrapped in a Media, and the repository is asked whether that media is already stored. The
 * download starts only when it is not, and the emitter then completes. Any exception from the
 * check or the download escapes the create lambda, and RxJava turns it into an error signal
 * instead of completion.
 */
package com.pelbeza.android.domain.assets;

import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

public class DownloadMediaUseCase extends CompletableUseCase<DownloadMediaUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;

    public static class InteractionArgument extends BaseInteractionArgument {
        private final String mediaUrl;

        public InteractionArgument(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        /**
         * Despite the getter's name, this returns a new Media built from the stored string, and a
         * fresh one on every call.
         */
        public Media getMediaUrl() {
            return new Media(this.mediaUrl);
        }
    }

    public DownloadMediaUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
    }

    @Override // com.pelbeza.android.domain.CompletableUseCase
    public Completable buildUseCaseObservable(final InteractionArgument interactionArgument) {
        // Nothing runs when this method is called; the check and download happen at subscription,
        // and each new subscription repeats them.
        return Completable.create(emitter -> downloadIfNeeded(interactionArgument, emitter));
    }

    private void downloadIfNeeded(InteractionArgument interactionArgument, CompletableEmitter emitter) throws Exception {
        Media mediaUrl = interactionArgument.getMediaUrl();
        if (!this.courseRepository.isMediaDownloaded(mediaUrl)) {
            this.courseRepository.downloadMedia(mediaUrl);
        }
        // Reached on both branches, so an already-stored media completes at once without touching
        // the network.
        emitter.onComplete();
    }
}
